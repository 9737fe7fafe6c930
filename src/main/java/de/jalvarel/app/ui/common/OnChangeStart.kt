/*
 * Records the start of a Controller change as a lifecycle event, with its controller, handler and
 * type held privately.
 */
package de.jalvarel.app.ui.common

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType

data class OnChangeStart(
    private val controller: Controller,
    private val changeHandler: ControllerChangeHandler,
    private val changeType: ControllerChangeType
) : ControllerLifecycleEvent()
