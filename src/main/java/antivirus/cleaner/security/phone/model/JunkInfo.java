package antivirus.cleaner.security.phone.model;

import android.graphics.drawable.Drawable;

import java.io.File;

/**
 * One junk file or folder found by the scan. Its size is taken once, when it is found.
 */
public class JunkInfo {

    private File file;
    private long fileSize;
    private Drawable icon;
    public boolean isClear = true;

    public JunkInfo(File file, long fileSize, Drawable icon) {
        this.file = file;
        this.fileSize = fileSize;
        this.icon = icon;
    }

    public File getFile() {
        return file;
    }

    public String getName() {
        return file.getName();
    }

    public long getFileSize() {
        return fileSize;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setClear(boolean clear) {
        isClear = clear;
    }
}
