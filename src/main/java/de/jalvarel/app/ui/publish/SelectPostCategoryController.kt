/*
 * Shows the post categories under one main content category and reports the one the user taps. The
 * main category travels in the args bundle. When the view is bound, the view model loads
 * categories for the resolved locale, and its live data fills a plain text list. A tap passes the
 * chosen id to a CcDetailsController target and pops this screen. Otherwise the id goes to the
 * hosting ControllerHostActivity.
 */
package de.jalvarel.app.ui.publish

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.ActionBar
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.model.ContentCategory
import de.jalvarel.app.databinding.ControllerListViewBinding
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController
import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity
import de.jalvarel.app.ui.common.i18n.resolveLocale
import de.jalvarel.app.ui.contentcreator.details.CcDetailsController

class SelectPostCategoryController(bundle: Bundle) :
    BaseViewModelController<PostCategoryViewModel, PostCategoryViewModelFactory, ControllerListViewBinding>(bundle) {

    /**
     * Stores the category in the bundle so that mainCategoryId can read it back from args.
     */
    constructor(mainCategoryId: ContentCategory) : this(
        Bundle().apply {
            putParcelable(EXTRA_MAIN_CAT_ID, mainCategoryId)
        }
    )

    override val bindingInflater: (inflater: LayoutInflater, container: ViewGroup) -> ControllerListViewBinding =
        { inflater, parent -> ControllerListViewBinding.inflate(inflater, parent, false) }

    override val viewModelClass = PostCategoryViewModel::class.java

    /**
     * Read from args on every access. Throws a NullPointerException when the entry is missing or
     * is not a ContentCategory.
     */
    private val mainCategoryId: ContentCategory
        get() = (args.getParcelable<Parcelable>(EXTRA_MAIN_CAT_ID) as? ContentCategory)!!

    override fun inject(application: App, activity: Activity) {
        application.authenticatedApiComponent.inject(this)
    }

    override fun onViewBound(binding: ControllerListViewBinding) {
        // Loading starts before observing. Because the result is held in live data, a list that
        // arrives first is still delivered once the observer attaches.
        viewModel.loadCategories(resolveLocale(), mainCategoryId)

        viewModel.liveData().observe(this) { list ->
            if (list.isNotEmpty()) {
                populateList(binding, list)
            }
        }
    }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        supportActionBar.apply {
            setTitle(R.string.select_category)

            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun populateList(binding: ControllerListViewBinding, list: List<PostCategory>) {
        // The adapter shows titles in list order, so a clicked position indexes the same list to
        // find the id.
        binding.listView.adapter = ArrayAdapter(
            binding.root.context,
            R.layout.item_simple_text,
            list.map { it.title }
        )

        binding.listView.setOnItemClickListener { _, _, i, _ ->
            val id = list[i].id
            (targetController as? CcDetailsController)?.apply {
                setSelectedCategory(id)

                // Returns whenever a router is present, since the check is on the router and not
                // on the pop result. Only a null router lets the id also reach the host activity.
                if (this@SelectPostCategoryController.router?.popController(this@SelectPostCategoryController) != null) {
                    return@setOnItemClickListener
                }
            }
            (activity as? ControllerHostActivity)?.setResultForPostCategory(id)
        }
    }

    companion object {
        private const val EXTRA_MAIN_CAT_ID = "EXTRA_MAIN_CAT_ID"
    }
}
