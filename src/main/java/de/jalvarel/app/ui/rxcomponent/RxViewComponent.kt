/*
 * Base view component that keeps the ViewGroup it is built on.
 */
package de.jalvarel.app.ui.rxcomponent

import android.view.ViewGroup

abstract class RxViewComponent(val container: ViewGroup)
