package de.jalvarel.app.ui.navigation

import android.content.Intent

/**
 * Stores in the [Intent] whether navigating up from the started Activity should lead back to the main activity.
 */
fun Intent.navigateUpToMainActivity(navigate: Boolean = true) = apply {
    // apply returns the same Intent, so this chains; readers must use this exact key.
    putExtra("EXTRA_NAV_UP_TO_MAIN_ACTIVITY", navigate)
}
