/*
 * Shows an edit form for the personal and address fields a user must correct, revealing only the
 * inputs that match the given suspicious reasons and prefilling every input from the bundle
 * arguments. Each text change goes to the view model for validation, and its screen data stream
 * drives per-field validity, the save button and a blocking progress dialog. Saving hands both the
 * edited values and the original arguments to the view model. Its dialog events then open block
 * review, ask for a logout confirmation after an address change, or return to the launch screen.
 */
package de.jalvarel.app.ui.block.details

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.ActionBar
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.model.AddressData
import de.jalvarel.app.business.model.SuspiciousReason
import de.jalvarel.app.databinding.ControllerBlockChangeDetailsBinding
import de.jalvarel.app.di.modules.OnboardingModule
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController
import de.jalvarel.app.ui.block.BlockReviewActivity
import de.jalvarel.app.ui.block.details.BlockChangeDetailsViewModel.SubmitData
import de.jalvarel.app.ui.common.progress.JalvarelProgressDialog
import de.jalvarel.app.ui.common.views.JalvarelMaterialDialog
import de.jalvarel.app.ui.common.views.afterTextChanged
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.main.LaunchActivity
import de.jalvarel.app.ui.onboarding.menu.OnboardingOptionsActivity

class BlockChangeDetailsController(bundle: Bundle) : BaseViewModelController<BlockChangeDetailsViewModel, BlockChangeDetailsViewModelFactory, ControllerBlockChangeDetailsBinding>(bundle) {

    /**
     * Bundle keys read by the field initializers below.
     */
    private companion object {
        const val FIRSTNAME = "firstname"
        const val LASTNAME = "lastname"
        const val ADDRESS_DATA = "address_data"
        const val REASONS = "reasons"
    }

    /**
     * Created in onViewBound and dismissed in onDestroyView, so touching it before the view is
     * bound throws.
     */
    private lateinit var progress: JalvarelProgressDialog

    /**
     * All four arguments are read when the controller is constructed, and the !! makes a missing
     * key throw, so the caller must supply every one.
     */
    private val firstName: String = args.getString(FIRSTNAME)!!
    private val lastName: String = args.getString(LASTNAME)!!
    /**
     * The safe cast turns a parcelable of another type into null, which the !! then rejects just
     * like a missing key.
     */
    private val addressData: AddressData = (args.getParcelable<Parcelable>(ADDRESS_DATA) as? AddressData)!!
    private val reasons: List<SuspiciousReason> = args.getParcelableArrayList<SuspiciousReason>(REASONS)!!

    /**
     * Left empty, so the action bar is not changed by this screen.
     */
    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        //do nothing
    }

    /**
     * Builds the onboarding subcomponent from the authenticated component, bound to the host
     * activity, and injects this controller.
     */
    override fun inject(application: App, activity: Activity) {
        application.authenticatedApiComponent
            .onboardingComponent(OnboardingModule(activity))
            .inject(this)
    }

    override fun onViewBound(binding: ControllerBlockChangeDetailsBinding) {
        // Not cancelable, so the user cannot dismiss it while loading; only the isLoading flag in
        // observeScreenData shows or hides it.
        progress = JalvarelProgressDialog(binding.root.context).apply {
            setMessage(binding.root.context.getString(R.string.loading))
            setCancelable(false)
        }
        observeScreenData(binding)
        observeDataDialogs(binding)
        setupTextListeners(binding)
        setupClickListeners(binding)
        setTextData(binding)
    }

    private fun observeDataDialogs(binding: ControllerBlockChangeDetailsBinding) {
        // Each dialog event maps to exactly one action; Submitted and Logout both leave the screen
        // and end the host activity.
        viewModel.liveDataDialogs.observeSingle(this) { dialog ->
            when (dialog) {
                BlockChangeDetailsViewModel.BlockChangeDetailsDialogs.AddressChanged -> binding.apply { showLogoutDialog(root.context) }
                BlockChangeDetailsViewModel.BlockChangeDetailsDialogs.Submitted -> binding.apply {
                    goToBlockReviewActivity(root.context)
                }
                BlockChangeDetailsViewModel.BlockChangeDetailsDialogs.Logout -> binding.apply {
                    goToLaunchActivity(root.context)
                }
            }
        }
    }

    /**
     * Finishing after the start keeps back navigation from returning here; if the controller has
     * no activity, only the new activity is started.
     */
    private fun goToLaunchActivity(context: Context) {
        startActivity(LaunchActivity.createIntent(context))
        activity?.finish()
    }

    private fun goToBlockReviewActivity(context: Context) {
        startActivity(BlockReviewActivity.createIntent(context))
        activity?.finish()
    }

    /**
     * Not cancelable and with only a positive button, so the user can leave the dialog only by
     * confirming, which calls the view model's logout.
     */
    private fun showLogoutDialog(context: Context) {
        JalvarelMaterialDialog(context).show {
            message(R.string.suspicious_dialog_address_changed)
            cancelable(false)
            positiveButton(R.string.confirmation_positive) {
                viewModel.logout()
            }
        }
    }

    /**
     * Every emission rewrites all six validity states, the save button and the progress dialog, so
     * the view always mirrors the latest screen data.
     */
    private fun observeScreenData(binding: ControllerBlockChangeDetailsBinding) {
        viewModel.liveScreenData().observe(this) { screenData ->
            binding.apply {
                firstNameInputLayout.isValid(screenData.firstnameValid)
                lastNameInputLayout.isValid(screenData.lastnameValid)
                streetInputLayout.isValid(screenData.streetValid)
                houseNumberInputLayout.isValid(screenData.houseNumberValid)
                cityInputLayout.isValid(screenData.cityValid)
                zipCodeInputLayout.isValid(screenData.zipCodeValid)
                buttonSave.isEnabled = screenData.enableSubmit
                if (screenData.isLoading) progress.show() else progress.hide()
            }
        }
    }

    private fun setTextData(binding: ControllerBlockChangeDetailsBinding) {
        // Only the layouts named by a reason are made visible here; EMAIL has no input on this
        // screen. City and street also get suggestion adapters fed by view model streams.
        for (reason in reasons) {
            when (reason) {
                SuspiciousReason.FIRSTNAME -> binding.firstNameInputLayout.visible()
                SuspiciousReason.LASTNAME -> binding.lastNameInputLayout.visible()
                SuspiciousReason.HOUSE_NUMBER -> binding.houseNumberInputLayout.visible()
                SuspiciousReason.ZIP_CODE -> binding.zipCodeInputLayout.visible()
                SuspiciousReason.CITY -> {
                    binding.cityInputLayout.visible()
                    val cityAdapter = createArrayAdapter(binding.root.context).also { adapter ->
                        binding.editTextCity.setAdapter(adapter)
                    }
                    viewModel.liveCitiesData().observe(this) { cities ->
                        if (cityAdapter.count != 0) cityAdapter.clear()
                        cityAdapter.addAll(cities)
                    }
                }
                SuspiciousReason.STREET -> {
                    binding.streetInputLayout.visible()
                    val streetAdapter = createArrayAdapter(binding.root.context).also { adapter ->
                        binding.editTextStreet.setAdapter(adapter)
                    }
                    viewModel.liveStreetsData().observe(this) { streets ->
                        if (streetAdapter.count != 0) streetAdapter.clear()
                        streetAdapter.addAll(streets)
                    }
                }
                SuspiciousReason.EMAIL -> Unit
            }
        }

        // Text is set for all six fields, hidden ones included, so a submit always carries the
        // original values for fields the user cannot edit.
        binding.editTextFirstName.setText(firstName)
        binding.editTextLastName.setText(lastName)
        binding.editTextStreet.setText(addressData.street)
        binding.editTextHouseNumber.setText(addressData.houseNumber)
        binding.editTextCity.setText(addressData.city)
        binding.editTextZipcode.setText(addressData.zipCode)
    }

    /**
     * Every change to an edit text passes its new text to the matching validator, which updates
     * the screen data observed above.
     */
    private fun setupTextListeners(binding: ControllerBlockChangeDetailsBinding) {
        binding.apply {
            editTextFirstName.afterTextChanged { viewModel.validateFirstName(it) }
            editTextLastName.afterTextChanged { viewModel.validateLastName(it) }

            editTextStreet.afterTextChanged { viewModel.validateStreet(it) }

            editTextHouseNumber.afterTextChanged { viewModel.validateHouseNumber(it) }

            editTextCity.afterTextChanged { viewModel.validateCity(it) }

            editTextZipcode.afterTextChanged { viewModel.validateZipCode(it) }
        }
    }

    private fun setupClickListeners(binding: ControllerBlockChangeDetailsBinding) {
        binding.apply {
            buttonMenu.setOnClickListener {
                startActivity(OnboardingOptionsActivity.createIntent(root.context))
            }
            buttonBack.setOnClickListener {
                onBackPressed()
            }
            // The edited values come first and the original arguments second. AddressData takes
            // street, house number, zip code and city in that order, so the zip field is passed
            // before the city field.
            buttonSave.setOnClickListener {
                viewModel.submit(SubmitData(editTextFirstName.text.toString(),
                    editTextLastName.text.toString(),
                    AddressData(
                        editTextStreet.text.toString(), editTextHouseNumber.text.toString(),
                        editTextZipcode.text.toString(), editTextCity.text.toString())
                ), SubmitData(firstName, lastName, addressData))
            }
        }
    }

    /**
     * With notify-on-change enabled, clear and addAll refresh the dropdown right away, without an
     * explicit notifyDataSetChanged call.
     */
    private fun createArrayAdapter(context: Context) = ArrayAdapter<String>(context, R.layout.simple_list_item, ArrayList()).also { adapter ->
        adapter.setNotifyOnChange(true)
    }

    /**
     * Inflates without attaching to the parent; the parent only supplies layout parameters.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup) -> ControllerBlockChangeDetailsBinding =
        { inflater, parent -> ControllerBlockChangeDetailsBinding.inflate(inflater, parent, false) }

    override val viewModelClass: Class<BlockChangeDetailsViewModel>
        get() = BlockChangeDetailsViewModel::class.java

    /**
     * The dialog is dismissed before super so its window does not outlive the destroyed view.
     */
    override fun onDestroyView(view: View) {
        progress.dismiss()
        super.onDestroyView(view)
    }

}
