/*
 * Holds the list's view holders, one subclass for each row kind, each wrapping its own item view.
 * The adapter passes every row as the general MultiSearchItem. Each bind casts it to the one
 * subtype its holder handles and hands the value, plus any click callback, to the view. The
 * adapter must pair each holder only with items of its matching subtype.
 */
package de.jalvarel.app.ui.search.multiple

import android.view.View
import de.jalvarel.app.R
import de.jalvarel.app.api.model.group.GroupSearchValue
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.PoiListValue
import de.jalvarel.app.ui.base.list.BaseDiffAdapter
import de.jalvarel.app.ui.neighbour.hood.NeighbourListItemView
import de.jalvarel.app.ui.poi.list.PoiListItemView
import de.jalvarel.app.ui.search.groups.GroupSearchItemView
import de.jalvarel.app.ui.search.multiple.MultiSearchItem.MultiSearchSectionTitle.SectionType
import de.jalvarel.app.ui.search.post.SearchPostListItemView

/**
 * Because the class is sealed, every holder kind is declared in this file, so code that switches
 * over the holder types can cover all of them.
 */
sealed class MultiSearchViewHolder(itemView: View) :
    BaseDiffAdapter.ViewHolder<MultiSearchItem>(itemView) {

  class MultiSearchUsersViewHolder(private val view: NeighbourListItemView, private val onItemClick: (NeighbourValue) -> Unit) :
      MultiSearchViewHolder(view) {
    /**
     * The background is set once, when the holder is created, rather than on every bind. Only the
     * four result row holders set it; the title, header and footer holders keep their views' own
     * backgrounds.
     */
    init {
      view.setBackgroundResource(R.color.white2)
    }

    override fun bind(item: MultiSearchItem) {
      // This is a hard cast, so binding any other MultiSearchItem subtype throws
      // ClassCastException.
      val value = (item as MultiSearchItem.MultiSearchUser).value
      view.onBind(value, onItemClick)
    }
  }

  class MultiSearchPoiViewHolder(private val view: PoiListItemView, private val onItemClick: (PoiListValue) -> Unit) :
      MultiSearchViewHolder(view) {
    init {
      view.setBackgroundResource(R.color.white2)
    }

    override fun bind(item: MultiSearchItem) {
      val value = (item as MultiSearchItem.MultiSearchPoi).value
      view.onBind(value, onItemClick)
    }
  }

  /**
   * Unlike the other result rows, this click callback takes a String rather than the whole value
   * object.
   */
  class MultiSearchPostsViewHolder(private val view: SearchPostListItemView, private val onItemClick: (String) -> Unit) :
      MultiSearchViewHolder(view) {
    init {
      view.setBackgroundResource(R.color.white2)
    }

    override fun bind(item: MultiSearchItem) {
      val value = (item as MultiSearchItem.MultiSearchPost).value
      view.onBind(value, onItemClick)
    }
  }

  class MultiSearchGroupViewHolder(private val view: GroupSearchItemView, private val onClick: (GroupSearchValue) -> Unit) :
      MultiSearchViewHolder(view) {
    init {
      view.setBackgroundResource(R.color.white2)
    }

    override fun bind(item: MultiSearchItem) {
      val value = (item as MultiSearchItem.MultiSearchGroup).value
      view.onBind(value, onClick)
    }
  }

  class MultiSearchTitleViewHolder(private val view: MultiSearchTitleView, private val onAllResultsClick: (SectionType) -> Unit) :
      MultiSearchViewHolder(view) {
    override fun bind(item: MultiSearchItem) {
      // The title view re-registers its all-results listener on each bind, so the callback always
      // gets the current item's section type.
      view.onBind(item as MultiSearchItem.MultiSearchSectionTitle, onAllResultsClick)
    }
  }

  class MultiSearchHeaderViewHolder(private val view: MultiSearchHeaderView) : MultiSearchViewHolder(view) {
    override fun bind(item: MultiSearchItem) {
      val values = item as MultiSearchItem.MultiSearchHeader
      // The header shows the query together with its total count.
      view.setTotalResultsText(values.query, values.count)
    }
  }

  class MultiSearchFooterViewHolder(private val view: MultiSearchFooterView) : MultiSearchViewHolder(view) {
    override fun bind(item: MultiSearchItem) {
      // The footer's layout is picked by the item's footerType alone.
      view.setLayout((item as MultiSearchItem.MultiSearchFooter).footerType)
    }
  }
}
