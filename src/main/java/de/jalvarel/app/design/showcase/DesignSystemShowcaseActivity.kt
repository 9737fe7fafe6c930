/*
 * Launches a Compose screen that runs DesignSystemShowcaseNavigation inside MaterialTheme, passing
 * it a way to close the activity and two durations.
 */
package de.jalvarel.app.design.showcase

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme

import kotlin.time.DurationUnit
import kotlin.time.toDuration

class DesignSystemShowcaseActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                // The bound ::finish reference lets the navigation end this activity, and both
                // durations are 400 milliseconds.
                DesignSystemShowcaseNavigation(
                    ::finish,
                    400.toDuration(DurationUnit.MILLISECONDS),
                    400.toDuration(DurationUnit.MILLISECONDS)
                )
            }
        }
    }

    companion object {
        /**
         * Builds an explicit Intent for this activity from the given context.
         */
        fun create(context: Context): Intent = Intent(context, DesignSystemShowcaseActivity::class.java)
    }
}
