/*
 * Assigns the Picasso image loader directly into the picasso field of a BookmarksTabController.
 */
package de.jalvarel.app.ui.bookmarks;

import com.squareup.picasso.Picasso;

public final class BookmarksTabController_MembersInjector {
  public static void injectPicasso(BookmarksTabController instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
