package antivirus.cleaner.security.phone.utils;

import android.os.Environment;
import android.os.StatFs;

import java.util.Locale;

/**
 * Free and total size of the external storage, as text and as a percentage.
 */
public class CacheUtil {

    public static String getAvailableExternalMemorySize() {
        return formatSize(stat().getAvailableBytes());
    }

    public static String getTotalExternalMemorySize() {
        return formatSize(stat().getTotalBytes());
    }

    /** Free share of the external storage, from 0 to 100 (0 when its size is unknown). */
    public static float getPercentExternalMemory() {
        StatFs stat = stat();
        return stat.getTotalBytes() == 0 ? 0 : stat.getAvailableBytes() * 100f / stat.getTotalBytes();
    }

    private static StatFs stat() {
        return new StatFs(Environment.getExternalStorageDirectory().getPath());
    }

    static String formatSize(long bytes) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double size = bytes;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, unit == 0 ? "%.0f %s" : "%.1f %s", size, units[unit]);
    }
}
