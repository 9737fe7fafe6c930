/*
 * Lists recommended places for a reply, starting from an empty list. Each row shows the place's
 * name and street address, and a separator appears between rows but not under the last. The view
 * enables notify-on-change, so each change to the list refreshes the rows.
 */
package de.jalvarel.app.ui.post.reply

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import de.jalvarel.app.R
import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.ui.common.streetAddress
import de.jalvarel.app.ui.common.visibleOrInvisible

class RecommendPlacesAdapter(context: Context) : ArrayAdapter<EmbeddedPlace>(context, R.layout.item_recommend_place, ArrayList()) {
    @SuppressLint("InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Recycled rows are reused; new rows are inflated without a parent.
        val view = convertView ?: (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.item_recommend_place, null)
        // Rows are filled only for a non-null item; otherwise the inflated or recycled view comes
        // back unchanged. With count 3, rows 0 and 1 show the separator and row 2 does not.
        getItem(position)?.let { place ->
            view.findViewById<TextView>(R.id.name)?.text = place.name
            view.findViewById<TextView>(R.id.address)?.text = place.address.streetAddress(context)
            // hide the separator below the last entry
            view.findViewById<View>(R.id.separator)?.visibleOrInvisible(position != count - 1)
        }
        return view
    }
}
