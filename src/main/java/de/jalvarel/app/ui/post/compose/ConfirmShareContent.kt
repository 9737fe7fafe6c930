/*
 * Renders a warning text from the share_private_post_warning resource above a row holding
 * clickable cancel and confirm labels. The instance keeps both callbacks and is called as a
 * composable; it emits no dialog container of its own, so the caller decides where the content
 * appears. Cancel runs only dismiss, while confirm runs confirm and then dismiss.
 */
package de.jalvarel.app.ui.post.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import de.jalvarel.app.design.components.text.TextBodyRegular
import de.jalvarel.app.design.components.text.TextBodySemiBold
import de.jalvarel.app.ui.core.commoncompose.theme.errorDialogButton

internal class ConfirmShareContent(private val dismiss: () -> Unit, private val confirm: () -> Unit) {
    @Composable
    operator fun invoke() {
        Box(contentAlignment = Alignment.Center) {
            Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    TextBodyRegular(de.jalvarel.app.R.string.share_private_post_warning, Modifier.fillMaxWidth())
                }
                Spacer(Modifier.height(16.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                    // The weighted spacer takes up the leftover width, which pushes both labels to
                    // the end of the row.
                    Spacer(Modifier.weight(1f))
                    TextBodySemiBold(de.jalvarel.app.R.string.cancel, Modifier.clickable { dismiss() }, color = errorDialogButton)
                    TextBodySemiBold(de.jalvarel.app.R.string.confirm, Modifier.clickable {
                        // Confirm runs first and dismiss follows, so one tap both acts and closes.
                        confirm()
                        dismiss()
                    }, color = errorDialogButton)
                }
            }
        }
    }
}
