/*
 * Holds the activity it was built with and returns it on request.
 */
package de.jalvarel.app.di.modules

import android.app.Activity

class LaunchModule(private val activity: Activity) {

    fun provideActivity() = activity
}
