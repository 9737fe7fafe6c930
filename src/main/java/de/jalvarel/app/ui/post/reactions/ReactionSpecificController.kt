/*
 * Shows one paginated list of the users who reacted to a post or a reply, optionally narrowed to
 * one reaction type. The secondary constructor packs the post id, reply id, reaction type and
 * ReactionsCount into the Bundle. Lazy properties read them back from args, and filter combines
 * them into the ReactionRequestSpecs that the paginated base class works with. Tapping a row opens
 * a profile chosen by the user's type.
 */
package de.jalvarel.app.ui.post.reactions

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import de.jalvarel.app.App
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.model.ReactionsCount
import de.jalvarel.app.business.model.UserType
import de.jalvarel.app.business.paginated.ReactionRequestSpecs
import de.jalvarel.app.business.post.GetReactionsUseCase
import de.jalvarel.app.databinding.LayoutRecyclerWithHorizontalProgressBinding
import de.jalvarel.app.ui.base.AppBarVisibility
import de.jalvarel.app.ui.base.paginated.BasePaginatedController
import de.jalvarel.app.ui.base.paginated.BasePaginatedViewModelFactory
import de.jalvarel.app.ui.base.paginated.PaginatedFooter
import de.jalvarel.app.ui.base.paginated.PaginationType
import de.jalvarel.app.ui.common.list.CustomItemDecoration
import de.jalvarel.app.ui.common.progress.HorizontalIndeterminateProgress
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.neighbour.hood.NeighboursDiffAdapter
import de.jalvarel.app.ui.neighbour.hood.NeighboursListFooter

import javax.inject.Inject

/**
 * Conductor recreates controllers through the Bundle constructor, so every value must live in args
 * rather than in fields.
 */
class ReactionSpecificController(bundle : Bundle) : BasePaginatedController<BasePaginatedViewModelFactory<GetReactionsUseCase>, NeighbourValue, LayoutRecyclerWithHorizontalProgressBinding>(bundle, PaginationType.LIST_ONLY) {

    /**
     * ReactionsAdapter passes null as reactionType for its first page and a specific type for each
     * later page.
     */
    constructor(
        postId: String,
        replyId: String?,
        reactionType: String?,
        reactionsCount: ReactionsCount
    ) : this(
        Bundle().apply {
            // These keys must match the ones read by the lazy properties below.
            putString("EXTRA_POST_ID", postId)
            // A null replyId is stored as null and read back as null, which marks a post rather
            // than a reply.
            putString("EXTRA_REPLY_ID", replyId)
            putParcelable("EXTRA_REACTION_COUNT", reactionsCount)
            putString("EXTRA_REACTION_TYPE", reactionType)
        }
    )

    @Inject
    lateinit var picasso: Picasso

    /**
     * lazy delays building the adapter until diffAdapter is first read, and picasso must already
     * be injected by then.
     */
    private val userAdapter by lazy {
        NeighboursDiffAdapter(
            picasso,
            { neighbour ->
                activity?.let { activity ->
                    when {
                        // Each branch needs the id that matches the user type. A business or
                        // organisation with a null id opens nothing, and any other user type is
                        // ignored.
                        neighbour.userType == UserType.USER -> {

                            Navigator.getInstance().goToProfile(
                                activity,
                                neighbour.id
                            )
                        }
                        neighbour.userType == UserType.BIZ && neighbour.bizId != null -> Navigator.getInstance().goToPoiProfile(
                            activity,
                            neighbour.bizId!!,
                            PlaceType.BUSINESS,
                            null
                        )
                        neighbour.userType == UserType.ORG && neighbour.orgId != null -> Navigator.getInstance().goToPoiProfile(
                            activity,
                            neighbour.orgId!!,
                            PlaceType.ORGANIZATION,
                            null
                        )
                    }
                }
            }
        )
    }

    override val bindingInflater: (LayoutInflater, ViewGroup) -> LayoutRecyclerWithHorizontalProgressBinding =
        { inflater, parent ->
            LayoutRecyclerWithHorizontalProgressBinding.inflate(
                inflater,
                parent,
                false
            )
        }

    override fun recyclerView(binding: LayoutRecyclerWithHorizontalProgressBinding): RecyclerView =
        binding.recyclerView

    private val postId : String by lazy {
        // Throws on first access when the Bundle has no post id.
        args.getString("EXTRA_POST_ID") ?: throw IllegalStateException("ID not Provided to ReactionSpecificController!!!")
    }

    private val replyId : String? by lazy {
        args.getString("EXTRA_REPLY_ID")
    }

    private val reactionType : String? by lazy {
        args.getString("EXTRA_REACTION_TYPE")
    }

    private val reactionsCount : ReactionsCount by lazy {
        // The as? cast turns a value of another type into null, so a missing extra and a mistyped
        // extra both reach the throw.
        args.getParcelable<Parcelable>("EXTRA_REACTION_COUNT") as? ReactionsCount ?: throw IllegalStateException("EXTRA_REACTION_COUNT not Provided to ReactionsMainController!!!")
    }

    override val appBarVisibility: AppBarVisibility = AppBarVisibility.UNSPECIFIED

    /**
     * Reads the field declared just above, so it gets UNSPECIFIED. If the two declarations were
     * swapped, it would read the field before it is set.
     */
    override val bottomBarVisibility: AppBarVisibility = appBarVisibility

    /**
     * Built again on every read from the cached args values, so each call returns a new
     * ReactionRequestSpecs with the same content.
     */
    override val filter: Any
        get() = ReactionRequestSpecs(postId, replyId, this.reactionsCount, this.reactionType)

    override fun onViewBound(binding: LayoutRecyclerWithHorizontalProgressBinding) {
        super.onViewBound(binding)

        recyclerView(binding).apply {
            setBackgroundColor(Color.WHITE)
            addItemDecoration(
                CustomItemDecoration(context, true, false)
            )
        }

    }

    /**
     * Always returns the one lazily built adapter, so every read shares a single instance and its
     * click handler.
     */
    override val diffAdapter: NeighboursDiffAdapter get() = userAdapter

    override fun progress(binding: LayoutRecyclerWithHorizontalProgressBinding): HorizontalIndeterminateProgress =
        binding.layoutProgressHorizontal.root

    override fun inject(application: App, activity: Activity) {
        // Only the authenticated API component is used; the activity argument plays no part.
        application.authenticatedApiComponent.inject(this)
    }

    override fun paginatedFooter(binding: LayoutRecyclerWithHorizontalProgressBinding): PaginatedFooter {
        // A new footer is created on each call, using the context of the bound root view.
        return NeighboursListFooter(binding.root.context)
    }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {} // No need to Set up SupportActionBar in ReactionSpecificController
}
