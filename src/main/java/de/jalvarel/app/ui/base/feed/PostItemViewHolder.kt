/*
 * Common base for feed holders, letting one adapter mix post and ad rows.
 */
package de.jalvarel.app.ui.base.feed

import android.view.View
import de.jalvarel.app.business.model.PostItem
import de.jalvarel.app.ui.base.list.BaseDiffAdapter

abstract class PostItemViewHolder(itemView: View) : BaseDiffAdapter.ViewHolder<PostItem>(itemView)
