/*
 * A singleton event with no data, so every emission is the same instance.
 */
package de.jalvarel.app.ui.privateconversation.menu

import de.jalvarel.app.ui.rxcomponent.RxComponentEvent

object NewPrivateMessagesEvent : RxComponentEvent
