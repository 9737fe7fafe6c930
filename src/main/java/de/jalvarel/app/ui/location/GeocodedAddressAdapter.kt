/*
 * Supplies address suggestions for an autocomplete-style list by forward-geocoding the typed text.
 * The filter runs the Geocoder lookup in the Filter's background work. It turns the matches into
 * Geocoded entries and publishes them by replacing the adapter's items. getView then renders each
 * entry as a one-line address. The list handed to ArrayAdapter is not used, because the count and
 * the items come from the items field.
 */
package de.jalvarel.app.ui.location

import android.content.Context
import android.location.Geocoder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import de.jalvarel.app.R
import de.jalvarel.app.business.model.Coordinates
import de.jalvarel.app.ui.common.hasRequiredFields
import de.jalvarel.app.ui.common.singleLineAddress
import de.jalvarel.app.ui.common.toAddressData

class GeocodedAddressAdapter(context: Context) : ArrayAdapter<LocationData.Geocoded>(context, R.layout.simple_list_item, ArrayList()) {
    /**
     * Lazy, so the Geocoder is built on the first getFilter call.
     */
    private val geocodedFilter: GeocodedAddressFilter by lazy { GeocodedAddressFilter(Geocoder(context)) }
    /**
     * Assigned only in publishResults, and only once a result with at least one match arrives.
     */
    private lateinit var items: List<LocationData.Geocoded>

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses the recycled row when one is given, and otherwise inflates the same layout.
        val v = convertView ?: LayoutInflater.from(context).inflate(R.layout.simple_list_item, parent, false)
        v.findViewById<TextView>(R.id.simple_list_item_text)!!.text = getItem(position).address.singleLineAddress(context)
        return v
    }

    override fun getItem(position: Int): LocationData.Geocoded = items[position]

    override fun getCount(): Int = items.size
    override fun getFilter(): Filter = geocodedFilter

    inner class GeocodedAddressFilter(private val geocoder: Geocoder) : Filter() {

        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val result = FilterResults()
            charSequence ?: return result
            // Asks for at most five matches. A null or empty result leaves the count at zero.
            // Entries lacking required fields are dropped, so the count can be lower than the
            // number returned.
            geocoder.getFromLocationName(charSequence.toString().trim(), 5)
                ?.takeIf { it.isNotEmpty() }
                ?.filter { it.hasRequiredFields() }
                ?.let { adds ->
                    val found = adds.map {
                        LocationData.Geocoded(Coordinates(it.latitude, it.longitude) to it.toAddressData())
                    }

                    result.count = found.size
                    result.values = found
                }

            return result
        }

        override fun publishResults(charSequence: CharSequence?, result: FilterResults?) {
            // A result with no matches keeps the previous items and only invalidates the view.
            if (result != null && result.count > 0) {
                @Suppress("UNCHECKED_CAST")
                items = result.values as List<LocationData.Geocoded>
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }
}
