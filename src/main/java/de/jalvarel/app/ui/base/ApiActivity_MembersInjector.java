/*
 * Writes the FirebaseInteractor and Picasso dependencies straight into fields of an already built
 * ApiActivity; the generic VB parameter only carries the activity's view binding type through.
 */
package de.jalvarel.app.ui.base;

import androidx.viewbinding.ViewBinding;

import com.squareup.picasso.Picasso;

import de.jalvarel.app.business.FirebaseInteractor;

public final class ApiActivity_MembersInjector<VB extends ViewBinding> {
  public static <VB extends ViewBinding> void injectFirebase(ApiActivity<VB> instance,
      FirebaseInteractor firebase) {
    instance.firebase = firebase;
  }

  public static <VB extends ViewBinding> void injectPicasso(ApiActivity<VB> instance,
      Picasso picasso) {
    instance.picasso = picasso;
  }
}
