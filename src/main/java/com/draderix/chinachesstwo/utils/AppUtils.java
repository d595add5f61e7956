/*
 * Reads the installed app's version from its PackageInfo; the public getters use the application's
 * static context.
 */
package com.draderix.chinachesstwo.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.draderix.chinachesstwo.global.MyApplication;

/** The installed app's version, read from the package manager. */
public class AppUtils {
    static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is installed while it runs, so the checked exception is
            // wrapped as an unchecked one instead of being declared.
            throw new IllegalStateException(e);
        }
    }

    public static int getAppVersionCode() {
        return packageInfo(MyApplication.context).versionCode;
    }

    public static String getAppVersionName() {
        return packageInfo(MyApplication.context).versionName;
    }
}
