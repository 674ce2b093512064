/*
 * Initializes MMKV storage when the application process starts, before any activity runs.
 */
package com.teldedor.duanshipin.app;

import android.app.Application;

import com.tencent.mmkv.MMKV;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
    }
}
