/*
 * Shows a modal asking the user to verify their email, with texts chosen by whether the user is
 * new and whether the verification email has been sent. The modal data comes from the argument
 * bundle and is handed to the view model only after both observers are registered. Each
 * screen-state emission then rewrites the titles, descriptions, button label and visibilities,
 * while dialog events open an external URL or close the modal. Clickable spans built here either
 * ask the view model for a settings URL or push the account screen, and every attach asks the view
 * model to check the user status.
 */
package de.jalvarel.app.ui.emailverification

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.model.EmailVerificationModalValue
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.databinding.ModalVerifyEmailBinding
import de.jalvarel.app.ui.account.settings.AccountController
import de.jalvarel.app.ui.base.AppBarVisibility
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController
import de.jalvarel.app.ui.common.context
import de.jalvarel.app.ui.common.fromHtml
import de.jalvarel.app.ui.common.openUrlExternally
import de.jalvarel.app.ui.common.setBoldClickableSpan
import de.jalvarel.app.ui.common.setBoldSpan
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.common.i18n.getEmailSettingsUrl
import javax.inject.Inject

class EmailVerificationController : BaseViewModelController<EmailVerificationViewModel, EmailVerificationViewModelFactory, ModalVerifyEmailBinding> {

    /**
     * Conductor recreates controllers through this Bundle constructor, so the modal data must live
     * in the bundle rather than in a field.
     */
    constructor(
        bundle: Bundle
    ) : super(bundle)

    /**
     * Wraps the value under MODAL_DATA_KEY, which is the key onViewBound reads back.
     */
    constructor(
        emailVerificationModalValue: EmailVerificationModalValue
    ) : this(Bundle().apply {
        putParcelable(MODAL_DATA_KEY, emailVerificationModalValue)
    })

    @Inject
    lateinit var firebase: FirebaseInteractor

    @Inject
    lateinit var settingsStorage: SettingsStorage

    override val appBarVisibility: AppBarVisibility = AppBarVisibility.HIDDEN

    override val bindingInflater: (inflater: LayoutInflater, parent: ViewGroup) -> ModalVerifyEmailBinding = { inflater, parent ->
        ModalVerifyEmailBinding.inflate(inflater, parent, false)
    }

    @SuppressLint("StringFormatInvalid")
    override fun onViewBound(binding: ModalVerifyEmailBinding) {

        // Mark the email verification modal as displayed
        settingsStorage.emailVerificationModalDisplayed = true

        // Without LinkMovementMethod the clickable spans set on these two views would not react to
        // taps.
        binding.textDescription.movementMethod = LinkMovementMethod()
        binding.textDataProtection.movementMethod = LinkMovementMethod()

        binding.buttonVerify.setOnClickListener {
            viewModel.sendVerificationEmail()
        }
        binding.buttonClose.setOnClickListener {
            onBackPressed()
        }

        // Every emission re-renders all texts: isEmailSent picks between the sent and not-sent
        // texts, and isNewUser picks the new-user or old-user strings, giving four combinations.
        viewModel.screenLiveData().observe(this) { data ->
            if (data.isEmailSent) {
                // Only title and description change here, because warning, data-protection text
                // and verify controls are hidden once the email is sent.
                if ((data.emailVerificationModalValue.isNewUser)) {
                    binding.textTitle.text = binding.root.context.getString(R.string.verify_email_modal_new_user_link_sent_title)
                    binding.textDescription.text = binding.root.context.getString(R.string.verify_email_modal_new_user_link_sent_description)
                } else {
                    binding.textTitle.text = binding.root.context.getString(R.string.verify_email_modal_old_user_link_sent_title)
                    binding.textDescription.text = binding.root.context.getString(R.string.verify_email_modal_old_user_link_sent_description)
                }
            } else {
                if ((data.emailVerificationModalValue.isNewUser)) {
                    val linkWord = binding.root.context.getString(R.string.verify_email_modal_hyperlink_here)
                    binding.textTitle.text = binding.root.context.getString(R.string.verify_email_modal_new_user_title)
                    binding.textWarning.text = binding.root.context.getString(R.string.verify_email_modal_new_user_warning, URL_WORD)
                    val dataProtectionText = SpannableStringBuilder(
                        binding.root.context.getString(R.string.verify_email_modal_new_user_data_protection, URL_WORD, linkWord)
                    )
                    // The span covers the last occurrence of the link word, so an earlier
                    // occurrence in the formatted sentence stays plain.
                    dataProtectionText.setBoldClickableSpan(linkWord, dataProtectionText.lastIndexOf(linkWord), binding.root.context) {
                        viewModel.setupUrlWithSSO(getEmailSettingsUrl(binding.root.context))
                    }
                    binding.textDataProtection.text = dataProtectionText
                    binding.buttonVerify.text = binding.root.context.getString(R.string.verify_email_modal_new_user_resend_link)
                    binding.textDescription.text = data.emailVerificationModalValue.getDescriptionText(binding.root.context)
                } else {
                    binding.textTitle.text = binding.root.context.getString(R.string.verify_email_modal_old_user_title)
                    binding.textWarning.text = binding.root.context.getString(R.string.verify_email_modal_old_user_warning)
                    binding.textDataProtection.text = binding.root.context.getString(R.string.verify_email_modal_old_user_data_protection, URL_WORD)
                    binding.buttonVerify.text = binding.root.context.getString(R.string.verify_email_modal_old_user_resend_link)
                    binding.textDescription.text = data.emailVerificationModalValue.getDescriptionText(binding.root.context)
                }
            }

            // While loading, the button is disabled and the progress bar shows; after sending, the
            // button, warning, verify container and data-protection text are all gone.
            binding.buttonVerify.isEnabled = !data.isLoading
            binding.buttonVerify.visibleOrGone(!data.isEmailSent)
            binding.textWarning.visibleOrGone(!data.isEmailSent)
            binding.containerVerify.visibleOrGone(!data.isEmailSent)
            binding.textDataProtection.visibleOrGone(!data.isEmailSent)
            binding.layoutProgressHorizontal.root.visibleOrGone(data.isLoading)
        }

        // OpenUrl carries the URL to launch outside the app, and CloseModal dismisses the modal
        // just like the close button.
        viewModel.liveDialogs.observeSingle(this) { dialogInfo ->
            when (dialogInfo) {
                is EmailVerificationViewModel.EmailVerificationDialog.OpenUrl -> {
                    binding.root.context.openUrlExternally(dialogInfo.url)
                }

                is EmailVerificationViewModel.EmailVerificationDialog.CloseModal -> {
                    onBackPressed()
                }
            }
        }

        // Runs after the observers exist so the first state they receive reflects this data; it
        // throws if the bundle lacks an EmailVerificationModalValue under MODAL_DATA_KEY.
        viewModel.setInitialData((args.getParcelable<Parcelable>(MODAL_DATA_KEY) as? EmailVerificationModalValue)!!)
    }

    override val bottomBarVisibility: AppBarVisibility
        get() = AppBarVisibility.HIDDEN

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Called on every attach, not only the first, so the status check repeats whenever the
        // view comes back.
        viewModel.checkUserStatus()
    }

    @SuppressLint("StringFormatMatches")
    private fun EmailVerificationModalValue.getDescriptionText(context: Context): CharSequence {
        val linkWord = context.getString(R.string.account_inline)

        val builder = fromHtml(context.getString(
            if (isNewUser) R.string.verify_email_modal_new_user_description else R.string.verify_email_modal_old_user_description,
            linkWord,
            email
        )) as SpannableStringBuilder
        // The link covers only the first occurrence of the link word and pushes the account screen
        // with a horizontal slide for both push and pop.
        builder.setBoldClickableSpan(linkWord, builder.indexOf(linkWord), context) {
            router.pushController(
                RouterTransaction
                    .with(AccountController())
                    .popChangeHandler(HorizontalChangeHandler())
                    .pushChangeHandler(HorizontalChangeHandler())
            )
        }
        // binding is non-null here because this is only called from the screen observer set up in
        // onViewBound; the email is bolded at its first occurrence.
        builder.setBoldSpan(binding!!.context(), email, builder.indexOf(email))
        return builder
    }

    override fun inject(application: App, activity: Activity) {
        application.authenticatedApiComponent
            .inject(this)
    }

    override val viewModelClass: Class<EmailVerificationViewModel> = EmailVerificationViewModel::class.java

    /**
     * No action bar setup is done, in line with the hidden app and bottom bars.
     */
    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) = Unit

    companion object {
        /**
         * Format argument inserted into the warning and data-protection strings.
         */
        private const val URL_WORD = "neighbourhood.example"
        private const val MODAL_DATA_KEY = "DATA"
    }
}
