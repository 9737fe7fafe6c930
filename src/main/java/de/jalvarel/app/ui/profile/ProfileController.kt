/*
 * Shows a profile, either the user's own or a neighbour's, inside a Conductor controller: a
 * Compose Scaffold with its own top bar hosts a classic ProfileView through AndroidView. When the
 * context becomes available, dependencies are injected and a ProfileViewModel is taken from a
 * ViewModelStore that the controller owns. The composition then starts loading the profile id from
 * the args, turns dialog events into tag menus, and rebinds the view whenever profile data or
 * loading state changes. User actions from the view arrive as callbacks that either call the view
 * model or navigate, by pushing edit controllers that target this one or by starting activities.
 * Results come back through setProfile and onActivityResult. onContextAvailable must run before
 * onCreateView, because viewModel is lateinit.
 */
package de.jalvarel.app.ui.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.archlifecycle.LifecycleController
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.squareup.picasso.Picasso
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.business.model.TagWithContext
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.ui.base.HasAccessibility
import de.jalvarel.app.ui.ben.BenActivity
import de.jalvarel.app.ui.ben.BenInfoActivity
import de.jalvarel.app.ui.common.InfoActivity
import de.jalvarel.app.ui.common.views.JalvarelMaterialDialog
import de.jalvarel.app.ui.common.views.customListItems
import de.jalvarel.app.ui.core.commoncompose.CollectEvents
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.privateconversation.chatroom.PrivateConversationActivity
import de.jalvarel.app.ui.profile.edit.basicinfo.BasicInfoEditController
import de.jalvarel.app.ui.profile.edit.partner.search.ProfileResult
import de.jalvarel.app.ui.profile.picture.ProfilePictureUploadActivity
import de.jalvarel.app.ui.profile.tag.ManageTagsController
import de.jalvarel.app.ui.report.redesign.ComplaintActivity
import de.jalvarel.app.ui.base.lastActionBarDescription
import de.jalvarel.app.ui.core.commoncompose.redesign.components.ControllerTopAppBar
import javax.inject.Inject

/**
 * Implements ProfileResult so that partner search, started with this controller as its receiver,
 * can deliver a chosen profile back through setProfile.
 */
class ProfileController(bundle: Bundle) :
    LifecycleController(bundle),
    ProfileResult,
    HasAccessibility {

    /**
     * Puts the id into the Bundle so Conductor can recreate the controller later through the
     * primary Bundle constructor and still find the id in args.
     */
    constructor(profileId: String) : this(Bundle().apply {
        putString(EXTRA_NEIGHBOR_ID, profileId)
    })

    /**
     * Resolved on first access, which happens during composition or a menu click, not at
     * construction; it throws if the args carry no id.
     */
    private val profileId: String by lazy {
        args.getString(EXTRA_NEIGHBOR_ID)
            ?: throw IllegalStateException("Inside Profile Controller without Profile ID!!!")
    }

    /**
     * Belongs to this controller instance and outlives view detach and reattach; it is cleared
     * only in onDestroy.
     */
    private val viewModelStore = ViewModelStore()

    @Inject
    lateinit var viewModelFactory: ProfileViewModelFactory

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var settings: SettingsStorage

    /**
     * Assigned in onContextAvailable; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ProfileViewModel

    init {
        // Keeps the ComposeView while detached, for example under a pushed ManageTagsController,
        // so the composition and its one-time LaunchedEffect are not rebuilt on return.
        retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
    }

    /**
     * The casts to Activity and App fail with ClassCastException under any other host; injection
     * has to happen first because the factory used below comes from it.
     */
    override fun onContextAvailable(context: Context) {
        (context as Activity).application
            .let { it as App }
            .authenticatedApiComponent
            .inject(this)
        // While the store is not cleared, a repeated call with the same store hands back the
        // existing ProfileViewModel instead of building a new one.
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(ProfileViewModel::class.java)
        super.onContextAvailable(context)
    }

    override fun onAttach(view: View) {
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
        super.onAttach(view)
    }

    override fun onDestroy() {
        // Clearing the store lets the view model run its onCleared cleanup before the controller
        // goes away.
        viewModelStore.clear()
        super.onDestroy()
    }

    @Suppress("LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        return ComposeView(container.context).apply {
            // The composition is tied to the controller's lifecycle, not to view attachment, which
            // matches RETAIN_DETACH: detaching keeps it, and destroying the controller disposes
            // it.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this@ProfileController))
            setContent {
                // Keyed on Unit, so the load runs once per composition, not on every
                // recomposition.
                LaunchedEffect(Unit) {
                    viewModel.loadProfileOrNeighbor(profileId)
                }
                // Each one-shot event from the view model opens the matching dialog; every
                // ProfileDialogs case handled here maps to exactly one menu function.
                CollectEvents(viewModel.dialogs) { event ->
                    when (event) {
                        is ProfileDialogs.OpenSearchTag -> openSearchTag(event.tag)
                        is ProfileDialogs.ShowMenuProfileTag -> showMenuProfileTag(event.tag)
                        is ProfileDialogs.ShowMenuRemoveTag -> showMenuRemoveTag(event.tag)
                        is ProfileDialogs.ShowMenuAddTag -> showMenuAddTag(event.tag)
                    }
                }
                // Each new value from these flows recomposes the Scaffold and reruns the
                // AndroidView update block, which calls bind again.
                val profileScreen by viewModel.profileData.collectAsState()
                val loadingState by viewModel.loadingState.collectAsState()
                Scaffold(
                    topBar = {
                        this@ProfileController.ControllerTopAppBar(
                            actions = {
                                ProfileTopBarActions(profileScreen)
                            },
                            title = R.string.profile,
                            isNested = true,
                            navigateUpContentDescription = router.lastActionBarDescription(context)
                        )
                    }
                ) {

                    // The factory builds the ProfileView once; the trailing update lambda runs
                    // after that and on each recomposition, passing callbacks freshly built by the
                    // factory methods below.
                    AndroidView(factory = { context ->
                        ProfileView(context).apply {
                            // Picasso has to be set before init(); the pager adapter uses the same
                            // injected instance.
                            this.picasso = this@ProfileController.picasso
                            profilePagerAdapter = ProfilePagerAdapter(context, this@ProfileController.picasso)
                            init()
                        }
                    }, modifier = Modifier.padding(it)) { view: ProfileView ->
                        view.bind(
                            screenData = profileScreen,
                            loadingState = loadingState,
                            onClickTag(),
                            onInterestEditClick(),
                            onOfferEditClick(),
                            acceptPartnerRequest = { viewModel.acceptPartnerRequest(it) },
                            rejectPartnerRequest = { viewModel.rejectPartnerRequest(it) },
                            onDescriptionChanged = { viewModel.onDescriptionChanged(it) },
                            editBasicInfo(),
                            manageInterests(),
                            manageOffers(),
                            onPartnerSearch(),
                            onPartnerEdit(),
                            onProfilePictureClick(),
                            onBadgeBenClick(),
                            onFordererClick(),
                            onSendPm(),
                            onInfoTipClick()
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun ProfileTopBarActions(screen: ProfileScreen) {
        // Local UI state; it resets to closed whenever this composable leaves the composition.
        var showNeighbourDropdown by remember { mutableStateOf(false) }

        // Your own profile gets a settings button, while anyone else's gets an overflow menu with
        // mute and report.
        if (screen.isOwnProfile) {
            // Records the click in the view model before navigating; activity!! throws if the
            // controller is no longer attached.
            IconButton(onClick = {
                viewModel.reportSettingsClick()
                navigator.goToSettings(activity!!)
            }) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_outline_settings_24px),
                    contentDescription = stringResource(id = R.string.settings)
                )
            }
        } else {
            IconButton(onClick = { showNeighbourDropdown = !showNeighbourDropdown }) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_navigation_more_vert),
                    contentDescription = stringResource(
                        id = R.string.profile_more_options_content_description
                    )
                )
            }

            DropdownMenu(
                expanded = showNeighbourDropdown,
                onDismissRequest = { showNeighbourDropdown = false },
            ) {
                // Read during composition, so the click passes the mute state shown in the label,
                // not a value re-read at click time.
                val isMuted = screen.avatarValue.isMuted
                DropdownMenuItem(
                    onClick = {
                        onMuteClick(isMuted)
                        showNeighbourDropdown = false
                    }
                ) {
                    Text(
                        text = stringResource(
                            id = if (isMuted) {
                                R.string.unmute
                            } else {
                                R.string.mute_profile
                            }
                        )
                    )
                }

                DropdownMenuItem(
                    onClick = {
                        onReportNeighbourClick()
                        showNeighbourDropdown = false
                    }
                ) {
                    Text(text = stringResource(id = R.string.report_for_complaint_title))
                }
            }
        }
    }

    private fun onReportNeighbourClick() {
        // Opens the complaint screen for the profile being viewed.
        startActivity(ComplaintActivity.reportUser(activity!!, profileId))
    }

    private fun onMuteClick(isMuted: Boolean) {
        // Unmuting happens at once, while muting first asks for confirmation and only the positive
        // button calls muteNeighbour.
        if (isMuted) viewModel.unMuteNeighbour(profileId)
        else {
            JalvarelMaterialDialog(activity!!).show {
                title(R.string.hide_neighbour_title)
                message(R.string.hide_content_message)
                cancelable(true)
                negativeButton(R.string.delete_confirmation_negative)
                positiveButton(R.string.confirmation_positive) { viewModel.muteNeighbour(profileId) }
            }
        }
    }

    /**
     * Like the other callback factories, it returns a fresh function each time it is called;
     * activity!! is evaluated on click, not when the function is built.
     */
    private fun onInfoTipClick(): () -> Unit {
        return fun() {
            startActivity(InfoActivity.hoodHoodProfileIntent(activity!!))
        }
    }

    @Suppress("ComplexMethod")
    private fun onSendPm(): () -> Unit {
        return fun() {
            val intent = PrivateConversationActivity.createIntent(activity!!, profileId)
            // With SINGLE_TOP, an existing conversation activity at the top of the task is reused
            // instead of a second one being stacked.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        }
    }

    private fun openSearchTag(tag: TagWithContext) {
        navigator.goToTagSearch(activity!!, tag)
    }

    /**
     * The three tag menus differ only in their option array and in the boolean passed on; the view
     * model maps the chosen index to an action. If there is no activity, the menu is skipped
     * silently.
     */
    private fun showMenuRemoveTag(tag: TagWithContext) {
        activity?.let {
            JalvarelMaterialDialog(it).show {
                title(text = tag.tag)
                customListItems(R.array.tag_remove_options) { _, index, _ ->
                    viewModel.onClickTagOption(index, tag, true)
                }
            }
        }
    }

    /**
     * Passes false, unlike the remove and profile menus, which pass true.
     */
    private fun showMenuAddTag(tag: TagWithContext) {
        activity?.let {
            JalvarelMaterialDialog(it).show {
                title(text = tag.tag)
                customListItems(R.array.tag_add_options) { _, index, _ ->
                    viewModel.onClickTagOption(index, tag, false)
                }
            }
        }
    }

    private fun showMenuProfileTag(tag: TagWithContext) {
        activity?.let {
            JalvarelMaterialDialog(it).show {
                title(text = tag.tag)
                customListItems(R.array.tag_profile_options) { _, index, _ ->
                    viewModel.onClickTagOption(index, tag, true)
                }
            }
        }
    }

    private fun onFordererClick(): () -> Unit {
        return fun() {
            navigator.goToForderer(activity!!)
        }
    }

    private fun onBadgeBenClick(): () -> Unit {
        return fun() {
            // The view model's flag picks which Ben screen opens.
            if (viewModel.isNewBenCriteriaEnabled()) {
                startActivity(BenActivity.create(activity!!))
            } else {
                val intent = BenInfoActivity.createIntent(activity!!)
                startActivity(intent)
            }
        }
    }

    private fun onProfilePictureClick(): () -> Unit {
        return fun() {
            // The request code is matched in onActivityResult to refresh the picture after a
            // successful upload.
            startActivityForResult(ProfilePictureUploadActivity.createIntent(activity!!), REQUEST_PROFILE_PICTURE_UPDATED)
        }
    }

    /**
     * Edit and search open the same partner search with this controller as its result receiver;
     * the chosen profile comes back through setProfile.
     */
    private fun onPartnerEdit(): () -> Unit {
        return fun() {
            navigator.goToPartnerSearch(activity!!, this)
        }
    }

    private fun onPartnerSearch(): () -> Unit {
        return fun() {
            navigator.goToPartnerSearch(activity!!, this)
        }
    }

    /**
     * Opens tag management for offers without preset tags; onOfferEditClick passes the current
     * list instead.
     */
    private fun manageOffers(): () -> Unit {
        return fun() {
            // targetController lets the pushed controller reach this one.
            val controller = ManageTagsController(isInterest = false).apply {
                targetController = this@ProfileController
            }
            // If router is null, nothing is pushed; the same horizontal animation is used for push
            // and pop.
            router?.pushController(
                RouterTransaction.with(controller)
                    .pushChangeHandler(
                        HorizontalChangeHandler()
                    )
                    .popChangeHandler(
                        HorizontalChangeHandler()
                    )
            )
        }
    }

    private fun manageInterests(): () -> Unit {
        return fun() {
            val controller = ManageTagsController(isInterest = true).apply {
                targetController = this@ProfileController
            }
            router?.pushController(
                RouterTransaction.with(controller)
                    .pushChangeHandler(
                        HorizontalChangeHandler()
                    )
                    .popChangeHandler(
                        HorizontalChangeHandler()
                    )
            )
        }
    }

    /**
     * The ProfileValue from the view is handed to the edit screen as its starting data.
     */
    private fun editBasicInfo(): (ProfileValue) -> Unit {
        return fun(value: ProfileValue) {
            val controller = BasicInfoEditController(value).apply {
                targetController = this@ProfileController
            }

            router?.pushController(
                RouterTransaction.with(controller)
                    .pushChangeHandler(
                        HorizontalChangeHandler()
                    )
                    .popChangeHandler(
                        HorizontalChangeHandler()
                    )
            )
        }
    }

    private fun onOfferEditClick(): (List<TagWithContext>) -> Unit {
        return fun(tags: List<TagWithContext>) {
            val controller = ManageTagsController(isInterest = false, tags = tags).apply {
                targetController = this@ProfileController
            }
            router?.pushController(
                RouterTransaction.with(controller)
                    .pushChangeHandler(
                        HorizontalChangeHandler()
                    )
                    .popChangeHandler(
                        HorizontalChangeHandler()
                    )
            )
        }
    }

    /**
     * Same as manageInterests, but the edit screen starts with the interests the view passes in.
     */
    private fun onInterestEditClick(): (List<TagWithContext>) -> Unit {
        return fun(interests: List<TagWithContext>) {
            val controller = ManageTagsController(isInterest = true, tags = interests).apply {
                targetController = this@ProfileController
            }
            router?.pushController(
                RouterTransaction.with(controller)
                    .pushChangeHandler(
                        HorizontalChangeHandler()
                    )
                    .popChangeHandler(
                        HorizontalChangeHandler()
                    )
            )
        }
    }

    /**
     * Only delegates; any menu that follows comes back as a dialog event handled in CollectEvents.
     */
    private fun onClickTag(): (TagWithContext) -> Unit {
        return fun(tag: TagWithContext) {
            viewModel.onClickTag(tag)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and RESULT_OK must match, so a cancelled upload leaves the picture
        // unchanged.
        if (requestCode == REQUEST_PROFILE_PICTURE_UPDATED && resultCode == Activity.RESULT_OK) {
            viewModel.refreshProfilePicture()
        }
    }

    /**
     * Receives the profile chosen in partner search and hands it to the view model.
     */
    override fun setProfile(profileValue: ProfileValue) {
        viewModel.loadYourProfile(profileValue)
    }

    /**
     * Null while the controller has no activity.
     */
    override fun getSupportActionBarUpDescription(): String? = activity?.getString(R.string.profile)

    companion object {
        // Used only to match the picture upload result in onActivityResult.
        private const val REQUEST_PROFILE_PICTURE_UPDATED = 42
        // Bundle key shared by the secondary constructor and the profileId lookup.
        private const val EXTRA_NEIGHBOR_ID = "EXTRA_NEIGHBOR_ID"
    }
}
