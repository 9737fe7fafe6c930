package de.jalvarel.app.ui.post.views

import android.content.Context
import android.util.AttributeSet
import de.jalvarel.app.ui.post.BasicPostListShimmeringView

/**
 * Loading placeholder at the foot of a post feed. It is the post list shimmer under the name the
 * feed footers use, with the same showLoading(initialLoad).
 */
class PostFeedShimmeringView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BasicPostListShimmeringView(context, attrs, defStyle)
