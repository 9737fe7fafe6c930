/*
 * A ControllerLifecycleEvent carrying only a private Conductor controller reference.
 */
package de.jalvarel.app.ui.common

import com.bluelinelabs.conductor.Controller

data class PreContextAvailable(private val controller: Controller) : ControllerLifecycleEvent()
