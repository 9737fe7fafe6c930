/*
 * Static setters that write a navigator and a Picasso image loader into a PartnerEditController's
 * fields; each only assigns its argument.
 */
package de.jalvarel.app.ui.profile.edit.partner.edit;

import com.squareup.picasso.Picasso;

import de.jalvarel.app.ui.navigation.Navigator;

public final class PartnerEditController_MembersInjector {
  public static void injectNavigator(PartnerEditController instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPicasso(PartnerEditController instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
