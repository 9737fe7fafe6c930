package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import de.jalvarel.app.design.components.input.InputState
import de.jalvarel.app.design.components.input.image.single.SingleImageSelector

/**
 * Each entry is a val of this object, so it is created once and the same lambda instance is reused
 * on every recomposition.
 */
internal object `ComposableSingletons$ImageUploadScreenKt` {
internal val activeHeading: @Composable LazyItemScope.() -> Unit =
    {
      with(ImageUploadScreenActiveHeading) { invoke() }
    }

internal val activeSelectors: @Composable LazyItemScope.() -> Unit =
    {
      with(ImageUploadScreenActiveItem) { invoke() }
    }

internal val withImageHeading: @Composable LazyItemScope.() -> Unit =
    {
      with(ImageUploadScreenWithImageHeading) { invoke() }
    }

internal val withImageAndErrorHeading: @Composable LazyItemScope.() -> Unit =
    {
      with(ImageUploadScreenWithImageAndErrorHeading) { invoke() }
    }

internal val errorHeading: @Composable LazyItemScope.() -> Unit =
    {
      with(ImageUploadScreenErrorHeading) { invoke() }
    }

/**
 * The click and remove callbacks are empty, so tapping does nothing here.
 */
internal val errorSelector: @Composable LazyItemScope.() -> Unit =
    {
      SingleImageSelector(
          state = InputState.Error,
          promptText = "You broke it!",
          errorText = "Error 42. This will all end in tears.",
          onClick = {},
          onImageRemoved = {},
      )
    }

/**
 * Same error inputs as errorSelector plus isLoading = true, so these two entries differ only in
 * loading.
 */
internal val errorLoadingSelector: @Composable LazyItemScope.() -> Unit =
    {
      SingleImageSelector(
          state = InputState.Error,
          promptText = "You broke it!",
          errorText = "Error 42. This will all end in tears.",
          isLoading = true,
          onClick = {},
          onImageRemoved = {},
      )
    }
}
