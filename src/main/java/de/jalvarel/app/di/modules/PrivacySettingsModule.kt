/*
 * Makes the Activity given at construction injectable as Activity in the privacy settings graph.
 */
package de.jalvarel.app.di.modules

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
class PrivacySettingsModule(private val activity: Activity) {

    @Provides
    fun provideActivity(): Activity = activity
}
