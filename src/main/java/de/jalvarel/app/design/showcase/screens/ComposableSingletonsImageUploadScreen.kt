package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import de.jalvarel.app.design.components.input.InputState
import de.jalvarel.app.design.components.input.image.single.SingleImageSelector

/**
 * Each entry is a top-level val, so it is created once and the same lambda instance is reused on
 * every recomposition.
 */
internal val `lambda-1`: @Composable LazyItemScope.() -> Unit =
    {
      ImageUploadScreenLambda1(this)
    }

internal val `lambda-2`: @Composable LazyItemScope.() -> Unit =
    {
      ImageUploadScreenLambda2(this)
    }

internal val `lambda-3`: @Composable LazyItemScope.() -> Unit =
    {
      ImageUploadScreenLambda3(this)
    }

internal val `lambda-4`: @Composable LazyItemScope.() -> Unit =
    {
      ImageUploadScreenLambda4(this)
    }

internal val `lambda-5`: @Composable LazyItemScope.() -> Unit =
    {
      ImageUploadScreenLambda5(this)
    }

/**
 * The camera and gallery callbacks are empty, so tapping either option does nothing here.
 */
internal val `lambda-6`: @Composable LazyItemScope.() -> Unit =
    {
      SingleImageSelector(
          state = InputState.Error,
          title = "You broke it!",
          hint = "Error 42. This will all end in tears.",
          onClickCamera = {},
          onClickGallery = {},
      )
    }

/**
 * Same error inputs as `lambda-6` plus focusedState = true, so these two entries differ only in
 * focus.
 */
internal val `lambda-7`: @Composable LazyItemScope.() -> Unit =
    {
      SingleImageSelector(
          state = InputState.Error,
          title = "You broke it!",
          hint = "Error 42. This will all end in tears.",
          focusedState = true,
          onClickCamera = {},
          onClickGallery = {},
      )
    }
