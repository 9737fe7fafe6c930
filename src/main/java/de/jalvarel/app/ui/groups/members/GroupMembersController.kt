/*
 * Shows the members of one group in a vertical list with a horizontal progress bar. The group id
 * comes in through the argument bundle. Once the view is bound, the list is wired to the member
 * adapter, the view model's member stream and back signal are observed, and loading starts. A tap
 * on a row opens that member's profile, and the action button opens a chat through the injected
 * navigator.
 */
package de.jalvarel.app.ui.groups.members

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.LinearLayoutManager

import com.bluelinelabs.conductor.Controller
import com.eyeem.recyclerviewtools.adapter.WrapAdapter
import com.squareup.picasso.Picasso

import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.databinding.LayoutRecyclerWithHorizontalProgressBinding
import de.jalvarel.app.di.modules.GroupModule
import de.jalvarel.app.ui.base.AppBarVisibility
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.common.list.CustomItemDecoration
import de.jalvarel.app.ui.common.list.ViewHolderActionListener
import de.jalvarel.app.ui.groups.GroupMemberListItemValue
import de.jalvarel.app.ui.navigation.Navigator

import javax.inject.Inject

class GroupMembersController : BaseViewModelController<GroupMembersViewModel, GroupMembersViewModelFactory, LayoutRecyclerWithHorizontalProgressBinding> {
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var picasso: Picasso

    override val viewModelClass: Class<GroupMembersViewModel>
        get() = GroupMembersViewModel::class.java

    override val bindingInflater: (LayoutInflater, ViewGroup) -> LayoutRecyclerWithHorizontalProgressBinding
        get() = { inflater, parent -> LayoutRecyclerWithHorizontalProgressBinding.inflate(inflater, parent, false) }

    constructor(groupId: String) : this(Bundle().apply { putString("GROUP_ID", groupId) })
    /**
     * Conductor recreates controllers through this Bundle constructor, so the group id must travel
     * in the bundle and not in a field.
     */
    constructor(bundle: Bundle) : super(bundle)

    override val appBarVisibility: AppBarVisibility
        get() = AppBarVisibility.VISIBLE

    /**
     * Read while the controller is built, so a bundle without "GROUP_ID" fails at once with an
     * exception.
     */
    private val groupId: String = args.getString("GROUP_ID")
        ?: throw IllegalStateException("Cannot Start GroupFeedController without passing GROUP ID!!!!")

    init {
        // Conductor keeps the view while the controller is detached instead of destroying it.
        retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
    }

    /**
     * Assigned in onViewBound, so reading it before the view is bound throws.
     */
    lateinit var wrapAdapter: WrapAdapter

    /**
     * Lazy, so it is first built after injection has set picasso and navigator. Clicks are ignored
     * while the controller has no activity.
     */
    val adapter: GroupMemberListAdapter by lazy {
        GroupMemberListAdapter(picasso, object : ViewHolderActionListener<GroupMemberListItemValue> {
            override fun onItemClicked(item: GroupMemberListItemValue) {
                activity?.let { navigator.goToProfile(it, item.id) }
            }

            override fun onClickActionButton(item: GroupMemberListItemValue) {
                activity?.let { navigator.goToChat(it, item.id) }
            }
        })
    }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.setTitle(R.string.members)
    }

    override fun onViewBound(binding: LayoutRecyclerWithHorizontalProgressBinding) {
        showProgress(binding)
        wrapAdapter = WrapAdapter(adapter)
        val context = binding.root.context
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = wrapAdapter
            addItemDecoration(CustomItemDecoration(context, true, false))
        }

        // Any emission hides the progress bar, even a null one, which leaves the current list
        // unchanged.
        viewModel.liveMembers().observe(this) {
            hideProgress(binding)
            if (it != null) {
                adapter.refreshItems(it)
            }
        }

        // A back signal from the view model is handled by the router like a back press.
        viewModel.goBackLivedata.observeSingle(this) {
            router?.handleBack()
        }

        // Loading starts last, once the list and both observers are in place.
        viewModel.fetchGroup(groupId)
    }

    private fun showProgress(binding: LayoutRecyclerWithHorizontalProgressBinding) {
        binding.layoutProgressHorizontal.root.visible()
    }

    private fun hideProgress(binding: LayoutRecyclerWithHorizontalProgressBinding) {
        binding.layoutProgressHorizontal.root.gone()
    }

    override fun inject(application: App, activity: Activity) {
        // Builds the group component from the authenticated API component; the injected fields are
        // usable only after this call.
        application.authenticatedApiComponent.groupComponent(GroupModule())
            .inject(this)
    }
}
