/*
 * Exposes a single SharedPreferences file for onboarding configuration.
 */
package de.jalvarel.app.di.modules

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
interface OnboardingConfigModule {

    companion object {
        private const val ID = "ONBOARDING_CONFIG_PREFS"

        /**
         * As a singleton, every injection gets the same instance backed by the file named by ID.
         * MODE_PRIVATE keeps that file to this app.
         */
        @Provides
        @Singleton
        fun provideOnboardingConfigPrefs(context: Context): SharedPreferences =
            context.getSharedPreferences(ID, Context.MODE_PRIVATE)
    }
}
