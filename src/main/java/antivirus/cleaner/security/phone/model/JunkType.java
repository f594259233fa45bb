package antivirus.cleaner.security.phone.model;

import java.util.ArrayList;

/**
 * A group of junk rows (cache, unused APK, temp, log or big files). Its size is the sum of all
 * its rows, ticked or not.
 */
public class JunkType {

    private String name;
    private int iconId;
    private boolean scanning;
    private ArrayList<JunkInfo> junkInfoList = new ArrayList<>();
    public boolean isClear = true;

    public JunkType(String name, int iconId) {
        this.name = name;
        this.iconId = iconId;
    }

    public String getName() {
        return name;
    }

    public int getIconId() {
        return iconId;
    }

    public boolean isScanning() {
        return scanning;
    }

    public void setScanning(boolean scanning) {
        this.scanning = scanning;
    }

    public ArrayList<JunkInfo> getJunkInfoList() {
        return junkInfoList;
    }

    public void setJunkInfoList(ArrayList<JunkInfo> junkInfoList) {
        this.junkInfoList = junkInfoList;
    }

    public long getSize() {
        long size = 0;
        for (JunkInfo info : junkInfoList) {
            size += info.getFileSize();
        }
        return size;
    }

    public void setClear(boolean clear) {
        isClear = clear;
    }
}
