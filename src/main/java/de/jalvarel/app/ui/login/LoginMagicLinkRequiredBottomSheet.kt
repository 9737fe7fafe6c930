/*
 * Bottom sheet telling the user that a magic-link login is required; the caller's styled
 * description travels in the fragment arguments and becomes the subtitle. It has a close button
 * and an open-email button, shown only when an email app is available. Opening the app dismisses
 * the sheet only on success, and a toast appears on failure. The sheet is forced fully expanded
 * when its dialog is shown.
 */
package de.jalvarel.app.ui.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.jalvarel.app.R
import de.jalvarel.app.databinding.LayoutLoginMagicLinkRequiredBottomSheetBinding
import de.jalvarel.app.ui.common.isEmailAppAvailable
import de.jalvarel.app.ui.common.openEmailApp
import de.jalvarel.app.ui.common.visibleOrGone

class LoginMagicLinkRequiredBottomSheet : BottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the transparent theme applies to it.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutLoginMagicLinkRequiredBottomSheetBinding.inflate(inflater, container, false)
        // Read as a CharSequence so the caller's bold and colored spans are not flattened;
        // requireArguments throws if the sheet was created without show.
        val description = requireArguments().getCharSequence(ARG_DESCRIPTION)
        binding.subtitle.text = description
        binding.buttonClose.setOnClickListener {
            dismiss()
        }
        binding.buttonOpenEmail.visibleOrGone(requireContext().isEmailAppAvailable())
        binding.buttonOpenEmail.setOnClickListener {
            requireContext().openEmailApp(
                doAfterSuccess = {
                    dismiss()
                },
                onError = {
                    Toast.makeText(requireContext(), R.string.error_no_email, Toast.LENGTH_SHORT).show()
                }
            )
        }
        // The dialog already exists at this point, and expanding skips the collapsed peek state so
        // the whole content is visible.
        dialog?.setOnShowListener {
            val sheetDialog = dialog as? BottomSheetDialog
            sheetDialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return binding.root
    }

    companion object {
        private const val ARG_DESCRIPTION: String = "DESCRIPTION"

        fun show(context: Context, description: CharSequence) {
            LoginMagicLinkRequiredBottomSheet()
                .apply {
                    arguments = bundleOf(
                        ARG_DESCRIPTION to description
                    )
                }
                .show((context as? AppCompatActivity)?.supportFragmentManager ?: return, LoginMagicLinkRequiredBottomSheet::class.java.simpleName)
        }
    }
}
