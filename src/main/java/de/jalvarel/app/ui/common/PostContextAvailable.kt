/*
 * A ControllerLifecycleEvent carrying a Conductor controller and a publicly readable Context.
 */
package de.jalvarel.app.ui.common

import android.content.Context

import com.bluelinelabs.conductor.Controller

data class PostContextAvailable(val controller: Controller, val context: Context) : ControllerLifecycleEvent()
