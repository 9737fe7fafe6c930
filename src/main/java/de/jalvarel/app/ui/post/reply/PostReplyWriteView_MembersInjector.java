/*
 * Gives a PostReplyWriteView its mention autocomplete adapter by assigning the adapter field
 * directly, with no check.
 */
package de.jalvarel.app.ui.post.reply;

import de.jalvarel.app.ui.mentions.UserMentionAutocompleteAdapter;

public final class PostReplyWriteView_MembersInjector {
  public static void injectAdapter(PostReplyWriteView instance,
      UserMentionAutocompleteAdapter adapter) {
    instance.adapter = adapter;
  }
}
