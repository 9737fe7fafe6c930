/*
 * Sets the Picasso image loader on a ReactionSpecificController by writing its field directly.
 */
package de.jalvarel.app.ui.post.reactions;

import com.squareup.picasso.Picasso;

public final class ReactionSpecificController_MembersInjector {
  public static void injectPicasso(ReactionSpecificController instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
