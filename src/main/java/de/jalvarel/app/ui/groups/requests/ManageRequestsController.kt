/*
 * Shows the requests of a group as a list framed by a header and footer, and lets the user accept
 * or reject each request or accept all of them. onViewBound builds the views, wraps the lazily
 * created adapter with header and footer, subscribes to the view model's live data and only then
 * calls load with the group id. Row taps open a profile, the row action button opens an accept or
 * reject dialog, and the footer shows either accept-all or invite depending on whether the list is
 * empty.
 */
package de.jalvarel.app.ui.groups.requests

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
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
import de.jalvarel.app.ui.common.list.CustomItemDecoration
import de.jalvarel.app.ui.common.list.ViewHolderActionListener
import de.jalvarel.app.ui.common.views.JalvarelMaterialDialog
import de.jalvarel.app.ui.common.views.customListItems
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.groups.GroupMemberListItemValue
import de.jalvarel.app.ui.groups.invite.GroupInviteController
import de.jalvarel.app.ui.navigation.Navigator
import javax.inject.Inject

class ManageRequestsController(bundle: Bundle) :
    BaseViewModelController<ManageRequestsViewModel, ManageRequestsViewModelFactory, LayoutRecyclerWithHorizontalProgressBinding>(
        bundle
    ) {
    /**
     * Read once at construction; a bundle without this key throws, so instances come from the
     * String constructor below or from a bundle that carries the key.
     */
    private val groupId: String = bundle.getString(GROUP_ID)
        ?: throw IllegalStateException("Cannot Start GroupFeedController without passing GROUP ID!!!!")

    /**
     * Set by inject; the row click listener uses it to open a profile.
     */
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var picasso: Picasso

    /**
     * Assigned in onViewBound together with footer and header; reading any of them earlier throws.
     */
    lateinit var wrapAdapter: WrapAdapter
    /**
     * Built on first access in onViewBound, so picasso must already be injected by then. The
     * callbacks go through activity, which is null while detached, so taps then do nothing.
     */
    val adapter by lazy {
        ManageRequestsListAdapter(
            picasso,
            object : ViewHolderActionListener<GroupMemberListItemValue> {
                override fun onItemClicked(item: GroupMemberListItemValue) {
                    activity?.let { navigator.goToProfile(it, item.id) }
                }

                override fun onClickActionButton(item: GroupMemberListItemValue) {
                    activity?.let { displayClickActionDialog(it, item) }
                }
            }
        )
    }

    lateinit var footer: ManageRequestsFooter
    lateinit var header: ManageRequestsHeader

    override val viewModelClass = ManageRequestsViewModel::class.java

    companion object {
        private const val GROUP_ID = "GROUP_ID"
    }

    /**
     * Stores the id under GROUP_ID so the bundle constructor can restore it when the controller is
     * recreated.
     */
    constructor(groupId: String) : this(Bundle().apply { putString(GROUP_ID, groupId) })

    init {
        // Keeps the view when the controller is detached instead of destroying it.
        setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup) -> LayoutRecyclerWithHorizontalProgressBinding =
        { inflater, parent ->
            LayoutRecyclerWithHorizontalProgressBinding.inflate(
                inflater,
                parent,
                false
            )
        }

    override fun inject(application: App, activity: Activity) {
        application.authenticatedApiComponent
            .groupComponent(GroupModule())
            .inject(this)
    }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        supportActionBar.run {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.open_requests_group)
        }
    }

    override fun onViewBound(binding: LayoutRecyclerWithHorizontalProgressBinding) {
        with(binding) {
            val context = root.context
            footer = ManageRequestsFooter(context)
            header = ManageRequestsHeader(context)

            footer.acceptAll.setOnClickListener { viewModel.acceptAll() }

            footer.inviteButton.setOnClickListener {
                goToGroupInvite()
            }

            // The header sits before the request rows and the footer after them, so both scroll
            // with the list.
            wrapAdapter = WrapAdapter(adapter)
            wrapAdapter.addHeader(header)
            wrapAdapter.addFooter(footer)

            recyclerView.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)

            recyclerView.adapter = wrapAdapter

            recyclerView.addItemDecoration(CustomItemDecoration(context, true, false))

            // A null list is ignored, leaving the old rows and buttons as they were. Otherwise
            // exactly one footer button shows: with 0 requests only invite is visible, with 3 only
            // accept-all.
            viewModel.liveRequests().observe(this@ManageRequestsController) {
                it?.let { neighbours ->
                    adapter.refreshItems(neighbours)
                    footer.inviteButton.visibleOrGone(neighbours.isEmpty())
                    footer.acceptAll.visibleOrGone(neighbours.isNotEmpty())
                }
            }

            // Shows or hides the horizontal progress bar according to the emitted flag.
            viewModel.liveRefreshData.observeSingle(this@ManageRequestsController) {
                layoutProgressHorizontal.root.visibleOrGone(it)
            }

            // The header gets its title only once the group and its title are non-null.
            viewModel.liveGroup().observe(this@ManageRequestsController) {
                it?.title?.let { title ->
                    header.setTitle(context.getString(R.string.header_manage_requests, title))
                }
            }

            // Closes this screen through the router when the view model signals it.
            viewModel.goBackLivedata.observeSingle(this@ManageRequestsController) {
                router?.handleBack()
            }

            // Called last so the observers above are in place before loading starts.
            viewModel.load(groupId)
        }
    }

    /**
     * Pushes the invite screen for the same group, sliding horizontally on both push and pop.
     */
    private fun goToGroupInvite() {
        router.pushController(
            with(GroupInviteController(groupId)) {
                RouterTransaction.with(this)
                    .pushChangeHandler(HorizontalChangeHandler())
                    .popChangeHandler(HorizontalChangeHandler())
            }
        )
    }

    internal fun displayClickActionDialog(context: Context, neighbour: GroupMemberListItemValue) {
        JalvarelMaterialDialog(context).show {
            // index 0 accepts the request, index 1 asks for confirmation before rejecting
            customListItems(R.array.group_request_actions) { _, i, _ ->
                when (i) {
                    // Accepting takes effect at once, without confirmation.
                    0 -> viewModel.accept(neighbour)
                    1 -> {
                        // A second dialog names the person; reject runs only on confirm, while
                        // cancel, back or an outside tap leave the request untouched.
                        JalvarelMaterialDialog(context).show {
                            title(
                                text = context.getString(
                                    R.string.user_reject,
                                    neighbour.neighbourValue.firstName
                                )
                            )
                            message(R.string.user_reject_content)
                            cancelable(true)
                            positiveButton(R.string.confirm) {
                                viewModel.reject(neighbour)
                            }
                            negativeButton(R.string.cancel)
                        }
                    }
                }
            }
        }
    }
}
