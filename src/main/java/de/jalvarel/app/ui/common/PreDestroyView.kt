/*
 * Data event pairing a controller with a view; equality compares both.
 */
package de.jalvarel.app.ui.common

import android.view.View
import com.bluelinelabs.conductor.Controller

data class PreDestroyView(
  private val controller: Controller,
  private val view: View
) : ControllerLifecycleEvent()
