/*
 * Shows a search-only, paginated list of neighbours so the user can pick a partner, using the
 * hooks of the shared paginated controller base to supply the recycler, footer and progress views.
 * Tapping a row opens that neighbour's profile, and tapping its action button opens a confirmation
 * dialog whose positive button sends the request to the partner view model. When that view model
 * later emits the confirmed neighbour, the controller passes it to its target controller if that
 * implements ProfileResult, then goes back. The lazy view model and adapter read injected fields,
 * so injection must run before they are first touched.
 */
package de.jalvarel.app.ui.profile.edit.partner.search

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.business.profile.SearchPartnerUseCase
import de.jalvarel.app.databinding.DialogPartnerConfirmBinding
import de.jalvarel.app.databinding.LayoutRecyclerWithHorizontalProgressBinding
import de.jalvarel.app.di.modules.PartnerSearchModule
import de.jalvarel.app.ui.base.paginated.BasePaginatedController
import de.jalvarel.app.ui.base.paginated.BasePaginatedViewModelFactory
import de.jalvarel.app.ui.base.paginated.PaginatedFooter
import de.jalvarel.app.ui.base.paginated.PaginationType
import de.jalvarel.app.ui.common.list.CustomItemDecoration
import de.jalvarel.app.ui.common.progress.HorizontalIndeterminateProgress
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.neighbour.hood.NeighboursDiffAdapter
import de.jalvarel.app.ui.pictures.Dimen
import de.jalvarel.app.ui.pictures.PicassoRequest
import de.jalvarel.app.ui.pictures.into
import javax.inject.Inject

class PartnerSearchController : BasePaginatedController<BasePaginatedViewModelFactory<SearchPartnerUseCase>, NeighbourValue, LayoutRecyclerWithHorizontalProgressBinding> {

    @Inject lateinit var navigator: Navigator
    @Inject lateinit var partnerSearchViewModelFactory: PartnerSearchViewModelFactory
    @Inject lateinit var picasso: Picasso
    lateinit var partnerFooter: PartnerSearchFooter

    /**
     * Scoped to the hosting activity rather than to this controller, so its state outlives this
     * screen; the cast throws if the controller has no activity or it is not a FragmentActivity.
     */
    private val partnerSearchViewModel by lazy {
        ViewModelProvider(activity as FragmentActivity, partnerSearchViewModelFactory).get(PartnerSearchViewModel::class.java)
    }

    /**
     * Lazy because it needs the injected picasso.
     */
    private val partnerAdapter: NeighboursDiffAdapter by lazy {
        NeighboursDiffAdapter(
            picasso = picasso,
            onItemClick = { neighbour ->
                activity?.let { act -> Navigator.getInstance().goToProfile(act, neighbour.id) }
            },
            actionClick = { neighbour ->
                showPartnerConfirmationDialog(neighbour)
            },
            // no partner action for the own profile
            showAction = { neighbour -> !neighbour.isYou },
            actionDrawable = R.drawable.ic_add_circle_olive
        )
    }

    /**
     * The no-argument constructor delegates with an empty Bundle, and both paths give the base the
     * SEARCH_ONLY pagination type.
     */
    constructor() : this(Bundle())

    constructor(bundle: Bundle) : super(bundle, PaginationType.SEARCH_ONLY)

    override val bindingInflater: (LayoutInflater, ViewGroup) -> LayoutRecyclerWithHorizontalProgressBinding =
        { inflater, parent -> LayoutRecyclerWithHorizontalProgressBinding.inflate(inflater, parent, false) }

    override fun recyclerView(binding: LayoutRecyclerWithHorizontalProgressBinding): RecyclerView = binding.recyclerView

    override val diffAdapter: NeighboursDiffAdapter get() = partnerAdapter

    /**
     * A new footer is built for each binding and stored in partnerFooter, replacing any earlier
     * one.
     */
    override fun paginatedFooter(binding: LayoutRecyclerWithHorizontalProgressBinding): PaginatedFooter {
        val footer = PartnerSearchFooter(binding.root.context)
        footer.setOnInviteClickListener {
            navigator.goToInvitations(binding.root.context)
        }
        partnerFooter = footer
        return footer
    }

    override fun progress(binding: LayoutRecyclerWithHorizontalProgressBinding): HorizontalIndeterminateProgress =
        binding.layoutProgressHorizontal.root

    override fun onViewBound(binding: LayoutRecyclerWithHorizontalProgressBinding) {
        super.onViewBound(binding)

        binding.recyclerView.let { recyclerView ->
            recyclerView.setBackgroundResource(R.color.white3)
            recyclerView.addItemDecoration(CustomItemDecoration(binding.root.context, true, false))
        }

        // The horizontal progress bar is shown only while the partner view model reports loading.
        partnerSearchViewModel.isLoadingLiveData().observe(this) {
            binding.layoutProgressHorizontal.root.visibleOrGone(it)
        }

        // The result goes back only if the target controller implements ProfileResult; otherwise
        // it is dropped, but the screen still closes.
        partnerSearchViewModel.partnerConfirmedLiveData.observeSingle(this) { neighbour ->
            val controller = targetController
            (controller as? ProfileResult)?.setProfile(neighbour)
            onBackPressed()
        }

        viewModel.relayUpdates()
    }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.setTitle(R.string.partner)
    }

    override fun inject(application: App, activity: Activity) {
        application.authenticatedApiComponent
            .partnerSearchComponent(PartnerSearchModule())
            .inject(this)
    }

    /**
     * Page size the base requests for each load.
     */
    override val perPage: Int get() = 20

    /**
     * Only mute changes touch this list, updating the matching row by shadowId; every other update
     * is ignored.
     */
    override fun handleUpdate(postUpdate: PostUpdate) {
        when (postUpdate) {
            is PostUpdate.MutedUser -> partnerAdapter.updateNeighbour(postUpdate.shadowId, postUpdate.isMuted)
            else -> Unit
        }
    }

    internal fun showPartnerConfirmationDialog(neighbour: NeighbourValue) {
        // Nothing is shown when the controller is detached from an activity.
        activity?.let { act ->
            val dialog = AlertDialog.Builder(act).create()
            // avatar takes 40% of the screen height
            val size = (act.resources.displayMetrics.heightPixels * 0.4).toInt()
            val dialogBinding = DialogPartnerConfirmBinding.inflate(LayoutInflater.from(act))

            dialogBinding.partnerConfirmTitleView.text = act.getString(R.string.partner_confirm_title)
            dialogBinding.buttonCancel.setOnClickListener { dialog.dismiss() }
            // The dialog closes before the request starts; the outcome comes back through
            // partnerConfirmedLiveData, not here.
            dialogBinding.buttonPositive.setOnClickListener {
                dialog.dismiss()
                partnerSearchViewModel.confirmPartnerRequest(neighbour.id)
            }

            // With an empty photo URL the avatar view keeps its layout height and nothing is
            // loaded.
            if (neighbour.photoUrl.isNotEmpty()) {
                // For example, a 2000-pixel-high screen gives a size of 800, used both as the view
                // height and as the requested image dimension.
                dialogBinding.imageAvatar.layoutParams.height = size
                PicassoRequest(picasso, neighbour.photoUrl, Dimen(size))
                    .into(dialogBinding.imageAvatar)
            }

            val convertView = dialogBinding.root
            // The inflated layout is attached before show so the dialog opens with its custom
            // content.
            dialog.setView(convertView)
            dialog.show()
        }
    }
}
