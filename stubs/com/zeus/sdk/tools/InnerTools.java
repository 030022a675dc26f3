// Stand-in for the host SDK's tools.
package com.zeus.sdk.tools;

import com.zeus.sdk.param.PayParams;

import org.json.JSONException;
import org.json.JSONObject;

public class InnerTools {
    private static final int SDK_VERSION = 20914;

    public static void checkSdkVersion(int version) {
        if (version > SDK_VERSION) {
            throw new IllegalStateException("plugin needs host SDK " + version + ", this is " + SDK_VERSION);
        }
    }

    public static String getCallbackParams(PayParams params) {
        try {
            return new JSONObject().put("orderId", params.getOrderID())
                    .put("devOrderId", params.getDevOrderId()).put("price", params.getPrice()).toString();
        } catch (JSONException e) {
            return null;
        }
    }

    public static String getNotifyUrl() {
        return System.getProperty("zeus.notifyUrl");
    }
}
