/*
 * Drives a RecyclerView feed of posts and ads from one list held by an AsyncListDiffer.
 * getItemViewType maps each item to an integer type. onCreateViewHolder turns that type into a
 * layout inside a PostValueViewHolder or PostAdViewHolder, and the inherited onBindViewHolder
 * hands the item to it. The holders' casts only hold because both mappings agree. The constructor
 * settings choose brief or home-feed layouts for events and polls, and postOrigin goes to every
 * post holder.
 */
package de.jalvarel.app.ui.base.feed

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import de.jalvarel.app.business.model.PostAdItem
import de.jalvarel.app.business.model.PostItem
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.ui.advertisement.AdvertisementFlatView
import de.jalvarel.app.ui.base.list.BaseDiffAdapter
import de.jalvarel.app.ui.post.MessageLayout
import de.jalvarel.app.ui.post.PostOrigin
import de.jalvarel.app.ui.post.PostViewType
import de.jalvarel.app.ui.post.event.BriefEventLayout
import de.jalvarel.app.ui.post.event.HomeFeedEventLayout
import de.jalvarel.app.ui.post.market.MarketLayout
import de.jalvarel.app.ui.post.poll.BriefPollLayout
import de.jalvarel.app.ui.post.poll.HomeFeedPollLayout

class PostFeedDiffAdapter(
    private val eventViewType: PostViewType = PostViewType.HOME_FEED,
    private val pollViewType: PostViewType = PostViewType.HOME_FEED,
    private val postOrigin: PostOrigin
) : BaseDiffAdapter<PostItem, PostItemViewHolder>(
    PostFeedItemCallback()
) {

    /**
     * Timestamp of the last post in the list, skipping ads; posts at 500 then 700 followed by an
     * ad give 700, while an empty or ads-only list gives 0.
     */
    val lastItemTimeStamp: Long
        get() {
            val itemList = differ.currentList
            return if (itemList.isNotEmpty()) {
                itemList.filterIsInstance<PostValue>().lastOrNull()?.updatedTimestamp ?: 0
            } else {
                0
            }
        }

    /**
     * This form of AsyncListDiffer computes diffs off the main thread and then applies the
     * resulting inserts, moves and changes to this adapter.
     */
    override fun createAsyncDiffer(callback: DiffUtil.ItemCallback<PostItem>): AsyncListDiffer<PostItem> {
        return AsyncListDiffer(this, callback)
    }

    // View types come from PostValue.layoutType; 1012 is used for ads
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostItemViewHolder {
        return when (viewType) {
            1 -> PostValueViewHolder(MessageLayout(parent.context), postOrigin)
            // Events and polls each get one layout family for the whole adapter, picked by the
            // constructor settings.
            2 ->
                when (eventViewType) {
                    PostViewType.BRIEF -> PostValueViewHolder(BriefEventLayout(parent.context), postOrigin)
                    PostViewType.HOME_FEED -> PostValueViewHolder(HomeFeedEventLayout(parent.context), postOrigin)
                }
            13 ->
                when (pollViewType) {
                    PostViewType.BRIEF -> PostValueViewHolder(BriefPollLayout(parent.context), postOrigin)
                    PostViewType.HOME_FEED -> PostValueViewHolder(HomeFeedPollLayout(parent.context), postOrigin)
                }
            14 -> PostValueViewHolder(MarketLayout(parent.context), postOrigin)
            1010 -> PostValueViewHolder(MessageLayout(parent.context), postOrigin)
            // A PostValue with layoutType 1012 would get this holder and fail its PostAdItem cast.
            1012 -> PostAdViewHolder(AdvertisementFlatView(parent.context))
            else -> throw IllegalArgumentException("Unknown Post view type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (val item = differ.currentList[position]) {
            is PostAdItem -> 1012
            is PostValue -> item.layoutType
        }
    }

    class PostFeedItemCallback : DiffUtil.ItemCallback<PostItem>() {
        override fun areItemsTheSame(oldItem: PostItem, newItem: PostItem): Boolean {
            return oldItem.areItemsTheSame(newItem)
        }

        override fun areContentsTheSame(oldItem: PostItem, newItem: PostItem): Boolean {
            return oldItem.areContentsTheSame(newItem)
        }
    }
}
