/*
 * Data event holding one controller; equality and hashing compare that controller.
 */
package de.jalvarel.app.ui.common

import com.bluelinelabs.conductor.Controller

data class PreDestroy(
  private val controller: Controller
) : ControllerLifecycleEvent()
