/*
 * Lets an object hand out its ConversationComponent so callers can reach that component's
 * bindings.
 */
package de.jalvarel.app.di;

import de.jalvarel.app.di.components.ConversationComponent;

public interface HasConversationComponent {
  ConversationComponent getComponent();
}
