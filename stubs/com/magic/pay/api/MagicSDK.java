// Stand-in for the Magic pay billing service: it takes no money, so it answers every payment unpaid.
package com.magic.pay.api;

import android.content.Context;

import com.magic.pay.api.model.PayInfo;

public class MagicSDK {
    public static void pay(Context context, PayInfo payInfo, MagicPayCallback callback) {
        callback.onFailed(payInfo, -1, "unpaid: this billing stand-in takes no money");
    }
}
