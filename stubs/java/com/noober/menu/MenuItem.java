// Stand-in for FloatMenu's com.noober.menu.MenuItem: the text of one menu row and an optional icon (-1 for
// none).
package com.noober.menu;

public class MenuItem {

    private String item;
    private int itemResId = -1;

    public void setItem(String item) {
        this.item = item;
    }

    public String getItem() {
        return item;
    }

    public int getItemResId() {
        return itemResId;
    }
}
