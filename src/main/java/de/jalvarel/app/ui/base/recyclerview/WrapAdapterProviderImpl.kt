/*
 * Default provider: each call to get builds a new WrapAdapter around the given adapter, with
 * nothing cached or reused.
 */
package de.jalvarel.app.ui.base.recyclerview

import androidx.recyclerview.widget.RecyclerView

import com.eyeem.recyclerviewtools.adapter.WrapAdapter

class WrapAdapterProviderImpl : WrapAdapterProvider {

    override fun get(adapter: RecyclerView.Adapter<*>): WrapAdapter {
        return WrapAdapter(adapter)
    }
}
