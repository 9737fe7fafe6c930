/*
 * Pairs a Conductor controller with its view as a post-attach lifecycle event value.
 */
package de.jalvarel.app.ui.common

import android.view.View
import com.bluelinelabs.conductor.Controller

data class PostAttach(
    private val controller: Controller,
    private val view: View
) : ControllerLifecycleEvent()
