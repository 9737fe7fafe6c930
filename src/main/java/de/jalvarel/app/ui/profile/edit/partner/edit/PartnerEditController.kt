/*
 * Shows the user's confirmed partner, or else a pending partner request, and lets the user delete
 * it. The partner is read once from the profile in the argument bundle; if none is found, the
 * screen records an exception and closes. The delete menu item opens a confirmation dialog whose
 * positive button calls the view model. The view model's loading state drives a progress bar, and
 * its delete result goes to the target controller before the screen replaces itself with partner
 * search.
 */
package de.jalvarel.app.ui.profile.edit.partner.edit

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.lifecycle.Observer
import com.bluelinelabs.conductor.Controller
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.picasso.Picasso
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.databinding.ControllerPartnerEditBinding
import de.jalvarel.app.databinding.FooterPartnerBinding
import de.jalvarel.app.databinding.ViewNeighbourItemBinding
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController
import de.jalvarel.app.ui.common.CustomExceptions
import de.jalvarel.app.ui.common.avatar.toAvatarValue
import de.jalvarel.app.ui.common.fullName
import de.jalvarel.app.ui.common.hoodOrStreetAddress
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.common.views.JalvarelMaterialDialog
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.profile.edit.partner.search.ProfileResult
import de.jalvarel.app.ui.settings.recordExceptionIfConsent
import javax.inject.Inject

class PartnerEditController(bundle: Bundle) :
    BaseViewModelController<PartnerEditViewModel, PartnerEditViewModelFactory, ControllerPartnerEditBinding>(bundle) {
    /**
     * Stores the profile under the same key the partner field reads, so the controller can be
     * rebuilt from the bundle alone, as Conductor does on restore.
     */
    constructor(profile: ProfileValue) : this(
        Bundle().apply {
            putParcelable("EXTRA_PROFILE", profile)
        }
    )

    // Prefer the confirmed partner, fall back to a pending partner request
    private val partner: NeighbourValue? = (args.getParcelable<Parcelable>("EXTRA_PROFILE") as? ProfileValue)?.let {
        it.partner ?: it.requestedPartner
    }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var picasso: Picasso

    override val bindingInflater: (LayoutInflater, ViewGroup) -> ControllerPartnerEditBinding =
        { inflater, parent -> ControllerPartnerEditBinding.inflate(inflater, parent, false) }

    /**
     * Keeps the view while the controller is detached instead of destroying it, and enables the
     * options menu so the delete item gets inflated.
     */
    init {
        setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH)
        setHasOptionsMenu(true)
    }

    /**
     * The click handler and both observers are registered only when a partner exists; without one,
     * nothing is bound.
     */
    override fun onViewBound(binding: ControllerPartnerEditBinding) {
        if (partner != null) {
            // The footer is bound from the root view, so the footer layout has to be included in
            // this controller's layout.
            FooterPartnerBinding.bind(binding.root).apply {
                partnerFooterTitle.setText(R.string.partner_change_title)
                partnerFooterMessage.text = root.context.getString(R.string.partner_change_message)
            }

            binding.partnerView.root.setOnClickListener { navigator.goToProfile(it.context, partner.id) }
            displayPartner(binding.partnerView, partner)

            viewModel.isLoadingLiveData.observe(this, Observer {
                binding.layoutProgressHorizontal.root.visibleOrGone(it)
            })

            // On a successful delete, the updated profile goes to the target controller if it
            // implements ProfileResult. Partner search then opens with that same target, and this
            // screen is popped so that going back cannot return to the removed partner.
            viewModel.partnerDeleteLiveData.observeSingle(this, Observer {
                (targetController as? ProfileResult)?.setProfile(it)
                navigator.goToPartnerSearch(binding.root.context, targetController)
                router.popController(this)
            })
        } else {
            // Reached when the bundle has no profile or the profile has neither a partner nor a
            // requested partner. The error is recorded only if consent allows, and then the screen
            // backs out.
            FirebaseCrashlytics.getInstance().recordExceptionIfConsent(activity, CustomExceptions.PartnerMissingException("Partner should not be null in PartnerEditActivity!"))
            onBackPressed()
        }
    }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.title = context.getString(R.string.partner_edit_title)
    }

    private fun displayPartner(partnerView: ViewNeighbourItemBinding, partner: NeighbourValue) {
        partnerView.apply {
            textNameSurname.text = partner.fullName()
            textStreet.text = root.context.getString(
                R.string.from_street,
                partner.hoodOrStreetAddress(root.context)
            )
            imageAvatar.tag = partner.photoUrl
            imageAvatar.bind(partner.toAvatarValue(), picasso)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_delete, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_delete) {
            // Returns true even when the partner or its first name is null, so the tap is consumed
            // without showing a dialog.
            partner?.firstName?.let {
                displayDeletePartnerDialog(it)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun displayDeletePartnerDialog(firstName: String) {
        // Nothing is shown while the controller has no activity.
        activity?.apply {
            JalvarelMaterialDialog(this).show {
                title(text = getString(R.string.partner_delete_dialog_title, firstName))
                message(text = getString(R.string.partner_delete_dialog_message, firstName))
                negativeButton(R.string.cancel)
                // Only confirming starts the delete; the result comes back through
                // partnerDeleteLiveData.
                positiveButton(R.string.confirmation) { viewModel.deletePartner() }
            }
        }
    }

    /**
     * Fills navigator and picasso from the authenticated API component's partner edit
     * subcomponent.
     */
    override fun inject(application: App, activity: Activity) {
        application.authenticatedApiComponent.partnerEditComponent().inject(this)
    }

    override val viewModelClass: Class<PartnerEditViewModel> = PartnerEditViewModel::class.java
}
