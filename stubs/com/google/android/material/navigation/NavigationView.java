// Stand-in for com.google.android.material.navigation.NavigationView: shows the menu named by its "menu" layout
// attribute as a list of rows (a check mark on checkable items) and reports a tapped item to its
// OnNavigationItemSelectedListener. getMenu() is a real Menu; a change made to its items shows on the next layout
// pass or tap. q = the menu presenter (library use only).
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import ui.InsetsFrameLayout;
import ui.MenuPresenter;

public class NavigationView extends InsetsFrameLayout {
    /** Told which menu item of a NavigationView was tapped. */
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public MenuPresenter q;

    private final Menu menu;
    private final LinearLayout rows;
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        PopupMenu popupMenu = new PopupMenu(context, this);
        menu = popupMenu.getMenu();
        int menuRes = menuResource(attrs);
        if (menuRes != 0) {
            popupMenu.getMenuInflater().inflate(menuRes, menu);
        }
        // An item performed through the menu itself (performIdentifierAction) reaches the listener too.
        popupMenu.setOnMenuItemClickListener(this::select);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(rows, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showMenu();
    }

    public Menu getMenu() {
        return menu;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        showMenu();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private boolean select(MenuItem item) {
        if (!item.isEnabled()) {
            return false;
        }
        // Unlike the library, a handled tap does not check a checkable item; the listener must set
        // it.
        boolean handled = listener != null && listener.onNavigationItemSelected(item);
        showMenu();
        return handled;
    }

    /** Brings the rows in line with the menu: one row per visible item, its title and check state. */
    private void showMenu() {
        // Only top-level items get rows, without icons; the library also lists submenu items under
        // their heading.
        List<MenuItem> items = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible()) {
                items.add(item);
            }
        }
        boolean sameItems = items.size() == rows.getChildCount();
        for (int i = 0; sameItems && i < items.size(); i++) {
            sameItems = rows.getChildAt(i).getTag() == items.get(i);
        }
        if (!sameItems) {
            rows.removeAllViews();
            for (MenuItem item : items) {
                rows.addView(newRow(item));
            }
        }
        for (int i = 0; i < items.size(); i++) {
            MenuItem item = items.get(i);
            CheckedTextView row = (CheckedTextView) rows.getChildAt(i);
            if (!TextUtils.equals(row.getText(), item.getTitle())) {
                row.setText(item.getTitle());
            }
            if (row.isChecked() != item.isChecked()) {
                row.setChecked(item.isChecked());
            }
            if (row.isEnabled() != item.isEnabled()) {
                row.setEnabled(item.isEnabled());
            }
        }
    }

    private View newRow(MenuItem item) {
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        CheckedTextView row = new CheckedTextView(context);
        row.setTag(item);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setMinHeight(Math.round(48 * density));
        int padding = Math.round(16 * density);
        row.setPadding(padding, 0, padding, 0);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        if (item.isCheckable()) {
            TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.listChoiceIndicatorMultiple});
            row.setCheckMarkDrawable(a.getDrawable(0));
            a.recycle();
        }
        row.setOnClickListener(v -> select(item));
        row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return row;
    }

    /** The resource value of the layout attribute named "menu", or 0. */
    private static int menuResource(AttributeSet attrs) {
        if (attrs == null) {
            return 0;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }
}
