/*
 * Holds input sample composables as lambdas stored once in an object, so every read returns the
 * same instance; the first two take a LazyItemScope receiver for use as lazy list items.
 */
package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object `ComposableSingletons$InputsScreenKt` {

    internal val simpleInputSample: @Composable LazyItemScope.() -> Unit = {
        SimpleInputSampleCompose()
    }

    internal val simpleInputErrorSample: @Composable LazyItemScope.() -> Unit = {
        SimpleInputErrorSampleCompose()
    }

    /**
     * The only sample here that passes an argument, and it is always true.
     */
    internal val skeletonInputSample: @Composable () -> Unit = {
        SkeletonInputSampleCompose(true)
    }

    internal val simpleInputSamples: @Composable () -> Unit = {
        SimpleInputSamplesCompose()
    }

    internal val searchInput: @Composable () -> Unit = {
        SearchInputCompose()
    }

    internal val inputScreenHeader: @Composable () -> Unit = {
        InputScreenHeader()
    }
}
