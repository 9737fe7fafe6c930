/*
 * Shows the profile of a place as a Conductor controller, with a header and a tabbed pager of
 * child pages. The place id, type and optional category come from the argument bundle. onViewBound
 * first builds the pager adapter, then observes three streams: descriptionData fills the header
 * and title, one-shot dialog events drive navigation and dialogs, and the shared pagesVisibility
 * decides which tabs show. Only after that does it call viewModel.load. Header and menu actions
 * either go to the view model or push further controllers onto the router, and claiming a place
 * opens either a claim activity or a prefilled email.
 */
package de.jalvarel.app.ui.poi.profile

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.squareup.picasso.Picasso
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.model.CallToActionValue
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.model.PoiProfileValue
import de.jalvarel.app.databinding.ControllerBusinessProfileBinding
import de.jalvarel.app.di.modules.PoiModule
import de.jalvarel.app.ui.base.AppBarVisibility
import de.jalvarel.app.ui.base.viewmodel.DependentViewModelController
import de.jalvarel.app.ui.common.ContextExt
import de.jalvarel.app.ui.common.KeyboardUtils
import de.jalvarel.app.ui.common.streetAddressWithCity
import de.jalvarel.app.ui.common.views.JalvarelMaterialDialog
import de.jalvarel.app.ui.common.views.customListItems
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.poi.ClaimBusinessInfoActivity
import de.jalvarel.app.ui.poi.ControllerPagerAdapter
import de.jalvarel.app.ui.poi.PlaceProfilePage
import de.jalvarel.app.ui.poi.PlaceProfilePage.FEED
import de.jalvarel.app.ui.poi.PlaceProfilePage.INFO
import de.jalvarel.app.ui.poi.PlaceProfilePage.MARKET_PLACE
import de.jalvarel.app.ui.poi.PlaceProfilePage.RECOMMENDATIONS
import de.jalvarel.app.ui.poi.PlaceProfilePage.START_PAGE
import de.jalvarel.app.ui.poi.PoiMapController
import de.jalvarel.app.ui.poi.create.PoiCreateInputOptions
import de.jalvarel.app.ui.poi.create.categories.label
import de.jalvarel.app.ui.poi.guestbook.PoiAdapterItem
import de.jalvarel.app.ui.poi.guestbook.contentcreator.GuestBookEntryCreatorController
import de.jalvarel.app.ui.poi.guestbook.contentcreator.PoiInfoRecommend
import de.jalvarel.app.ui.poi.search.PoiSearchListController
import de.jalvarel.app.ui.privateconversation.chatroom.PrivateConversationActivity
import javax.inject.Inject

/**
 * The primary constructor takes the raw bundle, which Conductor needs to recreate the controller;
 * the secondary constructor is the typed way to build one.
 */
class PoiProfileController(bundle: Bundle) :
    DependentViewModelController<PoiProfileViewModel, PoiSharedViewModel, PoiProfileViewModelFactory, PoiSharedViewModelFactory, ControllerBusinessProfileBinding>(bundle) {

    /**
     * Packs the three arguments into the bundle read back by id, placeType and placeCategory
     * below.
     */
    constructor(id: String, placeType: PlaceType, placeCategory: PlaceCategory?) :
        this(
            Bundle()
                .apply {
                    putString(EXTRA_ID, id)
                    putSerializable(EXTRA_PLACE_TYPE, placeType)
                    // A null category is stored as a null serializable, so reading it back yields
                    // null and the screen falls back to the type-based defaults.
                    putSerializable(EXTRA_PLACE_CATEGORY, placeCategory)
                }
        )

    /**
     * Read on first use, for example in onViewBound or when opening the creator; a missing id
     * throws at that point rather than at construction.
     */
    private val id: String by lazy {
        args.getString(EXTRA_ID) ?: throw IllegalStateException("ID not Provided to PoiProfileController!!!")
    }
    /**
     * API 33 and later use the typed getSerializable; older versions use a safe cast, so a value
     * of the wrong type also becomes null and hits the throw below.
     */
    private val placeType: PlaceType by lazy {
        val bundleType: PlaceType? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable(EXTRA_PLACE_TYPE, PlaceType::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getSerializable(EXTRA_PLACE_TYPE) as? PlaceType
        }
        bundleType ?: throw IllegalStateException("Missing PlaceType")
    }

    override val bindingInflater: (LayoutInflater, ViewGroup) -> ControllerBusinessProfileBinding = { inflater, parent ->
        ControllerBusinessProfileBinding.inflate(inflater, parent, false)
    }

    /**
     * Unlike id and placeType, this is read eagerly during construction, and null is a valid
     * result.
     */
    private val placeCategory: PlaceCategory? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        args.getSerializable(EXTRA_PLACE_CATEGORY, PlaceCategory::class.java)
    } else {
        @Suppress("DEPRECATION")
        args.getSerializable(EXTRA_PLACE_CATEGORY) as? PlaceCategory
    }

    override val appBarVisibility: AppBarVisibility = AppBarVisibility.VISIBLE
    override val sharedViewModelClass: Class<PoiSharedViewModel> = PoiSharedViewModel::class.java
    override val viewModelClass: Class<PoiProfileViewModel> = PoiProfileViewModel::class.java

    private lateinit var controllerPagerAdapter: ControllerPagerAdapter<PoiSharedViewModel>

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var picasso: Picasso

    init {
        // RETAIN_DETACH keeps the view when the controller is detached, so the pager and its child
        // pages survive while other controllers are pushed on top.
        retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
    }

    override fun inject(application: App, activity: Activity) {
        // Fills navigator and picasso from a places component built with the current activity;
        // they must not be used before this runs.
        application.authenticatedApiComponent.placesComponent(PoiModule(activity)).inject(this)
    }

    fun onClickOpenPoiMenu() {
        viewModel.onClickOpenPoiMenu()
    }

    fun openReportPoi() {
        // Does nothing until the view model holds a loaded profile.
        viewModel.poiProfileValue?.let {
            navigator.goToReportPoi(activity!!, it.id, placeType)
        }
    }

    /**
     * Always tracks the fixed PREVIOUS_ACTION_ACTIVE value, while createNewPlace takes the
     * tracking value from the view-model event.
     */
    fun onClickCreate() {
        router.pushController(
            RouterTransaction.with(
                PoiSearchListController(options = PoiCreateInputOptions(standaloneCreationMode = true, previousTrackingAction = PREVIOUS_ACTION_ACTIVE))
            )
                .pushChangeHandler(HorizontalChangeHandler())
                .popChangeHandler(HorizontalChangeHandler())
        )
    }

    fun onClickRecommend() {
        viewModel.recommendClick(true)
    }

    fun onClickMail() {
        viewModel.onClickMail()
    }

    /**
     * Dispatches on the CTA type string; any type other than the three constants is ignored, and a
     * link with a null target is opened as an empty string.
     */
    fun onCTAClick(callToActionValue: CallToActionValue) {
        when (callToActionValue.type) {
            CTA_MESSAGE_TYPE -> viewModel.onCTAMessageClick()
            CTA_PHONE_TYPE -> view?.context?.let { ContextExt.openPhone(it, callToActionValue.target) }
            CTA_LINK_TYPE -> view?.context?.let { ContextExt.openUrlExternally(it, callToActionValue.target ?: "") }
        }
    }

    fun onClickMap() {
        viewModel.poiProfileValue?.location?.let {
            router.pushController(
                RouterTransaction.with(PoiMapController(it))
                    .pushChangeHandler(HorizontalChangeHandler())
                    .popChangeHandler(HorizontalChangeHandler())
            )
        }
    }

    /**
     * Prefers the category label; without a category it derives one from placeType. For example,
     * ORGANIZATION with a null category gives the ORGANIZATION label, and any type other than
     * BUSINESS or ORGANIZATION gives the SPECIAL_PLACE label.
     */
    private fun getTitle(context: Context, placeCategory: PlaceCategory?): String {
        return placeCategory?.label(context) ?: when (placeType) {
            PlaceType.BUSINESS -> PlaceCategory.BUSINESS.label(context)
            PlaceType.ORGANIZATION -> PlaceCategory.ORGANIZATION.label(context)
            else -> PlaceCategory.SPECIAL_PLACE.label(context)
        }
    }

    override fun onViewBound(binding: ControllerBusinessProfileBinding) {
        activity?.let { KeyboardUtils.hideSoftKeyboard(it) }
        val context = binding.root.context

        // The adapter starts with all five pages in this order, and a missing category is passed
        // as SPECIAL_PLACE. It must be assigned before the pagesVisibility observer runs, because
        // that observer uses this lateinit field.
        controllerPagerAdapter = ControllerPagerAdapter(this, context, id, placeType, placeCategory ?: PlaceCategory.SPECIAL_PLACE, mutableListOf(START_PAGE, FEED, MARKET_PLACE, RECOMMENDATIONS, INFO))

        // With five pages, a limit of 4 keeps every other page alive next to the current one, so
        // switching tabs does not rebuild their controllers.
        binding.content.offscreenPageLimit = 4
        binding.content.adapter = controllerPagerAdapter
        binding.tabs.setupWithViewPager(binding.content)

        // Once data loads, the title is recomputed from the loaded tier1 category, replacing the
        // bundle-based title set in setupSupportActionBar.
        viewModel.descriptionData.observe(this, {
            it?.let { placeDescription ->
                supportActionBar?.title = getTitle(binding.root.context, placeDescription.categoryValue.tier1)
                // The header reports a nullable CTA, and the final lambda drops null before
                // dispatching to onCTAClick.
                binding.description.bind(picasso, placeDescription, this::onClickRecommend, this::onClickMail, this::onClickOpenPoiMenu, this::onClickMap) { cta -> cta?.let { onCTAClick(it) } }
            }
        })

        // Each event is handled once through observeSingle; any event type not matched by this
        // chain is ignored.
        viewModel.liveDataDialogs.observeSingle(this, {
            if (it is PoiProfileDialogs.RemoveRecommendationDialog) {
                showRemoveConfirmation()
            } else if (it is PoiProfileDialogs.OpenContentCreator) {
                openContentCreator()
            } else if (it is PoiProfileDialogs.OpenContentCreatorForEdit) {
                openEditScreen(it.entry)
            } else if (it is PoiProfileDialogs.OpenInfoRecommend) {
                openInfoRecommend()
            } else if (it is PoiProfileDialogs.ClaimPlace) {
                claimPlace()
            } else if (it is PoiProfileDialogs.CreateNewPlace) {
                createNewPlace(it.previoudAction)
            } else if (it is PoiProfileDialogs.NavigateTo) {
                navigateTo(binding, it.placeProfilePage)
            } else if (it is PoiProfileDialogs.ShowMenuOptions) {
                showMenuOptions(it.menuOptions)
            } else if (it is PoiProfileDialogs.SendMail) {
                sendMail(it.email)
            } else if (it is PoiProfileDialogs.SendPm) {
                // Opens a private conversation with the shadow user id carried by the event, and
                // only while an activity is attached.
                activity?.let { activity ->
                    activity.startActivity(PrivateConversationActivity.createIntent(activity, it.shadowUserId))
                }
            }
        })

        // Each of the five flags puts its page in either showKeys or hideKeys, so every page ends
        // up in exactly one list before the adapter updates the pager.
        sharedViewModel.pagesVisibility.observe(this, {
            it?.let { pagesVisibility ->
                val showKeys = ArrayList<PlaceProfilePage>()
                val hideKeys = ArrayList<PlaceProfilePage>()

                if (pagesVisibility.feed) {
                    showKeys += FEED
                } else {
                    hideKeys += FEED
                }

                if (pagesVisibility.marketPlace) {
                    showKeys += MARKET_PLACE
                } else {
                    hideKeys += MARKET_PLACE
                }

                if (pagesVisibility.start) {
                    showKeys += START_PAGE
                } else {
                    hideKeys += START_PAGE
                }

                if (pagesVisibility.info) {
                    showKeys += INFO
                } else {
                    hideKeys += INFO
                }
                if (pagesVisibility.recommendation) {
                    showKeys += RECOMMENDATIONS
                } else {
                    hideKeys += RECOMMENDATIONS
                }

                controllerPagerAdapter.modifyPages(showKeys, hideKeys, binding.content)

                // When all five flags are false, the pager and tabs are gone and only the empty
                // message is shown.
                val empty = showKeys.isEmpty()
                binding.content.visibleOrGone(!empty)
                binding.tabs.visibleOrGone(!empty)
                binding.emptyMessage.visibleOrGone(empty)
            }
        })
        // Loading runs last so that every observer is registered before the first data arrives.
        viewModel.load(id, placeType, placeCategory)
    }

    /**
     * Sets the initial title from the bundle category alone, before any data has loaded.
     */
    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        supportActionBar.title = getTitle(context, placeCategory)
        supportActionBar.setDisplayHomeAsUpEnabled(true)
    }

    private fun sendMail(email: String) {
        activity?.let {
            ContextExt.sendMail(it, email)
        }
    }

    /**
     * Labels come from each option's stringRes, and the tapped index maps back into the same list.
     * HIDE and SHOW both toggle the mute state, and options not listed here do nothing.
     */
    private fun showMenuOptions(menuOptions: List<PlaceMenuOption>) {
        val context = activity!!
        JalvarelMaterialDialog(context).show {
            cancelable(true)
            customListItems(items = menuOptions.map { context.getString(it.stringRes) }) { _, index, _ ->
                when (menuOptions[index]) {
                    PlaceMenuOption.HIDE, PlaceMenuOption.SHOW -> viewModel.toggleMutePlace()
                    PlaceMenuOption.ADD_NEW_PLACE -> onClickCreate()
                    PlaceMenuOption.REPORT -> openReportPoi()
                    PlaceMenuOption.CLAIM_PLACE -> claimPlace()
                    else -> {}
                }
            }
        }
    }

    private fun navigateTo(binding: ControllerBusinessProfileBinding, placeProfilePage: PlaceProfilePage) {
        // Asks the adapter for the index, so the result follows whichever pages modifyPages has
        // left in the pager.
        binding.content.currentItem = controllerPagerAdapter.getPageIndex(placeProfilePage)
    }

    private fun createNewPlace(previousAction: Int) {
        router.pushController(
            RouterTransaction.with(
                PoiSearchListController(options = PoiCreateInputOptions(standaloneCreationMode = true, previousTrackingAction = previousAction))
            )
                .pushChangeHandler(HorizontalChangeHandler())
                .popChangeHandler(HorizontalChangeHandler())
        )
    }

    /**
     * With a BUSINESS tier1, opens the claim activity; any other category, and also a missing
     * profile, falls through to emailClaim, which itself does nothing without a profile.
     */
    fun claimPlace() {
        activity?.let { activity ->
            when (viewModel.poiProfileValue?.categoryValue?.tier1) {
                PlaceCategory.BUSINESS -> {
                    // The flag exists only on BusinessProfileValue, so any other profile variant
                    // is treated as false.
                    val unclaimedFromUberall = if (viewModel.poiProfileValue is PoiProfileValue.BusinessProfileValue) {
                        (viewModel.poiProfileValue as PoiProfileValue.BusinessProfileValue).isUnclaimedFromUberall
                    } else {
                        false
                    }

                    activity.startActivity(
                        ClaimBusinessInfoActivity.createIntent(
                            context = activity,
                            poiId = id,
                            isUnclaimedFromUberall = unclaimedFromUberall
                        )
                    )
                }
                else -> emailClaim()
            }
        }
    }

    private fun emailClaim() {
        viewModel.poiProfileValue?.let { poiProfileValue ->
            val urlSegment = getUrlSegment()
            val context = activity!!
            val streetAddress = poiProfileValue.address.streetAddressWithCity(context)
            val entityLink = "community.example$urlSegment${poiProfileValue.id}"
            val subject = context.getString(R.string.poi_claim_subject, poiProfileValue.name)
            // The subject and body are filled from string resources with the place name, its
            // street address with city, and the profile link.
            val body = context.getString(R.string.poi_claim_body, URL_JALVAREL_DE, poiProfileValue.name, streetAddress, entityLink)

            activity?.let {
                ContextExt.sendMail(it, MAIL_DESTINATION, subject, body)
            }
        }
    }

    /**
     * A profile that is not loaded, or has no tier1 category, uses the special-place path, the
     * same as SPECIAL_PLACE.
     */
    private fun getUrlSegment(): String {
        return when (viewModel.poiProfileValue?.categoryValue?.tier1) {
            PlaceCategory.BUSINESS -> URL_PATH_PROFILE_BUSINESS
            PlaceCategory.ORGANIZATION -> URL_PATH_PROFILE_ORGANIZATION
            PlaceCategory.SPECIAL_PLACE -> URL_PATH_PROFILE_SPECIAL
            null -> URL_PATH_PROFILE_SPECIAL
        }
    }

    /**
     * Uses a fade transition, while the creator and edit screens slide horizontally.
     */
    private fun openInfoRecommend() =
        router.pushController(
            RouterTransaction.with(PoiInfoRecommend(id, placeType))
                .pushChangeHandler(FadeChangeHandler())
                .popChangeHandler(FadeChangeHandler())
        )

    private fun openContentCreator() =
        router.pushController(
            RouterTransaction.with(GuestBookEntryCreatorController(id, placeType))
                .pushChangeHandler(HorizontalChangeHandler())
                .popChangeHandler(HorizontalChangeHandler())
        )

    /**
     * Opens the same creator controller as openContentCreator, but with an existing guest book
     * entry to edit.
     */
    private fun openEditScreen(entry: PoiAdapterItem.GuestBookEntry) {
        router.pushController(
            RouterTransaction.with(GuestBookEntryCreatorController(id, placeType, entry))
                .pushChangeHandler(HorizontalChangeHandler())
                .popChangeHandler(HorizontalChangeHandler())
        )
    }

    /**
     * Confirming calls recommendClick(false) to withdraw the recommendation; cancel or dismiss
     * leaves it unchanged.
     */
    private fun showRemoveConfirmation() {
        view?.context?.let { context ->
            JalvarelMaterialDialog(context).show {
                title(R.string.recommend_remove_title)
                message(R.string.recommend_remove_message)
                cancelable(true)
                positiveButton(res = R.string.confirm) {
                    viewModel.recommendClick(false)
                }
                negativeButton(android.R.string.cancel)
            }
        }
    }

    /**
     * The CTA constants must match the type strings found in CallToActionValue.type, or onCTAClick
     * ignores those actions.
     */
    companion object {
        private const val EXTRA_ID = "EXTRA_ID"
        private const val EXTRA_PLACE_TYPE = "EXTRA_PLACE_TYPE"
        private const val EXTRA_PLACE_CATEGORY = "EXTRA_PLACE_CATEGORY"
        private const val CTA_MESSAGE_TYPE = "message"
        private const val CTA_PHONE_TYPE = "phone"
        private const val CTA_LINK_TYPE = "link"
        private const val PREVIOUS_ACTION_ACTIVE = 1
        private const val URL_JALVAREL_DE = "community.example"
        private const val URL_PATH_PROFILE_SPECIAL = "/places/special/"
        private const val URL_PATH_PROFILE_BUSINESS = "/places/businesses/"
        private const val URL_PATH_PROFILE_ORGANIZATION = "/places/organizations/"
        private const val MAIL_DESTINATION = "places@community.example"
    }
}
