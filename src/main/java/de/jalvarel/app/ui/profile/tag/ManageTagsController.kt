/*
 * Lets the user edit tags grouped by tag context, as either interests or offers depending on a
 * bundle flag. The bundle's tags go to the view model once. Each emitted screen map is drawn as
 * one ContextTagView per context, and a change in any view gathers the tags from all views back
 * into the view model. The state stream drives the loading overlay and, by rebuilding the menu,
 * the publish item's enabled flag. A saved profile is handed to a ProfileResult target before this
 * controller pops itself.
 */
package de.jalvarel.app.ui.profile.tag

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.ActionBar
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.model.TagWithContext
import de.jalvarel.app.databinding.ControllerManageTagsBinding
import de.jalvarel.app.ui.base.AppBarVisibility
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController
import de.jalvarel.app.ui.common.children
import de.jalvarel.app.ui.common.getSoftInputMode
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.profile.edit.partner.search.ProfileResult

class ManageTagsController(bundle: Bundle) :
    BaseViewModelController<ManageTagsViewModel, ManageTagsViewModelFactory, ControllerManageTagsBinding>(
        bundle
    ) {

    /**
     * Window soft input mode recorded on the first attach, null before that, and put back on every
     * detach.
     */
    private var softInputOriginalMode: Int? = null

    /**
     * Set once the view model has received the bundle's tags, so a recreated view keeps its edits.
     */
    private var initialDataSet = false
    init {
        setHasOptionsMenu(true)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup) -> ControllerManageTagsBinding =
        { inflater, parent -> ControllerManageTagsBinding.inflate(inflater, parent, false) }

    /**
     * Packs the flag and tags into the bundle; tags default to an empty list, so getTags still
     * finds a list rather than throwing.
     */
    constructor(
        isInterest: Boolean,
        tags: List<TagWithContext> = emptyList()
    ) : this(
        Bundle().apply {
            putParcelableArrayList(
                EXTRA_TAGS,
                ArrayList(tags)
            )
            putBoolean(
                EXTRA_IS_INTEREST,
                isInterest
            )
        }
    )

    /**
     * Throws when the bundle holds no list under EXTRA_TAGS.
     */
    private fun getTags(): List<TagWithContext> =
        args.getParcelableArrayList<TagWithContext>(EXTRA_TAGS)
            ?: throw IllegalStateException("in ManageTagsController without Tags")

    internal fun isInterest(): Boolean {
        return args.getBoolean(EXTRA_IS_INTEREST)
    }

    override val bottomBarVisibility: AppBarVisibility
        get() = AppBarVisibility.HIDDEN

    override fun onDetach(view: View) {
        super.onDetach(view)
        softInputOriginalMode?.let { activity?.window?.setSoftInputMode(it) }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Recorded only once, so a second attach does not store the adjust-resize mode set below
        // as the original.
        if (softInputOriginalMode == null) {
            softInputOriginalMode = activity?.window?.getSoftInputMode()
        }
        // Posted to the view's queue, so the mode is applied after this attach call returns.
        view.post {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun setupSupportActionBar(
        supportActionBar: ActionBar,
        context: Context
    ) {
        supportActionBar.setHomeAsUpIndicator(R.drawable.ic_close_black_24dp)
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.title = context.getString(if (isInterest()) R.string.your_interests else R.string.title_offers_you)
    }

    override fun inject(application: App, activity: Activity) {
        application.authenticatedApiComponent.inject(this)
    }

    override fun onViewBound(binding: ControllerManageTagsBinding) {
        if (!initialDataSet) {
            viewModel.setInitialData(
                isInterest(),
                getTags()
            )
            initialDataSet = true
        }

        // The container is cleared and rebuilt on every emission. A key mapped to null gets a
        // default ContextTagItemData.
        viewModel.liveScreenData.observe(this) { map ->
            binding.container.removeAllViews()
            map.keys.forEach {
                val data = map[it] ?: ContextTagItemData()

                val itemView = ContextTagView(binding.root.context)
                // Any edit in one view collects the tags of every view, not just the changed one.
                itemView.setup(isInterest(), it, data) {
                    collectUserTags(binding)
                }
                binding.container.addView(itemView)
            }
        }
        // Invalidating the menu re-runs onCreateOptionsMenu, so the publish item follows the
        // current save state.
        viewModel.liveStateData.observe(this) { state ->
            activity?.invalidateOptionsMenu()
            binding.progress.root.visibleOrGone(state.isLoading)
        }

        // Pops only when a target controller exists; a target that is not a ProfileResult gets no
        // profile but is still popped.
        viewModel.liveProfile.observe(this) { profile ->
            targetController?.let { target ->
                (target as? ProfileResult)?.setProfile(profile)
                router.popController(this)
            }
        }
    }

    // Collects the user tags of every tag view, keyed by tag context, and passes them to the view model
    fun collectUserTags(binding: ControllerManageTagsBinding) {
        // If two views share a tag context, toMap keeps the later view's tags.
        val configMap = binding.container.children()
            .filterIsInstance<ContextTagView>()
            .map { view ->
                view.tagContext to view.userTags
            }.toMap()
        viewModel.setData(configMap)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        super.onCreateOptionsMenu(
            menu,
            inflater
        )
        inflater.inflate(R.menu.menu_content_creator_edit, menu)
        // The enabled flag is read only when the menu is built, so it changes only when the menu
        // is invalidated.
        menu.findItem(R.id.action_publish).setEnabled(viewModel.isSaveEnabled())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.getItemId()) {
        R.id.action_publish -> {
            // The outcome returns through liveProfile, which passes the profile on and closes the
            // screen.
            viewModel.save()
            true
        }

        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    override val viewModelClass: Class<ManageTagsViewModel>
        get() = ManageTagsViewModel::class.java

    companion object {

        private const val EXTRA_IS_INTEREST = "EXTRA_IS_INTEREST"
        private const val EXTRA_TAGS = "EXTRA_TAGS"
    }
}
