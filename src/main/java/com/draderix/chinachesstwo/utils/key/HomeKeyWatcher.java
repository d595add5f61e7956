/*
 * Listens for close-system-dialogs broadcasts between startWatch and stopWatch, and calls the
 * listener only when the broadcast's reason extra is homekey. The calls must pair: stopWatch
 * without a prior startWatch, or called twice, makes unregisterReceiver throw.
 */
package com.draderix.chinachesstwo.utils.key;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/** Tells its listener when the Home key is pressed (the close-dialogs broadcast, reason "homekey"). */
public class HomeKeyWatcher {
    public interface OnHomePressedListener {
        void onHomePressed();
    }

    private final Context context;
    private final IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    private OnHomePressedListener listener;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            // Calling equals on the literal keeps a missing reason extra from throwing; with no
            // listener set, the press is ignored.
            if ("homekey".equals(intent.getStringExtra("reason")) && listener != null) {
                listener.onHomePressed();
            }
        }
    };

    public HomeKeyWatcher(Context context) {
        this.context = context;
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        this.listener = listener;
    }

    public void startWatch() {
        // From API 33 the export flag can be passed, and this receiver is registered as not
        // exported.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public void stopWatch() {
        context.unregisterReceiver(receiver);
    }
}
