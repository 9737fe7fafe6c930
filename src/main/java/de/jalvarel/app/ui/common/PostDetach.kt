/*
 * A ControllerLifecycleEvent carrying a private controller and a private View.
 */
package de.jalvarel.app.ui.common

import android.view.View

import com.bluelinelabs.conductor.Controller

data class PostDetach(private val controller: Controller, private val view: View) : ControllerLifecycleEvent()
