/*
 * Writes the presenter and navigator fields of a PrivateConversationActivity through two static
 * methods, one field each, with no order between them.
 */
package de.jalvarel.app.ui.privateconversation.chatroom;

import de.jalvarel.app.ui.navigation.Navigator;

public final class PrivateConversationActivity_MembersInjector {
  public static void injectPresenter(PrivateConversationActivity instance,
      PrivateConversationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(PrivateConversationActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
