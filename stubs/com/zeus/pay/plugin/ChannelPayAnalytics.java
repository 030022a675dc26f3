// Stand-in for the host SDK's pay analytics: it logs each event instead of sending it to the analytics server.
package com.zeus.pay.plugin;

import com.zeus.analytics.entity.PayEvent;
import com.zeus.core.utils.LogUtils;

public class ChannelPayAnalytics {
    public static void analytics(PayEvent payEvent) {
        LogUtils.i("ChannelPayAnalytics", String.valueOf(payEvent));
    }
}
