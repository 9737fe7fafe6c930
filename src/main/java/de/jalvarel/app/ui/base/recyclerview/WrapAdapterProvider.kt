/*
 * Declares a factory that wraps a RecyclerView adapter in a WrapAdapter.
 */
package de.jalvarel.app.ui.base.recyclerview

import androidx.recyclerview.widget.RecyclerView

import com.eyeem.recyclerviewtools.adapter.WrapAdapter

interface WrapAdapterProvider {
    fun get(adapter: RecyclerView.Adapter<*>): WrapAdapter
}
