/*
 * Pairs a Conductor controller with its saved view-state bundle as a lifecycle event value.
 */
package de.jalvarel.app.ui.common

import android.os.Bundle
import com.bluelinelabs.conductor.Controller

data class OnRestoreViewState(
    private val controller: Controller,
    private val savedViewState: Bundle,
) : ControllerLifecycleEvent()
