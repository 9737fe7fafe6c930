/*
 * Sets the Picasso loader, Firebase interactor and ThanksSharedViewModelFactory on a
 * CreateThanksController by plain field writes. Each method touches only its own field, and
 * nothing is checked for null.
 */
package de.jalvarel.app.ui.post.givethanks;

import com.squareup.picasso.Picasso;

import de.jalvarel.app.business.FirebaseInteractor;

public final class CreateThanksController_MembersInjector {
  public static void injectPicasso(CreateThanksController instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectFirebase(CreateThanksController instance, FirebaseInteractor firebase) {
    instance.firebase = firebase;
  }

  public static void injectThanksSharedViewModelFactory(CreateThanksController instance,
      ThanksSharedViewModelFactory thanksSharedViewModelFactory) {
    instance.thanksSharedViewModelFactory = thanksSharedViewModelFactory;
  }
}
