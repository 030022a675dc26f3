// Stand-in for the host SDK's order, as a game hands it over.
package com.zeus.sdk.param;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PayParams {
    private String orderID, devOrderId, productId, productName, productDesc, productCategory, extraMessage;
    private int price, buyNum;
}
