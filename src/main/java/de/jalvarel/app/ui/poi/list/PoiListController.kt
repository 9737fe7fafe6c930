/*
 * Shows a paginated list of places that the user narrows through a filter dialog and a sort
 * dialog. The state lives in recommendedByMe, selectedTier2, selectedTier2Label and selectedSort.
 * Every dialog choice updates that state, recolours the toolbar icons through formatFilterSort,
 * then calls refresh to send the rebuilt PoiFilter to the view model. Subclasses supply the
 * category keys and labels, the adapter and the empty-result footer content. handleUpdate patches
 * muted and recommendation items in the adapter and re-runs the query when a place is created.
 */
package de.jalvarel.app.ui.poi.list

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import de.jalvarel.app.R
import de.jalvarel.app.business.PoiListSort
import de.jalvarel.app.business.model.PoiListValue
import de.jalvarel.app.business.paginated.PoiFilter
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.databinding.LayoutPlacesListBinding
import de.jalvarel.app.ui.base.paginated.BasePaginatedController
import de.jalvarel.app.ui.base.paginated.BasePaginatedViewModel
import de.jalvarel.app.ui.base.paginated.PaginatedFooter
import de.jalvarel.app.ui.base.paginated.PaginatedViewModel
import de.jalvarel.app.ui.common.list.CustomItemDecoration
import de.jalvarel.app.ui.common.progress.HorizontalIndeterminateProgress
import de.jalvarel.app.ui.common.setDrawableColor
import de.jalvarel.app.ui.common.views.JalvarelMaterialDialog

abstract class PoiListController<VMF : ViewModelProvider.NewInstanceFactory>(bundle: Bundle, query: String) :
    BasePaginatedController<VMF, PoiListValue, LayoutPlacesListBinding>(bundle, query = query) {

    private var recommendedByMe: Boolean? = null
    /**
     * Always set together with selectedTier2 from the same dialog index, so the label matches the
     * key.
     */
    private var selectedTier2Label: String? = null
    /**
     * Starts from the "FILTER" argument, so the list can open already filtered to one tier-2
     * category.
     */
    private var selectedTier2 = getArgs().getString("FILTER")
    private var selectedSort: PoiListSort = DEFAULT_SORTING

    override val bindingInflater: (LayoutInflater, ViewGroup) -> LayoutPlacesListBinding =
            { inflater, parent -> LayoutPlacesListBinding.inflate(inflater, parent, false) }

    override val diffAdapter: PoiListItemAdapter
        get() = adapter

    override fun progress(binding: LayoutPlacesListBinding): HorizontalIndeterminateProgress =
            binding.layoutProgressHorizontal.progress

    /**
     * Built fresh on each read, so it always reflects the current sort and filter fields.
     */
    override val filter: Any
        get() = PoiFilter(selectedSort, selectedTier2,
            recommendedByMe = recommendedByMe)

    /**
     * The cast throws ClassCastException if the view model is not a PaginatedViewModel.
     */
    private fun refresh() {
        (viewModel as PaginatedViewModel<*>).newFilter(filter)
    }

    override fun recyclerView(binding: LayoutPlacesListBinding): RecyclerView =
            binding.placesRv

    /**
     * The subclass fills the new footer through createEmptyResultView before it is returned.
     */
    override fun paginatedFooter(binding: LayoutPlacesListBinding): PaginatedFooter =
            PoiListFooter(binding.root.context).also { createEmptyResultView(it) }

    abstract fun filterCategories(context: Context): List<String>
    abstract fun filterCategoriesLabels(context: Context): List<String>
    abstract fun createEmptyResultView(view: PoiListFooter)
    abstract val adapter: PoiListItemAdapter

    override fun onViewBound(binding: LayoutPlacesListBinding) {
        super.onViewBound(binding)

        binding.filtersContainer.setOnClickListener { showFilterMenu(binding) }
        binding.sortContainer.setOnClickListener {
            // The sort dialog only reports the chosen value; this controller stores it, recolours
            // the icons and reloads.
            Companion.showSortMenu(binding.root.context, selectedSort) {
                selectedSort = it
                formatFilterSort(binding)
                refresh()
            }
        }
        binding.placesRv.addItemDecoration(CustomItemDecoration(binding.root.context, true, false))
        // Colours the icons once at bind time, so a filter taken from the "FILTER" argument shows
        // as active before any dialog is opened.
        formatFilterSort(binding)
        (viewModel as BasePaginatedViewModel).relayUpdates()
    }

    override fun handleUpdate(postUpdate: PostUpdate) {
        // Mute and recommendation changes are patched in place by the adapter; a newly created
        // place needs a full reload; other updates are ignored.
        when (postUpdate) {
            is PostUpdate.MutedPlace ->
                adapter.updateMutedStatus(postUpdate.embeddedPlaceId, postUpdate.isMuted)
            is PostUpdate.Recommendation -> adapter.updateRecommendation(postUpdate.embeddedPlaceId,
                    postUpdate.isRecommended, postUpdate.count)
            is PostUpdate.PlaceCreated -> refreshCurrentQuery()
            else -> {}
        }
    }

    @SuppressLint("CheckResult")
    private fun showFilterMenu(binding: LayoutPlacesListBinding) {
        activity?.run {
            val tier2Labels = filterCategoriesLabels(this)
            val tier2Keys = filterCategories(this)
            // Dialog positions are fixed: 0 is show all, 1 is my recommendations, and 2 onward map
            // to tier-2 labels. Labels and keys must share order and length for the offset below
            // to line up.
            val options = mutableListOf(this.getString(R.string.show_all),
                    this.getString(R.string.show_my_recommendations)
            )
            options.addAll(tier2Labels)

            JalvarelMaterialDialog(this).show {
                title(R.string.filter_by)
                negativeButton(android.R.string.cancel)
                // With waitForPositiveButton false, the callback runs on the tap itself, so a
                // choice applies without a confirm button.
                listItemsSingleChoice(items = options,
                    initialSelection = categoriesSelectedIndex(tier2Keys),
                    waitForPositiveButton = false
                ) { dialog, index, _ ->
                    when (index) {
                        0 -> {
                            // show all
                            recommendedByMe = null
                            selectedTier2 = null
                            selectedTier2Label = null
                        }
                        1 -> {
                            // show my recommendations
                            recommendedByMe = true
                            selectedTier2 = null
                            selectedTier2Label = null
                        }
                        else -> {
                            // Removes the two fixed entries, e.g. index 4 selects tier2Keys[2] and
                            // tier2Labels[2].
                            val tier2Index = index - 2
                            if (index >= 2 && tier2Index < tier2Keys.size) {
                                recommendedByMe = null
                                selectedTier2 = tier2Keys[tier2Index]
                                selectedTier2Label = tier2Labels[tier2Index]
                            } else {
                                // An index past the key list falls back to the same state as show
                                // all.
                                recommendedByMe = null
                                selectedTier2 = null
                                selectedTier2Label = null
                            }
                        }
                    }
                    // State is changed first, so both the icon colours and the new filter read the
                    // updated values.
                    formatFilterSort(binding)
                    refresh()
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * Reverse of the dialog mapping. For example, a selectedTier2 at keys index 1 gives 3. A key
     * missing from the current list gives 0, as if nothing were filtered.
     */
    private fun categoriesSelectedIndex(tier2Keys: List<String>): Int =
            when {
                recommendedByMe == null && selectedTier2 == null -> 0
                recommendedByMe == true && selectedTier2 == null -> 1
                tier2Keys.contains(selectedTier2) -> tier2Keys.indexOf(selectedTier2) + 2
                else -> 0
            }

    /**
     * An icon turns green when its choice differs from the default at index 0, and grey otherwise.
     */
    fun formatFilterSort(binding: LayoutPlacesListBinding) {
        val context = binding.root.context
        val colorActive = context.getColor(R.color.green2)
        val colorInactive = context.getColor(R.color.black4)
        val isSort = sortSelectedIndex(selectedSort) != 0
        // The keys are reloaded from the subclass here, so the icon state matches the same list
        // the dialog uses.
        val isFilter = categoriesSelectedIndex(filterCategories(context)) != 0

        binding.apply {
            if (isSort) {
                iconSort.setTextColor(colorActive)
                iconSort.setDrawableColor(colorActive)
            } else {
                iconSort.setTextColor(colorInactive)
                iconSort.setDrawableColor(colorInactive)
            }
            if (isFilter) {
                iconFilter.setTextColor(colorActive)
                iconFilter.setDrawableColor(colorActive)
            } else {
                iconFilter.setTextColor(colorInactive)
                iconFilter.setDrawableColor(colorInactive)
            }
        }
    }

    companion object {

        private val DEFAULT_SORTING = PoiListSort.SORT_RECOMMENDATIONS_DESC

        /**
         * Maps a sort to its dialog position, in the same order as the options in showSortMenu.
         * Any other PoiListSort value throws.
         */
        fun sortSelectedIndex(selectedSort: PoiListSort): Int =
                when (selectedSort) {
                    PoiListSort.SORT_RECOMMENDATIONS_DESC -> 0
                    PoiListSort.SORT_TITLE_ASC -> 1
                    PoiListSort.SORT_DATE_ADDED_DESC -> 2
                    else -> throw IllegalArgumentException("Illegal input for sort")
                }

        @SuppressLint("CheckResult")
        fun showSortMenu(context: Context, selectedSort: PoiListSort, sortListener: (PoiListSort) -> Unit) {
            val options = listOf(
                context.getString(R.string.show_highest_recommendation_first),
                context.getString(R.string.sort_alphabetically),
                context.getString(R.string.show_newest_first)
            )

            JalvarelMaterialDialog(context).show {
                title(R.string.sort_by)
                negativeButton(android.R.string.cancel)
                // Pre-selects the current sort; an unsupported sort throws before the dialog
                // opens.
                listItemsSingleChoice(items = options, initialSelection = sortSelectedIndex(selectedSort),
                    waitForPositiveButton = false
                ) { dialog, index, _ ->
                    sortListener.invoke(
                        when (index) {
                            0 -> PoiListSort.SORT_RECOMMENDATIONS_DESC
                            1 -> PoiListSort.SORT_TITLE_ASC
                            2 -> PoiListSort.SORT_DATE_ADDED_DESC
                            else -> throw IllegalArgumentException("Illegal input for sort")
                        }
                    )
                    dialog.dismiss()
                }
            }
        }
    }
}
