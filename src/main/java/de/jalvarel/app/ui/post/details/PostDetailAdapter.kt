/*
 * Backs the post details list. Each PostDetailItem's layoutType is also its RecyclerView view
 * type, and onCreateViewHolder maps that value to a layout and a matching view holder. The
 * constructor's callbacks are passed on to the reply, load-more and related-posts holders, so
 * clicks are handled by whoever builds the adapter. Items live in an AsyncListDiffer, so the
 * position lookups at the end read the snapshot the differ most recently committed.
 */
package de.jalvarel.app.ui.post.details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil

import com.squareup.picasso.Picasso

import de.jalvarel.app.R
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.firebase.newevents.PageName
import de.jalvarel.app.business.firebase.newevents.Section
import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.business.model.EmbeddedUser
import de.jalvarel.app.business.model.EmbeddedValue
import de.jalvarel.app.business.model.ImageValue
import de.jalvarel.app.business.model.ReactionType
import de.jalvarel.app.business.relatedposts.RelatedPostsValue
import de.jalvarel.app.ui.advertisement.AdvertisementFlatView
import de.jalvarel.app.ui.base.list.BaseDiffAdapter
import de.jalvarel.app.ui.common.setMargin
import de.jalvarel.app.ui.post.BasePostLayout
import de.jalvarel.app.ui.post.MessageLayout
import de.jalvarel.app.ui.post.PostOrigin
import de.jalvarel.app.ui.post.event.DetailedEventLayout
import de.jalvarel.app.ui.post.givethanks.GiveThanksLayout
import de.jalvarel.app.ui.post.market.MarketLayout
import de.jalvarel.app.ui.post.poll.DetailedPollLayout
import de.jalvarel.app.ui.relatedposts.RelatedPostsView
import de.jalvarel.app.ui.reply.ReplyLayout

@Suppress("LongParameterList")
class PostDetailAdapter(
    private val picasso: Picasso,
    private val firebase: FirebaseInteractor,
    private val replyReactionClicked: (type: ReactionType, buttonType: ReactionType?, replyId: String) -> Unit,
    private val editReply: (String, List<EmbeddedValue>, String, List<ImageValue>) -> Unit,
    private val deleteReply: (String) -> Unit,
    private val giveRecommendation: (EmbeddedPlace) -> Unit,
    private val removeRecommendation: (EmbeddedPlace) -> Unit,
    private val onReplyToMessage: (String, EmbeddedUser) -> Unit,
    private val seeMoreRelatedPosts: (RelatedPostsValue) -> Unit,
    private val loadMoreListener: () -> Unit
) : BaseDiffAdapter<PostDetailItem, PostDetailItemViewHolder>(PostDetailItemCallback()) {

    /**
     * AsyncListDiffer computes diffs off the main thread and posts the resulting change
     * notifications to this adapter.
     */
    override fun createAsyncDiffer(callback: DiffUtil.ItemCallback<PostDetailItem>): AsyncListDiffer<PostDetailItem> {
        return AsyncListDiffer(this, callback)
    }

    /**
     * Every layoutType an item may carry needs a branch here; any other value reaches the else
     * branch and throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostDetailItemViewHolder {
        val context = parent.context
        return when (viewType) {
            // post layout types
            1, 2, 13, 14, 1010 -> {
                // The five post types share one PostOrigin for the details page, with group feed
                // off and teaser-experiment tracking on.
                val contentView = createPostLayout(parent, viewType)
                PostDetailPostViewHolder(contentView, PostOrigin(true, isGroupFeed = false, trackForTeaserExperiment = true, Section.POST_DETAILS_PAGE, PageName.POST_DETAILS_PAGE))
            }
            2002 -> {
                val contentView = GiveThanksLayout(context)
                PostDetailThankYouViewHolder(contentView)
            }
            // reply layout type
            2000 -> {
                // Reply rows receive all the reply callbacks: reactions, edit, delete, giving or
                // removing a recommendation, and replying to a message.
                val contentView = createReplyLayout(context)
                PostDetailReplyViewHolder(
                    contentView, replyReactionClicked,
                    editReply, deleteReply, giveRecommendation, removeRecommendation, onReplyToMessage
                )
            }
            2001 -> {
                val contentView = createReplyDeletedLayout(context)
                PostDetailDeletedReplyViewHolder(contentView)
            }
            2003 -> {
                // This row calls loadMoreListener to request more replies.
                val replyView = ShowRepliesView(context)
                PostDetailLoadMoreViewHolder(replyView, loadMoreListener)
            }
            2007 -> {
                val contentView = LayoutInflater.from(context).inflate(R.layout.post_deleted_view, parent, false)
                PostDetailDeletedContentViewHolder(contentView)
            }
            2004 -> {
                val contentView = AdvertisementFlatView(context, addLine = false)
                // The margin adds space above (32) and below (12) the ad and leaves the sides at
                // zero.
                contentView.setMargin(0, 32, 0, 12)
                PostDetailAdViewHolder(contentView)
            }
            2005 -> {
                val contentView = RelatedPostsView(picasso, firebase, context)
                // The lambda forwards the RelatedPostsValue from the view to the
                // seeMoreRelatedPosts callback.
                PostDetailRelatedPostsViewHolder(contentView) { seeMoreRelatedPosts(it) }
            }
            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }
    }

    /**
     * Returning layoutType unchanged means a new item type must be added both here in the data and
     * in onCreateViewHolder, otherwise view creation throws.
     */
    @Suppress("ComplexMethod")
    override fun getItemViewType(position: Int): Int = differ.currentList[position].layoutType

    /**
     * Types 1 and 1010 both produce a MessageLayout. The else branch is only reached if a new type
     * is added to the first case in onCreateViewHolder without a branch here.
     */
    private fun createPostLayout(parent: ViewGroup, layoutType: Int): BasePostLayout = parent.context.let {
        when (layoutType) {
            1,
            1010 -> MessageLayout(it)
            2 -> DetailedEventLayout(it)
            13 -> DetailedPollLayout(it)
            14 -> MarketLayout(it)
            else -> throw IllegalArgumentException("Unknown post type $layoutType")
        }
    }

    private fun createReplyLayout(context: Context): ReplyLayout = ReplyLayout(context, firebase)

    private fun createReplyDeletedLayout(context: Context): ReplyDeletedView = ReplyDeletedView(context)

    @Suppress("LoopWithTooManyJumpStatements")
    fun getReplyPosition(replyId: String): Int? {
        // indexOfLast picks the later row when the same id appears twice. For example, with [post,
        // reply "a", reply "b"], asking for "b" gives 2, and a missing id gives null.
        val position = differ.currentList.indexOfLast { it.layoutType == 2000 && it.id == replyId }
        return if (position >= 0) position else null
    }

    /**
     * Unlike getReplyPosition, this returns -1 rather than null when the list has no reply rows.
     */
    fun getFirstReplyPosition(): Int {
        return differ.currentList.indexOfFirst {
            it.layoutType == 2000
        }
    }

    /**
     * Also returns -1 when there are no replies; otherwise it gives the index of the bottom-most
     * reply row.
     */
    fun getLastReplyPosition(): Int {
        return differ.currentList.indexOfLast { it.layoutType == 2000 }
    }
}
