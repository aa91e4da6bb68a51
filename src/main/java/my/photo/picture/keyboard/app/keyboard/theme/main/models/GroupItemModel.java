/*
 * Mutable group filled through setters. items starts as an empty list, so getItems is not null
 * unless setItems passes null. total is stored rather than summed from items, so whoever fills a
 * group must keep it in step.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.models;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of junk entries with its total size.
 */
public class GroupItemModel {
    private String title;
    private long total;
    private boolean isCheck;
    private int type;
    private List<ChildItem> items = new ArrayList<>();

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public long getTotal() { return total; }

    public void setTotal(long total) { this.total = total; }

    public boolean isCheck() { return isCheck; }

    public void setIsCheck(boolean isCheck) { this.isCheck = isCheck; }

    public void setType(int type) { this.type = type; }

    public List<ChildItem> getItems() { return items; }

    public void setItems(List<ChildItem> items) { this.items = items; }
}
