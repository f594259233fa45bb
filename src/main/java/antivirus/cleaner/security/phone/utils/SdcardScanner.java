/*
 * Walks external storage recursively and sorts each entry into cache, APK, temp, log or big-file
 * groups by case-insensitive name substrings, reporting each one through OnSdcardScan callbacks.
 * It can also sum sizes and delete files or folders recursively. The single instance is created on
 * the first getInstance call and holds only the fixed name lists, so a scan shares no state beyond
 * the callback passed in.
 */
package antivirus.cleaner.security.phone.utils;

import android.os.Environment;
import android.support.annotation.NonNull;

import java.io.File;

public class SdcardScanner{
    public static SdcardScanner _instance;
    private String[] APK_FILES = new String[] {
            ".apk",
            ".dex",
            ".odex"
    };

    private String[] CACHE_FILES = new String[] {
            "cache",
            "thumbs",
            ".image",
            ".img",
            "testdata"
    };

    private String[] LOG_FILES = new String[] {
            ".nomedia",
            ".log",
            "log"
    };

    private String[] TEMP_FILES = new String[] {
            "tmp",
            "files",
            "testdata",
            "tempdata"
    };

    private SdcardScanner() { }

    public static SdcardScanner getInstance() {
        if (_instance == null) {
            _instance = new SdcardScanner();
        }

        return _instance;
    }

    public interface OnSdcardScan {
        void cacheFile(File file);
        void unusedAPKFile(File file);
        void tempFile(File file);
        void logFile(File file);
        void bigFile(File file);
        void onScan(File file);
    }

    public SdcardScanner scan(@NonNull OnSdcardScan scan) {
        scandir(Environment.getExternalStorageDirectory(), scan);
        return this;
    }

    /**
     * Every entry goes to onScan first, then to the first category that matches, in the order
     * cache, APK, temp, log, hidden, big. A matched or hidden directory is reported whole and not
     * entered, so only plain visible folders are descended; for example, a folder named "Thumbs"
     * lowercases to contain "thumbs" and goes to cacheFile with its contents unscanned.
     */
    private void scandir(File dir, @NonNull OnSdcardScan scan) {
        if (dir.listFiles() != null) {
            for (File file : dir.listFiles()) {

                scan.onScan(file);

                if (isCacheFile(file.getName())) {
                    scan.cacheFile(file);
                } else if (isAPKFile(file.getName())) {
                    scan.unusedAPKFile(file);
                } else if (isTempFile(file.getName())) {
                    scan.tempFile(file);
                } else if (isLogFile(file.getName())) {
                    scan.logFile(file);
                } else if (file.isHidden()) {
                    scan.tempFile(file);
                } else if (file.isDirectory()) {
                    scandir(file, scan);
                } else if (isBigFile(file)) {
                    scan.bigFile(file);
                }
            }
        }
    }

    /**
     * Returns a file's length, or for a folder the recursive sum of its files, with an unreadable
     * folder counting as zero.
     */
    public static long getSizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }

        if (file.listFiles() == null) {
            return 0;
        }

        long totalSize = 0;
        for (File f : file.listFiles()) {
            if (f.isFile()) {
                totalSize += f.length();
            } else if (f.isDirectory()) {
                totalSize += getSizeOf(f);
            }
        }

        return totalSize;
    }

    /**
     * This check and the three below match by substring, not suffix, so "catalog.txt" counts as a
     * log file and "profiles" as a temp one, provided no earlier category matched.
     */
    boolean isCacheFile(String name) {
        for (String str : CACHE_FILES) {
            if (name.toLowerCase().contains(str)) {
                return true;
            }
        }

        return false;
    }

    boolean isAPKFile(String name) {
        for (String str : APK_FILES) {
            if (name.toLowerCase().contains(str)) {
                return true;
            }
        }

        return false;
    }

    boolean isTempFile(String name) {
        for (String str : TEMP_FILES) {
            if (name.toLowerCase().contains(str)) {
                return true;
            }
        }

        return false;
    }

    boolean isLogFile(String name) {
        for (String str : LOG_FILES) {
            if (name.toLowerCase().contains(str)) {
                return true;
            }
        }

        return false;
    }

    boolean isBigFile(File file) {
        // The limit is 100 × 1024 × 1024 = 104,857,600 bytes.
        return file.isFile() && file.length() > 100 * 1024 * 1024;
    }
    /**
     * Deletes depth-first so each folder's children go before the folder itself, which must be
     * empty to be removed; a folder that cannot be listed is left untouched, and a missing path
     * does nothing.
     */
    public void delete(File file) {
        if (!file.exists()) {
            return;
        }

        if (file.isDirectory()) {
            if (file.listFiles() == null) {
                return;
            }

            for (File f : file.listFiles()) {
                delete(f);
            }
        }

        file.delete();
    }
}
