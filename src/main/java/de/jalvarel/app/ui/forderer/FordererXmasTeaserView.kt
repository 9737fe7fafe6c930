/*
 * Shows a Christmas teaser card inside a classic view hierarchy by inflating a layout that holds a
 * ComposeView and filling it with Compose content. The ComposeView is made visible on attach and
 * hidden again on detach. bind() builds the content right away if the view is already attached;
 * otherwise it waits for the first attach. The content is a vertical card: an icon with an
 * uppercased title, a body text, and a button that calls the click callback passed to bind().
 */
package de.jalvarel.app.ui.forderer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.compose.material3.MaterialTheme
import de.jalvarel.app.databinding.ViewFordererTeaserXmasBinding
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visible
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.jalvarel.app.R
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.text.TextBodyRegular
import de.jalvarel.app.design.components.text.TextButtonCta
import de.jalvarel.app.design.components.text.TextHeadingH4
import de.jalvarel.app.ui.core.commoncompose.theme.xmasFordererTeaserDarkGreen
import de.jalvarel.app.ui.core.commoncompose.theme.xmasFordererTeaserTextColor

class FordererXmasTeaserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent adds the inflated layout as children of this LinearLayout, so the
     * ComposeView lives inside it for the view's whole lifetime.
     */
    private val binding = ViewFordererTeaserXmasBinding.inflate(LayoutInflater.from(context), this)

    /**
     * super runs first so the view is attached before the ComposeView is shown;
     * onDetachedFromWindow hides it before calling super, so the teaser is visible only while in a
     * window.
     */
    override fun onAttachedToWindow() {
        with(binding) {
            super.onAttachedToWindow()
            fordererXmasTeaserComposeView.visible()
        }
    }

    override fun onDetachedFromWindow() {
        with(binding) {
            fordererXmasTeaserComposeView.gone()
            super.onDetachedFromWindow()
        }
    }

    /**
     * On the deferred path the listener removes itself after its first attach, so a later detach
     * and re-attach does not build the content again.
     */
    fun bind(fordererTeaserClicked: () -> Unit) {
        // the content is only built once the view is attached
        if (isAttachedToWindow) {
            buildContent(fordererTeaserClicked)
        } else {
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    buildContent {
                        fordererTeaserClicked()
                    }
                    // we don't need that anymore
                    removeOnAttachStateChangeListener(this)
                }

                // Nothing to do here, because onDetachedFromWindow already hides the ComposeView.
                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }
    }

    private fun buildContent(fordererTeaserClicked: () -> Unit) {
        // MaterialTheme supplies the Material3 defaults that the Button uses for anything its
        // colors do not override.
        binding.fordererXmasTeaserComposeView.setContent {
            MaterialTheme {
                FordererXmasTeaserContent(fordererTeaserClicked)
            }
        }
    }
}

@Composable
fun FordererXmasTeaserContent(
    onFordererTeaserClicked: () -> Unit
) {
    // The three sections stack vertically on a vanilla background with 16dp padding; the helpers
    // below emit their spacers straight into this Column instead of wrapping them in their own
    // layouts.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorToken.vanilla1000)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        XmasTeaserHeader()
        XmasTeaserContent()
        XmasTeaserActions(
            onFordererTeaserClicked = onFordererTeaserClicked
        )
    }
}

@Composable
private fun XmasTeaserHeader(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_heart_hands_filled),
            contentDescription = null
        )

        Spacer(modifier = Modifier.width(12.dp))

        // The title is uppercased in code, so the string resource can be stored in any case.
        TextHeadingH4(
            text = stringResource(id = R.string.xmas_forderer_teaser_title).uppercase(),
            modifier = Modifier.padding(vertical = 4.dp),
            color = ColorToken.xmasFordererTeaserDarkGreen
        )
    }
}

@Composable
private fun XmasTeaserContent(modifier: Modifier = Modifier) {
    // This spacer is emitted into the caller's Column, so it adds 4dp of vertical gap above the
    // body text; the modifier argument applies only to the text, not to the spacer.
    Spacer(modifier = Modifier.height(4.dp))

    TextBodyRegular(
        text = stringResource(id = R.string.xmas_forderer_teaser_content),
        modifier = modifier,
        color = ColorToken.xmasFordererTeaserTextColor
    )
}

@Composable
private fun XmasTeaserActions(
    modifier: Modifier = Modifier,
    onFordererTeaserClicked: () -> Unit
) {
    Spacer(modifier = Modifier.height(8.dp))

    // Clipping to a 4dp rounded shape and filling it dark green shapes the button; containerColor
    // below uses the same green, so the Button's own surface matches the clipped background.
    val xmasButtonModifier = modifier
        .clip(shape = RoundedCornerShape(4.dp))
        .background(ColorToken.xmasFordererTeaserDarkGreen)

    Button(
        onClick = onFordererTeaserClicked,
        modifier = xmasButtonModifier,
        colors = ButtonDefaults.buttonColors(
            contentColor = ColorToken.secondary1OnSecondary1,
            containerColor = ColorToken.xmasFordererTeaserDarkGreen
        )
    ) {
        // The label color is passed as vanilla explicitly, which matches the card's background
        // colour.
        TextButtonCta(
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 4.dp),
            color = ColorToken.vanilla1000,
            text = stringResource(R.string.xmas_forderer_teaser_action)
        )
    }
}
