/*
 * Renders a single-image input field that shows either a remote image with a remove button or an
 * empty picker area with a dotted border. An error message appears below it when the state calls
 * for one. SingleImageSelector chooses between ImageBox and PickerBox only by whether imageUrl is
 * null. The caller reacts to onClick and onImageRemoved and supplies the new URL or null itself,
 * so the component keeps no selection state of its own. PickerBox takes its background, border and
 * content colors from InputState through defineBoxColors and defineTextColor.
 */
package de.jalvarel.app.design.components.input.image.single

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.R
import de.jalvarel.app.design.Spacing
import de.jalvarel.app.design.components.animation.lottie.LottieAnimateIndefinite
import de.jalvarel.app.design.components.input.InputState
import de.jalvarel.app.design.components.input.text.InputSupportingTextError
import de.jalvarel.app.design.components.input.text.StateDependantColors
import de.jalvarel.app.design.components.input.text.to
import de.jalvarel.app.design.components.modifiers.dottedBorder
import de.jalvarel.app.design.components.text.TextBodyLarge

/**
 * When imageUrl is set, state and onClick have no effect on the image itself; state then only
 * controls the error text. With the default 16:9 ratio, sizing is width-first, so a 320dp-wide
 * field is laid out 180dp tall.
 */
@Composable
fun SingleImageSelector(
    state: InputState,
    onClick: () -> Unit,
    onImageRemoved: () -> Unit,
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    aspectRatio: AspectRatio = AspectRatio(16F / 9, matchHeightConstraintsFirst = false),
    promptText: String = "",
    errorText: String? = null,
    iconPainter: Painter = painterResource(R.drawable.ic_placeholder_single_image_picker),
    isLoading: Boolean = false,
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = modifier,
    ) {
        if (imageUrl != null) {
            ImageBox(
                imageUrl = imageUrl,
                aspectRatio = aspectRatio,
                onImageRemoved = onImageRemoved,
            )
        } else {
            PickerBox(
                aspectRatio = aspectRatio,
                promptText = promptText,
                iconPainter = iconPainter,
                state = state,
                isLoading = isLoading,
                onClick = onClick,
            )
        }
        // The message needs both conditions: an errorText passed while the state is Default or
        // Inactive is not shown.
        if (state == InputState.Error && errorText != null) {
            InputSupportingTextError(
                text = errorText,
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            )
        }
    }
}

/**
 * The image is cropped to fill the aspect-ratio frame rather than letterboxed. The remove button
 * is overlaid on its top-end corner, inside the same Box.
 */
@Composable
private fun ImageBox(
    imageUrl: String,
    aspectRatio: AspectRatio,
    onImageRemoved: () -> Unit,
) {
    Box(contentAlignment = Alignment.TopStart) {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .crossfade(true)
                .build(),
            contentDescription = "Group Image",
            modifier = Modifier
                .clip(RoundedCornerShape(size = 16.dp))
                .fillMaxWidth()
                .aspectRatio(
                    ratio = aspectRatio.ratio,
                    matchHeightConstraintsFirst = aspectRatio.matchHeightConstraintsFirst,
                ),
            contentScale = ContentScale.Crop,
        )
        // Modifier order matters here. The first padding comes before clip and background, so it
        // acts as a 10dp/16dp margin from the image edge. The circle and its click target cover
        // only the inner area, and the 8dp padding after clickable spaces the icon inside the
        // circle. The 40dp minimums are applied before both paddings, so they constrain the whole
        // button including that margin.
        Box(
            modifier = Modifier
                .widthIn(min = 40.dp)
                .heightIn(min = 40.dp)
                .padding(horizontal = 10.dp, vertical = 16.dp)
                .clip(shape = CircleShape)
                .background(color = ColorToken.surfaceSurface)
                .clickable(onClick = onImageRemoved)
                .padding(all = 8.dp)
                .align(alignment = Alignment.TopEnd),
            contentAlignment = Alignment.TopStart,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_remove_photo),
                contentDescription = null,
                tint = ColorToken.surfaceOnSurfaceVariant,
            )
        }
    }
}

@Composable
private fun PickerBox(
    aspectRatio: AspectRatio,
    promptText: String,
    iconPainter: Painter,
    state: InputState,
    isLoading: Boolean,
    onClick: () -> Unit,
) {
    // StateDependantColors is built with the infix `to`, so the first value is the background and
    // the second is the dotted border color.
    val (backgroundColor, borderColor) = defineBoxColors(state = state)
    val textColor = defineTextColor(state = state)
    val cornerRadius = 16.dp

    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .clip(RoundedCornerShape(size = cornerRadius))
            .background(color = backgroundColor)
            .aspectRatio(
                ratio = aspectRatio.ratio,
                matchHeightConstraintsFirst = aspectRatio.matchHeightConstraintsFirst,
            )
            .clickable(enabled = state != InputState.Inactive, onClick = onClick)
            .padding(all = 12.dp),
    ) {
        // weight(1F) makes this inner column fill all the height left inside the outer 12dp
        // padding. The dotted border is therefore inset 12dp from the filled background.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(
                space = Spacing.sm,
                alignment = Alignment.CenterVertically,
            ),
            modifier = Modifier
                .weight(weight = 1F)
                .fillMaxWidth()
                .dottedBorder(borderColor, RoundedCornerShape(size = 12.dp)),
        ) {
            // While loading, the animation replaces both the icon and the prompt rather than being
            // drawn over them.
            if (isLoading) {
                LottieAnimateIndefinite(R.raw.loading_wheel_gray)
            } else {
                Icon(painter = iconPainter, contentDescription = "", tint = textColor)
                TextBodyLarge(text = promptText, modifier = Modifier, color = textColor)
            }
        }
    }
}

/**
 * The when is exhaustive over InputState with no else branch. Adding a state forces a new branch
 * here and in defineBoxColors.
 */
fun defineTextColor(state: InputState): Color = when (state) {
    InputState.Default -> ColorToken.surfaceOnSurfaceVariant
    InputState.Inactive -> ColorToken.surfaceOnSurfaceDisabled
    InputState.Error -> ColorToken.errorOnErrorContainer
}

/**
 * Inactive keeps the Default background and changes only the border to the variant outline. Error
 * switches both colors to error tokens.
 */
private fun defineBoxColors(state: InputState): StateDependantColors = when (state) {
    InputState.Default -> ColorToken.surfaceSurfaceContainer to ColorToken.outlineOutline
    InputState.Inactive -> ColorToken.surfaceSurfaceContainer to ColorToken.outlineOutlineVariant1
    InputState.Error -> ColorToken.errorErrorContainer to ColorToken.errorErrorOutline
}
