/*
 * The view binding exists only between onCreateView and onDestroyView, and showProgress and
 * showWrongPassword act through it, so they do nothing while there is no view. The email given to
 * newInstance is kept in the arguments and used only for the forgot-password route.
 */
package de.jalvarel.app.ui.account.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.jalvarel.app.databinding.LayoutEditAccountBottomSheetBinding
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.navigation.Navigator

/**
 * Asks for the current password before an account change goes out. The entered password goes to
 * the submit listener; the host reports back through showProgress and showWrongPassword.
 */
class AccountPasswordBottomSheetFragment : BottomSheetDialogFragment() {

    private var binding: LayoutEditAccountBottomSheetBinding? = null

    /**
     * Not kept across fragment recreation; the host sets it on the instance it shows.
     */
    private var passwordSubmitListener: ((String) -> Unit)? = null

    fun setPasswordSubmitListener(listener: (String) -> Unit) {
        passwordSubmitListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The click listeners capture this local binding, so they use this view's binding even
        // though the field is nullable.
        val binding = LayoutEditAccountBottomSheetBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.buttonOk.setOnClickListener {
            // Sends the text of the newEmailInput field, or an empty string when its text is null;
            // nothing happens if no listener is set.
            passwordSubmitListener?.invoke(binding.newEmailInput.text?.toString().orEmpty())
        }
        binding.buttonCancel.setOnClickListener { dismiss() }
        binding.forgotPassword.setOnClickListener {
            // requireArguments throws if the fragment was created without arguments, but
            // newInstance sets them; a missing email becomes an empty string.
            Navigator.getInstance().goToForgotPasswordEmailEntry(
                requireContext(),
                requireArguments().getString(ARG_EMAIL).orEmpty()
            )
            dismiss()
        }
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    fun showProgress(show: Boolean) {
        binding?.apply {
            loading.visibleOrGone(show)
            // OK stays disabled while progress shows, so the listener cannot fire again until the
            // host hides the progress.
            buttonOk.isEnabled = !show
        }
    }

    fun showWrongPassword(show: Boolean) {
        binding?.passwordIncorrect?.visibleOrGone(show)
    }

    companion object {
        private const val ARG_EMAIL = "EMAIL"

        fun newInstance(email: String) = AccountPasswordBottomSheetFragment().apply {
            arguments = bundleOf(ARG_EMAIL to email)
        }
    }
}
