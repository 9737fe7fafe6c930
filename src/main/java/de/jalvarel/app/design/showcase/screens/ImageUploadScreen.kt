/*
 * Shows single image selectors in several states as a scrollable column of headings and examples.
 * Two remembered URL strings drive the interactive selectors. Removing an image blanks its string,
 * clicking restores the default URL, and a blank string reaches the selector as a null image.
 */
package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.jalvarel.app.design.components.input.InputState
import de.jalvarel.app.design.components.input.image.single.SingleImageSelector

/**
 * **Image Upload Component**
 * ___
 * - **Type**  Token.
 * - See [SingleImageSelector][de.jalvarel.app.design.components.input.image.single.SingleImageSelector] for more.
 */
@Composable
fun SingleImageUploadToken(
    modifier: Modifier = Modifier
) {
    // An empty string means no image, so recomposition shows the selector without one.
    var flowerVaseUrl by remember { mutableStateOf("https://cdn.example/images/meta/default.jpeg") }
    var picnicUrl by remember { mutableStateOf("https://cdn.example/assets/static/picnic.da87875d.webp") }

    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 8.dp)
    ) {
        // The items that need no local state come as ready-made content lambdas from this object.
        val singletons = `ComposableSingletons$ImageUploadScreenKt`
        item(content = singletons.activeHeading)
        item(content = singletons.activeSelectors)
        item(content = singletons.withImageHeading)
        item {
            // Its state stays Default, so removing the image only clears it and shows no error.
            SingleImageSelector(
                state = InputState.Default,
                onClick = { flowerVaseUrl = "https://cdn.example/images/meta/default.jpeg" },
                onImageRemoved = { flowerVaseUrl = "" },
                imageUrl = flowerVaseUrl.ifBlank { null },
                promptText = "click here to reset image",
            )
        }
        item(content = singletons.withImageAndErrorHeading)
        item {
            // Removing the image blanks picnicUrl, which switches the state to Error. Clicking
            // restores the URL, so the next recomposition returns to Default.
            SingleImageSelector(
                state = if (picnicUrl.isBlank()) InputState.Error else InputState.Default,
                promptText = "click here to reset image",
                onClick = { picnicUrl = "https://cdn.example/assets/static/picnic.da87875d.webp" },
                onImageRemoved = { picnicUrl = "" },
                imageUrl = picnicUrl.ifBlank { null },
                errorText = "Error 42. This will all end in tears."
            )
        }
        // The closing items show fixed error cases that do not react to clicks here.
        item(content = singletons.errorHeading)
        item(content = singletons.errorSelector)
        item(content = singletons.errorLoadingSelector)
    }
}
