/*
 * Lets one lambda handle tab selection by giving the unselected and reselected callbacks empty
 * bodies.
 */
package de.jalvarel.app.ui.common

import com.google.android.material.tabs.TabLayout

fun interface OnTabSelected : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab) {}
    override fun onTabReselected(tab: TabLayout.Tab) {}
}
