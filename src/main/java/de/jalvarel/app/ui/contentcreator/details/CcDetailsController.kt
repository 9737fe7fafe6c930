/*
 * Drives the details step of the content creator, where the user types a subject, body and price,
 * attaches pictures, a place or a URL preview, picks a theme, a visibility and a group, and opens
 * a category picker. The controller does not own this state: it reads and writes the
 * ContentCreatorViewModel held by the hosting ContentCreatorActivity. Edits flow out through text
 * watchers, switch listeners and dialog callbacks into that view model. State flows back in
 * through observeContentDetails, which calls the internal setters here while the activity is
 * STARTED. onViewBound must inject dependencies before any helper touches them, and onDestroyView
 * cancels the collection job, detaches the upload delegates and cancels pending image loads.
 */
package de.jalvarel.app.ui.contentcreator.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.transition.Slide
import android.transition.TransitionManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.afollestad.materialdialogs.list.listItems
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.widget.RxTextView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import de.jalvarel.app.R
import de.jalvarel.app.business.braze.BrazeWrapper
import de.jalvarel.app.business.braze.InAppMessageScreen
import de.jalvarel.app.business.braze.InAppMessageScreenReceiver
import de.jalvarel.app.business.firebase.ContentCreatorVariant
import de.jalvarel.app.business.model.ContentCategory
import de.jalvarel.app.business.model.ContentSubCategory
import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.business.model.EmbeddedUrl
import de.jalvarel.app.business.model.EmbeddedValue
import de.jalvarel.app.business.model.FeedTheme
import de.jalvarel.app.business.model.GroupSimple
import de.jalvarel.app.databinding.LayoutPublishContentDetailBinding
import de.jalvarel.app.ui.base.BaseController
import de.jalvarel.app.ui.braze.manageSpecificInAppMessages
import de.jalvarel.app.ui.common.context
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.common.views.JalvarelMaterialDialog
import de.jalvarel.app.ui.contentcreator.ContentCreatorActivity
import de.jalvarel.app.ui.contentcreator.ContentCreatorComponentProvider
import de.jalvarel.app.ui.contentcreator.ContentCreatorUiState
import de.jalvarel.app.ui.contentcreator.ContentCreatorViewModel
import de.jalvarel.app.ui.contentcreator.DetailsInitialContent
import de.jalvarel.app.ui.contentcreator.ValidationErrors
import de.jalvarel.app.ui.contentcreator.getCategoryStringRes
import de.jalvarel.app.ui.contentcreator.getCategoryBodyHint
import de.jalvarel.app.ui.mentions.EditTextWithEmbeddable
import de.jalvarel.app.ui.mentions.EmbeddableUserValue
import de.jalvarel.app.ui.mentions.UserMentionAutocompleteAdapter
import de.jalvarel.app.ui.mentions.toEmbeddedUser
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.pictures.attach.multiple.AttachmentsListViewDelegate
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploader
import de.jalvarel.app.ui.pictures.attach.picker.SharedBitmapResult
import de.jalvarel.app.ui.pictures.attach.resize.buildRequest
import de.jalvarel.app.ui.pictures.attach.resize.buildTarget
import de.jalvarel.app.ui.poi.search.PoiSearchActivity
import de.jalvarel.app.ui.post.views.UrlPreview
import de.jalvarel.app.ui.publish.PostVisibilityOptions
import de.jalvarel.app.ui.publish.SelectPostCategoryController
import io.reactivex.Flowable
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CcDetailsController : BaseController<LayoutPublishContentDetailBinding> {

    @Inject lateinit var userMentionAutocompleteAdapter: UserMentionAutocompleteAdapter
    @Inject lateinit var pictureUploads: AttachmentsListViewDelegate
    @Inject lateinit var multiPictureUploader: MultiPictureUploader
    @Inject lateinit var picasso: Picasso
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var brazeWrapper: BrazeWrapper

    /**
     * Conductor restores controllers through the Bundle constructor, so the no-arg form only
     * delegates with an empty Bundle.
     */
    constructor() : this(Bundle())
    constructor(bundle: Bundle) : super(bundle) {
        // RETAIN_DETACH keeps the view across detach and reattach, so onViewBound and its listener
        // setup do not run again when the user returns from a pushed controller.
        retainViewMode = RetainViewMode.RETAIN_DETACH
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup) =
        LayoutPublishContentDetailBinding.inflate(layoutInflater, container, false)

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {}

    /**
     * Order matters: inject first because every helper below uses the injected fields, and wire
     * listeners after setInitialContent so the initial values are not sent back into the view
     * model as edits.
     */
    override fun onViewBound(binding: LayoutPublishContentDetailBinding) {
        (activity as ContentCreatorComponentProvider).component.inject(this)

        initAutoComplete(binding)
        initPublicSwitch(binding)

        setToolbarChristmasTheme()

        setupPlaceAttachButton(binding)

        renderAnySharedImages()

        setupPictureUploads(binding)

        setInitialContent(binding, activityViewModel.initialDetailsContent)

        initListeners(binding)

        // The coroutine runs on the activity's lifecycle, not the controller's, so it restarts on
        // each STARTED; the isAttached check skips rendering while this controller is detached but
        // its view is retained.
        detailsJob = (activity as AppCompatActivity).lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                if (isAttached) {
                    observeContentDetails(this@CcDetailsController, binding)
                }
            }
        }

        manageSpecificInAppMessages(
            brazeWrapper,
            InAppMessageScreenReceiver(InAppMessageScreen.CONTENT_CREATOR)
        )
    }

    private fun setupPlaceAttachButton(binding: LayoutPublishContentDetailBinding) {
        binding.poiAttachButton.setOnClickListener {
            startActivityForResult(PoiSearchActivity.createIntent(it.context), RESULT_POI)
        }
    }

    private fun setupPictureUploads(binding: LayoutPublishContentDetailBinding) {
        multiPictureUploader.setUploadType("hood_message")
        multiPictureUploader.attachView(pictureUploads)

        val viewDelegate = pictureUploads
        viewDelegate.attachRecyclerView(binding.publishContentPicsRv)
        // The limit is passed as a lambda, so the uploader reads attachmentCountLimit at click
        // time rather than once at setup.
        viewDelegate.footer.setOnClickListener(multiPictureUploader) { pictureUploads.attachmentCountLimit }

        activityViewModel.subscribeToPictureUploadList(viewDelegate.uploadsObservable)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results for RESULT_POI (1) are handled; a missing extra, or one that is not an
        // EmbeddedPlace, is ignored by the safe cast.
        if (requestCode == RESULT_POI && resultCode == Activity.RESULT_OK && data != null) {
            val place = data.getParcelableExtra<Parcelable>("PLACE_DATA") as? EmbeddedPlace
            if (place != null) onPlaceResult(place)
        }
    }

    /**
     * Places and URLs in the list are shown; other EmbeddedValue kinds are skipped. The URL
     * preview is hidden when the list holds no URL, while the place view is only changed when a
     * place is present.
     */
    internal fun setEmbeddedValues(values: List<EmbeddedValue>) {
        values.forEach {
            when (it) {
                is EmbeddedPlace -> displayRecommendedPlace(it)
                is EmbeddedUrl -> showEmbeddedUrl(it)
                else -> {}
            }
        }

        val containsEmbeddedUrl = values.any { it is EmbeddedUrl }
        if (!containsEmbeddedUrl) clearEmbeddedUrl()
    }

    /**
     * Renders view model state back into the inputs; this runs on every state emission, so writes
     * must not start a feedback loop with the text watchers.
     */
    internal fun setValues(binding: LayoutPublishContentDetailBinding, uiState: ContentCreatorUiState) =
        with(uiState) {
            // The price is written on every call, with null turning into an empty field.
            binding.publishContentPrice.editTextPrice.setTextKeepState(price?.toString().orEmpty())
            binding.publishPublic.setChecked(isPublic)

            binding.publishContentBody.editTextBody.apply {
                // setText fires the TextWatcher, which calls onBodyChanged again and would also
                // move the cursor, so text equal to the current text is not rewritten.
                if (text.toString() != body) setTextKeepState(body)
            }

            binding.publishContentSubject.editTextSubject.apply { if (text.toString() != subject) setTextKeepState(subject) }

            binding.publishContentPrice.euroSign.visibleOrGone(showPriceEuroSign)
        }

    /**
     * Applies the show/hide flags from the state; each view pairs with one flag, and price and
     * category also hide their dividers.
     */
    internal fun setComponentsVisibility(binding: LayoutPublishContentDetailBinding, uiState: ContentCreatorUiState) = with(uiState) {
        if (showChristmasDeco) {
            // The delayed transition must begin before the visibility change so that the garland
            // slides in from the top instead of appearing at once.
            TransitionManager.beginDelayedTransition(
                binding.constraintLayout,
                Slide(Gravity.TOP).apply { addTarget(binding.layoutChristmasDecoration.garland) }
            )
        }
        binding.layoutChristmasDecoration.root.visibleOrGone(showChristmasDeco)

        binding.ukraineLayout.visibleOrGone(showUkraineSwitch)

        binding.climateLayout.visibleOrGone(showClimateSwitch)

        binding.christmasLayout.visibleOrGone(showChristmasSwitch)

        binding.publishContentPrice.layoutPriceRoot.visibleOrGone(showPrice)
        binding.priceDivider.line.visibleOrGone(showPrice)

        binding.categoryContainer.categoryContainerRoot.visibleOrGone(showMarketplaceCategory)
        binding.categorySeparator.visibleOrGone(showMarketplaceCategory)
    }

    /**
     * Renders the public toggle, the visibility selector and the group fields from the state; the
     * click listener is re-set on every emission so the dialog uses the latest
     * hideGroupVisibility.
     */
    internal fun setPostVisibility(binding: LayoutPublishContentDetailBinding, uiState: ContentCreatorUiState) = with(uiState) {
        binding.publishPublic.visibleOrGone(showPublicPostToggle)

        val publishVisibilitySelect = binding.publishVisibilitySelect.root
        publishVisibilitySelect.visibleOrGone(showPostVisibility)

        if (showPostVisibility) {
            with(binding.publishVisibilitySelect.buttonPostIn) { isEnabled = enablePostVisibility }

            binding.publishVisibilitySelect.buttonGroup.isEnabled = enablePostVisibility

            // visibilityType must match one of PostVisibilityOptions.all(), because first throws
            // when nothing matches; activity must be non-null here.
            binding.publishVisibilitySelect.buttonPostIn.text = PostVisibilityOptions.all().first { it.postVisibility == visibilityType }.run {
                activity!!.getString(text)
            }

            userMentionAutocompleteAdapter.setReach(visibilityType)

            binding.publishVisibilitySelect.buttonPostIn.setOnClickListener {
                JalvarelMaterialDialog(publishVisibilitySelect.context)
                    .show(PostVisibilityDialogSetup(hideGroupVisibility, publishVisibilitySelect, this@CcDetailsController))
            }
        }

        with(binding.publishVisibilitySelect.buttonGroup) {
            visibleOrGone(showPostVisibilityGroupName)
            // With no group chosen yet, the button shows the select_group prompt; the title view
            // below is simply set to null.
            text = currentGroupTitle ?: binding.context().getString(R.string.select_group)
        }
        binding.publishGroupMessage.publishGroupMessage.visibleOrGone(showPublishInGroupMessage)

        // The mention adapter's group reach is updated only when a group id exists, so clearing
        // the group leaves the last id set there.
        currentGroupId?.let { userMentionAutocompleteAdapter.setReachGroupId(it) }

        with(binding.publishContentGroupTitle) {
            visibleOrGone(showPostVisibilityGroupName)
            text = currentGroupTitle
        }
    }

    private fun setInitialContent(binding: LayoutPublishContentDetailBinding, content: DetailsInitialContent) {
        // textInputLayoutBody is nullable in the binding, so the category-specific hint is set
        // only when that layout is present.
        binding.publishContentBody.textInputLayoutBody?.run {
            hint = context.getString(content.mainCategory.getCategoryBodyHint())
        }

        pictureUploads.addPicturesToAdapter(content.images)
    }

    /**
     * Returns null when no view is bound. Each toggle is compared with the same single value, so
     * at most one theme appears checked and a null theme unchecks all three.
     */
    internal fun setTheme(feedTheme: FeedTheme?) = binding?.run {
        christmasLayout.setChecked(feedTheme == FeedTheme.XMAS_2023)
        climateLayout.setChecked(feedTheme == FeedTheme.CLIMATE_ENVIRONMENT_2021)
        ukraineLayout.setChecked(feedTheme == FeedTheme.UKRAINE_HELP)
    }

    private fun setToolbarChristmasTheme() {
        // Set random different banners for christmas
        val value = Random.nextInt(0, 100)
        // nextInt(0, 100) gives 0..99; even values (50 of 100) pick the first garland and odd
        // values pick the second.
        if (value % 2 == 0) {
            binding?.layoutChristmasDecoration?.garland?.setImageResource(R.drawable.pic_xmas_garland_1)
        } else {
            binding?.layoutChristmasDecoration?.garland?.setImageResource(R.drawable.pic_xmas_garland_2)
        }
    }

    /**
     * The adapter is cleaned up here rather than in onDestroyView because the view can be retained
     * across detaches while the controller lives.
     */
    override fun onDestroy() {
        userMentionAutocompleteAdapter.cleanup()
        super.onDestroy()
    }

    /**
     * && binds tighter than ||, so the first branch covers OFFER_SELL or OFFER_GIVE under either
     * SIX_POST_TYPES variant, and RECOMMEND_GIVE or RECOMMEND_SEARCH under any variant. Example:
     * variant SIX_POST_TYPES_WO_SUBTYPES with CATEGORY_OFFER_SELL gives the subcategory title
     * alone.
     */
    internal fun buildTitle(mainCategory: ContentCategory, subCategory: ContentSubCategory, context: Context): CharSequence =
        if (activityViewModel.contentCreatorVariant in listOf(
                ContentCreatorVariant.SIX_POST_TYPES_PARTLY_W_SUBTYPES,
                ContentCreatorVariant.SIX_POST_TYPES_WO_SUBTYPES
            ) && subCategory in listOf(
                ContentSubCategory.CATEGORY_OFFER_SELL,
                ContentSubCategory.CATEGORY_OFFER_GIVE
            ) || subCategory in listOf(
                ContentSubCategory.CATEGORY_RECOMMEND_GIVE,
                ContentSubCategory.CATEGORY_RECOMMEND_SEARCH
            )
        ) {
            // Only the subcategory name is shown.
            context.getString(subCategory.getCategoryStringRes())
        } else if (activityViewModel.contentCreatorVariant != ContentCreatorVariant.CONTROL &&
            (
                activityViewModel.contentCreatorVariant !in listOf(
                    ContentCreatorVariant.SIX_POST_TYPES_PARTLY_W_SUBTYPES,
                    ContentCreatorVariant.FIVE_POST_TYPES_PARTLY_W_SUBTYPES
                ) || mainCategory != ContentCategory.CATEGORY_OFFER
                )
        ) {
            // Reached by any non-CONTROL variant except that the two PARTLY_W_SUBTYPES variants
            // with CATEGORY_OFFER fall through; for example, FIVE_POST_TYPES_WO... style variants
            // show only the main category.
            context.getString(mainCategory.getCategoryStringRes())
        } else {
            // Reached under CONTROL, or under a PARTLY_W_SUBTYPES variant with CATEGORY_OFFER, for
            // example "Offer - Sell" style text: main name, " - ", then sub name.
            StringBuilder(context.getString(mainCategory.getCategoryStringRes())).apply {
                append(" - ").append(context.getString(subCategory.getCategoryStringRes()))
            }.toString()
        }

    /**
     * Each flag switches its own field's error on or off independently, so a false flag clears a
     * previously shown error.
     */
    internal fun showErrors(validationErrors: ValidationErrors) {
        showBodyError(validationErrors.bodyError)
        showSubjectError(validationErrors.subjectError)
        showPriceError(validationErrors.priceError)
    }

    private fun showSubjectError(show: Boolean) {
        // 50 is the upper bound printed in the subject error text, with 2 as the lower bound.
        binding?.publishContentSubject?.textInputLayoutSubject?.run { showError(this, show, 50) }
    }

    private fun showBodyError(show: Boolean) {
        // The body uses the same message with 5000 as the upper bound.
        binding?.publishContentBody?.textInputLayoutBody?.run { showError(this, show, 5000) }
    }

    private fun showPriceError(show: Boolean) {
        activity?.run {
            binding?.publishContentPrice?.textInputLayoutPrice?.run { isErrorEnabled = show }
            // The euro sign is recentred while the error line takes space under the field and goes
            // back to the bottom once the error clears.
            binding?.publishContentPrice?.euroSign?.gravity = if (show) Gravity.CENTER else Gravity.BOTTOM
            if (show) {
                (binding?.publishContentPrice?.textInputLayoutPrice)?.error = getString(R.string.price_error_0)
            }
        }
    }

    /**
     * Disabling the error also removes its text; the message is formatted from please_between with
     * 2 and max, for example 2 and 50 for the subject.
     */
    private fun showError(textInputLayout: TextInputLayout, show: Boolean, max: Int) {
        textInputLayout.apply {
            isErrorEnabled = show
            if (show) error = context.getString(R.string.please_between, 2, max)
        }
    }

    /**
     * The list items are built from groups in the same order, so the tapped index maps straight
     * back to the group, which is both shown in textView and stored in the view model.
     */
    internal fun showGroupListDialog(textView: TextView, groups: List<GroupSimple>) {
        JalvarelMaterialDialog(textView.context).show {
            listItems(items = groups.map { it.title }) { _, index, _ ->
                val group = groups[index]
                textView.text = group.title
                activityViewModel.setGroup(group)
            }
        }
    }

    private fun showPostVisibilityDialog(container: ViewGroup, hideGroupOption: Boolean) {
        JalvarelMaterialDialog(container.context).show {
            val options = PostVisibilityOptions.all().filterNot { hideGroupOption && it == PostVisibilityOptions.GROUP }
            listItems(items = options.map { container.context.getString(it.text) }) { _, index, _ ->
                activityViewModel.setVisibility(options[index].postVisibility)
            }
        }
    }

    /**
     * Public entry that forwards a chosen category id to the view model; this controller is set as
     * the target of the pushed category picker.
     */
    fun setSelectedCategory(postCategoryId: Int) {
        activityViewModel.setSelectedCategory(postCategoryId)
    }

    /**
     * The place is stored in the view model first and then shown at once, without waiting for the
     * next state emission.
     */
    private fun onPlaceResult(place: EmbeddedPlace) {
        activityViewModel.addEmbeddedPlace(place)
        displayRecommendedPlace(place)
    }

    /**
     * Only one place is shown at a time: the attach button is hidden until the remove action on
     * the place view brings it back.
     */
    private fun displayRecommendedPlace(place: EmbeddedPlace) {
        binding?.run {
            poiView.bindEditable(place) { removeAttachedPlace(place) }
            poiView.visible()
            poiAttachButton.gone()
        }
    }

    /**
     * The preview is composed content; removing the URL and removing only its image are handled by
     * separate action objects that hold the binding, this controller or the view model.
     */
    private fun showEmbeddedUrl(embeddedUrl: EmbeddedUrl) {
        binding?.let { currentBinding ->
            currentBinding.urlPreview.visible()
            currentBinding.urlPreview.setContent {
                UrlPreview(
                    embeddedUrl,
                    isEditable = true,
                    onRemove = EmbeddedUrlRemover(currentBinding, this@CcDetailsController, embeddedUrl),
                    onRemoveImage = RemoveEmbeddedUrlImageAction(activityViewModel)
                )
            }
        }
    }

    private fun clearEmbeddedUrl() {
        binding?.urlPreview?.gone()
    }

    /**
     * Undoes displayRecommendedPlace and removes the place from the view model; nothing happens
     * when no view is bound.
     */
    private fun removeAttachedPlace(place: EmbeddedPlace) {
        binding?.run {
            poiView.gone()
            poiAttachButton.visible()
            activityViewModel.removeEmbeddedPlace(place)
        }
    }

    /**
     * Each text watcher forwards the whole text after every change, so the view model always holds
     * the latest subject, body and price strings.
     */
    private fun initListeners(binding: LayoutPublishContentDetailBinding) {
        binding.publishContentSubject.editTextSubject.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let { activityViewModel.onSubjectChanged(it) }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.publishContentBody.editTextBody.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let { activityViewModel.onBodyChanged(it) }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.publishContentPrice.editTextPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let { activityViewModel.onPriceChanged(it) }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Checking a theme switch sets that theme and unchecking sends null, which clears the
        // theme whichever switch had set it.
        binding.climateLayout.setListener { isChecked ->
            activityViewModel.setTheme(if (isChecked) FeedTheme.CLIMATE_ENVIRONMENT_2021 else null)
        }
        binding.christmasLayout.setListener { isChecked ->
            activityViewModel.setTheme(if (isChecked) FeedTheme.XMAS_2023 else null)
        }
        binding.ukraineLayout.setListener { isChecked ->
            activityViewModel.setTheme(if (isChecked) FeedTheme.UKRAINE_HELP else null)
        }

        binding.categoryContainer.categoryText.setOnClickListener { selectCategory() }
        binding.categoryContainer.categoryContainerRoot.setOnClickListener { selectCategory() }
        // The body is also fed to the view model as an Rx stream of text changes, in addition to
        // the onBodyChanged watcher above.
        activityViewModel.subToBody(RxTextView.textChanges(binding.publishContentBody.editTextBody))

        binding.publishPublic.setListener { isChecked ->
            activityViewModel.setPublic(isChecked)
        }

        // Mentions chosen in the body are converted to embedded users and recorded in the view
        // model as they are inserted.
        binding.publishContentBody.editTextBody.setListener(object : EditTextWithEmbeddable.Listener {
            override fun onItemEmbedded(embeddedUser: EmbeddableUserValue) {
                activityViewModel.addEmbeddedUser(embeddedUser.toEmbeddedUser())
            }
        })
    }

    /**
     * The picker always opens with CATEGORY_OFFER and is pushed on this controller's router with
     * horizontal animations both ways.
     */
    private fun selectCategory() {
        SelectPostCategoryController(ContentCategory.CATEGORY_OFFER).apply {
            targetController = this@CcDetailsController
            this@CcDetailsController.router?.pushController(
                RouterTransaction.with(this)
                    .pushChangeHandler(HorizontalChangeHandler())
                    .popChangeHandler(HorizontalChangeHandler())
            )
        }
    }

    private fun initAutoComplete(binding: LayoutPublishContentDetailBinding) {
        // The body field takes the mention adapter here; setPostVisibility later narrows its reach
        // by visibility and group.
        binding.publishContentBody.editTextBody.init(userMentionAutocompleteAdapter)
    }

    private fun initPublicSwitch(binding: LayoutPublishContentDetailBinding) {
        binding.publishPublic.setNavigator(navigator)
    }

    /**
     * Loads images shared into the creator. For example, if the limit were 5 and 7 URIs were
     * shared, the toast appears and only the first 5 are considered; from those, URIs already in
     * the upload list or in the initial content are dropped so they are not added twice.
     */
    fun renderAnySharedImages() {
        val initiallySharedImages = activityViewModel.initiallySharedImages
        if (initiallySharedImages.isNotEmpty()) {
            if (initiallySharedImages.size > pictureUploads.attachmentCountLimit) {
                Toast.makeText(activity, R.string.max_attachment_size_exceeded, Toast.LENGTH_LONG).show()
            }

            initiallySharedImages
                .take(pictureUploads.attachmentCountLimit)
                .filter { !pictureUploads.sharedContentUris.contains(it.toString()) && isNotPartOfInitialData(it) }
                .forEach { uri: Uri ->
                    val target = buildTarget {
                        multiPictureUploader.subscribeToPicturePicker(
                            Flowable.just(
                                SharedBitmapResult(
                                    it,
                                    uri.toString()
                                )
                            )
                        )
                    }
                    // The Target is kept in the list so it stays referenced until its load ends
                    // and so onDestroyView can cancel it.
                    targets.add(target)
                    buildRequest(picasso, activity!!, uri).into(target)
                }
        }
    }

    /**
     * Matches by URI string against the images already supplied as initial content.
     */
    private fun isNotPartOfInitialData(uri: Uri) =
        uri.toString() !in activityViewModel.initialDetailsContent.images.map { pud -> pud.sharedContentUriString }

    /**
     * The collection job is cancelled first so no state is rendered into a view being torn down,
     * then the upload delegates are detached and pending image loads cancelled before super.
     */
    override fun onDestroyView(view: View) {
        detailsJob?.cancel()
        detailsJob = null
        pictureUploads.detach()
        multiPictureUploader.detachView()
        targets.forEach { picasso.cancelRequest(it) }
        super.onDestroyView(view)
    }

    companion object {
        /**
         * Request code that marks place search results in onActivityResult.
         */
        private const val RESULT_POI = 1
    }

    /**
     * Read fresh from the host activity on each access, so every use requires a
     * ContentCreatorActivity host, and all controllers of that activity share the same view model.
     */
    internal val activityViewModel: ContentCreatorViewModel
        get() = (activity as ContentCreatorActivity).viewModel

    /**
     * Picasso targets for shared images still loading; filled by renderAnySharedImages and
     * cancelled in onDestroyView.
     */
    private val targets = ArrayList<Target>()

    /**
     * Job collecting content details for the current view; null when no view is bound.
     */
    private var detailsJob: Job? = null
}
