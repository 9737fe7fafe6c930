/*
 * Callback to show or hide a bottom bar and to handle a click on a tab by its index.
 */
package de.jalvarel.app.ui.main;

public interface BottomBarListener {
    void setBottomBarVisible(boolean visible);

    void onTabClick(int index);
}
