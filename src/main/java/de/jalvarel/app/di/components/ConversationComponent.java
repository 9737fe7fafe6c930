/*
 * Supplies dependencies to the private conversation activity and its reply-writing view. It is
 * obtained through conversationComponent, which requires a PrivateConversationModule.
 */
package de.jalvarel.app.di.components;

import de.jalvarel.app.ui.privateconversation.chatroom.PrivateConversationActivity;
import de.jalvarel.app.ui.privateconversation.chatroom.PrivateConversationReplyWriteView;

public interface ConversationComponent {

    void inject(PrivateConversationActivity privateConversationActivity);

    void inject(PrivateConversationReplyWriteView view);

}
