/*
 * Common base binding PostDetailItem rows for the diff adapter's view holders.
 */
package de.jalvarel.app.ui.post.details

import android.view.View
import de.jalvarel.app.ui.base.list.BaseDiffAdapter

abstract class PostDetailItemViewHolder(
    private val view: View
) : BaseDiffAdapter.ViewHolder<PostDetailItem>(view)
