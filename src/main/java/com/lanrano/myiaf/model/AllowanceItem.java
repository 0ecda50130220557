/*
 * Holds one allowance entry as a title, a description and an int icon value. The no-arg
 * constructor leaves both strings null and the icon 0, and the three-argument constructor sets all
 * of them at once.
 */
package com.lanrano.myiaf.model;

public class AllowanceItem {

    public String title = null;
    public String description = null;
    public int itemIcon;

    public AllowanceItem() {
    }

    public String getDescription() {
        return description;
    }

    public int getItemIcon() {
        return itemIcon;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setItemIcon(int itemIcon) {
        this.itemIcon = itemIcon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public AllowanceItem(String title, String description, int itemIcon) {
        this.title = title;
        this.description = description;
        this.itemIcon = itemIcon;
    }
}
