/*
 * Hosts the Compose screen BenDisplay inside a MaterialTheme and wires its two callbacks: going
 * back finishes the activity, and a requested URL is handed to openUrlExternally. Callers start it
 * with the Intent from create.
 */
package de.jalvarel.app.ui.ben

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import de.jalvarel.app.ui.ben.ui.BenDisplay
import de.jalvarel.app.ui.common.openUrlExternally

class BenActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                BenDisplay(
                    Modifier,
                    onBack = this::finish,
                    openInBrowser = this::openInBrowser
                )
            }
        }
    }

    private fun openInBrowser(url: String) {
        openUrlExternally(url = url)
    }

    companion object {
        /**
         * Explicit intent with no extras, because the screen reads no input from it.
         */
        fun create(context: Context): Intent = Intent(context, BenActivity::class.java)
    }
}
