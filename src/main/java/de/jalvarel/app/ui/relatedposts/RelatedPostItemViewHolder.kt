/*
 * A common holder type that lets the related-posts adapter bind ad rows and post rows alike.
 */
package de.jalvarel.app.ui.relatedposts

import android.view.View
import de.jalvarel.app.ui.base.list.BaseDiffAdapter

abstract class RelatedPostItemViewHolder(itemView: View) : BaseDiffAdapter.ViewHolder<RelatedPostsItem>(itemView)
