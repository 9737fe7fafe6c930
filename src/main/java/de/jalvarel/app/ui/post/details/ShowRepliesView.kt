/*
 * Hosts a Compose header inside an ordinary Android view hierarchy. Because the class extends
 * AbstractComposeView, it can be inflated from XML or built in code like any view. Its Content
 * fills whatever space the parent gives with the surface colour, then draws a bold "older replies"
 * label above a one-dp divider.
 */
package de.jalvarel.app.ui.post.details

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.jalvarel.app.R
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.text.TextDetailBold

class ShowRepliesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {
    @SuppressLint("ComposeUnstableReceiver")
    @Composable
    override fun Content() {
        // The background is applied after fillMaxSize, so the surface colour covers the column's
        // full area, not just the area behind the label.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorToken.surfaceSurface),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Vertical padding is uneven: 16 dp above the label and 12 dp below, with 12 dp on
            // each side.
            TextDetailBold(
                text = stringResource(id = R.string.older_replies),
                modifier = Modifier.padding(
                    start = 12.dp,
                    top = 16.dp,
                    end = 12.dp,
                    bottom = 12.dp
                ),
                color = ColorToken.surfaceOnSurfaceVariant
            )

            // The divider has no padding, so it runs edge to edge below the padded label.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = ColorToken.outlineOutlineVariant1,
            )
        }
    }
}
