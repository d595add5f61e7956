/*
 * Measures and empties the internal and external cache folders. size walks the tree recursively
 * and sums file lengths. clear deletes children depth first, so each folder is already empty when
 * its own delete is called.
 */
package com.draderix.chinachesstwo.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/** Size and clearing of the app's cache folders (internal and external). */
public class DataCleanManager {
    public static String getTotalCacheSize(Context context) {
        return formatSize(size(context.getCacheDir()) + size(context.getExternalCacheDir()));
    }

    public static void clearAllCache(Context context) {
        clear(context.getCacheDir());
        clear(context.getExternalCacheDir());
    }

    private static long size(File file) {
        // getExternalCacheDir returns null when shared storage is unavailable, and that case
        // counts as 0 bytes.
        if (file == null) {
            return 0;
        }
        File[] children = file.listFiles();
        // listFiles returns null for a plain file, and then the file's own length is counted.
        if (children == null) {
            return file.length();
        }
        long total = 0;
        for (File child : children) {
            total += size(child);
        }
        return total;
    }

    /** Deletes what the folder holds, keeping the folder itself. */
    private static void clear(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            clear(child);
            child.delete();
        }
    }

    private static String formatSize(long bytes) {
        double value = bytes / 1024.0;
        // Anything under 1 KB shows as 0KB. For example, 1536 bytes gives 1.5KB, and 3145728 bytes
        // divides once more to 3 and shows as 3MB once trailing zeros are stripped.
        if (value < 1) {
            return "0KB";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        int i = 0;
        while (value >= 1024 && i < units.length - 1) {
            value /= 1024;
            i++;
        }
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros()
                .toPlainString() + units[i];
    }
}
