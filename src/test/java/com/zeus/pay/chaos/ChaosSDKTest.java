/*
 * Runs ChaosExample's order through ChaosSDK and checks only the joined Robolectric log. The
 * regexes expect the analytics events, the PayInfo logged at onFailed and the codes passed to
 * AresSDK.onResult, in that order.
 */
package com.zeus.pay.chaos;

import static org.junit.Assert.assertTrue;

import com.magic.pay.api.MagicPayCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ChaosSDKTest {
    /**
     * Joins every message logged so far, one per line, so a later check also sees earlier
     * payOneOrder runs.
     */
    private static String logged() {
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            log.append(item.msg).append('\n');
        }
        return log.toString();
    }

    @Test
    public void payRecordsCheckoutThenSendsOrderWithPriceInCents() {
        ChaosExample.payOneOrder();
        assertTrue(logged().matches("(?s).*CHECKOUT_CHANNEL.*\\[onFailed] PayInfo\\(.*orderId=Z1001, devOrderId=G2002.*price=600\\).*"));
        // With zeus.testEnv true the same 6 must arrive as 100; clearing it keeps later tests at
        // 600.
        System.setProperty("zeus.testEnv", "true");
        ChaosExample.payOneOrder();
        System.clearProperty("zeus.testEnv");
        assertTrue(logged().contains("price=100)"));
    }

    @Test
    public void resultsReachGameAndAnalytics() {
        ChaosExample.payOneOrder();
        MagicPayCallback callback = ReflectionHelpers.getField(ChaosSDK.getInstance(), "mPayCallback");
        // The billing stub only ever fails, so success and cancel go straight through the captured
        // callback.
        callback.onSuccess(null);
        callback.onCancel(null);
        // The \1 backreference makes the PAY_FAILED detail equal to the JSON the game got with
        // code 11.
        assertTrue(logged().matches("(?s).*\\[onResult] 11 (\\{\"code\":-?\\d+,\"msg\":\"[^\"]+\"})\n.*PAY_FAILED.*detail=\\1.*"
                + "\\[onResult] 10 \\{\"orderId\":\"Z1001\".*CHANNEL_SUCCESS.*\\[onResult] 33 null\n.*PAY_CANCEL.*"));
    }
}
