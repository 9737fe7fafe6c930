/*
 * Acts as a pass-through: onCreate picks the next screen from the login state and ends, while
 * shareableContent maps the intent's action, MIME type and extras to a ShareableContent or null.
 */
package de.jalvarel.app.ui.share

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import de.jalvarel.app.di.components.AppComponent
import de.jalvarel.app.ui.base.SplashActivity
import de.jalvarel.app.ui.contentcreator.ContentCreatorActivity

/**
 * Receives text and images shared from other apps and opens the content creator with them; a user
 * who is not logged in goes to the launch screen instead.
 */
class ToHoodMessageActivity : SplashActivity() {

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (settingsStorage.isLoggedIn) {
            startActivity(ContentCreatorActivity.createIntent(this, shareableContent(intent)))
        } else {
            appComponent.navigator().goToLaunch(this)
        }
        // Finishing in both branches keeps this screen from staying open behind the next one.
        finish()
    }

    private fun shareableContent(intent: Intent): ShareableContent? = when {
        // Single image shares are checked before the text case because both use ACTION_SEND; a
        // missing stream extra gives null rather than an empty image list.
        intent.action == Intent.ACTION_SEND && intent.type?.startsWith("image/") == true ->
            intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM)
                ?.let { ShareableContent.ShareableImages(listOf(it as Uri)) }
        // Every other single share becomes text, even when EXTRA_TEXT is absent and the text is
        // null.
        intent.action == Intent.ACTION_SEND ->
            ShareableContent.ShareableText(intent.getStringExtra(Intent.EXTRA_TEXT))
        intent.action == Intent.ACTION_SEND_MULTIPLE ->
            intent.getParcelableArrayListExtra<Parcelable>(Intent.EXTRA_STREAM)
                ?.let { ShareableContent.ShareableImages(it.map { uri -> uri as Uri }) }
        else -> null
    }
}
