package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Each val is built once when the object is first used, so every caller gets the same lambda
 * instance.
 */
object `ComposableSingletons$InputsScreenKt` {

    /**
     * The first two need a LazyItemScope receiver, so they can run only as lazy list items.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        SimpleInputSampleCompose()
    }

    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        SimpleInputErrorSampleCompose()
    }

    internal val lambda_3: @Composable () -> Unit = {
        SkeletonInputSampleCompose(true)
    }

    internal val lambda_4: @Composable () -> Unit = {
        SimpleInputSamplesCompose()
    }

    internal val lambda_5: @Composable () -> Unit = {
        SearchInputCompose()
    }

    internal val lambda_6: @Composable () -> Unit = {
        InputScreenHeader()
    }
}
