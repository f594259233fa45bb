package antivirus.cleaner.security.phone.view.scan.boost;

import android.graphics.drawable.Drawable;

/**
 * One running app in the boost and cooler lists: package, process id, label, icon, memory size
 * (total PSS in KB), the install path with its formatted size, and the tick state.
 */
public class RunningItem {
    private String pak;
    private int pid;
    private String label;
    private Drawable icon;
    private long size;
    private boolean selected;
    private boolean chk;
    private String installDir;
    private String installSize;

    public String getPak() {
        return pak;
    }

    public void setPak(String pak) {
        this.pak = pak;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setChk(boolean chk) {
        this.chk = chk;
    }

    public String getInstallDir() {
        return installDir;
    }

    public void setInstallDir(String installDir) {
        this.installDir = installDir;
    }

    public void setInstallSize(String installSize) {
        this.installSize = installSize;
    }
}
