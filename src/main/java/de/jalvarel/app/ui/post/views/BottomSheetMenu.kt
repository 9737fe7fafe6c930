/*
 * Shows a modal bottom sheet that lists icon-and-title rows built from a list of
 * BottomSheetMenuItem, and opens it fully expanded. Callers use show in the companion, which
 * stores the list on a new instance and adds the sheet to the activity's support fragment manager.
 * onViewCreated then adds one BottomSheetMenuItemView per entry. Tapping a row slides the sheet to
 * hidden, and only once that state is reached is the dialog dismissed and the item's action run.
 * If the list was never set or is empty, the sheet records an error, subject to consent, and
 * dismisses itself.
 */
package de.jalvarel.app.ui.post.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalvarel.app.R
import de.jalvarel.app.databinding.LayoutBottomSheetMenuBinding
import de.jalvarel.app.ui.common.CustomExceptions
import de.jalvarel.app.ui.settings.recordExceptionIfConsent

internal class BottomSheetMenu : BottomSheetDialogFragment() {

    private lateinit var binding: LayoutBottomSheetMenuBinding
    private lateinit var menuItems: List<BottomSheetMenuItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutBottomSheetMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // menuItems is set only by show, so an instance that the fragment manager recreates later
        // arrives without it.
        if (!::binding.isInitialized || !::menuItems.isInitialized || menuItems.isEmpty()) {
            // if the binding is not initialized or if there are no menu items,
            // don't show the bottom sheet and notify Firebase
            FirebaseCrashlytics.getInstance().recordExceptionIfConsent(
                view.context,
                CustomExceptions.BottomSheetMenuError
            )
            dismiss()
            return
        }

        // Makes the sheet open fully expanded instead of stopping at its peek height.
        dialog?.setOnShowListener { di ->
            (di as? BottomSheetDialog)?.behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        }

        menuItems.forEach { item ->
            binding.menuContainer.addView(
                BottomSheetMenuItemView(view.context).also {
                    it.setup(item.icon, item.title) {
                        hideAndTriggerCallback(item.action)
                    }
                }
            )
        }
    }

    // hides the sheet and runs the callback once it is fully hidden
    private fun hideAndTriggerCallback(callback: () -> Unit) {
        (dialog as? BottomSheetDialog)?.behavior?.run {
            // Dismissal and the action wait until the slide-out animation reaches STATE_HIDDEN.
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss()
                        callback.invoke()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) { }
            })

            // Starts the hide animation. If dialog is not a BottomSheetDialog, nothing happens and
            // the action is not run.
            state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    companion object {

        fun show(
            context: Context,
            menuItems: List<BottomSheetMenuItem>
        ) {
            val bottomSheet = BottomSheetMenu().apply {
                this.menuItems = menuItems
            }

            (context as? AppCompatActivity)?.apply {
                // If context is not an AppCompatActivity, the sheet is not shown.
                bottomSheet.show(supportFragmentManager, "BottomSheetMenu")
            }
        }
    }
}
