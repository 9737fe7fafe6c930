/*
 * Screen for writing a guestbook entry for a place, or editing an existing one when an entry is
 * passed in its arguments. The arguments bundle carries the id, the place type and an optional
 * entry. onViewBound wires the view model, the text input and the picture uploads, then fills in
 * any existing entry. The view model sends EditStatus, which toggles the publish item and the body
 * error, and Done, which hides the keyboard and pops this screen. PoiProfileViewModel is borrowed
 * from the controller directly below this one in the router backstack.
 */
package de.jalvarel.app.ui.poi.guestbook.contentcreator

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.rxbinding2.widget.RxTextView
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.model.PictureUploadData
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.databinding.ControllerGuestbookEntryCreatorBinding
import de.jalvarel.app.di.modules.PoiModule
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController
import de.jalvarel.app.ui.common.KeyboardUtils
import de.jalvarel.app.ui.pictures.attach.multiple.AttachmentsListViewDelegate
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploader
import de.jalvarel.app.ui.poi.guestbook.PoiAdapterItem
import de.jalvarel.app.ui.poi.profile.PoiProfileController
import de.jalvarel.app.ui.poi.profile.PoiProfileViewModel
import de.jalvarel.app.ui.settings.recordExceptionIfConsent
import javax.inject.Inject

class GuestBookEntryCreatorController : BaseViewModelController<GuestBookEntryCreatorViewModel, GuestBookEntryCreatorViewModelFactory, ControllerGuestbookEntryCreatorBinding> {

    /**
     * A missing id throws IllegalStateException on first access, which happens in setupViewModel.
     */
    private val id: String by lazy {
        args.getString(EXTRA_ID)
            ?: error("ID not Provided to GuestBookEntryCreatorController!!!")
    }
    /**
     * From API 33 the typed getSerializable overload is used; older versions cast with as?, so a
     * value of another type gives null.
     */
    private val placeType: PlaceType? by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            args.getSerializable(EXTRA_PLACE_TYPE, PlaceType::class.java)
        } else {
            args.getSerializable(EXTRA_PLACE_TYPE) as? PlaceType
        }
    }
    /**
     * A null entry means create mode; a non-null entry switches the screen and the view model into
     * edit mode.
     */
    private val entry: PoiAdapterItem.GuestBookEntry? by lazy { args.getParcelable<Parcelable>(EXTRA_ENTRY) as? PoiAdapterItem.GuestBookEntry }

    @Inject
    lateinit var multiPictureUploader: MultiPictureUploader

    @Inject
    lateinit var pictureUploads: AttachmentsListViewDelegate

    /**
     * Written from EditStatus and read in onCreateOptionsMenu, which invalidateOptionsMenu causes
     * to run again.
     */
    private var enableCreateButton = false

    /**
     * Lazy, so the backstack lookup first runs in setupViewModel, when the router already holds
     * this controller.
     */
    private val poiProfileViewModel: PoiProfileViewModel by lazy {
        loadViewModelFromParentController()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup) -> ControllerGuestbookEntryCreatorBinding =
        { inflater, parent -> ControllerGuestbookEntryCreatorBinding.inflate(inflater, parent, false) }

    override val viewModelClass = GuestBookEntryCreatorViewModel::class.java

    /**
     * Create mode: no EXTRA_ENTRY key, so the create menu is inflated.
     */
    constructor(id: String, placeType: PlaceType) : this(
        Bundle().apply {
            putString(EXTRA_ID, id)
            putSerializable(EXTRA_PLACE_TYPE, placeType)
        }
    )

    constructor(id: String, placeType: PlaceType, entry: PoiAdapterItem.GuestBookEntry) : this(
        Bundle().apply {
            putString(EXTRA_ID, id)
            putSerializable(EXTRA_PLACE_TYPE, placeType)
            putParcelable(EXTRA_ENTRY, entry)
        }
    )

    constructor (bundle: Bundle) : super(bundle) {
        setHasOptionsMenu(true)
    }

    private fun ControllerGuestbookEntryCreatorBinding.setupEdit() {
        // Runs last in onViewBound, so the prefilled body and pictures reach the text and upload
        // subscriptions set up just before.
        entry?.let {
            editText.setText(it.body)
            viewModel.setEditMode(it)
            // Every existing image gets the same UPLOADED_STATUS plus its own server id and url.
            pictureUploads.addPicturesToAdapter(it.images.map { value -> PictureUploadData(status = UPLOADED_STATUS, url = value.url, id = value.id) })
        }
    }

    private fun ControllerGuestbookEntryCreatorBinding.setupTextInput() {
        viewModel.subscribeToTextBody(RxTextView.textChanges(editText))
    }

    private fun ControllerGuestbookEntryCreatorBinding.setupPictureUploads() {
        multiPictureUploader.setUploadType(placeType?.toGuestbookMessageTyep().orEmpty())
        multiPictureUploader.attachView(pictureUploads)
        pictureUploads.attachRecyclerView(publishContentPicsRv)
        // The limit is supplied through a lambda, so it is read each time the footer is clicked
        // rather than once here.
        pictureUploads.footer.setOnClickListener(multiPictureUploader) { pictureUploads.attachmentCountLimit }
        viewModel.subscribeToPictureUploadList(pictureUploads.uploadsObservable)
    }

    private fun ControllerGuestbookEntryCreatorBinding.setupViewModel() = viewModel.let { vm ->
        vm.id = id
        vm.getScreenState().observe(this@GuestBookEntryCreatorController) {
            when (it) {
                is GuestBookEntryCreatorScreenState.Done -> {
                    activity?.let { activity -> KeyboardUtils.hideSoftKeyboard(activity) }
                    router.popCurrentController()
                }
                is GuestBookEntryCreatorScreenState.EditStatus -> {
                    enableCreateButton = it.createEnabled
                    appCompatActivity?.invalidateOptionsMenu()
                    // The flag is inverted: bodyError true passes valid false, which enables and
                    // shows the error.
                    showErrorOnBodyEditText(!it.bodyError)
                }
            }
        }
        vm.poiProfileViewModel = poiProfileViewModel
    }

    private fun ControllerGuestbookEntryCreatorBinding.showErrorOnBodyEditText(valid: Boolean) {
        textInputLayoutBody.isErrorEnabled = !valid
        // Fills the please_between string with the numbers 2 and 5000.
        if (!valid) textInputLayoutBody.error = root.context.getString(R.string.please_between, 2, 5000)
    }

    /**
     * Takes the controller one position below the top of the backstack. With a backstack of 3,
     * index 1 is used, the screen that pushed this one.
     */
    private fun loadViewModelFromParentController(): PoiProfileViewModel {
        (router.backstack[router.backstackSize - 2].controller as BaseViewModelController<*, *, *>)
            .also {
                return when (it) {
                    is PoiProfileController -> it.viewModelProvider(it.viewModelFactory).get(PoiProfileViewModel::class.java)
                    else -> {
                        // Any other parent is logged to Crashlytics only if consent allows, then
                        // rethrown, so the screen cannot open without a profile view model.
                        val e =
                            IllegalArgumentException("Only PlaceProfile controller with its PoiSharedViewModel is designated to created Recommendations")
                        FirebaseCrashlytics.getInstance().recordExceptionIfConsent(activity, e)
                        throw e
                    }
                }
            }
    }

    private fun createGuestBookEntry() {
        // With no place type, or with the view already unbound, publishing does nothing.
        if (placeType != null) {
            binding?.let {
                val message = it.editText.text.toString()
                viewModel.create(message, placeType!!)
            }
        }
    }

    override fun inject(application: App, activity: Activity) {
        application.authenticatedApiComponent.placesComponent(PoiModule(activity)).inject(this)
    }

    override fun onViewBound(binding: ControllerGuestbookEntryCreatorBinding) {
        // The view model is set up first, so the screen state observer exists before any text or
        // picture input is subscribed.
        binding.setupViewModel()
        binding.setupTextInput()
        binding.setupPictureUploads()
        binding.setupEdit()
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Runs after the base teardown and releases the uploader's hold on the destroyed view.
        multiPictureUploader.detachView()
    }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        setHasOptionsMenu(true)
        supportActionBar.setHomeAsUpIndicator(null)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val menuId = when {
            // The edit menu is chosen by the presence of the key, not by whether the entry could
            // be read.
            args.containsKey(EXTRA_ENTRY) -> R.menu.menu_content_creator_edit
            else -> R.menu.menu_content_creator_create
        }
        inflater.inflate(menuId, menu)
        // The publish item stays disabled until an EditStatus reports createEnabled.
        menu.findItem(R.id.action_publish)?.isEnabled = enableCreateButton
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_publish ->
            true.also { createGuestBookEntry() }
        android.R.id.home -> {
            // Up navigation behaves like the back button.
            true.also { onBackPressed() }
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Status given to pictures that are already on the server when editing.
         */
        private const val UPLOADED_STATUS = 1L
        private const val EXTRA_ID = "EXTRA_ID"
        private const val EXTRA_PLACE_TYPE = "EXTRA_PLACE_TYPE"
        private const val EXTRA_ENTRY = "EXTRA_ENTRY"
    }
}
