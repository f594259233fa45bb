package antivirus.cleaner.security.phone.utils;

import android.os.Environment;
import android.os.StatFs;

/**
 * Free and total size of the external storage, as text and as a percentage.
 */
public class CacheUtil {

    public static String getAvailableExternalMemorySize() {
        return StorageUtil.convertStorage(stat().getAvailableBytes());
    }

    public static String getTotalExternalMemorySize() {
        return StorageUtil.convertStorage(stat().getTotalBytes());
    }

    /** Free share of the external storage, from 0 to 100 (0 when its size is unknown). */
    public static float getPercentExternalMemory() {
        StatFs stat = stat();
        return stat.getTotalBytes() == 0 ? 0 : stat.getAvailableBytes() * 100f / stat.getTotalBytes();
    }

    private static StatFs stat() {
        return new StatFs(Environment.getExternalStorageDirectory().getPath());
    }
}
