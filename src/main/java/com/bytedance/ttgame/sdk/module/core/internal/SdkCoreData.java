package com.bytedance.ttgame.sdk.module.core.internal;

import android.content.Context;

/**
 * sdk core data, holds the application context the game hands in at start
 */
public class SdkCoreData {
    private static final SdkCoreData INSTANCE = new SdkCoreData();

    private Context appContext;

    public static SdkCoreData getInstance() {
        return INSTANCE;
    }

    public void init(Context appContext) {
        this.appContext = appContext;
    }

    public Context getAppContext() {
        return appContext;
    }
}
