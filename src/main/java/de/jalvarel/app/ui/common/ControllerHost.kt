package de.jalvarel.app.ui.common

import com.bluelinelabs.conductor.Controller

/**
 * Lets callers read the topmost Conductor Controller, which may be null.
 */
interface ControllerHost {
    fun getTopController(): Controller?
}
