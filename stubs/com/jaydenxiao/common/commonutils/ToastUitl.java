// Stand-in for the MVP base library the app was built on (not served by any registry):
// short and long toasts on the application's context.
package com.jaydenxiao.common.commonutils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

public final class ToastUitl {
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private ToastUitl() {
    }

    /** Called by the base screens with the application's context. */
    public static void init(Context appContext) {
        context = appContext;
    }

    public static void showShort(CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
