/*
 * Drives an account settings screen: it binds a layout, hands three text inputs to a view model,
 * and renders that view model's account, validation, loading and dialog event streams. Data loads
 * on every attach, and addressChanged sets a flag so that the next attach calls loadData(true)
 * instead. Dialog events push other controllers, open or close the inline email and password
 * forms, or drive a password bottom sheet that is shown and later found again by the same fragment
 * tag. Click handlers are set only once account data first arrives.
 */
package de.jalvarel.app.ui.account.settings

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.jakewharton.rxbinding2.widget.RxTextView
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.databinding.LayoutAccountBinding
import de.jalvarel.app.ui.account.delete.DeleteAccountReasonController
import de.jalvarel.app.ui.account.edit.AccountPasswordBottomSheetFragment
import de.jalvarel.app.ui.account.edit.EditAccountController
import de.jalvarel.app.ui.base.AppBarVisibility
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController
import de.jalvarel.app.ui.common.Dialogs
import de.jalvarel.app.ui.common.boldSpan
import de.jalvarel.app.ui.common.context
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.isVisible
import de.jalvarel.app.ui.common.pushControllerWithTransaction
import de.jalvarel.app.ui.common.streetAddressWithCity
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.common.views.JalvarelMaterialDialog
import de.jalvarel.app.ui.navigation.Navigator
import javax.inject.Inject

class AccountController(bundle: Bundle) : BaseViewModelController<AccountViewModel, AccountViewModelFactory, LayoutAccountBinding>(bundle), AddressChangeListener {

    @Inject lateinit var firebase: FirebaseInteractor
    /**
     * Set by addressChanged and cleared by the next onAttach, which then passes true to loadData.
     */
    private var loginRequired: Boolean = false

    @Inject lateinit var navigator: Navigator

    init {
        // Keeps the view across detach, so an open form and typed text remain when the controller
        // is attached again.
        retainViewMode = RetainViewMode.RETAIN_DETACH
    }

    /**
     * Lets the controller be created without arguments; it then starts from an empty bundle.
     */
    constructor() : this(Bundle())

    override fun inject(application: App, activity: Activity) {
        application.authenticatedApiComponent.inject(this)
    }

    override val bottomBarVisibility = AppBarVisibility.HIDDEN

    override fun onAttach(view: View) {
        super.onAttach(view)
        // A changed address forces a reload once
        if (loginRequired) {
            loginRequired = false
            viewModel.loadData(true)
        } else {
            viewModel.loadData()
        }
    }

    /**
     * While loading, the shimmer runs and the four text fields get the shimmer colour for both
     * background and text, so they show as blocks. Afterwards the background turns transparent and
     * the text turns black3.
     */
    private fun showLoading(binding: LayoutAccountBinding, isLoading: Boolean) {
        if (isLoading) {
            binding.infoShimmeringLayout.startShimmer()
            binding.emailShimmeringLayout.startShimmer()
        } else {
            binding.infoShimmeringLayout.hideShimmer()
            binding.emailShimmeringLayout.hideShimmer()
        }
        val context = binding.root.context
        val backgroundColor = if (isLoading) context.getColor(R.color.shimmer_item_color) else context.getColor(R.color.transparent)
        val textColor = if (isLoading) context.getColor(R.color.shimmer_item_color) else context.getColor(R.color.black3)
        binding.userCurrentEmail.setBackgroundColor(backgroundColor)
        binding.userCurrentEmail.setTextColor(textColor)
        binding.textLocation.setBackgroundColor(backgroundColor)
        binding.textLocation.setTextColor(textColor)
        binding.textGender.setBackgroundColor(backgroundColor)
        binding.textGender.setTextColor(textColor)
        binding.textNameSurname.setBackgroundColor(backgroundColor)
        binding.textNameSurname.setTextColor(textColor)
    }

    override fun onViewBound(binding: LayoutAccountBinding) {
        // The three text-change streams are handed over once per bound view, and their checked
        // state comes back through liveValidationData.
        viewModel.watchInput(RxTextView.textChanges(binding.newEmailInput),
                RxTextView.textChanges(binding.newPasswordInput),
                RxTextView.textChanges(binding.newPasswordInputRepeat))
        viewModel.liveAccountData().observe(this, Observer {
            // The !! throws if the view model ever posts a null account.
            displayData(binding, it!!)
            // Runs on every account emission, but setOnClickListener replaces the earlier
            // listener, so handlers do not pile up.
            initView(binding)
        })
        viewModel.liveValidationData().observe(this, Observer {
            binding.badEmail.visibleOrGone(it.isEmailError)

            binding.confirmEmail.isEnabled = it.isEmailSubmitEnabled
            // A disabled submit button is also dimmed to half alpha, so its enabled state and look
            // change together.
            binding.confirmEmail.alpha = if (it.isEmailSubmitEnabled) 1f else 0.5f
            binding.nonMatchingPass.visibleOrGone(it.isPasswordNotMatching)
            binding.badPassword.visibleOrGone(it.isPasswordError)
            binding.confirmPassword.alpha = if (it.isPassSubmitEnabled) 1f else 0.5f
            binding.confirmPassword.isEnabled = it.isPassSubmitEnabled
        })
        viewModel.liveDialogs.observeSingle(this) {
            handleDialog(binding, it)
        }
        viewModel.liveLoadingData().observe(this) {
            showLoading(binding, it.isProfileLoading)
            // The bottom sheet is looked up by tag each time. When it is not showing, this is null
            // and progress updates are dropped.
            accountPasswordFragment?.showProgress(it.isConfirmingPassword)
            binding.newPsswordFormLoading.visibleOrGone(it.isChangingPassword)
            binding.newEmailFormLoading.visibleOrGone(it.isChangingEmail)
        }
    }

    /**
     * Maps each view-model event to one UI action. The two success events collapse their form
     * before showing a confirmation dialog.
     */
    private fun handleDialog(binding: LayoutAccountBinding, dialog: AccountDialogs) {
        when (dialog) {
            is AccountDialogs.OpenEditAccount -> EditAccountController(dialog.accountData).also {
                // Gives EditAccountController a reference to this controller, which implements
                // AddressChangeListener.
                it.targetController = this
                router.pushControllerWithTransaction(it)
            }
            is AccountDialogs.ShowChangeEmail -> showEmailOrPassForm(binding, true, true)
            is AccountDialogs.ShowChangePassword -> showEmailOrPassForm(binding, false, true)
            is AccountDialogs.OpenDeleteAccount -> router.pushControllerWithTransaction(DeleteAccountReasonController())
            is AccountDialogs.OpenPasswordBottomSheet -> showPasswordBottomDialog(dialog.email)
            is AccountDialogs.DismissPasswordBottomSheet -> accountPasswordFragment?.dismiss()
            is AccountDialogs.ShowWrongPassword -> accountPasswordFragment?.showWrongPassword(dialog.show)
            is AccountDialogs.ShowErrorThenQuit -> dialog.processedError.run { Dialogs.displayError(iconId = iconId, contentId = message, context = binding.root.context) { onBackPressed() } }
            AccountDialogs.PasswordChanged -> {
                // The password inputs are cleared before the form closes, so reopening it starts
                // empty. The email input is left as typed after EmailChanged.
                binding.newPasswordInput.text?.clear()
                binding.newPasswordInputRepeat.text?.clear()
                showEmailOrPassForm(binding, false, false)
                showConfirmation(R.string.password_change_msg)
            }
            AccountDialogs.EmailChanged -> {
                showEmailOrPassForm(binding, true, false)
                showConfirmation(R.string.email_change_msg)
            }
            AccountDialogs.GoToLaunch -> {
                navigator.goToLaunch(binding.context())
                // Finishes the hosting activity after the launch navigation has been started.
                activity?.finish()
            }
        }
    }

    /**
     * The tag must match the one used in showPasswordBottomDialog; otherwise this always yields
     * null.
     */
    private val accountPasswordFragment: AccountPasswordBottomSheetFragment?
        get() = (activity as? AppCompatActivity)?.supportFragmentManager?.findFragmentByTag("account_password_bottom_sheet_fragment") as? AccountPasswordBottomSheetFragment

    /**
     * emailForm chooses the email or password form and its separator. expand = true slides the
     * chosen form in, hides its separator, and closes the other form at once with its separator
     * shown, so at most one form is open. expand = false shows the separator again and slides the
     * form out.
     */
    private fun showEmailOrPassForm(binding: LayoutAccountBinding, emailForm: Boolean, expand: Boolean) {
        val changeEmailForm = if (emailForm) binding.newEmailForm else binding.newPassForm
        val changeEmailSeparator = if (emailForm) binding.changeEmailSeparator else binding.changePassSeparator
        // If the form is already open, the method returns early so that repeated open events do
        // not replay the slide.
        if (changeEmailForm.isVisible() && expand) return

        changeEmailSeparator.visibleOrGone(!expand)
        val animation = AnimationUtils.loadAnimation(binding.root.context, if (expand) R.anim.slide_in_down else R.anim.slide_out_up)
        // The form is made visible before the slide starts so the animation is drawn. When
        // closing, it stays visible until onAnimationEnd hides it.
        if (expand) changeEmailForm.visible()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                if (!expand)
                    changeEmailForm.gone()
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })
        changeEmailForm.startAnimation(animation)

        if (expand) {
            // The other form is hidden without animation.
            val changeSecondForm = if (emailForm) binding.newPassForm else binding.newEmailForm
            val changeSecondSeparator = if (emailForm) binding.changePassSeparator else binding.changeEmailSeparator
            changeSecondSeparator.visible()
            changeSecondForm.gone()
        }
    }

    private fun initView(binding: LayoutAccountBinding) {
        binding.imageEditAccount.setOnClickListener { viewModel.onChangeAccountData() }
        binding.changePassword.setOnClickListener { viewModel.onChangePassword() }
        binding.buttonDelete.setOnClickListener { viewModel.onDeleteAccount() }
        binding.changeEmailContainer.setOnClickListener { viewModel.onChangeEmail() }
        binding.cancelEmail.setOnClickListener { showEmailOrPassForm(binding, true, false) }
        binding.cancelPassword.setOnClickListener { showEmailOrPassForm(binding, false, false) }
        binding.confirmPassword.setOnClickListener { viewModel.changePassword() }
        binding.confirmEmail.setOnClickListener { viewModel.changeEmail() }
    }

    /**
     * Does nothing if the activity is not an AppCompatActivity. A submitted password is sent to
     * viewModel.confirmPassword, and the view model's events later dismiss the sheet or mark the
     * password wrong.
     */
    private fun showPasswordBottomDialog(email: String) {
        (activity as? AppCompatActivity)?.run {
            val accountPasswordFragment = AccountPasswordBottomSheetFragment.newInstance(email)
            accountPasswordFragment.show(supportFragmentManager, "account_password_bottom_sheet_fragment")
            accountPasswordFragment.setPasswordSubmitListener {
                viewModel.confirmPassword(it)
            }
        }
    }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.title = context.getString(R.string.your_account)
    }

    /**
     * The edit icon appears only for verified accounts.
     */
    private fun displayData(binding: LayoutAccountBinding, model: AccountData) {
        val context = binding.root.context
        binding.imageEditAccount.visibleOrGone(model.isVerified)
        binding.textNameSurname.text = getSpannableString(context, R.string.label_name, model.name)
        // An empty combined address is replaced by the no_answer text.
        binding.textLocation.text = getSpannableString(context, R.string.label_location, model.addressData.streetAddressWithCity(context).showNoAnswerIfEmpty(context))
        binding.textGender.text = getSpannableString(context, R.string.label_form_of_address, model.salutationId.getFormOfAddress(context))
        binding.userCurrentEmail.text = model.email
    }

    /**
     * Uses the view's context, so no dialog is shown if the view is gone.
     */
    private fun showConfirmation(message: Int) {
        view?.context?.run {
            JalvarelMaterialDialog(this).show {
                title(R.string.data_changed)
                cancelable(true)
                message(message)
                positiveButton(R.string.confirm)
            }
        }
    }

    private fun String.showNoAnswerIfEmpty(context: Context) = ifEmpty { context.getString(R.string.no_answer) }

    /**
     * Maps the salutation id to a label: 0 is female, 1 is male and 3 is diverse. Any other value,
     * 2 included, falls to no preference.
     */
    private fun Int.getFormOfAddress(context: Context): String {
        return context.getString(
                when (this) {
                    0 -> R.string.female
                    1 -> R.string.male
                    3 -> R.string.register_gender_diverse
                    else -> R.string.register_gender_no_preference
                }
        )
    }

    private fun getSpannableString(context: Context, labelId: Int, value: String): SpannableString {
        val title = context.getString(labelId)
        // For a 5-character label, characters 0 to 4 are bold, and the space and value stay
        // regular. The inclusive flags let text inserted at the span edges take the bold style.
        return SpannableString("$title $value").also { span -> span.setSpan(boldSpan(context), 0, title.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE) }
    }

    /**
     * Only sets the flag; the forced reload happens on the next onAttach.
     */
    override fun addressChanged() {
        loginRequired = true
    }

    /**
     * attachToRoot is false, so the parent only supplies layout parameters, and the router adds
     * the view itself.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup) -> LayoutAccountBinding = { inflater, parent ->
        LayoutAccountBinding.inflate(inflater, parent, false)
    }

    override val viewModelClass: Class<AccountViewModel>
        get() = AccountViewModel::class.java
    override val useAdjustSizeMode: Boolean
        get() = true

    companion object
}
