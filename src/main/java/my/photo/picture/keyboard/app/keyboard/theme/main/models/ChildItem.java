/*
 * Holds one junk entry; everything is fixed at construction except the checked flag. type (1 or 2)
 * tells which kind of entry it is, and path or packageName locate it.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.models;

import android.graphics.drawable.Drawable;

/**
 * One junk entry: an app cache (type 1) or a file (type 2) with its size and checked state.
 */
public class ChildItem {
    private final String packageName;
    private final String label;
    private final Drawable icon;
    /**
     * A long, so sizes of 2 GB and more fit.
     */
    private final long cacheSize;
    private final int type;
    private final String path;
    /**
     * The only field with a setter, so a checkbox can flip it in place without rebuilding the
     * item.
     */
    private boolean isCheck;

    public ChildItem(String packageName, String label, Drawable icon, long cacheSize, int type,
                     String path, boolean isCheck) {
        this.packageName = packageName;
        this.label = label;
        this.icon = icon;
        this.cacheSize = cacheSize;
        this.type = type;
        this.path = path;
        this.isCheck = isCheck;
    }

    public String getPackageName() { return packageName; }

    public String getLabel() { return label; }

    public Drawable getIcon() { return icon; }

    public long getCacheSize() { return cacheSize; }

    public int getType() { return type; }

    public String getPath() { return path; }

    public boolean isCheck() { return isCheck; }

    public void setIsCheck(boolean isCheck) { this.isCheck = isCheck; }
}
