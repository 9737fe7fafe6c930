/*
 * Pairs a Conductor controller with the outgoing view-state bundle as a lifecycle event value.
 */
package de.jalvarel.app.ui.common

import android.os.Bundle
import com.bluelinelabs.conductor.Controller

data class OnSaveViewState(
    private val controller: Controller,
    private val outState: Bundle,
) : ControllerLifecycleEvent()
