/*
 * Adds two helpers to ComponentActivity. doOnBackPressed registers a lambda as an enabled back
 * callback bound to the activity's lifecycle. decideActivityToOpen turns an integer landing screen
 * code into an intent, starts that activity and finishes the current one.
 */
package de.jalvarel.app.ui.common

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import de.jalvarel.app.ui.block.BanActivity
import de.jalvarel.app.ui.block.BlockActionRequiredActivity
import de.jalvarel.app.ui.block.BlockReviewActivity
import de.jalvarel.app.ui.block.CoreBlockActivity
import de.jalvarel.app.ui.main.LoadAndRedirectActivity
import de.jalvarel.app.ui.main.MainActivity
import de.jalvarel.app.ui.onboarding.emailverification.EmailConfirmationActivity
import de.jalvarel.app.ui.onboarding.feed.UnverifiedFeedActivity
import de.jalvarel.app.ui.welcome.WelcomeActivity

/**
 * Passing this as the lifecycle owner removes the callback when the activity is destroyed. Because
 * it is created enabled, it takes every back press while registered.
 */
fun ComponentActivity.doOnBackPressed(callback: () -> Unit) =
    onBackPressedDispatcher.addCallback(
        this,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = callback()
        }
    )

fun ComponentActivity.decideActivityToOpen(
    landingScreen: Int,
    deepLink: String = ""
) {
    // Unlisted landing screen codes open the main screen, or the deep link loader if a deep link is given
    val intent = when (landingScreen) {
        6 -> Intent(this, WelcomeActivity::class.java)
        3 ->
            UnverifiedFeedActivity.createIntent(this)
        8 -> EmailConfirmationActivity.createIntent(this)
        7 -> Intent(this, CoreBlockActivity::class.java)
        1 ->
            BlockActionRequiredActivity.createIntent(this)
        2 ->
            BlockReviewActivity.createIntent(this)
        0 -> Intent(this, BanActivity::class.java)
        // Code 4 opens the same unverified feed screen as code 3.
        4 -> UnverifiedFeedActivity.createIntent(this)
        else -> if (deepLink.length > 0) {
            // deepLink only selects the target here and is not put on the intent.
            Intent(this, LoadAndRedirectActivity::class.java)
        } else {
            Intent(this, MainActivity::class.java)
        }
    }

    startActivity(intent)
    // Finishing after starting takes the routing activity off the back stack, so back from the
    // target does not return to it.
    finish()
}
