/*
 * A ControllerLifecycleEvent carrying a private controller and a publicly readable View.
 */
package de.jalvarel.app.ui.common

import android.view.View

import com.bluelinelabs.conductor.Controller

data class PostCreateView(private val controller: Controller, val view: View) : ControllerLifecycleEvent()
