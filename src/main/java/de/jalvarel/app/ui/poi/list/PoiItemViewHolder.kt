/*
 * Base view holder that binds one PoiListValue row for the POI list adapters.
 */
package de.jalvarel.app.ui.poi.list

import android.view.View
import de.jalvarel.app.business.model.PoiListValue
import de.jalvarel.app.ui.base.list.BaseDiffAdapter

abstract class PoiItemViewHolder(itemView: View) : BaseDiffAdapter.ViewHolder<PoiListValue>(itemView)
