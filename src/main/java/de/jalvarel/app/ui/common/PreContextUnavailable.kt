/*
 * A ControllerLifecycleEvent carrying a private Conductor controller and a private Context.
 */
package de.jalvarel.app.ui.common

import android.content.Context

import com.bluelinelabs.conductor.Controller

data class PreContextUnavailable(private val controller: Controller, private val context: Context) : ControllerLifecycleEvent()
