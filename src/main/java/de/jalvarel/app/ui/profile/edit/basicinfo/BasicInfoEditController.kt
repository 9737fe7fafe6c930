/*
 * Edits the basic part of a profile: birthday, family status, neighbourhood-since year, kids and
 * pets, origin and profession, plus a pet picture upload. The profile arrives through the
 * arguments bundle and is handed to the view model in onViewBound. Click handlers then open
 * pickers whose choices go to view model setters, and four observed streams redraw the screen. The
 * status stream caches whether saving is allowed and rebuilds the options menu so the save item
 * follows it. A successful save passes the new profile to the target controller and pops this
 * screen.
 */
package de.jalvarel.app.ui.profile.edit.basicinfo

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.ActionBar
import com.squareup.picasso.Picasso
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.model.PetValue
import de.jalvarel.app.business.model.PictureUploadData
import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.databinding.ControllerBasicInfoEditBinding
import de.jalvarel.app.di.modules.ProfilePictureModule
import de.jalvarel.app.ui.base.AppBarVisibility
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController
import de.jalvarel.app.ui.common.KeyboardUtils
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.isVisible
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.common.getFamilyStatus
import de.jalvarel.app.ui.common.isNumber
import de.jalvarel.app.ui.common.i18n.birthdayFormat
import de.jalvarel.app.ui.common.i18n.toDate
import de.jalvarel.app.ui.common.views.JalvarelMaterialDialog
import de.jalvarel.app.ui.common.views.customListItems
import de.jalvarel.app.ui.pictures.attach.picker.PickerResult
import de.jalvarel.app.ui.pictures.attach.single.AttachPictureClickActions
import de.jalvarel.app.ui.pictures.attach.single.PictureUploadViewDelegate
import de.jalvarel.app.ui.profile.AddKidPetView
import de.jalvarel.app.ui.profile.PetView
import de.jalvarel.app.ui.profile.edit.partner.search.ProfileResult
import io.reactivex.Single
import java.util.Calendar
import javax.inject.Inject

class BasicInfoEditController : BaseViewModelController<BasicInfoEditViewModel,
        BasicInfoEditViewModelFactory,
        ControllerBasicInfoEditBinding> {

    companion object {
        /**
         * Bundle key for the profile; the convenience constructor writes it and profileValue reads
         * it.
         */
        private const val EXTRA_PROFILE = "EXTRA_PROFILE"
    }

    @Inject lateinit var picasso: Picasso
    @Inject lateinit var uploadViewDelegate: PictureUploadViewDelegate

    /**
     * False until the first liveData render finishes; it decides whether the kids and pets
     * sections slide or are simply shown or hidden.
     */
    private var isInitialised = false
    /**
     * Cached from the status stream because onCreateOptionsMenu runs later, each time the menu is
     * invalidated.
     */
    private var isSaveEnabled = false

    override val bottomBarVisibility: AppBarVisibility
        get() = AppBarVisibility.HIDDEN

    /**
     * Read lazily on first use. It throws if the arguments hold no ProfileValue under the key or
     * hold another Parcelable type.
     */
    private val profileValue: ProfileValue by lazy {
        args.getParcelable<Parcelable>(EXTRA_PROFILE) as? ProfileValue
            ?: throw IllegalStateException("Inside BasicInfoController without Profile Value!!!")
    }

    override val bindingInflater: (LayoutInflater, ViewGroup) -> ControllerBasicInfoEditBinding =
        { inflater, parent -> ControllerBasicInfoEditBinding.inflate(inflater, parent, false) }

    /**
     * The Bundle constructor is the one used when the controller is restored. Enabling the options
     * menu makes the save item appear.
     */
    constructor(bundle: Bundle) : super(bundle) {
        setHasOptionsMenu(true)
    }

    constructor(profileValue: ProfileValue) : this(Bundle().apply {
        putParcelable(EXTRA_PROFILE, profileValue)
    })

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.setTitle(R.string.basic_info)
        supportActionBar.setHomeAsUpIndicator(R.drawable.ic_close_black_24dp)
    }

    override val useAdjustSizeMode: Boolean
        get() = true

    /**
     * Fills picasso and uploadViewDelegate from the profile-picture upload subcomponent; both
     * lateinit fields must be set before onViewBound uses them.
     */
    override fun inject(application: App, activity: Activity) {
        application.authenticatedApiComponent
            .profilePictureUploadComponent(ProfilePictureModule())
            .inject(this)
    }

    override val viewModelClass: Class<BasicInfoEditViewModel> = BasicInfoEditViewModel::class.java

    override fun onDestroy() {
        super.onDestroy()
        uploadViewDelegate.detach()
    }

    override fun onViewBound(binding: ControllerBasicInfoEditBinding) {
        val context = binding.root.context

        // The profile reaches the view model before the listeners and observers below are
        // attached.
        viewModel.setData(profileValue)
        setupView(binding)
        // Origin and profession are filled once from the profile, because the liveData observer
        // never writes these two fields.
        binding.itemOriginalFrom.text = profileValue.personalData.originalFrom
        binding.itemProfession.text = profileValue.personalData.profession

        // One-off events: an upload error marks the pet picture as failed, and a successful save
        // returns the saved profile and closes the screen.
        viewModel.liveDialogs.observeSingle(this) {
            when (it) {
                BasicInfoDialogs.ImageUploadError -> binding.addPets.picUploadError()
                is BasicInfoDialogs.SaveSuccessful -> {
                    refreshProfile(it.profileValue)
                    router.popCurrentController()
                }
            }
        }

        // Null picture data means the pet image was removed; otherwise the delegate renders the
        // picture.
        viewModel.livePetImageData.observe(this) { petPictureData ->
            if (petPictureData == null) {
                binding.addPets.setImageRemoved()
            } else {
                binding.addPets.setImageAdded()
                uploadViewDelegate.displayPicture(petPictureData)
            }
        }

        viewModel.liveStatusData.observe(this) { status ->
            binding.progress.root.visibleOrGone(status.isLoading)

            binding.addPets.showPicUploadProgress(status.isPetImageLoading)

            binding.itemOriginalFrom.showError(!status.isOriginalFromValid)
            binding.itemProfession.showError(!status.isProfessionValid)

            isSaveEnabled = status.isSaveEnabled
            // Invalidating the menu makes onCreateOptionsMenu run again and read the updated
            // isSaveEnabled.
            activity?.invalidateOptionsMenu()
        }

        viewModel.liveData.observe(this, { data ->
            binding.itemHoodSince.text = data.inHoodSince
            // toDate builds a date from the stored parts; when it yields null the birthday text
            // becomes empty.
            val birthday = toDate(data.birthYear,
                    data.birthMonth,
                    data.birthDay)
            binding.itemBirthday.text = birthday?.let { birthdayFormat().format(it) } ?: ""
            binding.itemFamilyStatus.text = context.getFamilyStatus(data.familyStatus)
            binding.itemKids.text = getKidsPetsLabel(context, data.hasKids)

            // Animate only after the first render; the initial state is applied directly
            if (isInitialised) {
                // The comparisons use == true, so a null answer ("no answer") hides the section
                // just like false.
                slideView(binding, binding.layoutPets, data.hasPets == true)
                slideView(binding, binding.layoutKids, data.hasKids == true)
            } else {
                binding.layoutPets.visibleOrGone(data.hasPets == true)
                binding.layoutKids.visibleOrGone(data.hasKids == true)
            }
            // Pet views are rebuilt only while hasPets is true; otherwise the old views stay
            // inside the hidden layout.
            if (data.hasPets == true) {
                setupPets(binding, data.pets)
            }
            binding.itemPets.text = getKidsPetsLabel(context, data.hasPets)

            isInitialised = true
        })
    }

    /**
     * Only a target controller implementing ProfileResult receives the saved profile; any other
     * target gets nothing.
     */
    private fun refreshProfile(profileValue: ProfileValue) {
        (targetController as? ProfileResult)?.setProfile(profileValue)
    }

    private fun slideView(binding: ControllerBasicInfoEditBinding, viewToAnimate: View, show: Boolean) {
        // Cancels a running slide so two animations never overlap on the same view.
        viewToAnimate.animation?.cancel()
        // Animates only a real visibility change. A visible view with show = true, or a gone view
        // with show = false, is left as it is.
        if (viewToAnimate.isVisible() && !show || !viewToAnimate.isVisible() && show) {
            val animate = AnimationUtils.loadAnimation(viewToAnimate.context, if (show) R.anim.slide_in_down else R.anim.slide_out_up)
            if (show) {
                // Shown before sliding in so the slide is visible. When hiding, the view turns
                // gone only in onAnimationEnd.
                viewToAnimate.visible()
            }
            animate.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) = Unit

                override fun onAnimationEnd(animation: Animation?) {
                    if (!show) {
                        viewToAnimate.gone()
                    }
                }

                override fun onAnimationStart(animation: Animation?) {
                    if (show) {
                        // Posted so the scroll view has laid out. It scrolls until the view's
                        // bottom meets the viewport bottom: bottom 1500 and height 1000 scroll to
                        // y = 500.
                        binding.rootScroll.post {
                            binding.rootScroll.smoothScrollTo(0, viewToAnimate.bottom - binding.rootScroll.height)
                        }
                    }
                }

            })
            viewToAnimate.startAnimation(animate)
        }
    }

    private fun setupView(binding: ControllerBasicInfoEditBinding) {
        val context = binding.root.context

        // Each picker row exposes its clickable overlay, which opens the matching selection
        // dialog.
        binding.itemFamilyStatus.clickableView.run {
            visible()
            setOnClickListener { selectFamilyStatus(context) }
        }
        binding.itemBirthday.clickableView.run {
            visible()
            setOnClickListener { createDatePicker(context) }
        }
        binding.itemBirthday.setOnClearListener {
            viewModel.clearBirthday()
        }
        binding.itemHoodSince.clickableView.run {
            visible()
            setOnClickListener { selectInHoodSince(context) }
        }
        binding.itemHoodSince.setOnClearListener {
            // An empty string means no year is chosen.
            viewModel.setInHoodSince("")
        }
        binding.itemKids.clickableView.run {
            visible()
            setOnClickListener { selectKidsStatus(context) }
        }
        binding.itemPets.clickableView.run {
            visible()
            setOnClickListener { selectPetsStatus(context) }
        }

        // Bridges the delegate's picture actions to the view model. remove ignores its argument
        // and clears the single pet image.
        uploadViewDelegate.setPresenter(object : AttachPictureClickActions {
            override fun subscribeToPicturePicker(pickerObservable: Single<PickerResult>) = viewModel.subscribeToPicturePicker(pickerObservable)
            override fun retry(pictureUpload: PictureUploadData) = viewModel.retry(pictureUpload)
            override fun remove(pictureUpload: PictureUploadData) = viewModel.removeImage()
        })
        binding.addPets.setupImageUpload(uploadViewDelegate)
        // The first lambda cancels by hiding the form. The second hides the keyboard, submits the
        // pet, hides the form and resets it for the next entry.
        binding.addPets.setClickListeners({slideView(binding, binding.addPets, false)}, {
            KeyboardUtils.hideSoftKeyboard(this)
            viewModel.addPet(binding.addPets.getData())
            slideView(binding, binding.addPets, false)
            binding.addPets.setupInitialState()
        })

        // The text streams of both fields go to the view model, which validates them and reports
        // validity through the status stream.
        viewModel.listenToInputChanges(binding.itemProfession.getObservable(), binding.itemOriginalFrom.getObservable())
    }

    private fun setupPets(binding: ControllerBasicInfoEditBinding, pets: List<PetValue>) {
        val context = binding.root.context
        // Every render clears the layout and rebuilds all pet rows, then adds an add button at the
        // end.
        binding.layoutPets.removeAllViews()
        pets.forEach {
            val petView = PetView(context)
            petView.picasso = picasso
            petView.displayPet(it)
            // Deleting asks for confirmation first, keyed by the pet's id.
            petView.setDeletable { confirmDeletePet(it.id) }
            binding.layoutPets.addView(petView)
        }
        binding.layoutPets.addView(AddKidPetView(context).also {
            // setKid(false) sets this add button up for pets rather than kids.
            it.setKid(false)
            it.setOnClickListener { slideView(binding, binding.addPets, true) }
        })
    }

    /**
     * Tri-state label: null gives no answer, true gives yes, false gives no.
     */
    private fun getKidsPetsLabel(context: Context, hasKidsOrPets: Boolean?): String {
        return context.getString(when (hasKidsOrPets) {
            null -> R.string.no_answer
            true -> R.string.generic_yes
            else -> R.string.generic_no
        })
    }

    private fun createDatePicker(context: Context) {
        // Twelve years before today serves both as the initial selection and as the latest allowed
        // date, so later birthdays cannot be picked.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, -12)
        // The picker's month index starts at 0 and is shifted by one: March arrives as 2 and is
        // stored as 3.
        val dialog = DatePickerDialog(context, { _, year, monthIndex, dayOfMonth ->
            viewModel.setBirthday(year, monthIndex + 1, dayOfMonth)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH))
        dialog.datePicker.maxDate = calendar.timeInMillis
        dialog.show()
    }

    private fun selectFamilyStatus(context: Context) {
        JalvarelMaterialDialog(context).show {
            title(R.string.marital)
            // The code is read at the same index as the displayed label, so both arrays must line
            // up entry by entry.
            customListItems(R.array.family_status_array) { _, index, _ ->
                // The first entry means "no answer" and is stored as an empty status
                val familyStatus =
                        if (index == 0) "" else context.resources.getStringArray(R.array.family_status_codes)[index]
                viewModel.setFamilyStatus(familyStatus)
            }
        }
    }

    private fun selectKidsStatus(context: Context) {
        // List order fixes the mapping: index 0 is null, index 1 is true, index 2 is false.
        val items = mutableListOf<String>()
        items.add(context.getString(R.string.no_answer))
        items.add(context.getString(R.string.generic_yes))
        items.add(context.getString(R.string.generic_no))

        JalvarelMaterialDialog(context).show {
            title(R.string.profile_kids_label)
            // Picking "yes" (i = 1) stores true, "no" (i = 2) stores false.
            customListItems(items = items) { _, i, _ ->
                viewModel.setKidsStatus(if (i == 0) null else i == 1)
            }
        }
    }

    private fun selectPetsStatus(context: Context) {
        val items = mutableListOf<String>()
        items.add(context.getString(R.string.no_answer))
        items.add(context.getString(R.string.generic_yes))
        items.add(context.getString(R.string.generic_no))

        JalvarelMaterialDialog(context).show {
            title(R.string.profile_pets_label)
            // Same mapping as the kids picker: 0 is null, 1 is true, 2 is false.
            customListItems(items = items) { _, i, _ ->
                viewModel.setPetsStatus(if (i == 0) null else i == 1)
            }
        }
    }

    private fun selectInHoodSince(context: Context) {
        val items = mutableListOf<String>()
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)

        // Offers 100 years, from the current year back to 99 years earlier, newest first.
        for (i in 0..99) {
            items.add((currentYear - i).toString())
        }

        JalvarelMaterialDialog(context).show {
            title(R.string.neighbour_since)
            // Each offered entry is a year string; text that is not a number is stored as empty
            // instead.
            customListItems(items = items) { _, _, text ->
                viewModel.setInHoodSince(if (text.isNumber) text else "")
            }
        }
    }

    private fun confirmDeletePet(id: String) {
        // Without an attached view there is no context, so no dialog is shown.
        val context = view?.context ?: return
        JalvarelMaterialDialog(context).show {
            negativeButton(R.string.cancel)
            positiveButton(R.string.confirmation) {
                viewModel.removePet(id)
            }
            title(R.string.profile_info_delete_pet_confirmation)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.profile_edit, menu)
        // The save item's enabled state comes from the last cached status.
        menu.findItem(R.id.action_profile_save).isEnabled = isSaveEnabled
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up button, drawn as a close icon, goes through normal back handling.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.action_profile_save -> {
                // The save result comes back asynchronously through liveDialogs.
                viewModel.saveClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
