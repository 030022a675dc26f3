// Stand-in for the host SDK: it holds the game's context and hands each result to the game.
package com.zeus.sdk;

import android.content.Context;

import com.zeus.core.utils.LogUtils;

public class AresSDK {
    private static final AresSDK INSTANCE = new AresSDK();

    private Context mContext;

    public static AresSDK getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public void onResult(int code, String msg) {
        LogUtils.i("AresSDK", "[onResult] " + code + " " + msg);
    }
}
