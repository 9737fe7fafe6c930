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
    // A deleted image is stored as an empty string. The ifBlank calls below turn it into a null
    // imageUrl. The reset callbacks write these initial URLs back.
    var flowerVaseUrl by remember { mutableStateOf("https://cdn.example/images/meta/default.jpeg") }
    var picnicUrl by remember { mutableStateOf("https://cdn.example/assets/static/picnic.da87875d.webp") }

    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 8.dp)
    ) {
        item { SectionTitle(title = "Image Upload Component") }
        item { SectionDescription(text = "Not yet implemented as Material Component") }
        item { SectionProperties(componentTypeLabel = "Token") }

        item {
            SingleImageSelector(
                state = InputState.Default,
                onResetImageUrl = { flowerVaseUrl = "https://cdn.example/images/meta/default.jpeg" },
                onDeleteImageUrl = { flowerVaseUrl = "" },
                imageUrl = flowerVaseUrl.ifBlank { null },
                auxiliaryText = "click here to reset image",
            )
        }
        // This sample is passed only its state, with no URL and no callbacks.
        item { SectionDisabled { SingleImageSelector(state = InputState.Disabled) } }
        item {
            // The state follows the URL. Deleting blanks it, which switches this sample to Error
            // and shows errorText. Reset writes the URL back and returns it to Default.
            SingleImageSelector(
                state = if (picnicUrl.isBlank()) InputState.Error else InputState.Default,
                auxiliaryText = "click here to reset image",
                onResetImageUrl = { picnicUrl = "https://cdn.example/assets/static/picnic.da87875d.webp" },
                onDeleteImageUrl = { picnicUrl = "" },
                imageUrl = picnicUrl.ifBlank { null },
                errorText = "Error 42. This will all end in tears."
            )
        }
        item { SectionUsage() }
        item { SectionUsage2() }
        item { SectionUsage3() }
    }
}
