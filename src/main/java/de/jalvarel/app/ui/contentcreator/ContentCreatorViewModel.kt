/*
 * Drives a post composer that both creates new posts and edits existing ones. The screen picks a
 * main category through CategoryMenuItem. The matching handler either fills the sub-category menu
 * or preselects a sub-category, and setSelectedSubcategory then fills the form state and moves to
 * the details step. Text, price, subject, image and embed callbacks update _uiState and
 * _validationErrors. Each navigation step re-emits UpdateSendButton so the screen can re-check
 * isContentOk, showSaveMenu and submitting. submit turns the final state into a new-post request
 * built from the profile's enabled hoods, or into an edit request when postId is set, and
 * publishes it through PublishPostUseCase.
 */
package de.jalvarel.app.ui.contentcreator

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import de.jalvarel.app.R
import de.jalvarel.app.api.model.HoodMessageInput
import de.jalvarel.app.api.model.HoodMessageUpdateObject
import de.jalvarel.app.api.model.Id
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.braze.BrazeWrapper
import de.jalvarel.app.business.firebase.ContentCreatorVariant
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.furly.SearchByUrlUseCase
import de.jalvarel.app.business.model.ContentCategory
import de.jalvarel.app.business.model.ContentSubCategory
import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.business.model.EmbeddedUrl
import de.jalvarel.app.business.model.EmbeddedUser
import de.jalvarel.app.business.model.FeedTheme
import de.jalvarel.app.business.model.GroupSimple
import de.jalvarel.app.business.model.PictureUploadData
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.isAnyUploading
import de.jalvarel.app.business.post.GetPostCategoryUseCase
import de.jalvarel.app.business.post.PostInteractorCommon
import de.jalvarel.app.business.post.PublishPostRequestValue
import de.jalvarel.app.business.post.PublishPostUseCase
import de.jalvarel.app.business.reply.toEmbeddables
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import de.jalvarel.app.ui.common.InputUtils
import de.jalvarel.app.ui.common.i18n.resolveLocale
import de.jalvarel.app.ui.contentcreator.category.exchangeType
import de.jalvarel.app.ui.contentcreator.category.childrenForContentCreator
import de.jalvarel.app.ui.contentcreator.category.getHoodMessageType
import de.jalvarel.app.ui.contentcreator.category.isPublicByDefault
import de.jalvarel.app.ui.contentcreator.category.isSellOrGive
import de.jalvarel.app.ui.share.ShareableContent
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * All form data lives in one immutable ContentCreatorUiState that is replaced through copy inside
 * update. One-off navigation goes through _events. Rx subscriptions are handed to addSubscription
 * from BaseViewModel, so they share the view model's lifetime.
 */
class ContentCreatorViewModel(
    private val useCase: PublishPostUseCase,
    private val userAgent: String,
    private val profileInteractor: ProfileInteractor,
    private val postInteractorCommon: PostInteractorCommon,
    private val getPostCategoryUseCase: GetPostCategoryUseCase,
    private val searchByUrlUseCase: SearchByUrlUseCase,
    private val settingsStorage: SettingsStorage,
    private val brazeWrapper: BrazeWrapper,
    private val remoteConfig: RemoteConfig,
    errorsProcessor: ErrorsProcessor,
    firebase: FirebaseInteractor
) : BaseViewModel(errorsProcessor, firebase) {

    /**
     * Guards submit against running twice, for example after a double tap. It becomes true before
     * the request is built and goes back to false only in endSubmit, after the publish chain ends.
     */
    var submitting: Boolean = false
        private set
    /**
     * Setting shared content copies its text into the body. A null value, or a value whose text is
     * null, leaves the current body as it is.
     */
    var initiallySharedText: ShareableContent.ShareableText? = null
        set(value) {
            field = value
            value?.let {
                it.text?.let { text -> _uiState.update { it.copy(body = text) } }
            }
        }
    /**
     * setPictures narrows this set to URIs that still appear as sharedContentUriString in the
     * upload list, so removed shares drop out of it.
     */
    var initiallySharedImages = emptySet<Uri>()
    private var picUploadSubscription: Disposable? = null
    private var textChangesSubscription: Disposable? = null
    /**
     * This flag is true on the details step and while editing, and false on the sub-category menu
     * or after going back. It is exposed only through showSaveMenu.
     */
    private var showSave: Boolean = false
    /**
     * Once noMoreUrls clears this flag, body text changes neither add nor clear link embeds.
     * setEditPost clears it when the edited post already has a URL embed.
     */
    private var embedUrls: Boolean = true
    /**
     * When this is true, offerTypeSelected removes sell and give from the sub-category list.
     */
    private var openedFromThemedFeed: Boolean = false
    /**
     * Read in onContentPublished to decide whether an edited post opens its details screen.
     */
    private var openDetailsAfterEdit: Boolean = false

    /**
     * A null value means a new post. A non-null value makes createPublishRequest build an edit
     * request and stops submit from reporting the publish analytics events.
     */
    var postId: String? = null
        private set
    /**
     * With replay = 1, the latest event is delivered again to a collector that subscribes later,
     * such as a recreated screen. onActivityStopped clears that cache so a stale navigation event
     * is not replayed.
     */
    internal val _events = MutableSharedFlow<ContentCreatorEvents>(replay = 1)
    val events = _events.asSharedFlow()
    private val _groups = MutableStateFlow<List<GroupSimple>>(emptyList())
    val groups = _groups.asStateFlow()
    private val _uiState = MutableStateFlow(ContentCreatorUiState())
    val uiState = _uiState.asStateFlow()
    private val _categoryItems = MutableStateFlow<List<CategoryMenuItem>>(emptyList())
    val categoryItems = _categoryItems.asStateFlow()
    private val _subCategories = MutableStateFlow<List<ContentSubCategory>>(emptyList())
    val subCategories = _subCategories.asStateFlow()
    private val _validationErrors = MutableStateFlow(ValidationErrors())
    val validationErrors = _validationErrors.asStateFlow()
    /**
     * Holds the localized name of the chosen marketplace post category. It is filled by
     * getPostCategoryString and reset to "" whenever a sub-category is chosen.
     */
    private val _category = MutableStateFlow("")
    val category: StateFlow<String> = _category.asStateFlow()

    /**
     * Remote config is read once, on first use, so setCategories and every type handler see the
     * same variant for the life of the view model.
     */
    val contentCreatorVariant: ContentCreatorVariant by lazy { remoteConfig.getContentCreatorVariant() }

    /**
     * Pairs an icon and a label for each entry of the main type menu. setSelectedMainCategoryItem
     * routes every item to its own handler.
     */
    sealed class CategoryMenuItem(@DrawableRes val iconRes: Int, @StringRes val messageRes: Int) {
        data object Message : CategoryMenuItem(R.drawable.ic_publish_post, R.string.publish_message)
        data object Offer : CategoryMenuItem(R.drawable.ic_publish_offer, R.string.offer)
        /**
         * Uses the same icon and label as Offer but routes to offerOtherTypeSelected. That handler
         * accepts only the two six-post-type variants.
         */
        data object OfferOther : CategoryMenuItem(R.drawable.ic_publish_offer, R.string.offer)
        data object OfferSellGive :
            CategoryMenuItem(R.drawable.ic_publish_sell_give, R.string.cc_menu_offer_sell_give)

        data object Search : CategoryMenuItem(R.drawable.ic_publish_search, R.string.search)
        data object Recommendation :
            CategoryMenuItem(R.drawable.ic_publish_recommend, R.string.recommendation)

        data object Event : CategoryMenuItem(R.drawable.ic_publish_event, R.string.event)
    }

    /**
     * Passes a snapshot copy of the current image list together with the main category to the
     * details step.
     */
    val initialDetailsContent: DetailsInitialContent
        get() = DetailsInitialContent(_uiState.value.images.toMutableList(), _uiState.value.mainCategory)

    /**
     * Starts loading the groups for the visibility selector and sends the first send-button
     * refresh.
     */
    init {
        loadVisibilitySelector()
        updateSendButton()
    }

    fun onActivityStopped() {
        // Called when the activity stops, so an event already handled is not replayed when the
        // screen starts collecting again.
        _events.resetReplayCache()
    }

    /**
     * Builds the type menu from [Message, Search, Recommendation, Event]. In a six-post-type
     * variant in group mode, OfferOther is inserted at index 2, giving Message, Search,
     * OfferOther, Recommendation, Event. Outside group mode, OfferSellGive goes to index 2 and
     * OfferOther to the end, giving six items. Any other variant just appends Offer.
     */
    fun setCategories(inGroupMode: Boolean) {
        _categoryItems.update {
            mutableListOf<CategoryMenuItem>(
                CategoryMenuItem.Message,
                CategoryMenuItem.Search,
                CategoryMenuItem.Recommendation,
                CategoryMenuItem.Event,
            ).let {
                if (contentCreatorVariant in listOf(
                        ContentCreatorVariant.SIX_POST_TYPES_PARTLY_W_SUBTYPES,
                        ContentCreatorVariant.SIX_POST_TYPES_WO_SUBTYPES,
                    )
                ) {
                    if (inGroupMode) {
                        it.add(2, CategoryMenuItem.OfferOther)
                    } else {
                        it.add(2, CategoryMenuItem.OfferSellGive)
                        it.add(CategoryMenuItem.OfferOther)
                    }
                } else {
                    it.add(CategoryMenuItem.Offer)
                }
                it
            }
        }
    }

    /**
     * Emission runs in a coroutine on viewModelScope, so the event reaches collectors after the
     * caller has already returned.
     */
    fun updateSendButton() {
        viewModelScope.launch {
            _events.emit(ContentCreatorEvents.UpdateSendButton)
        }
    }

    /**
     * Every check must pass. For example, a sell offer with a valid body and subject but price
     * null fails isPriceOk. A state where any image is still uploading also fails. subCategory is
     * required to be non-null here.
     */
    fun isContentOk(): Boolean {
        val uiState = _uiState.value
        return InputUtils.isValidBody(uiState.body)
                && InputUtils.isValidCCSubject(uiState.subject)
                && uiState.subCategory != null
                && uiState.isPriceOk()
                && uiState.postCategoryPresent()
                && uiState.groupVisibilityOK()
                && !uiState.images.isAnyUploading()
    }

    /**
     * Visibility type 3 is the value that setVisibility turns into a hood group id, so it is only
     * valid when a group has been chosen.
     */
    private fun ContentCreatorUiState.groupVisibilityOK(): Boolean {
        return visibilityType != 3 || currentGroupId != null
    }

    /**
     * Sell and give offers need a marketplace category id. Every other sub-category passes
     * regardless of postCategoryId.
     */
    private fun ContentCreatorUiState.postCategoryPresent(): Boolean {
        return subCategory !in listOf(
            ContentSubCategory.CATEGORY_OFFER_SELL,
            ContentSubCategory.CATEGORY_OFFER_GIVE
        ) || postCategoryId != null
    }

    /**
     * A null price counts as 0. So a sell offer needs a price of at least 1, and other
     * sub-categories ignore price here.
     */
    private fun ContentCreatorUiState.isPriceOk(): Boolean =
        subCategory != ContentSubCategory.CATEGORY_OFFER_SELL || (price ?: 0) > 0

    /**
     * Marks the submission as running and refreshes the send button. It then builds the request,
     * publishes it, reports analytics, and finally resets the flag, whether the publish succeeds
     * or fails.
     */
    fun submit() {
        if (submitting) return
        submitting = true
        updateSendButton()

        createPublishRequest()
            .flatMap { useCase.publish(it) }
            .doAfterSuccess { post ->
                if (postId == null) {
                    firebase.reportEvent("publish_post")
                    // A post that is neither marketplace nor event/poll also counts as a feed
                    // post.
                    if (!post.isMarketplace && !post.isEventOrPoll) {
                        firebase.reportEvent("publish_feed_post")
                    }

                    // Only the exchange, other, help and lend offer sub-categories count for the
                    // offer event, so sell and give offers are left out.
                    if (post.mainCategory == ContentCategory.CATEGORY_OFFER &&
                        post.subCategory in listOf(
                            ContentSubCategory.CATEGORY_OFFER_EXCHANGE,
                            ContentSubCategory.CATEGORY_OFFER_OTHER,
                            ContentSubCategory.CATEGORY_OFFER_HELP,
                            ContentSubCategory.CATEGORY_OFFER_LEND,
                        )
                    ) {
                        firebase.reportEvent("publish_offer_post")
                    }
                }
            }
            .doAfterTerminate { endSubmit() }
            .subscribe(
                { onContentPublished(it) },
                ::processError
            )
            .let(::addSubscription)
    }

    /**
     * Branches on postId. A new post needs a fresh profile to know which hoods it reaches. An edit
     * wraps the update object directly, without any network call.
     */
    private fun createPublishRequest(): Single<PublishPostRequestValue> = when (val id = postId) {
        null -> {
            profileInteractor.getProfileSingle()
                .map {  // get list of hood ids that we will post to
                    _uiState.value
                        .toHoodMessageInput(it.hoodHoods.mapNotNull { hood -> hood.id.takeIf { hood.enabled } })
                }
                .map {
                    // create publish new post value
                    PublishPostRequestValue.New(
                        it,
                        userAgent,
                        _uiState.value.shouldRecommendPlace,
                        _uiState.value.embeddedValues,
                    )
                }
        }

        else -> {
            // Edits carry no hood list, because toHoodMessageUpdate sends no visibility data.
            Single.just(
                PublishPostRequestValue.Edit(
                    id,
                    _uiState.value.toHoodMessageUpdate(),
                    userAgent,
                    _uiState.value.shouldRecommendPlace,
                    _uiState.value.embeddedValues,
                )
            )
        }
    }

    /**
     * Keeps at most one URL embed by removing any earlier one before appending the new one. Place
     * and user embeds stay untouched.
     */
    private fun addEmbeddedUrl(embeddedUrl: EmbeddedUrl) {
        _uiState.update {
            val newList = it.embeddedValues.toMutableList()
            newList.removeAll { item -> item is EmbeddedUrl }
            it.copy(embeddedValues = newList + embeddedUrl)
        }
    }

    /**
     * Removes every URL embed and leaves place and user embeds in place.
     */
    private fun clearEmbeddedUrls() {
        _uiState.update {
            val newList = it.embeddedValues.toMutableList()
            newList.removeAll { item -> item is EmbeddedUrl }
            it.copy(embeddedValues = newList)
        }
    }

    /**
     * In CONTROL the user picks a message sub-category from a menu. Other variants skip the menu
     * and go straight to details with MESSAGE_OTHER.
     */
    private fun messageTypeSelected() {
        _uiState.update { it.copy(mainCategory = ContentCategory.CATEGORY_MESSAGE) }
        if (contentCreatorVariant == ContentCreatorVariant.CONTROL) {
            _subCategories.update { ContentCategory.CATEGORY_MESSAGE.childrenForContentCreator }
            goToSubCategoryMenu()
        } else {
            setSelectedSubcategory(ContentSubCategory.CATEGORY_MESSAGE_OTHER)
        }
    }

    /**
     * Valid only in the two six-post-type variants, the only ones where setCategories offers
     * OfferOther. Any other variant throws before the state changes.
     */
    private fun offerOtherTypeSelected() {
        if (contentCreatorVariant !in listOf(
                ContentCreatorVariant.SIX_POST_TYPES_WO_SUBTYPES,
                ContentCreatorVariant.SIX_POST_TYPES_PARTLY_W_SUBTYPES,
            )
        ) {
            throw IllegalArgumentException("offer other should not be selected in variant $contentCreatorVariant")
        }

        _uiState.update { it.copy(mainCategory = ContentCategory.CATEGORY_OFFER) }
        when (contentCreatorVariant) {
            ContentCreatorVariant.SIX_POST_TYPES_WO_SUBTYPES -> setSelectedSubcategory(
                ContentSubCategory.CATEGORY_OFFER_OTHER
            )

            // Shows all offer children except give and sell, because those are reached through
            // OfferSellGive in this variant. It uses children, not childrenForContentCreator.
            ContentCreatorVariant.SIX_POST_TYPES_PARTLY_W_SUBTYPES -> {
                _subCategories.update {
                    ContentCategory.CATEGORY_OFFER.children.filterNot {
                        it in listOf(
                            ContentSubCategory.CATEGORY_OFFER_GIVE,
                            ContentSubCategory.CATEGORY_OFFER_SELL
                        )
                    }
                }
                goToSubCategoryMenu()
            }

            else -> throw IllegalStateException("Offer other should not be selected in variant $contentCreatorVariant")
        }
    }

    /**
     * Rejects group mode first and then any variant outside the six-post-type pair. Only then does
     * it set the offer category and offer give and sell as the only choices.
     */
    private fun offerSellAndGiveTypeSelected() {
        if (_uiState.value.groupMode) {
            throw IllegalArgumentException("offer sell/give should not be selected in group mode")
        }
        if (contentCreatorVariant !in listOf(
                ContentCreatorVariant.SIX_POST_TYPES_WO_SUBTYPES,
                ContentCreatorVariant.SIX_POST_TYPES_PARTLY_W_SUBTYPES,
            )
        ) {
            throw IllegalArgumentException("offer sell/give should not be selected in variant $contentCreatorVariant")
        }

        _uiState.update { it.copy(mainCategory = ContentCategory.CATEGORY_OFFER) }
        _subCategories.update {
            listOf(
                ContentSubCategory.CATEGORY_OFFER_GIVE,
                ContentSubCategory.CATEGORY_OFFER_SELL
            )
        }
        goToSubCategoryMenu()
    }

    /**
     * The counterpart for the variants that use a single Offer item. It throws in the
     * six-post-type variants, where OfferOther and OfferSellGive replace it.
     */
    private fun offerTypeSelected() {
        if (contentCreatorVariant in listOf(
                ContentCreatorVariant.SIX_POST_TYPES_WO_SUBTYPES,
                ContentCreatorVariant.SIX_POST_TYPES_PARTLY_W_SUBTYPES,
            )
        ) {
            throw IllegalStateException("should not be called if variant is $contentCreatorVariant")
        }

        _uiState.update { it.copy(mainCategory = ContentCategory.CATEGORY_OFFER) }
        _subCategories.update {
            ContentCategory.CATEGORY_OFFER.childrenForContentCreator.toMutableList()
                .also { list ->
                    if (_uiState.value.groupMode || openedFromThemedFeed) {
                        // don't offer sale and giveaway in group mode
                        // or from themed feed
                        list.remove(ContentSubCategory.CATEGORY_OFFER_SELL)
                        list.remove(ContentSubCategory.CATEGORY_OFFER_GIVE)
                    }
                }
        }
        goToSubCategoryMenu()
    }

    /**
     * In CONTROL the recommendation sub-category is picked from a menu. Other variants preselect
     * RECOMMEND_GIVE and skip the menu.
     */
    private fun recommendTypeSelected() {
        _uiState.update { it.copy(mainCategory = ContentCategory.CATEGORY_RECOMMEND) }
        if (contentCreatorVariant == ContentCreatorVariant.CONTROL) {
            _subCategories.update { ContentCategory.CATEGORY_RECOMMEND.childrenForContentCreator }
            goToSubCategoryMenu()
        } else {
            // preselect give
            setSelectedSubcategory(ContentSubCategory.CATEGORY_RECOMMEND_GIVE)
        }
    }

    /**
     * Keeps the URL embed at its place in the list but clears its image. The public overload
     * passes an element taken from this same list, so indexOf finds it.
     */
    private fun removeEmbeddedUrlImage(embeddedUrl: EmbeddedUrl) {
        _uiState.update { uiState ->
            val list = uiState.embeddedValues.toMutableList().also { list ->
                val index = list.indexOf(embeddedUrl)
                list[index] = embeddedUrl.copy(imageUrl = null)
            }
            uiState.copy(embeddedValues = list)
        }
    }

    /**
     * In CONTROL the search sub-category is picked from a menu. Other variants preselect
     * SEARCH_THINGS.
     */
    private fun searchTypeSelected() {
        _uiState.update { it.copy(mainCategory = ContentCategory.CATEGORY_SEARCH) }
        if (contentCreatorVariant == ContentCreatorVariant.CONTROL) {
            _subCategories.update { ContentCategory.CATEGORY_SEARCH.childrenForContentCreator }
            goToSubCategoryMenu()
        } else {
            setSelectedSubcategory(ContentSubCategory.CATEGORY_SEARCH_THINGS)
        }
    }

    /**
     * noMoreUrls runs before the state is loaded, so body text changes cannot replace or clear the
     * post's existing URL embed. Setting postId turns the next submit into an edit.
     */
    private fun setEditPost(postValue: PostValue) {
        showSave = true
        postId = postValue.id
        if (postValue.embeddedValues.any { it is EmbeddedUrl }) {
            noMoreUrls()
        }
        _uiState.update { fromPost(postValue, settingsStorage.feedTheme) }

        // A post that already has a marketplace category starts a lookup of its localized name
        // into category.
        _uiState.value.postCategoryId?.let(::getPostCategoryString) // emits category update
    }

    /**
     * Replaces the image list with the latest upload snapshot and refreshes the send button,
     * because isContentOk depends on whether any image is still uploading.
     */
    private fun setPictures(
        list: List<PictureUploadData>,
    ) {
        initiallySharedImages = initiallySharedImages
            .filter { it.toString() in list.mapNotNull { it.sharedContentUriString } }
            .toSet()

        _uiState.update { it.copy(images = list) }
        updateSendButton()
    }

    /**
     * Adding any place marks the post to recommend a place. removeEmbeddedPlace clears that mark
     * even if another place embed is still present.
     */
    fun addEmbeddedPlace(embeddedPlace: EmbeddedPlace) {
        _uiState.update {
            it.copy(
                embeddedValues = it.embeddedValues + embeddedPlace,
                shouldRecommendPlace = true
            )
        }
    }

    fun addEmbeddedUser(embeddedUser: EmbeddedUser) {
        _uiState.update {
            it.copy(embeddedValues = it.embeddedValues + embeddedUser)
        }
    }

    /**
     * The validation flag is recomputed only when the text actually differs, so the same text
     * echoed back leaves the error state alone. The body itself is always stored.
     */
    fun onBodyChanged(text: String) {
        if (text != _uiState.value.body) {
            _validationErrors.update { it.copy(bodyError = !InputUtils.isValidBody(text)) }
        }
        _uiState.update { it.copy(body = text) }
    }

    /**
     * The incoming text is compared with the stored price in string form, where null is "".
     * toIntOrNull turns "12" into 12 and shows the euro sign. "12.5" or "" store null and hide the
     * sign.
     */
    fun onPriceChanged(text: String) {
        if (text != _uiState.value.price?.toString().orEmpty()) {
            _validationErrors.update { it.copy(priceError = !InputUtils.isValidPrice(text)) }
        }

        val value = text.toIntOrNull()
        _uiState.update { it.copy(price = value, showPriceEuroSign = value != null) }
    }

    fun onSubjectChanged(text: String) {
        if (text != _uiState.value.subject) {
            _validationErrors.update { it.copy(subjectError = !InputUtils.isValidCCSubject(text)) }
        }
        _uiState.update { it.copy(subject = text) }
    }

    fun removeEmbeddedPlace(embeddedPlace: EmbeddedPlace) {
        _uiState.update { it.copy(embeddedValues = it.embeddedValues - embeddedPlace, shouldRecommendPlace = false) }
    }

    fun removeEmbeddedUrl(embeddedUrl: EmbeddedUrl) =
        _uiState.update { it.copy(embeddedValues = it.embeddedValues - embeddedUrl) }

    /**
     * Chooses a group as the visibility target, which sets type 3, while keeping the visibility
     * selector usable. setInGroup below also locks the composer into group mode.
     */
    fun setGroup(group: GroupSimple) {
        _uiState.update {
            it.copy(
                currentGroupId = group.id,
                currentGroupTitle = group.title,
                showPostVisibilityGroupName = true,
                visibilityType = 3
            )
        }
    }

    /**
     * Used when composing inside a group. It hides and disables the visibility selector, and
     * groupMode then blocks sell/give offers.
     */
    fun setInGroup(group: GroupSimple) {
        _uiState.update {
            it.copy(
                groupMode = true,
                showPostVisibility = false,
                enablePostVisibility = false,
                currentGroupId = group.id,
                currentGroupTitle = group.title,
                showPostVisibilityGroupName = true,
                visibilityType = 3,
                showPublishInGroupMessage = true
            )
        }
    }

    /**
     * Public posts disable the visibility selector. Turning public off enables it again.
     */
    fun setPublic(isPublic: Boolean) {
        _uiState.update {
            it.copy(
                isPublic = isPublic,
                enablePostVisibility = !isPublic,
            )
        }
    }

    /**
     * Stores the marketplace category and starts loading its localized name into category.
     */
    fun setSelectedCategory(value: Int) {
        _uiState.update { it.copy(postCategoryId = value) }
        getPostCategoryString(value)
    }

    /**
     * Changing the sub-category resets price, postCategoryId and the category name, so values from
     * an earlier choice never leak. The topic is dropped for sell and give. Example: with feed
     * theme XMAS_2023, a non-sell/give sub-category and topic XMAS_2023, both the switch and the
     * decoration are shown.
     */
    fun setSelectedSubcategory(subCategory: ContentSubCategory) {
        reportSubtypeSelected()
        val topic = if (subCategory.isSellOrGive()) null else _uiState.value.topic
        val feedTheme = settingsStorage.feedTheme
        _uiState.update {
            it.copy(
                isPublic = subCategory.isPublicByDefault(),
                price = null,
                showPrice = subCategory == ContentSubCategory.CATEGORY_OFFER_SELL,
                showMarketplaceCategory = subCategory.isSellOrGive(),
                showChristmasDeco = when {
                    // The decoration needs the Christmas feed theme, a sub-category other than
                    // sell or give, and a topic that parses to XMAS_2023. Otherwise it is hidden.
                    showXmasTheme(subCategory, feedTheme) ->
                        topic?.let { topic -> FeedTheme.parseInput(topic) } == FeedTheme.XMAS_2023
                    else -> false
                },
                showChristmasSwitch = showXmasTheme(subCategory, feedTheme),
                subCategory = subCategory,
                postCategoryId = null,
                hideGroupVisibility = subCategory in listOf(
                    ContentSubCategory.CATEGORY_OFFER_SELL,
                    ContentSubCategory.CATEGORY_OFFER_GIVE,
                    ContentSubCategory.CATEGORY_OFFER_EXCHANGE
                ),
                messageTypeId = subCategory.getHoodMessageType(),
                exchangeType = subCategory.exchangeType(),
                topic = topic,
            )
        }
        // Clears any category name loaded for the previous sub-category, because postCategoryId
        // was reset above.
        _category.update { "" }

        goToPublishDetails()
    }

    /**
     * A null theme stores an empty topic. The decoration then depends on the new topic, the
     * sub-category and the stored feed theme, and stays off while no sub-category is chosen.
     */
    fun setTheme(feedTheme: FeedTheme?) {
        val topic = feedTheme?.input ?: ""
        _uiState.update { uiState ->
            val subCategory = uiState.subCategory
            uiState.copy(
                showChristmasDeco = FeedTheme.parseInput(topic) == FeedTheme.XMAS_2023 && subCategory != null && showXmasTheme(subCategory, settingsStorage.feedTheme),
                theme = feedTheme,
                topic = topic,
            )
        }
    }

    /**
     * Only type 3 shows the group name and the publish-in-group message, matching the group branch
     * of setVisibility.
     */
    fun setVisibility(postVisibilityType: Int) {
        _uiState.update {
            it.copy(
                showPostVisibilityGroupName = postVisibilityType == 3,
                visibilityType = postVisibilityType,
                showPublishInGroupMessage = postVisibilityType == 3,
            )
        }
    }

    /**
     * Called only from the new-post path after isContentOk has required a sub-category. Only
     * pictures with status 1 are sent. Prices are whole units converted to cents, so 25 becomes
     * 2500.
     */
    private fun ContentCreatorUiState.toHoodMessageInput(reachedHoodIds: List<String>) =
        HoodMessageInput.builder()
            .setBody(body)
            .setSubject(subject)
            .setMainCategoryId(mainCategory.id)
            .setSubCategoryId(subCategory!!.id)
            .setCategoryId(postCategoryId)
            .setHoodMessageTypeId(messageTypeId)
            .setExchangeType(exchangeType)
            // put reached hoods, or hood group
            .setVisibility(
                visibilityType = visibilityType,
                listReachedHoods = reachedHoodIds,
                groupId = currentGroupId
            )
            .setEmbedabbles(embeddedValues.toEmbeddables())
            .setImages(images.filter { it.status == 1L }
                .map { Id(it.id.orEmpty()) }) // already uploaded pictures
            .setIsPublic(isPublic)
            .setPriceInCents(price?.times(100))
            .setTopic(topic)
            .build()

    /**
     * Maps the visibility type onto the builder. 0 sends the reached hood ids, 2 sets the house
     * group, and 3 sets the hood group id. 1 and any other value leave the builder unchanged.
     */
    private fun HoodMessageInput.Builder.setVisibility(
        visibilityType: Int,
        listReachedHoods: List<String>,
        groupId: String?,
    ) = let {
        when (visibilityType) {
            1 -> it
            0 -> it.setReachedHoodIds(listReachedHoods)
            2 -> it.setHouseGroup(true)
            3 -> it.setHoodGroupId(groupId)
            else -> it
        }
    }

    /**
     * An edit sends body, subject, category id, public flag, images, embeds, price and topic. Main
     * category, sub-category, message type and visibility are not part of the update.
     */
    private fun ContentCreatorUiState.toHoodMessageUpdate() =
        HoodMessageUpdateObject.builder()
            .setBody(body)
            .setSubject(subject)
            .setCategoryId(postCategoryId)
            .setIsPublic(isPublic)
            .setImages(images.filter { it.status == 1L }
                .map { Id(it.id ?: "") }) // already uploaded pictures
            .setEmbeddables(embeddedValues.toEmbeddables())
            .setPriceInCents(price?.times(100))
            .setTopic(topic)
            .build()

    /**
     * Called from doAfterTerminate, so a new submit is allowed again once the request has ended
     * either way.
     */
    private fun endSubmit() {
        submitting = false
        updateSendButton()
    }

    /**
     * Marketplace posts send an extra analytics event. Navigation then happens for every publish,
     * and the flag tells the screen whether to open details.
     */
    private fun onContentPublished(post: PostValue) {
        if (post.isMarketplace) {
            firebase.reportEvent("mp_post_published")
        }
        // go to details screen if this is a new post OR if the post is edited and we are opening details screen
        viewModelScope.launch {
            _events.emit(ContentCreatorEvents.Publish(post, postId == null || openDetailsAfterEdit))
        }
    }

    /**
     * Leaving the details step hides the save menu, and the send button is re-evaluated.
     */
    private fun goToSubCategoryMenu() {
        showSave = false
        viewModelScope.launch {
            _events.emit(ContentCreatorEvents.GoToSubCategoryMenu)
        }
        updateSendButton()
    }

    /**
     * Reports the current main category through brazeWrapper each time the details step opens, and
     * re-evaluates the send button.
     */
    private fun goToPublishDetails() {
        showSave = true
        viewModelScope.launch {
            _events.emit(ContentCreatorEvents.GoToPublishDetails)
        }
        brazeWrapper.reportContentCreation(_uiState.value.mainCategory)
        updateSendButton()
    }

    /**
     * Going back from details hides the save menu again.
     */
    fun onNavigatingBack() {
        showSave = false
        updateSendButton()
    }

    /**
     * Opens the offer flow directly without a menu tap. The six-post-type variants go to the
     * give/sell choice, which throws in group mode. Other variants use the full offer list.
     */
    fun preselectOffer() {
        if (contentCreatorVariant in listOf(
                ContentCreatorVariant.SIX_POST_TYPES_WO_SUBTYPES,
                ContentCreatorVariant.SIX_POST_TYPES_PARTLY_W_SUBTYPES,
            )
        ) {
            offerSellAndGiveTypeSelected()
        } else {
            offerTypeSelected()
        }
    }

    /**
     * The event type has its own composer, so only a navigation event is sent and the main
     * category here stays as it was.
     */
    private fun eventTypeSelected() {
        viewModelScope.launch {
            _events.emit(ContentCreatorEvents.GoToEventsContentCreator)
        }
    }

    /**
     * Builds the edit form from a loaded post. Existing images get status 1, so both request
     * builders send them again. A post in a group is forced to visibility type 3 and has its
     * visibility selector hidden.
     */
    private fun fromPost(
        postValue: PostValue,
        theme: FeedTheme?,
    ): ContentCreatorUiState {
        return postValue.run {
            ContentCreatorUiState(
                mainCategory = mainCategory,
                subCategory = subCategory,
                groupMode = postValue.group != null,
                images = images.map { PictureUploadData(1, it.url, it.id) },
                showPriceEuroSign = price != null,
                showChristmasSwitch = showXmasTheme(subCategory, theme),
                showChristmasDeco = topic?.let { FeedTheme.parseInput(it) } == FeedTheme.XMAS_2023 && showXmasTheme(subCategory, theme),
                showClimateSwitch = showClimateSwitch(this, theme),
                showUkraineSwitch = theme == FeedTheme.UKRAINE_HELP,
                isPublic = postValue.isPublic,
                showPostVisibility = postValue.group == null,
                enablePostVisibility = postValue.group == null && !postValue.isPublic,
                price = price,
                body = body,
                subject = subject,
                visibilityType = if (postValue.group != null) 3 else postValue.visibilityType,
                showPostVisibilityGroupName = visibilityType == 3,
                embeddedValues = embeddedValues.toMutableList(),
                exchangeType = exchangeType,
                messageTypeId = subCategory.getHoodMessageType(),
                postCategoryId = postValue.categoryId,
                showPublishInGroupMessage = postValue.group != null,
                currentGroupId = postValue.group?.id,
                currentGroupTitle = postValue.group?.title ?: "",
                showPrice = postValue.subCategory == ContentSubCategory.CATEGORY_OFFER_SELL,
                topic = postValue.topic,
                showMarketplaceCategory = postValue.subCategory.isSellOrGive(),
                hideGroupVisibility = subCategory in listOf(
                    ContentSubCategory.CATEGORY_OFFER_SELL,
                    ContentSubCategory.CATEGORY_OFFER_GIVE,
                    ContentSubCategory.CATEGORY_OFFER_EXCHANGE,
                ),
            )
        }
    }

    /**
     * The Christmas switch appears only under the XMAS_2023 feed theme and never for sell or give.
     */
    private fun showXmasTheme(subCategory: ContentSubCategory, theme: FeedTheme?): Boolean =
        theme == FeedTheme.XMAS_2023 && !subCategory.isSellOrGive()

    /**
     * The climate switch needs the CLIMATE_ENVIRONMENT_2021 theme. The post also needs an eligible
     * main category or the help or other offer sub-category, so an offer with sub-category lend
     * gets false.
     */
    private fun showClimateSwitch(
        postValue: PostValue,
        theme: FeedTheme?,
    ): Boolean {
        val postCategoryEligible = postValue.mainCategory in listOf(
            ContentCategory.CATEGORY_MESSAGE,
            ContentCategory.CATEGORY_SEARCH,
            ContentCategory.CATEGORY_RECOMMEND,
            ContentCategory.CATEGORY_EVENT_POLL,
        )
        val subCategoryEligible = postValue.subCategory in listOf(
            ContentSubCategory.CATEGORY_OFFER_HELP,
            ContentSubCategory.CATEGORY_OFFER_OTHER,
        )
        return theme == FeedTheme.CLIMATE_ENVIRONMENT_2021 && (postCategoryEligible || subCategoryEligible)
    }

    /**
     * Loads the post from the network, fills the form through setEditPost and then opens the
     * details step. Errors go to processError and leave the form unchanged.
     */
    fun fetchPostForEdit(postId: String, openDetailsAfterEdit: Boolean) {
        showSave = true
        this.openDetailsAfterEdit = openDetailsAfterEdit
        postInteractorCommon.getPostNetworkRx(postId)
            .subscribe({
                setEditPost(it)
                viewModelScope.launch { _events.emit(ContentCreatorEvents.GoToPublishDetails) }
            }, ::processError).let(::addSubscription)
    }

    /**
     * Clears the image of the first URL embed, if there is one. The embed itself stays.
     */
    fun removeEmbeddedUrlImage() {
        _uiState.value.embeddedValues
            .filterIsInstance<EmbeddedUrl>()
            .firstOrNull()
            ?.let { removeEmbeddedUrlImage(it) }
    }

    /**
     * Disposes the previous source before subscribing, so only the latest upload stream feeds
     * setPictures. Errors are logged without a message to the user.
     */
    fun subscribeToPictureUploadList(pictureUploads: Observable<List<PictureUploadData>>) {
        picUploadSubscription?.dispose()
        picUploadSubscription = pictureUploads.subscribe(
            ::setPictures,
            ::processErrorWithoutNotifyingUser
        ).also(::addSubscription)
    }

    /**
     * Fills groups from the profile once, when the view model is created.
     */
    private fun loadVisibilitySelector() {
        profileInteractor.getProfileSingle()
            .subscribe({ value ->
                _groups.update { value.groups }
            }, ::processError).let(::addSubscription)
    }

    /**
     * Watches body text for links. A result with exactly one URL becomes the single URL embed,
     * while zero or several results clear URL embeds. Nothing happens after noMoreUrls. Any
     * earlier text subscription is disposed first.
     */
    fun subToBody(textChanges: Observable<CharSequence>) {
        textChangesSubscription?.dispose()
        textChangesSubscription = searchByUrlUseCase.getEmbeddablesFromUrl(textChanges)
            .subscribe(
                { url ->
                    if (embedUrls && url.size == 1) {
                        addEmbeddedUrl(url[0])
                    } else if (embedUrls) {
                        clearEmbeddedUrls()
                    }
                }, ::processErrorWithoutNotifyingUser
            ).also(::addSubscription)
    }

    /**
     * Records the themed-feed origin before applying the theme, so later offer menus leave out
     * sell and give.
     */
    fun openedFromThemedFeed(feedTheme: FeedTheme?) {
        openedFromThemedFeed = true
        setTheme(feedTheme)
    }

    /**
     * Reports the type selection once and then hands off to the handler for the chosen item. Some
     * handlers throw when the item does not fit the variant or group mode.
     */
    fun setSelectedMainCategoryItem(mainCategory: CategoryMenuItem) {
        reportTypeSelected()
        when (mainCategory) {
            CategoryMenuItem.Event -> eventTypeSelected()
            CategoryMenuItem.Message -> messageTypeSelected()
            CategoryMenuItem.Offer -> offerTypeSelected()
            CategoryMenuItem.OfferOther -> offerOtherTypeSelected()
            CategoryMenuItem.OfferSellGive -> offerSellAndGiveTypeSelected()
            CategoryMenuItem.Recommendation -> recommendTypeSelected()
            CategoryMenuItem.Search -> searchTypeSelected()
        }
    }

    /**
     * Looks up the category name for the locale that resolveLocale returns. A lookup that finishes
     * after a sub-category change can still overwrite the cleared category.
     */
    private fun getPostCategoryString(postCategoryId: Int) {
        getPostCategoryUseCase.getPostCategory(resolveLocale(), postCategoryId)
            .subscribe(
                { category -> _category.update { category } },
                ::processError
            ).let(::addSubscription)
    }

    private fun reportTypeSelected() {
        firebase.reportEvent("select_post_type")
    }

    private fun reportSubtypeSelected() {
        firebase.reportEvent("select_post_subtype")
    }

    /**
     * This cannot be undone within the view model, so link detection stays off for the rest of its
     * life.
     */
    fun noMoreUrls() {
        embedUrls = false
    }

    fun showSaveMenu(): Boolean {
        return showSave
    }
}
