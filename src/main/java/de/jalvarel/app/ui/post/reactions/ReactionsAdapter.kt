/*
 * Supplies the pages of a Conductor ViewPager from one ReactionsInfo. Page 0 is built with no
 * reaction type, and each later page is built with one type from info.types, so the count is one
 * more than the number of types. refresh swaps in new info. Because every item reports
 * POSITION_NONE, the pager then rebuilds all of its pages.
 */
package de.jalvarel.app.ui.post.reactions

import androidx.viewpager.widget.PagerAdapter

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter

class ReactionsAdapter(
    host: Controller,
    private val postId: String,
    private val replyId: String?,
    private var info: ReactionsInfo
) : RouterPagerAdapter(host) {

    override fun configureRouter(router: Router, position: Int) {
        val controller = createController(position, info)
        // The page position becomes the transaction tag.
        router.setRoot(RouterTransaction.with(controller).tag(position.toString()))
    }

    override fun getCount(): Int = info.types.size + 1

    fun refresh(info: ReactionsInfo) {
        this.info = info
        notifyDataSetChanged()
    }

    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    private fun createController(position: Int, info: ReactionsInfo): Controller {
        return if (position == 0) {
            ReactionSpecificController(postId, replyId, null, info.count)
        } else {
            // Shifted by one because page 0 has no type: with types [A, B], page 2 uses B.
            val type = info.types[position - 1]
            ReactionSpecificController(postId, replyId, type.reactionTypeString, info.count)
        }
    }
}
