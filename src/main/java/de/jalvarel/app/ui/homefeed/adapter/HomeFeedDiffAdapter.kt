/*
 * Feeds a RecyclerView with a mixed home feed of post layouts and of teaser, aggregator,
 * advertisement and tile views. Each HomeFeedItem's layoutType becomes the view type, and
 * onCreateViewHolder turns it into a new view plus holder. The constructor's callbacks are wired
 * in once, at creation, so recycled holders keep them. Lists go through the AsyncListDiffer this
 * class creates, which uses PostFeedItemCallback to decide which rows moved or changed. Callers
 * read the current list through lastItemTimeStamp and isNotEmpty.
 */
package de.jalvarel.app.ui.homefeed.adapter

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import de.jalvarel.app.business.homefeed.ExplorationTilesItemData
import de.jalvarel.app.business.model.ContentSubCategory
import de.jalvarel.app.business.model.PostAuthorType
import de.jalvarel.app.ui.advertisement.AdvertisementCardView
import de.jalvarel.app.ui.base.list.BaseDiffAdapter
import de.jalvarel.app.ui.forderer.FordererTeaserView
import de.jalvarel.app.ui.forderer.FordererXmasTeaserView
import de.jalvarel.app.ui.homefeed.FordererXmasTeaserViewHolder
import de.jalvarel.app.ui.homefeed.advertisement.AdvertisementDiffViewHolder
import de.jalvarel.app.ui.homefeed.aggregated.AggregatedPostsHolderMarketplaceLayout
import de.jalvarel.app.ui.homefeed.aggregated.BusinessPostsAggregator
import de.jalvarel.app.ui.homefeed.aggregated.HomeFeedAggregatePostsMarketplaceViewHolder
import de.jalvarel.app.ui.homefeed.aggregated.HomeFeedAggregatePostsViewHolder
import de.jalvarel.app.ui.homefeed.aggregated.HomeFeedAggregatedPostsData
import de.jalvarel.app.ui.homefeed.explorationtiles.ExplorationTilesViewHolder
import de.jalvarel.app.ui.post.MessageLayout
import de.jalvarel.app.ui.post.PostOrigin
import de.jalvarel.app.ui.post.event.HomeFeedEventLayout
import de.jalvarel.app.ui.post.market.MarketLayout
import de.jalvarel.app.ui.post.poll.HomeFeedPollLayout
import de.jalvarel.app.ui.profile.picture.TipTeaserProfilePicture
import de.jalvarel.app.ui.push.NotificationsSettingsTeaser

/**
 * In this class, callbacks reach views or holders only in the create methods below, never during
 * binding.
 */
class HomeFeedDiffAdapter(
    private val postOrigin: PostOrigin,
    private val pictureClickListener: () -> Unit,
    private val notificationTeaserHandler: (NotificationsSettingsTeaser.NotificationTeaserEvents) -> Unit,
    private val fordererTeaserClick: () -> Unit,
    private val fordererTeaserClosed: () -> Unit,
    private val cancelListener: () -> Unit,
    private val saluteNeighbours: () -> Unit,
    private val onMarketAggregatorTracking: (position: Int) -> Unit,
    private val onMarketAggregatorItemClick: (category: ContentSubCategory) -> Unit,
    private val onMarketAggregatorView: () -> Unit,
    private val onExplorationTileClick: (ExplorationTilesItemData) -> Unit,
    private val onExplorationTileClosed: () -> Unit,
    private val onAvatarClick: (profileUserId: String, authorType: PostAuthorType) -> Unit,
    private val onAuthorClick: (profileUserId: String, authorType: PostAuthorType) -> Unit,
    private val onBusinessAggPostClick: (postId: String) -> Unit,
    private val onRegisterNowClick: () -> Unit,
    private val onAggregatorItemView: (postId: String) -> Unit,
) : BaseDiffAdapter<HomeFeedItem, HomeFeedDiffViewHolder>(
    HomeFeedDiffAdapter.PostFeedItemCallback()
) {

    /**
     * Searches from the end of the list for the first item whose updatedTimestamp is non-zero, so
     * trailing items without a post are skipped. For example, timestamps [500, 300, 0] give 300.
     * Yields 0 when the list is empty or no item has a timestamp.
     */
    val lastItemTimeStamp: Long
        get() = if (differ.currentList.isNotEmpty()) {
            differ.currentList.asReversed().firstOrNull { item ->
                item.updatedTimestamp != 0L
            }?.updatedTimestamp ?: 0L
        } else 0

    /**
     * Binds the differ to this adapter, so diffs computed off the main thread are dispatched as
     * insert, remove, move and change notifications.
     */
    override fun createAsyncDiffer(callback: DiffUtil.ItemCallback<HomeFeedItem>): AsyncListDiffer<HomeFeedItem> {
        return AsyncListDiffer<HomeFeedItem>(this, callback)
    }

    /**
     * The returned code must be one that onCreateViewHolder handles, otherwise holder creation
     * throws.
     */
    override fun getItemViewType(position: Int): Int {
        return differ.currentList[position].layoutType
    }

    // View types are the layout types carried by the feed items
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeFeedDiffViewHolder {
        // A code with no branch throws. For example, a HomeFeedItem built with no post and the
        // default teaserType has layoutType 0 and ends in the exception. Codes 1 and 1010 share
        // the plain post holder.
        return when (viewType) {
            1,
            1010 -> createPostViewHolder(parent)
            2 -> createEventViewHolder(parent)
            14 -> createMarketViewHolder(parent)
            1001 -> createProfileTeaserViewHolder(parent)
            1005 -> createAggregateViewHolder(parent)
            1002 -> createAggregateViewHolderMarketplace(parent, onMarketAggregatorTracking, onMarketAggregatorItemClick, onMarketAggregatorView)
            1008 -> createNotificationsSettingsViewHolder(parent)
            13 -> createEventPollViewHolder(parent)
            1017 -> createFordererViewHolder(parent)
            1012 -> createAdvertisementViewHolder(parent)
            1019 -> createTeaserFordererXmasViewHolder(parent)
            1020 -> createExplorationTilesViewHolder(parent)
            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }
    }

    /**
     * Full-width, content-height view. Its action, cancel and salute callbacks are set once here
     * and stay the same across rebinds.
     */
    private fun createProfileTeaserViewHolder(parent: ViewGroup): HomeFeedDiffViewHolder {
        val picture =
            TipTeaserProfilePicture(parent.context, homeFeed = true).apply {
                layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                cancellable(true)
                onActionClicked = pictureClickListener
                onCancelListener = cancelListener
                onSaluteNeighboursListener = saluteNeighbours
            }
        return HomeFeedDiffViewHolder(picture, postOrigin)
    }

    private fun createNotificationsSettingsViewHolder(parent: ViewGroup): HomeFeedDiffViewHolder {
        val settingsTeaser = NotificationsSettingsTeaser(parent.context).apply {
            bind(notificationTeaserHandler)
        }
        return HomeFeedDiffViewHolder(settingsTeaser, postOrigin)
    }

    private fun createFordererViewHolder(parent: ViewGroup): HomeFeedDiffViewHolder {
        val fordererTeaser = FordererTeaserView(parent.context).apply {
            bind(fordererTeaserClick, fordererTeaserClosed)
        }
        return HomeFeedDiffViewHolder(fordererTeaser, postOrigin)
    }

    private fun createTeaserFordererXmasViewHolder(parent: ViewGroup): FordererXmasTeaserViewHolder {
        val fordererXmasTeaser = FordererXmasTeaserView(parent.context)
        // Unlike the other teasers, the click callback goes to the holder rather than to the view.
        return FordererXmasTeaserViewHolder(fordererXmasTeaser, postOrigin, fordererTeaserClick)
    }

    private fun createExplorationTilesViewHolder(parent: ViewGroup): ExplorationTilesViewHolder {
        // The view is an empty ComposeView, and both tile callbacks go to the holder.
        val layout = ComposeView(parent.context)
        return ExplorationTilesViewHolder(layout, postOrigin, onExplorationTileClick, onExplorationTileClosed)
    }

    private fun createAdvertisementViewHolder(parent: ViewGroup): HomeFeedDiffViewHolder {
        val layout = AdvertisementCardView(parent.context)
        return AdvertisementDiffViewHolder(layout, postOrigin)
    }

    private fun createEventPollViewHolder(parent: ViewGroup): HomeFeedDiffViewHolder {
        val layout = HomeFeedPollLayout(parent.context)
        return HomeFeedDiffViewHolder(layout, postOrigin)
    }

    private fun createAggregateViewHolder(parent: ViewGroup): HomeFeedAggregatePostsViewHolder {
        // All five business-aggregator callbacks are attached to the view before the holder wraps
        // it.
        val layout = BusinessPostsAggregator(parent.context).apply {
            setAvatarClickListener(onAvatarClick)
            setAuthorClickListener(onAuthorClick)
            setOnPostClickListener(onBusinessAggPostClick)
            setOnRegisterNowClickListener(onRegisterNowClick)
            setOnBusinessAggregatorItemViewListener(onAggregatorItemView)
        }
        return HomeFeedAggregatePostsViewHolder(postOrigin, layout)
    }

    /**
     * Its callback parameters shadow the same-named fields; the only caller passes those fields,
     * so the values are identical.
     */
    private fun createAggregateViewHolderMarketplace(
        parent: ViewGroup,
        onMarketAggregatorTracking: (position: Int) -> Unit,
        onMarketAggregatorItemClick: (category: ContentSubCategory) -> Unit,
        onMarketAggregatorView: () -> Unit,
    ): HomeFeedAggregatePostsMarketplaceViewHolder {
        val layout = AggregatedPostsHolderMarketplaceLayout(parent.context)
        return HomeFeedAggregatePostsMarketplaceViewHolder(postOrigin, layout, onMarketAggregatorTracking, onMarketAggregatorItemClick, onMarketAggregatorView)
    }

    private fun createMarketViewHolder(parent: ViewGroup): HomeFeedDiffViewHolder {
        val layout = MarketLayout(parent.context)
        return HomeFeedDiffViewHolder(layout, postOrigin)
    }

    private fun createEventViewHolder(parent: ViewGroup): HomeFeedDiffViewHolder {
        val layout = HomeFeedEventLayout(parent.context)
        return HomeFeedDiffViewHolder(layout, postOrigin)
    }

    private fun createPostViewHolder(parent: ViewGroup): HomeFeedDiffViewHolder {
        val layout = MessageLayout(parent.context)
        return HomeFeedDiffViewHolder(layout, postOrigin)
    }

    class PostFeedItemCallback : DiffUtil.ItemCallback<HomeFeedItem>() {
        /**
         * Rows are matched by id. Items without a post all get the same orEmpty id, so any two
         * post-less items count as one item whose contents are then compared.
         */
        override fun areItemsTheSame(oldItem: HomeFeedItem, newItem: HomeFeedItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: HomeFeedItem, newItem: HomeFeedItem): Boolean {
            // Different concrete classes never count as equal content, so a row whose id persists
            // but whose item class changes is rebound.
            if (oldItem::class.java != newItem::class.java) return false
            // Aggregated marketplace and business data compare by full equality. Every other item
            // compares only layoutType and post, so two post-less teasers with the same layoutType
            // count as unchanged and are not rebound.
            return when (oldItem) {
                is HomeFeedAggregatedPostsData.Marketplace -> newItem == oldItem
                is HomeFeedAggregatedPostsData.Business -> newItem == oldItem
                else -> oldItem.layoutType == newItem.layoutType && oldItem.post == newItem.post
            }
        }
    }

    /**
     * Reads the differ's current list, so a submitted list whose diff is still running is not yet
     * counted.
     */
    fun isNotEmpty() = differ.currentList.isNotEmpty()
}
