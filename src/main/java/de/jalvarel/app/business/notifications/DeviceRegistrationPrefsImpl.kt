/*
 * Persists the last device token registration and the last adId registration in a private
 * SharedPreferences file. Each property getter rebuilds its data class from individual keys, and
 * each setter writes those keys back. Token and adId registrations use separate keys, so writing
 * one leaves the other untouched.
 */
package de.jalvarel.app.business.notifications

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class DeviceRegistrationPrefsImpl(context: Context) : DeviceRegistrationPrefs {
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(
        DEVICE_REGISTRATION_PREFS_NAME,
        Context.MODE_PRIVATE
    )

    override var lastTokenRegistration: TokenRegistration
        get() {
            // Missing keys read as empty strings and false, so a never-written registration comes
            // back as TokenRegistration("", "", false) rather than null.
            return TokenRegistration(
                sharedPreferences.getString(DEVICE_REGISTRATION_TOKEN, "") ?: "",
                sharedPreferences.getString(DEVICE_REGISTRATION_TOKEN_USER_ID, "") ?: "",
                sharedPreferences.getBoolean(DEVICE_REGISTRATION_PUSH_ENABLED, false)
            )
        }
        set(value) {
            // The androidx edit extension puts all three fields in one editor and applies them
            // together, so one registration's fields are saved as a unit.
            sharedPreferences.edit {
                putString(DEVICE_REGISTRATION_TOKEN, value.token)
                putString(DEVICE_REGISTRATION_TOKEN_USER_ID, value.userId)
                putBoolean(DEVICE_REGISTRATION_PUSH_ENABLED, value.pushEnabled)
            }
        }

    override var lastAdIdRegistration: AdIdRegistration
        get() {
            // As with the token, absent keys yield empty strings rather than null.
            return AdIdRegistration(
                sharedPreferences.getString(DEVICE_REGISTRATION_ADID, "") ?: "",
                sharedPreferences.getString(DEVICE_REGISTRATION_ADID_USER_ID, "") ?: ""
            )
        }
        set(value) {
            sharedPreferences.edit {
                putString(DEVICE_REGISTRATION_ADID, value.adId)
                putString(DEVICE_REGISTRATION_ADID_USER_ID, value.userId)
            }
        }

    /**
     * These key names are what stored data is read back by; renaming one makes earlier values read
     * as defaults.
     */
    companion object {
        private const val DEVICE_REGISTRATION_PREFS_NAME = "DEVICE_REGISTRATION_PREFS"
        private const val DEVICE_REGISTRATION_TOKEN = "TOKEN"
        private const val DEVICE_REGISTRATION_TOKEN_USER_ID = "USER_ID_FOR_TOKEN"
        private const val DEVICE_REGISTRATION_PUSH_ENABLED = "PUSH_ENABLED"
        private const val DEVICE_REGISTRATION_ADID = "AD_ID"
        private const val DEVICE_REGISTRATION_ADID_USER_ID = "USER_ID_FOR_AD_ID"
    }
}
