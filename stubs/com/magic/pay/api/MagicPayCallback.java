// Stand-in for the Magic pay billing service's payment callback.
package com.magic.pay.api;

import com.magic.pay.api.model.PayInfo;

public interface MagicPayCallback {
    void onSuccess(PayInfo payInfo);

    void onCancel(PayInfo payInfo);

    void onFailed(PayInfo payInfo, int errorCode, String errorMsg);
}
