/*
 * A shared base type, so the adapter can return both row holders and header holders.
 */
package de.jalvarel.app.ui.groups.overview

import android.view.View
import de.jalvarel.app.business.model.GroupItem
import de.jalvarel.app.ui.base.list.BaseDiffAdapter

abstract class GroupItemViewHolder(view: View) : BaseDiffAdapter.ViewHolder<GroupItem>(view)
