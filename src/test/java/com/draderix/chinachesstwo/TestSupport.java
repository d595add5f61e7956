package com.draderix.chinachesstwo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.draderix.contentserver.ContentServer;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/** Starts the content server once and runs the main looper until a condition holds. */
public final class TestSupport {
    public static final int PORT = 8866;

    private TestSupport() {
    }

    /** Starts the server unless it runs (all tests share one Robolectric sandbox, see the pom's argLine). */
    public static synchronized ContentServer startServer() throws IOException {
        enableClicks();
        return ContentServer.start(PORT);
    }

    /**
     * ButterKnife turns clicks off after a click until a task on the main looper turns them on; a
     * test that ends before that task runs would leave them off for the next test.
     */
    private static void enableClicks() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Idles the main looper (Rx, Glide and posted work) until the condition holds, for up to 10 s. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            sleep(20);
        }
    }

    /** Idles the main looper for a while, for work that must not happen. */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
