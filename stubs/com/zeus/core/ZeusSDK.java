// Stand-in for the host SDK's core: the game's settings, read from system properties.
package com.zeus.core;

public class ZeusSDK {
    private static final ZeusSDK INSTANCE = new ZeusSDK();

    public static ZeusSDK getInstance() {
        return INSTANCE;
    }

    public String getAppKey() {
        return System.getProperty("zeus.appKey");
    }

    public String getAnalyticsChannelName() {
        return System.getProperty("zeus.channel");
    }

    public boolean isTestEnv() {
        return Boolean.getBoolean("zeus.testEnv");
    }
}
