/*
 * Static setters that each store one dependency (view-model factory, navigator, or stream post
 * actions) into the matching field of a ControllerHostActivity instance, without checking for
 * null.
 */
package de.jalvarel.app.ui.common.controllerhost;

import de.jalvarel.app.ui.navigation.Navigator;
import de.jalvarel.app.ui.post.StreamPostActions;

public final class ControllerHostActivity_MembersInjector {

  public static void injectViewModelFactory(ControllerHostActivity instance,
      ControllerHostViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(ControllerHostActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectStreamPostActions(ControllerHostActivity instance,
      StreamPostActions streamPostActions) {
    instance.streamPostActions = streamPostActions;
  }
}
