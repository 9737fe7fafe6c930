/*
 * RecyclerView adapter for a swipe card stack that holds two kinds of cards. Data items are shown
 * as place-recommendation views, and ThankYou items as thank-you cards. The numeric view type
 * chosen in getItemViewType decides which holder onCreateViewHolder builds. onBindViewHolder then
 * casts the item view to match and wires it to listeners stored by setup. setup must run before
 * any binding, because the listeners are lateinit.
 */
package de.jalvarel.app.ui.votepoi

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import de.jalvarel.app.business.model.PoiListValue
import de.jalvarel.app.ui.common.setMargin
import de.jalvarel.app.ui.embedded.EmbeddedPlaceRecommendationView

class CardStackAdapter(
  private val items: MutableList<VotePoiValue> = mutableListOf()
) : RecyclerView.Adapter<CardStackAdapter.VotePoisViewHolder>() {

  private lateinit var picasso: Picasso
  private lateinit var clickListener: (PoiListValue) -> Unit
  private lateinit var reloadMoreListener: () -> Unit
  private lateinit var recommendClickListener: () -> Unit

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VotePoisViewHolder {
    return when (viewType) {
      // View type 0 comes from VotePoiValue.Data in getItemViewType.
      0 -> {
        EmbeddedPlaceRecommendationViewHolder(
          EmbeddedPlaceRecommendationView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setMargin(8, 0, 8, 0)
          }
        )
      }
      // View type 1 comes from VotePoiValue.ThankYou.
      1 -> {
        ThankYouViewHolder(
          ThankYouCardView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setMargin(8, 0, 8, 0)
          }
        )
      }
      else -> {
        throw IllegalArgumentException("Invalid view type")
      }
    }
  }

  override fun onBindViewHolder(holder: VotePoisViewHolder, position: Int) {
    val item = getItem(position)
    if (item is VotePoiValue.Data) {
      (holder.itemView as EmbeddedPlaceRecommendationView).bind(item.data) {
        recommendClickListener()
      }
    } else if (item is VotePoiValue.ThankYou) {
      (holder as ThankYouViewHolder).itemView.let { view ->
        (view as ThankYouCardView).addClickListener {
          reloadMoreListener()
        }
      }
    }
  }

  override fun getItemCount() = items.size

  /**
   * The when needs no else branch, so Data and ThankYou are the only VotePoiValue cases.
   */
  override fun getItemViewType(position: Int) =
    when (getItem(position)) {
      is VotePoiValue.Data -> 0
      is VotePoiValue.ThankYou -> 1
    }

  fun getItem(position: Int): VotePoiValue {
    return items[position]
  }

  /**
   * Replaces the whole list and keeps every ThankYou item but only Data items whose data is not
   * recommended. For example, [Data(recommended), Data(not recommended), ThankYou] becomes
   * [Data(not recommended), ThankYou]. notifyDataSetChanged then redraws every card.
   */
  @SuppressLint("NotifyDataSetChanged")
  fun refreshItems(newItems: List<VotePoiValue>) {
    items.clear()
    items.addAll(
      newItems.filter { votePoisObject ->
        votePoisObject is VotePoiValue.ThankYou ||
          (votePoisObject is VotePoiValue.Data && !votePoisObject.data.isRecommended)
      }
    )
    notifyDataSetChanged()
  }

  /**
   * Must be called before the first bind; reading an unset lateinit listener throws
   * UninitializedPropertyAccessException.
   */
  fun setup(
    picasso: Picasso,
    clickListener: (PoiListValue) -> Unit,
    reloadMoreListener: () -> Unit,
    recommendClickListener: () -> Unit
  ) {
    this.reloadMoreListener = reloadMoreListener
    this.recommendClickListener = recommendClickListener
    this.clickListener = clickListener
    this.picasso = picasso
  }

  companion object {}

  /**
   * Shared holder type, so that onCreateViewHolder can return either card holder.
   */
  open class VotePoisViewHolder(view: View) : RecyclerView.ViewHolder(view)

  class EmbeddedPlaceRecommendationViewHolder(view: EmbeddedPlaceRecommendationView) :
    VotePoisViewHolder(view)

  class ThankYouViewHolder(view: ThankYouCardView) :
    VotePoisViewHolder(view)
}
