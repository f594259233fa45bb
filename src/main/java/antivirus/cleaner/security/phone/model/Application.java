/*
 * Holds one running app's label, package name, icon, memory size and a ticked flag, all filled in
 * through setters. Equality and hash use only the package name, so a contains check on a list
 * finds an entry by package alone; Utils relies on this to skip further processes of a package
 * already listed.
 */
package antivirus.cleaner.security.phone.model;

import android.graphics.drawable.Drawable;

import java.util.Objects;

/**
 * A running app as the boost screens list it. Two entries are equal when their package names are.
 */
public class Application {
    private String name;
    private String packageName;
    private Drawable icon;
    private long size;
    private boolean choose;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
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

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    @Override
    public boolean equals(Object o) {
        // Two entries with null package names count as equal, and size, icon and the ticked flag
        // play no part.
        return o instanceof Application && Objects.equals(packageName, ((Application) o).packageName);
    }

    @Override
    public int hashCode() {
        // Kept in step with equals, so the same package name gives the same hash; a null name
        // gives 0.
        return Objects.hashCode(packageName);
    }
}
