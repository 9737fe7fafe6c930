/*
 * Shows a group's members in a list. Tapping a member opens their profile, and each member's
 * action button offers exclude and a moderator toggle, each behind a confirmation dialog. When the
 * view is bound, the member adapter is wrapped with a footer that holds an invite button. The
 * controller then observes the view model's group, member, back and loading streams and calls
 * fetchGroup with the id from the arguments bundle. Confirmed choices go only to the view model,
 * and the screen changes only through what those observers emit.
 */
package de.jalvarel.app.ui.groups.manage

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.eyeem.recyclerviewtools.adapter.WrapAdapter
import com.squareup.picasso.Picasso
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.databinding.LayoutRecyclerWithHorizontalProgressBinding
import de.jalvarel.app.di.modules.GroupModule
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.list.CustomItemDecoration
import de.jalvarel.app.ui.common.list.ViewHolderActionListener
import de.jalvarel.app.ui.common.views.JalvarelMaterialDialog
import de.jalvarel.app.ui.common.views.customListItems
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.groups.GroupMemberListItemValue
import de.jalvarel.app.ui.groups.invite.GroupInviteController
import de.jalvarel.app.ui.navigation.Navigator
import javax.inject.Inject

class ManageMembersController(bundle: Bundle) :
    BaseViewModelController<ManageMembersViewModel, ManageMembersViewModelFactory, LayoutRecyclerWithHorizontalProgressBinding>(
        bundle
    ) {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var picasso: Picasso

    lateinit var wrapAdapter: WrapAdapter

    lateinit var footer: ManageMembersFooter

    /**
     * Read once at construction, so a bundle without this key makes the controller fail to build.
     * The secondary constructor writes the same "GROUP_ID" key, and the two strings must stay
     * equal.
     */
    private val groupId = args.getString("GROUP_ID")
            ?: throw IllegalStateException("Cannot Start GroupFeedController without passing GROUP ID!!!!")

    constructor(groupId: String) : this(Bundle().apply {
        putString("GROUP_ID", groupId)
    })

    override val viewModelClass: Class<ManageMembersViewModel>
        get() = ManageMembersViewModel::class.java

    override val bindingInflater: (LayoutInflater, ViewGroup) -> LayoutRecyclerWithHorizontalProgressBinding
        get() = { inflater, parent -> LayoutRecyclerWithHorizontalProgressBinding.inflate(inflater, parent, false) }


    /**
     * Built lazily, so picasso is first read only when the adapter is first used. Both listeners
     * do nothing while the controller has no activity.
     */
    val adapter: ManageMemberListAdapter by lazy {
        ManageMemberListAdapter(picasso, object : ViewHolderActionListener<GroupMemberListItemValue> {
            override fun onItemClicked(item: GroupMemberListItemValue) {
                activity?.let {
                    navigator.goToProfile(it, item.id)
                }
            }

            override fun onClickActionButton(item: GroupMemberListItemValue) {
                activity?.let {
                    displayActionDialog(it, item)
                }
            }
        })
    }

    init {
        // Conductor keeps the view while the controller is detached instead of destroying it at
        // that point.
        retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
    }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.setTitle(R.string.menu_manage_members)
    }

    override fun onViewBound(binding: LayoutRecyclerWithHorizontalProgressBinding) {
        val context = binding.root.context

        // Each bind creates a new wrapper and footer but reuses the same lazy adapter. The footer
        // therefore always sits after the member rows.
        wrapAdapter = WrapAdapter(adapter)
        footer = ManageMembersFooter(context)

        footer.button.setOnClickListener { goToGroupInvite() }

        wrapAdapter.addFooter(footer)

        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = wrapAdapter
        binding.recyclerView.addItemDecoration(CustomItemDecoration(context, true, false))

        // Only a non-null title updates the footer text. A null group or title leaves the text
        // already shown.
        viewModel.liveGroup().observe(this, Observer {
            it?.title?.let {
                val string = context.getString(R.string.group_invite_header, it)
                footer.textView.text = string
            }
        })

        // Progress is hidden on every emission, even a null list, which then leaves the current
        // rows in place.
        viewModel.liveMembers().observe(this, Observer { members ->
            hideProgress()
            members?.let {
                adapter.refreshItems(it)
            }
        })

        viewModel.goBackLivedata.observeSingle(this) {
            // Lets the view model close this screen, for example after an action that should leave
            // it.
            router?.handleBack()
        }

        viewModel.liveLoadingData.observeSingle(this) { loading ->
            if (loading) {
                showProgress()
            } else {
                hideProgress()
            }
        }

        viewModel.fetchGroup(groupId)
    }

    private fun goToGroupInvite() {
        router.pushController(
            RouterTransaction.with(GroupInviteController(this.groupId))
                .pushChangeHandler(HorizontalChangeHandler())
                .popChangeHandler(HorizontalChangeHandler())
        )
    }

    /**
     * The tapped index is a position in the list built by getActions. Index 0 is always array
     * entry 0 and leads to exclude. Index 1 is array entry 2 for a moderator and entry 1
     * otherwise. The isModerator branch must match that choice: a moderator's second row is entry
     * 2 and runs requestRemoveMod.
     */
    fun displayActionDialog(context: Context, neighbour: GroupMemberListItemValue) {
        JalvarelMaterialDialog(context)
            .show {
                customListItems(items = getActions(context, neighbour)) { _, index, _ ->

                    when (index) {
                        0 -> {
                            requestExcludeMember(context, neighbour)
                        }
                        1 -> {
                            if (neighbour.isModerator) {
                                requestRemoveMod(context, neighbour)
                            } else {
                                requestMakeMod(context, neighbour)
                            }
                        }
                    }
                }
            }
    }

    internal fun requestMakeMod(context: Context, neighbour: GroupMemberListItemValue) {
        JalvarelMaterialDialog(context)
            .show {
                // The title is formatted with the member's first name. The make-mod, remove-mod
                // and exclude dialogs share this title, message and button pattern.
                title(null, context.getString(R.string.make_mod_member_title, neighbour.neighbourValue.firstName))
                message(R.string.make_mod_member_content)
                cancelable(true)
                positiveButton(R.string.confirm) {
                    // The view model performs the change, and any list update arrives through the
                    // members observer.
                    viewModel.makeMod(neighbour)
                }
                negativeButton(R.string.cancel)
            }
    }

    internal fun requestRemoveMod(context: Context, neighbour: GroupMemberListItemValue) {
        val name = neighbour.neighbourValue.firstName
        JalvarelMaterialDialog(context)
            .show {
                title(null, context.getString(R.string.remove_mod_member_title, name))
                message(R.string.remove_mod_member_content)
                cancelable(true)
                positiveButton(R.string.confirm) {
                    it.dismiss()
                    // The dialog is closed before the request is made. The request's result comes
                    // back through the observers.
                    viewModel.removeMod(neighbour)
                }
                negativeButton(R.string.cancel)
            }
    }

    internal fun requestExcludeMember(context: Context, neighbour: GroupMemberListItemValue) {
        val name = neighbour.neighbourValue.firstName
        JalvarelMaterialDialog(context)
            .show {
                title(null, context.getString(R.string.exclude_member_title, name))
                message(R.string.exclude_member_content)
                cancelable(true)
                positiveButton(R.string.confirm) {
                    it.dismiss()
                    viewModel.excludeMember(neighbour)
                }
                negativeButton(R.string.cancel)
            }
    }

    private fun showProgress() {
        // The binding is nullable, so a call when no view is bound does nothing.
        binding?.layoutProgressHorizontal?.root?.visible()
    }

    private fun hideProgress() {
        binding?.layoutProgressHorizontal?.root?.gone()
    }

    /**
     * Uses two of the three entries of group_member_actions, so the array needs at least three
     * items. The first row is always entry 0. The second row is entry 2 for a moderator and entry
     * 1 for anyone else.
     */
    private fun getActions(context: Context, neighbour: GroupMemberListItemValue) = if (neighbour.isModerator) {
        listOf(
            context.resources.getStringArray(R.array.group_member_actions)[0],
            context.resources.getStringArray(R.array.group_member_actions)[2]
        )
    } else {
        listOf(
            context.resources.getStringArray(R.array.group_member_actions)[0],
            context.resources.getStringArray(R.array.group_member_actions)[1]
        )
    }

    override fun inject(application: App, activity: Activity) {
        // Builds the group component with a new GroupModule and injects navigator and picasso.
        // Both are lateinit, so reading either before this call throws.
        application.authenticatedApiComponent.groupComponent(GroupModule()).inject(this)
    }

}
