package antivirus.cleaner.security.phone.utils;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Memory figures of the device.
 */
public class SystemUtil {

    /** Available share of the RAM, from 0 to 100 (0 when the total is unknown). */
    public static float getPercentAvailRam(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo.totalMem == 0 ? 0 : memoryInfo.availMem * 100f / memoryInfo.totalMem;
    }
}
