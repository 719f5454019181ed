// Stand-in for FloatMenu's com.noober.menu.FloatMenu: a PopupWindow for a list of MenuItems shown at a touch
// point. RecordFragment builds the rows and places the window itself through the public fields below; a row
// built with ItemViewClickListener reports its position to the OnMenuItemClickListener and closes the menu.
package com.noober.menu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

public class FloatMenu extends PopupWindow {

    public interface OnMenuItemClickListener {
        void onClick(View v, int position);
    }

    /** Calls the menu's listener with this row's position, then dismisses the menu. */
    public class ItemViewClickListener implements View.OnClickListener {

        private final int position;

        public ItemViewClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (onMenuItemClickListener != null) {
                onMenuItemClickListener.onClick(v, position);
            }
            dismiss();
        }
    }

    public final Context context;
    public final View anchorView;
    /** Screen size in px. */
    public final Point screenPoint = new Point();
    /** Width of one row in px (180 dp). */
    public int itemWidth;
    /** Space in px between the touch point and the menu (10 dp). */
    public int verticalOffset;
    public List<MenuItem> menuItemList = new ArrayList<>();
    public LinearLayout menuLayout;
    public OnMenuItemClickListener onMenuItemClickListener;
    public int menuWidth;
    public int menuHeight;
    public int clickX;
    public int clickY;

    public FloatMenu(Activity activity, View anchorView) {
        super(activity);
        this.context = activity;
        this.anchorView = anchorView;
        float density = activity.getResources().getDisplayMetrics().density;
        itemWidth = (int) (180 * density + 0.5f);
        verticalOffset = (int) (10 * density + 0.5f);
        activity.getWindowManager().getDefaultDisplay().getSize(screenPoint);
        setOutsideTouchable(true);
        setFocusable(true);
    }
}
