package com.draderix.chinachesstwo.utils;

import android.content.Context;

/** Version code of the installed package, compared with the server's update info. */
public class MyUtils {
    public static int getPackageCode(Context context) {
        return AppUtils.packageInfo(context).versionCode;
    }
}
