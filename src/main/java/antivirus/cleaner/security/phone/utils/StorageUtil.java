package antivirus.cleaner.security.phone.utils;

import java.util.Locale;

public class StorageUtil {

    /**
     * Bytes as text with one decimal and a B, KB, MB or GB unit, e.g. 1536 gives "1.5 KB".
     */
    public static String convertStorage(long size) {
        long kb = 1024;
        long mb = kb * 1024;
        long gb = mb * 1024;
        if (size >= gb) {
            return String.format(Locale.US, "%.1f GB", (float) size / gb);
        } else if (size >= mb) {
            return String.format(Locale.US, "%.1f MB", (float) size / mb);
        } else if (size >= kb) {
            return String.format(Locale.US, "%.1f KB", (float) size / kb);
        }
        return size + " B";
    }
}
