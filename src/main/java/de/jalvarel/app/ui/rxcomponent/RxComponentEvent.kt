/*
 * Empty marker interface bounding the event types RxUiEventBus can emit and observe.
 */
package de.jalvarel.app.ui.rxcomponent

interface RxComponentEvent
