/*
 * Base for components that hold a private event bus and expose a typed view component.
 */
package de.jalvarel.app.ui.rxcomponent

abstract class RxComponent<V : RxViewComponent>(
  private val eventBus: RxUiEventBus
) {
  abstract val view: V
}
