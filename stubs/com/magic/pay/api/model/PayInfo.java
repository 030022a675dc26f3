// Stand-in for the Magic pay billing service's payment request.
package com.magic.pay.api.model;

import lombok.ToString;

@ToString
public class PayInfo {
    public String appKey, channel, orderId, devOrderId, productId, productName, productDesc, extra, notifyUrl;
    public int price;
}
