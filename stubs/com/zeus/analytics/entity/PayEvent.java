// Stand-in for the host SDK's pay analytics event.
package com.zeus.analytics.entity;

import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
public class PayEvent {
    public enum PayEventType { CHECKOUT_CHANNEL, CHANNEL_SUCCESS, PAY_CANCEL, PAY_FAILED }

    private PayEventType payEvent;
    private String payPlatform, zeusOrderId, gameOrderId, productId, productName, productDesc, extraMessage, detail,
            productCategory;
    private int price, buyNum;
}
