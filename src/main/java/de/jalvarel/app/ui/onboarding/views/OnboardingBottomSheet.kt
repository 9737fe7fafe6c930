/*
 * Shows a bottom sheet dialog with a title, subtitle, header image and an optional pair of
 * buttons, and reports what the user did through the Fragment Result API. The companion show()
 * packs the texts into fragment arguments, registers a result listener on the host activity's
 * fragment manager, and then shows the sheet on that same manager. onCreateView reads the
 * arguments back. Button taps and dismissal each publish an OnboardingBottomSheetEvent under one
 * fixed request key, and the listener unpacks it and passes it to the caller's callback.
 */
package de.jalvarel.app.ui.onboarding.views

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.jalvarel.app.R
import de.jalvarel.app.databinding.LayoutOnboardingBottomSheetBinding
import de.jalvarel.app.ui.common.visibleOrGone

class OnboardingBottomSheet : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because a dialog style must be in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = LayoutOnboardingBottomSheetBinding.inflate(inflater, container, false)
        // The sheet cannot be built without its arguments, so it must be created through show() or
        // given the same keys.
        val arguments = arguments ?: throw IllegalStateException("Arguments cannot be null for OnboardingBottomSheet")
        binding.title.setText(arguments.getCharSequence(TITLE))
        binding.subtitle.setText(arguments.getCharSequence(SUBTITLE))
        // Falls back to the postcard drawable only when the key is absent; show() always supplies
        // it.
        binding.headerImage.setImageResource(arguments.getInt(HEADER_IMAGE, R.drawable.pic_postcard_sent))

        // One flag shows or hides both action buttons together; the close button is not affected.
        val showButtons = arguments.getBoolean(SHOW_VERIFICATION_METHODS_BUTTON)
        binding.buttonOtherMethods.visibleOrGone(showButtons)
        binding.buttonTryAgain.visibleOrGone(showButtons)

        binding.buttonOtherMethods.setOnClickListener {
            // dismiss() then triggers onDismiss, which also publishes DISMISSED, so a started
            // listener sees this event followed by DISMISSED.
            setResult(OnboardingBottomSheetEvent.OTHER_METHODS)
            dismiss()
        }
        binding.buttonTryAgain.setOnClickListener {
            setResult(OnboardingBottomSheetEvent.TRY_AGAIN)
            dismiss()
        }
        binding.buttonClose.setOnClickListener {
            dismiss()
        }
        // Expands the sheet fully once it is shown, instead of leaving it at its collapsed peek
        // height.
        dialog?.setOnShowListener {
            (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs however the sheet closes, whether through a button, the close button, back or an
        // outside tap, so DISMISSED is always published.
        setResult(OnboardingBottomSheetEvent.DISMISSED)
        super.onDismiss(dialog)
    }

    private fun setResult(result: OnboardingBottomSheetEvent) {
        // parentFragmentManager is the activity manager the sheet was shown on, so the result
        // reaches the listener registered in show(). While that listener is not started, the
        // manager keeps only the latest result.
        parentFragmentManager.setFragmentResult(
            OnboardingBottomSheetRequest,
            bundleOf(OnboardingBottomSheetResult to result)
        )
    }

    override fun onDestroy() {
        (context as? AppCompatActivity)?.supportFragmentManager?.clearFragmentResult(OnboardingBottomSheetRequest)
        super.onDestroy()
    }

    enum class OnboardingBottomSheetEvent {
        TRY_AGAIN, OTHER_METHODS, DISMISSED
    }

    companion object {
        private const val OnboardingBottomSheetRequest = "OnboardingBottomSheetRequest"
        private val OnboardingBottomSheetResult = "OnboardingBottomSheetResult"
        private const val TITLE = "TITLE"
        private const val SUBTITLE = "SUBTITLE"
        private const val HEADER_IMAGE = "HEADER_IMAGE"
        private const val SHOW_VERIFICATION_METHODS_BUTTON = "SHOW_VERIFICATION_METHODS_BUTTON"

        fun show(
            context: Context,
            @StringRes title: Int,
            @StringRes subtitle: Int,
            @DrawableRes headerImageRes: Int,
            showVerificationMethodsButtons: Boolean,
            onBoardingBottomSheetCallback: ((OnboardingBottomSheetEvent) -> Unit)? = null
        ) {
            // Resolves both string resources and delegates to the CharSequence overload.
            show(context, context.getString(title), context.getString(subtitle), headerImageRes, showVerificationMethodsButtons, onBoardingBottomSheetCallback)
        }
        fun show(
            context: Context,
            title: CharSequence,
            subtitle: CharSequence,
            @DrawableRes headerImageRes: Int,
            showVerificationMethodsButtons: Boolean,
            onBoardingBottomSheetCallback: ((OnboardingBottomSheetEvent) -> Unit)?
        ) {
            val fragment = OnboardingBottomSheet()
            val bundle = Bundle().apply {
                putCharSequence(TITLE, title)
                putCharSequence(SUBTITLE, subtitle)
                putInt(HEADER_IMAGE, headerImageRes)
                putBoolean(SHOW_VERIFICATION_METHODS_BUTTON, showVerificationMethodsButtons)
            }
            fragment.arguments = bundle
            (context as? AppCompatActivity)?.supportFragmentManager
                ?.let { fragmentManager ->
                    fragmentManager.setFragmentResultListener(
                        OnboardingBottomSheetRequest,
                        context as LifecycleOwner,
                        { requestKey: String, result: Bundle ->
                            if (requestKey == OnboardingBottomSheetRequest && result.containsKey(OnboardingBottomSheetResult)) {
                                // Android 13 added the typed getSerializable; older versions need
                                // the deprecated untyped call, which is why the is-check follows.
                                val resultValue = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    result.getSerializable(OnboardingBottomSheetResult, OnboardingBottomSheetEvent::class.java)
                                } else {
                                    @Suppress("DEPRECATION")
                                    result.getSerializable(OnboardingBottomSheetResult)
                                }
                                if (resultValue is OnboardingBottomSheetEvent) {
                                    onBoardingBottomSheetCallback?.invoke(resultValue)
                                }
                            }
                        }
                    )
                    fragment.show(fragmentManager, "OnboardingBottomSheet")
                }
        }
    }

}
