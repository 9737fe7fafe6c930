/*
 * Bottom sheet that shows a billing error taken from its arguments and picks which actions to
 * offer: retry, open the store page, or contact. Closing the sheet finishes the host activity when
 * the error is fatal, unless the user chose retry. The companion show() packs the error into the
 * arguments and attaches the sheet only to a FordererActivity. Retry sets isRetrying before
 * dismissing, so onDismiss can tell a retry from a plain close.
 */
package de.jalvarel.app.ui.forderer

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.jalvarel.app.R
import de.jalvarel.app.databinding.LayoutFordererErrorBottomSheetBinding
import de.jalvarel.app.ui.billing.BillingErrors
import de.jalvarel.app.ui.billing.FordererError
import de.jalvarel.app.ui.billing.PlayBillingErrors
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.common.visibleOrGone

class FordererErrorBottomSheet : BottomSheetDialogFragment() {
    /**
     * This is true only after the retry button is tapped. It stops onDismiss from finishing the
     * activity while it is being recreated.
     */
    private var isRetrying: Boolean = false

    private lateinit var binding: LayoutFordererErrorBottomSheetBinding

    /**
     * The arguments are read again on every access. A missing value, or one that is not a
     * FordererError, falls back to a BackendError.
     */
    val error
        get() = (arguments?.getParcelable<Parcelable>("EXTRA_ERRORS") as? FordererError) ?: FordererError(
            billingError = BillingErrors.BackendError
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before onCreateDialog runs, so that `theme` there already returns
        // the transparent theme.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutFordererErrorBottomSheetBinding.inflate(inflater, container, false).apply {
            errorMessage.setText(error.billingError.errorRes)

            retryButton.setOnClickListener {
                // This must come before dismiss(), because dismissing triggers onDismiss, which
                // reads the flag.
                isRetrying = true
                dismiss()
                activity?.recreate()
            }

            goToStore.setOnClickListener {
                // The store page for this app opens, and then the current activity is finished.
                activity?.startActivity(getPlayStoreintent(openAppUri = true))
                activity?.finish()
            }

            buttonClose.setOnClickListener {
                dismiss()
            }

            val billingError = error.billingError

            // BillingUnavailable offers contact, plus the store button when the store app can be
            // launched. ServiceUnAvailable and Connectivity offer only retry. Every other error
            // offers only contact.
            if (billingError is PlayBillingErrors.BillingUnavailable) {
                retryButton.gone()
                contact.visible()
                goToStore.visibleOrGone(canOpenPlayStore())
            } else if (billingError is PlayBillingErrors.ServiceUnAvailable ||
                billingError is BillingErrors.Connectivity
            ) {
                retryButton.visible()
                goToStore.gone()
                contact.gone()
            } else {
                retryButton.gone()
                goToStore.gone()
                contact.visible()
            }
        }

        return binding.root
    }

    /**
     * The store app counts as available only when a launch intent for its package exists. A null
     * intent makes the comparison false, and any exception also yields false.
     */
    private fun canOpenPlayStore(): Boolean = try {
        activity?.packageManager?.getLaunchIntentForPackage(
            "com.android.vending"
        )?.`package` == "com.android.vending"
    } catch (ex: Exception) {
        false
    }

    private fun getPlayStoreintent(openAppUri: Boolean): Intent {
        val pendingIntentUri =
            if (openAppUri) "https://play.google.com/store/apps/details?id=de.jalvarel.app" else "https://play.google.com/"

        return Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(pendingIntentUri)
            // Restricting the intent to the store package means no other app, such as a browser,
            // can handle it.
            setPackage("com.android.vending")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The sheet opens fully expanded instead of at its peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A fatal error closes the whole screen when the sheet is dismissed by any route except
        // retry.
        if (error.billingError.isFatal && !isRetrying) {
            activity?.finish()
        }
    }

    companion object {
        fun show(context: Context, fatalErrors: FordererError) {
            FordererErrorBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable("EXTRA_ERRORS", fatalErrors)
                }
            }
                .show(
                    (context as? FordererActivity)?.supportFragmentManager ?: return,
                    "BottomSheetMenu"
                )
        }
    }
}
