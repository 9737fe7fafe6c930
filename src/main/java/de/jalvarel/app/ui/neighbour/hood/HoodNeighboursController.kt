/*
 * A paginated screen that lists the user's neighbours, built on BasePaginatedController, which
 * gets its progress bar, recycler, diff adapter and footer from the overrides here. Taps on an
 * item open a user profile or an organisation or business POI profile. The action button opens a
 * chat with a user or a business. The adapter needs the injected Picasso, so it is created lazily.
 * onViewBound adds the list decoration and asks the view model to relay updates, and handleUpdate
 * applies only mute changes to the shown items.
 */
package de.jalvarel.app.ui.neighbour.hood

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.ActionBar

import com.squareup.picasso.Picasso

import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.model.UserType
import de.jalvarel.app.business.neighbour.GetNeighboursListUseCase
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.databinding.ControllerHoodNeighboursBinding
import de.jalvarel.app.ui.base.paginated.BasePaginatedController
import de.jalvarel.app.ui.base.paginated.BasePaginatedViewModelFactory
import de.jalvarel.app.ui.base.paginated.PaginatedFooter
import de.jalvarel.app.ui.common.list.CustomItemDecoration
import de.jalvarel.app.ui.navigation.Navigator

import javax.inject.Inject

class HoodNeighboursController : BasePaginatedController<BasePaginatedViewModelFactory<GetNeighboursListUseCase>,
    NeighbourValue, ControllerHoodNeighboursBinding> {
    /**
     * The no-argument constructor hands an empty Bundle to the Bundle constructor.
     */
    constructor() : this(Bundle())
    constructor(bundle: Bundle) : super(bundle)

    @Inject lateinit var picasso: Picasso

    /**
     * The adapter is built on first access, so Picasso must be injected before then, or the
     * lateinit access throws.
     */
    val adapter: NeighboursDiffAdapter by lazy {
        NeighboursDiffAdapter(
            picasso,
            {
                // While the controller has no activity, taps are ignored. For ORG and BIZ items,
                // the !! throws if orgId or bizId is null.
                activity?.let { activity ->
                    when (it.userType) {
                        UserType.USER -> Navigator.getInstance().goToProfile(activity, it.id)
                        // Organisations and businesses open by their orgId or bizId, not by the
                        // item id that users use.
                        UserType.ORG ->
                            Navigator.getInstance().goToPoiProfile(activity, it.orgId!!, PlaceType.ORGANIZATION, PlaceCategory.ORGANIZATION)
                        UserType.BIZ ->
                            Navigator.getInstance().goToPoiProfile(activity, it.bizId!!, PlaceType.BUSINESS, PlaceCategory.BUSINESS)
                        else -> Unit
                    }
                }
            },
            {
                activity?.let { activity ->
                    when (it.userType) {
                        // Chat always uses the item id, also for BIZ items. Organisations and any
                        // other type do nothing when the action is tapped.
                        UserType.USER -> Navigator.getInstance().goToChat(activity, it.id)
                        UserType.BIZ -> Navigator.getInstance().goToChat(activity, it.id)
                        else -> Unit
                    }
                }
            },
            { item -> !item.isYou },
            actionDrawable = R.drawable.ic_mail_28dp
        )
    }

    override val bindingInflater: (LayoutInflater, ViewGroup) -> ControllerHoodNeighboursBinding =
        { inflater, parent -> ControllerHoodNeighboursBinding.inflate(inflater, parent, false) }

    override fun progress(binding: ControllerHoodNeighboursBinding) = binding.layoutProgressHorizontal.root
    /**
     * These overrides tell the paginated base class which views in the binding to use for the
     * progress bar and the list.
     */
    override fun recyclerView(binding: ControllerHoodNeighboursBinding) = binding.recycler
    override val diffAdapter: NeighboursDiffAdapter
        get() = adapter

    override fun paginatedFooter(binding: ControllerHoodNeighboursBinding): PaginatedFooter {
        return NeighboursListFooter(binding.root.context)
    }

    override fun inject(application: App, activity: Activity) = application.authenticatedApiComponent.inject(this)

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        supportActionBar.run {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.your_neighbours)
        }
    }

    override fun onViewBound(binding: ControllerHoodNeighboursBinding) {
        super.onViewBound(binding)
        binding.recycler.addItemDecoration(CustomItemDecoration(binding.recycler.context, true, false))
        // Mute updates are matched by shadowId and change that neighbour's mute flag in the
        // adapter. Every other PostUpdate kind falls to Unit and is ignored.
        viewModel.relayUpdates()
    }

    override fun handleUpdate(postUpdate: PostUpdate) = when (postUpdate) {
        is PostUpdate.MutedUser -> adapter.updateNeighbour(postUpdate.shadowId, postUpdate.isMuted)
        else -> Unit
    }
}
