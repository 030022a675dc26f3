/*
 * Bridges the host SDK's payment requests to MagicSDK and reports the outcome back through AresSDK
 * result codes and ChannelPayAnalytics events. A single lazily created instance holds one shared
 * PayCallback, built by initChaosSDK, so initChaosSDK must run before pay. Each pay call stores
 * the callback JSON and PayParams, which the callback reads later when MagicSDK reports success,
 * cancel or failure.
 */
package com.zeus.pay.chaos;

import android.app.Activity;

import com.magic.pay.api.MagicPayCallback;
import com.magic.pay.api.MagicSDK;
import com.magic.pay.api.model.PayInfo;
import com.zeus.analytics.entity.PayEvent;
import com.zeus.core.ZeusSDK;
import com.zeus.core.utils.LogUtils;
import com.zeus.pay.plugin.ChannelPayAnalytics;
import com.zeus.sdk.AresSDK;
import com.zeus.sdk.param.PayParams;
import com.zeus.sdk.tools.InnerTools;

import org.json.JSONException;
import org.json.JSONObject;

public class ChaosSDK {
    private static final String TAG = ChaosSDK.class.getName();

    private static final int ARES_SDK_VERSION = 20914;

    private static final Object LOCK = new Object();

    private static ChaosSDK sInstance;

    /**
     * Created once in initChaosSDK and reused for every payment, so its stored PayParams always
     * belong to the most recent pay call.
     */
    private PayCallback mPayCallback;
    /**
     * Overwritten by each pay call; if a second payment starts before the first one's callback
     * fires, onSuccess reports the newer JSON.
     */
    private String mJson;

    private ChaosSDK() {
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from creating two instances.
     */
    public static ChaosSDK getInstance() {
        if (null == sInstance) {
            synchronized (LOCK) {
                if (null == sInstance) {
                    sInstance = new ChaosSDK();
                }
            }
        }
        return sInstance;
    }

    public void initChaosSDK(Activity activity) {
        LogUtils.i(TAG, "[chaos plugin init] v2.9.0");
        InnerTools.checkSdkVersion(ARES_SDK_VERSION);

        mPayCallback = new PayCallback();
    }

    public void pay(PayParams data) {
        // The checkout event is logged before MagicSDK is invoked, so it is recorded even if the
        // payment never returns a result.
        payAnalytics(PayEvent.PayEventType.CHECKOUT_CHANNEL, data, null);

        mJson = InnerTools.getCallbackParams(data);

        PayInfo payInfo = new PayInfo();
        payInfo.appKey = ZeusSDK.getInstance().getAppKey();
        payInfo.channel = ZeusSDK.getInstance().getAnalyticsChannelName();
        payInfo.orderId = data.getOrderID();
        payInfo.devOrderId = data.getDevOrderId();
        payInfo.productId = data.getProductId();
        payInfo.productName = data.getProductName();
        payInfo.productDesc = data.getProductDesc();
        // Outside the test environment the price is scaled by 100, for example 6 becomes 600; in
        // the test environment it is always 100, whatever the product price.
        payInfo.price = ZeusSDK.getInstance().isTestEnv() ? 100 : data.getPrice() * 100;
        payInfo.extra = data.getExtraMessage();
        payInfo.notifyUrl = InnerTools.getNotifyUrl();

        // Must precede MagicSDK.pay so the callback's analytics carry this payment's parameters; a
        // null mPayCallback here means initChaosSDK was never called.
        mPayCallback.setPayParams(data);
        MagicSDK.pay(AresSDK.getInstance().getContext(), payInfo, mPayCallback);
    }

    /**
     * Does nothing when params is null, so a callback arriving before any pay call sends no
     * analytics event.
     */
    private void payAnalytics(PayEvent.PayEventType eventType, PayParams params, String extension) {
        if (params != null) {
            PayEvent payEvent = new PayEvent();
            payEvent.setPayEvent(eventType);
            payEvent.setPayPlatform("chaos");
            payEvent.setZeusOrderId(params.getOrderID());
            payEvent.setGameOrderId(params.getDevOrderId());
            payEvent.setProductId(params.getProductId());
            payEvent.setProductName(params.getProductName());
            payEvent.setProductDesc(params.getProductDesc());
            payEvent.setPrice(params.getPrice());
            payEvent.setBuyNum(params.getBuyNum());
            payEvent.setExtraMessage(params.getExtraMessage());
            payEvent.setDetail(extension);
            payEvent.setProductCategory(params.getProductCategory());
            ChannelPayAnalytics.analytics(payEvent);
        }
    }

    private class PayCallback implements MagicPayCallback {
        private PayParams mPayParams;

        void setPayParams(PayParams payParams) {
            mPayParams = payParams;
        }

        @Override
        public void onSuccess(PayInfo payInfo) {
            LogUtils.d(TAG, "[onSuccess] " + payInfo);
            // 10: pay success result code
            AresSDK.getInstance().onResult(10, mJson == null ? "" : mJson);
            payAnalytics(PayEvent.PayEventType.CHANNEL_SUCCESS, mPayParams, null);
        }

        @Override
        public void onCancel(PayInfo payInfo) {
            LogUtils.d(TAG, "[onCancel] " + payInfo);
            // 33: pay cancel result code
            AresSDK.getInstance().onResult(33, null);
            payAnalytics(PayEvent.PayEventType.PAY_CANCEL, mPayParams, null);
        }

        @Override
        public void onFailed(PayInfo payInfo, int errorCode, String errorMsg) {
            LogUtils.d(TAG, "[onFailed] " + payInfo);
            // Stays null if building the JSON fails, and in that case null is passed to both
            // onResult and the analytics detail.
            String extension = null;
            try {
                JSONObject extensionJson = new JSONObject();
                extensionJson.put("code", errorCode);
                extensionJson.put("msg", errorMsg);
                extension = extensionJson.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 11: pay failed result code
            AresSDK.getInstance().onResult(11, extension);
            payAnalytics(PayEvent.PayEventType.PAY_FAILED, mPayParams, extension);
        }
    }
}
