/*
 * Keeps the activity passed at construction and returns that same activity when asked.
 */
package de.jalvarel.app.di.modules

import android.app.Activity

class MainModule(private val activity: Activity) {

    fun provideActivity() = activity
}
