/*
 * Writes a ComplaintViewModelFactory into a ComplaintActivity's field by direct assignment,
 * replacing any earlier value.
 */
package de.jalvarel.app.ui.report.redesign;

import de.jalvarel.app.ui.report.redesign.screens.ComplaintViewModelFactory;

public final class ComplaintActivity_MembersInjector {
  public static void injectViewModelFactory(ComplaintActivity instance,
      ComplaintViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
