package com.draderix.chinachesstwo.global;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;

/**
 * Holds the app's one ad manager; MyApplication.onCreate calls init.
 */
public class TTAdManagerHolder {
    private static TTAdManager manager;

    public static void init(Context context) {
        if (manager == null) manager = new TTAdManager();
    }

    public static TTAdManager get() {
        return manager;
    }
}
