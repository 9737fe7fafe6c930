/*
 * Builds the main category menu by filling the layout's six fixed cards, one for each category
 * item held by the activity's view model. Cards are used in layout order, so the first item goes
 * to publishOption1, the second to publishOption2, and so on. Tapping a card passes its item to
 * the view model as the selected main category.
 */
package de.jalvarel.app.ui.contentcreator.category

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import de.jalvarel.app.R
import de.jalvarel.app.business.firebase.ContentCreatorVariant
import de.jalvarel.app.databinding.LayoutPublishContentMenuBinding
import de.jalvarel.app.ui.base.BaseController
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.contentcreator.ContentCreatorActivity
import de.jalvarel.app.ui.contentcreator.ContentCreatorComponentProvider
import de.jalvarel.app.ui.contentcreator.ContentCreatorViewModel

class CcCategoryMenuController(bundle: Bundle) : BaseController<LayoutPublishContentMenuBinding>(bundle) {

    constructor() : this(Bundle())

    /**
     * This reads the hosting activity on every access, so the controller works only inside
     * ContentCreatorActivity; any other host causes a ClassCastException.
     */
    private val viewModel: ContentCreatorViewModel
        get() = (activity as ContentCreatorActivity).viewModel

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        supportActionBar.title = context.getString(R.string.create_article)
    }

    override fun onViewBound(binding: LayoutPublishContentMenuBinding) {
        val publishMenuItems = ArrayDeque(
            listOf(
                binding.publishOption1, binding.publishOption2,
                binding.publishOption3, binding.publishOption4,
                binding.publishOption5, binding.publishOption6
            )
        )
        (activity as ContentCreatorComponentProvider).component.inject(this)
        // Each item takes one card through removeFirst. A seventh item would throw
        // NoSuchElementException because the deque holds only six. Cards left over are not touched
        // here.
        viewModel.categoryItems.value.forEach { categoryItem ->
            initMenuItem(publishMenuItems.removeFirst(), categoryItem.messageRes, categoryItem.iconRes) {
                viewModel.setSelectedMainCategoryItem(categoryItem)
            }
        }
    }

    private fun initMenuItem(ccCategoryCardView: CcCategoryCardView, titleResId: Int, iconResId: Int, onClickListener: () -> Unit) {
        // The minimum title line count is 2 for the two six-post-type variants and 1 for every
        // other variant.
        ccCategoryCardView.populateView(
            titleResId, iconResId,
            if (viewModel.contentCreatorVariant in
                listOf(ContentCreatorVariant.SIX_POST_TYPES_WO_SUBTYPES, ContentCreatorVariant.SIX_POST_TYPES_PARTLY_W_SUBTYPES)
            ) 2 else 1
        )
        ccCategoryCardView.setOnClickListener {
            onClickListener.invoke()
        }
        ccCategoryCardView.visible()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup) =
        LayoutPublishContentMenuBinding.inflate(layoutInflater, container, false)
}
