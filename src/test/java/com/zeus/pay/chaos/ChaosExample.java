/*
 * Starts the game side of one payment. A Robolectric activity goes to AresSDK and then to
 * ChaosSDK's init. One filled PayParams order then goes to ChaosSDK.pay. ChaosSDKTest calls
 * payOneOrder and reads what it logs.
 */
package com.zeus.pay.chaos;

import android.app.Activity;

import com.zeus.sdk.AresSDK;
import com.zeus.sdk.param.PayParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The host's part: it hands the game's activity to the host SDK, starts the plugin and pays one order. */
@RunWith(RobolectricTestRunner.class)
public class ChaosExample {
    static void payOneOrder() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AresSDK.getInstance().init(activity);
        ChaosSDK.getInstance().initChaosSDK(activity);
        PayParams order = new PayParams();
        order.setOrderID("Z1001");
        order.setDevOrderId("G2002");
        order.setProductId("gem60");
        order.setProductName("60 gems");
        order.setProductDesc("a bag of 60 gems");
        order.setProductCategory("gems");
        order.setExtraMessage("level 3");
        // ChaosSDKTest expects this 6 to reach billing as price=600, or as 100 while zeus.testEnv
        // is true.
        order.setPrice(6);
        order.setBuyNum(1);
        ChaosSDK.getInstance().pay(order);
    }

    @Test
    public void run() {
        // Echoes every android.util.Log message Robolectric captures to the console as well.
        ShadowLog.stream = System.out;
        payOneOrder();
    }
}
