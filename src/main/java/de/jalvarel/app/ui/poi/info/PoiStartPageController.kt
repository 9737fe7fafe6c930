/*
 * Runs the start page of a place, whose place type arrives in the args bundle. Injection supplies
 * Picasso and the Navigator. onViewBound wires scroll tracking, LiveData observers and click
 * listeners to the view model. Info and guestbook data go from the view model's LiveData into
 * setupInfo and setupGuestbook, which fill the binding. A guestbook entry is first mapped to an
 * adapter item and then shown with a coloured author line. Most navigation goes back through the
 * view model; only post clicks call the navigator directly, using the hosting activity.
 */
package de.jalvarel.app.ui.poi.info

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.ActionBar
import androidx.core.widget.NestedScrollView

import com.bluelinelabs.conductor.Controller
import com.squareup.picasso.Picasso

import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.model.GuestBookEntry
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.databinding.ControllerStartPageBinding
import de.jalvarel.app.di.modules.PoiModule
import de.jalvarel.app.ui.base.viewmodel.DependentViewModelController
import de.jalvarel.app.ui.common.dimen
import de.jalvarel.app.ui.common.getString
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.common.avatar.toAvatarValue
import de.jalvarel.app.ui.common.i18n.formatPrettyDate
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.pictures.Dimen
import de.jalvarel.app.ui.pictures.PicassoRequest
import de.jalvarel.app.ui.pictures.into
import de.jalvarel.app.ui.poi.guestbook.PoiAdapterItem
import de.jalvarel.app.ui.poi.profile.InfoScreen
import de.jalvarel.app.ui.poi.profile.PoiSharedViewModel
import de.jalvarel.app.ui.poi.profile.PoiSharedViewModelFactory
import de.jalvarel.app.ui.post.details.PostDetailAction

import javax.inject.Inject

/**
 * The bundle constructor only receives the args. placeType is read from them lazily, so a bundle
 * without the place type fails only when placeType is first read.
 */
class PoiStartPageController(bundle: Bundle) :
    DependentViewModelController<
        PoiStartPageViewModel,
        PoiSharedViewModel,
        PoiStartPageViewModelFactory,
        PoiSharedViewModelFactory,
        ControllerStartPageBinding,
        >(bundle) {
    /**
     * Packs the place type under EXTRA_PLACE_TYPE so the bundle constructor can read it back.
     */
    constructor(placeType: PlaceType) : this(
        Bundle().apply {
            putSerializable(EXTRA_PLACE_TYPE, placeType)
        },
    )

    init {
        // Keeps the view when the controller is detached, so the bindings set up in onViewBound
        // survive a detach.
        setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup) -> ControllerStartPageBinding =
        { inflater, parent -> ControllerStartPageBinding.inflate(inflater, parent, false) }

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var navigator: Navigator

    /**
     * From TIRAMISU on, the typed getSerializable is used; older versions use the untyped call
     * with a safe cast. In both cases a missing value or a value of another type throws
     * IllegalStateException with "Missing PlaceType".
     */
    private val placeType: PlaceType by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkNotNull(args.getSerializable(EXTRA_PLACE_TYPE, PlaceType::class.java)) { "Missing PlaceType" }
        } else {
            @Suppress("DEPRECATION")
            checkNotNull(args.getSerializable(EXTRA_PLACE_TYPE) as? PlaceType) { "Missing PlaceType" }
        }
    }

    override val sharedViewModelClass = PoiSharedViewModel::class.java
    override val viewModelClass = PoiStartPageViewModel::class.java

    override fun inject(application: App, activity: Activity) {
        application.authenticatedApiComponent.placesComponent(PoiModule(activity)).inject(this)
    }

    override fun setupSupportActionBar(
        supportActionBar: ActionBar,
        context: Context,
    ) {
        // No Action Bar here
    }

    override fun onViewBound(binding: ControllerStartPageBinding) {
        // Starts as not in view. Only scroll events update this flag, so it stays false until the
        // first scroll, even if the posts are already on screen.
        viewModel.businessAggregatorInView(false)

        // On every scroll change, the scroll view's hit rect is taken and the posts view is asked
        // whether any part of it lies visible. True or false is reported on each event, even when
        // the answer has not changed.
        binding.root.setOnScrollChangeListener { scrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val scrollBounds = android.graphics.Rect()
            scrollView.getHitRect(scrollBounds)
            if (binding.poiStartPageBusinessPosts.getLocalVisibleRect(scrollBounds)) {
                viewModel.businessAggregatorInView(true)
            } else {
                viewModel.businessAggregatorInView(false)
            }
        }

        // Only organization and business places get a feed title; every other place type gets an
        // empty title.
        binding.feedTitle.text =
            when (placeType) {
                PlaceType.ORGANIZATION -> binding.root.context.getString(R.string.organization_posts)
                PlaceType.BUSINESS -> binding.root.context.getString(R.string.business_posts)
                else -> ""
            }

        // Null values are skipped, so the info section keeps its previous content.
        viewModel.infoLiveData.observe(this) {
            if (it != null) {
                setupInfo(binding, it)
            }
        }

        viewModel.guestbookLiveData.observe(this) {
            if (it != null) {
                // The guestbook is filled only when an entry exists; with no entry, nothing on the
                // page is touched.
                it.entry?.let { entry -> setupGuestbook(binding, entry) }
            }
        }

        binding.run {
            poiStartPageBusinessPosts.run {
                setOnBusinessAggregatorItemViewListener {
                    viewModel.reportBusinessItemView(it)
                }
                setOnPostClickListener(::goToPost)
                setAvatarClickListener { _, _ -> goToFeed() }
                setAuthorClickListener { _, _ -> goToFeed() }
            }

            viewModel.feedLiveData.observe(this@PoiStartPageController) {
                if (it != null) {
                    poiStartPageBusinessPosts.setData(it.postData)
                }
            }

            // These three flags drive container visibility. setupGuestbook also makes the
            // recommendations container visible whenever an entry arrives, even after showReco has
            // hidden it.
            viewModel.showFeed.observeSingle(this@PoiStartPageController) {
                feedContainer.visibleOrGone(it)
            }

            viewModel.showInfo.observeSingle(this@PoiStartPageController) {
                infoContainer.visibleOrGone(it)
            }

            viewModel.showReco.observeSingle(this@PoiStartPageController) {
                recommendationsContainer.visibleOrGone(it)
            }

            feedTitle.setOnClickListener { viewModel.navigateToFeed() }
            feedLink.setOnClickListener { viewModel.navigateToFeed() }

            infoContainer.setOnClickListener { viewModel.navigateToInfo() }
            recommendationsContainer.setOnClickListener {
                viewModel.navigateToRecommendations()
            }

            textNewPoi.setOnClickListener { viewModel.onCreatePoiClicked() }
        }
    }

    private fun setupInfo(
        binding: ControllerStartPageBinding,
        screen: InfoScreen,
    ) {
        with(binding) {
            // The owner block is shown when either the name or the role is present. Example: a
            // role without a name still shows the group, with an empty name text.
            val displayOwner = screen.ownerName != null || screen.ownerRole != null
            textDetails.text = screen.description
            ownerGroup.visibleOrGone(displayOwner)
            textOwnerName.text = screen.ownerName
            textOwnerRole.text =
                screen.ownerRole?.run {
                    getString(root.context)
                }

            // The avatar is loaded only when the owner block is shown and both the image and its
            // transform are set. Otherwise imageOwner keeps whatever it showed before. The image
            // is requested as a square of the avatar_square dimension.
            if (displayOwner && screen.ownerImage != null && screen.ownerImageTransformValue != null) {
                val size = root.context.dimen(R.dimen.avatar_square).toInt()
                PicassoRequest(
                    picasso = picasso,
                    url = screen.ownerImage,
                    dimen = Dimen(size, size),
                    photoTransformValue = screen.ownerImageTransformValue,
                ).into(imageOwner)
            }
        }
    }

    /**
     * Maps the domain entry field by field. The location prefers the hood and falls back to the
     * city when the hood is empty. If the city is also empty, authorText leaves out the "from"
     * part.
     */
    private val GuestBookEntry.adapterItem: PoiAdapterItem.GuestBookEntry
        get() =
            PoiAdapterItem.GuestBookEntry(
                id = id,
                body = body,
                authorName = authorName,
                external = external,
                authorLocation =
                    if (authorHood.isNotEmpty()) {
                        authorHood
                    } else {
                        authorCity
                    },
                creationDate = creationDate,
                salutationId = salutationId,
                authorId = authorId,
                contentUpdatedAt = contentUpdatedAt,
                avatar = avatar,
                isFromYou = isFromYou,
                images = images,
                thanked = thanked,
                thankCount = thankCount,
                userType = userType,
                isBen = isBen,
                isSupporter = isSupporter,
                isSponsor = isSponsor,
                isMuted = isMuted,
                isOrgSupporter = isOrgSupporter,
            )

    /**
     * Appends author information to a [SpannableStringBuilder].
     *
     * Text will be appended in the following format: " • by X from Y"
     * The "by X" part is left out if the entry is external or X is blank.
     * The "from Y" part is left out if Y is blank.
     */
    private fun SpannableStringBuilder.authorText(
        context: Context,
        item: PoiAdapterItem.GuestBookEntry,
    ) {
        // Records whether the bullet separator has already been written, so the location part does
        // not add a second one.
        var added = false

        // Examples: a non-external entry with name X and blank location yields " • by X " with a
        // trailing space. An external entry with location Y yields " • from Y".
        if (!item.external && item.authorName.isNotBlank()) {
            append(" • ")

            append(context.getString(R.string.by))
            append(" ")
            append(
                item.authorName,
                ForegroundColorSpan(context.getColor(R.color.olive1)),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )

            append(" ")
            added = true
        }

        if (item.authorLocation.isNotBlank()) {
            if (!added) {
                append(" • ")
            }

            append(context.getString(R.string.from))
            append(" ")
            append(
                item.authorLocation,
                ForegroundColorSpan(context.getColor(R.color.olive1)),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
    }

    /**
     * Converts the entry, shows the recommendations container and builds the author line as the
     * formatted date followed by the author text, e.g. "<date> • by X from Y".
     */
    private fun setupGuestbook(
        binding: ControllerStartPageBinding,
        guestBookEntry: GuestBookEntry,
    ) {
        val guestbookEntry = guestBookEntry.adapterItem
        with(binding) {
            binding.recommendationsContainer.visibleOrGone(true)
            body.text = guestbookEntry.body
            author.text =
                SpannableStringBuilder().apply {
                    // Reads the date from the domain entry, which holds the same creationDate the
                    // adapter item copied.
                    append(formatPrettyDate(root.context, guestBookEntry.creationDate))
                    authorText(root.context, guestbookEntry)
                }
            avatar.bind(guestbookEntry.toAvatarValue(), picasso)
        }
    }

    private fun goToFeed() {
        viewModel.navigateToFeed()
    }

    /**
     * activity!! throws if the controller is not attached to an activity when a post is clicked.
     */
    private fun goToPost(postId: String) =
        navigator.goToPostDetails(
            context = activity!!,
            id = postId,
            actionId = PostDetailAction.ViewPost,
        )

    companion object {
        private const val EXTRA_PLACE_TYPE = "EXTRA_PLACE_TYPE"
    }
}
