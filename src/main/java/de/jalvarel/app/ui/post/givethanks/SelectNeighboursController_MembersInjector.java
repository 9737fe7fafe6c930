/*
 * Gives a SelectNeighboursController its Picasso loader and a ThanksSharedViewModelFactory, the
 * same factory type CreateThanksController receives, through two independent field writes.
 */
package de.jalvarel.app.ui.post.givethanks;

import com.squareup.picasso.Picasso;

public final class SelectNeighboursController_MembersInjector {
  public static void injectPicasso(SelectNeighboursController instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectThanksSharedViewModelFactory(SelectNeighboursController instance,
      ThanksSharedViewModelFactory thanksSharedViewModelFactory) {
    instance.thanksSharedViewModelFactory = thanksSharedViewModelFactory;
  }
}
