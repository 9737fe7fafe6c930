/*
 * Shows the subcategory menu for the main category chosen earlier, with a matching title and one
 * row per subcategory. While the controller is at least STARTED, it collects the view model's
 * subcategory flow and rebuilds the rows on every emission. Tapping a row stores that subcategory
 * in the view model. The soft keyboard is hidden whenever the view attaches.
 */
package de.jalvarel.app.ui.contentcreator.category

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import de.jalvarel.app.R
import de.jalvarel.app.business.model.ContentCategory
import de.jalvarel.app.databinding.LayoutPublishMenuBinding
import de.jalvarel.app.ui.base.BaseController
import de.jalvarel.app.ui.common.KeyboardUtils
import de.jalvarel.app.ui.common.context
import de.jalvarel.app.ui.contentcreator.ContentCreatorActivity
import de.jalvarel.app.ui.contentcreator.ContentCreatorViewModel
import kotlinx.coroutines.launch

class CcSubCategoryMenuController : BaseController<LayoutPublishMenuBinding>(Bundle()) {

    val viewModel: ContentCreatorViewModel
        get() = (activity as ContentCreatorActivity).viewModel

    override fun onViewBound(binding: LayoutPublishMenuBinding) {
        lifecycleScope.launch {
            // This block restarts each time the lifecycle reaches STARTED and is cancelled below
            // that state, so the title is set again and collection resumes when the screen
            // returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                binding.publishMenuTitle.setText(
                    when (viewModel.uiState.value.mainCategory) {
                        ContentCategory.CATEGORY_OFFER -> R.string.what_would_you_like_to_offer
                        ContentCategory.CATEGORY_SEARCH -> R.string.what_would_you_like_to_search_for
                        ContentCategory.CATEGORY_RECOMMEND -> R.string.what_would_you_like_to_recommend
                        ContentCategory.CATEGORY_MESSAGE -> R.string.what_do_you_want_to_share
                        ContentCategory.CATEGORY_EVENT_POLL -> throw IllegalStateException("Events should be opened in separate activity")
                    }
                )
                // Each emission clears the container first so rows never pile up; an empty list
                // leaves the menu with no rows.
                viewModel.subCategories.collect { items ->
                    binding.publishMenuContainer.removeAllViews()
                    // The check index != lastIndex gives every row except the last a divider. For
                    // three items, rows 0 and 1 get one and row 2 does not.
                    items.forEachIndexed { index, s ->
                        binding.publishMenuContainer.addView(
                            CcMenuItemView.create(
                                binding.context(), s.nameRes(), s.iconRes(), index != items.lastIndex
                            ).onClickListener {
                                viewModel.setSelectedSubcategory(s)
                            }
                        )
                    }
                }
            }
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        activity?.let {
            KeyboardUtils.hideSoftKeyboard(it)
        }
    }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        supportActionBar.title = context.getString(R.string.create_article)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup) =
        LayoutPublishMenuBinding.inflate(layoutInflater, container, false)
}
