/*
 * Builds the Firebase-related services. The interactor is built from context, settings and
 * consent. The remote config takes a SharedPreferences, and the only one this module provides is
 * the private preferences file named FLAG_OVERRIDES.
 */
package de.jalvarel.app.di.modules

import android.content.Context
import android.content.SharedPreferences
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.firebase.FirebaseInteractorImpl
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.firebase.RemoteConfigImpl
import de.jalvarel.app.business.settings.ConsentSettings
import de.jalvarel.app.business.settings.SettingsStorage

class FirebaseModule {

    /**
     * The constructor receives settings storage before consent settings, which is the reverse of
     * this method's parameter order.
     */
    fun providesFirebaseInteractor(
        context: Context,
        consentSettings: ConsentSettings,
        settingsStorage: SettingsStorage
    ): FirebaseInteractor =
        FirebaseInteractorImpl(context, settingsStorage, consentSettings)

    fun provideRemoteConfig(sharedPreferences: SharedPreferences): RemoteConfig {
        return RemoteConfigImpl(sharedPreferences, false)
    }

    fun providesFlagOverrides(context: Context): SharedPreferences =
        context.getSharedPreferences("FLAG_OVERRIDES", Context.MODE_PRIVATE)
}
