/*
 * Sets the viewModelFactory field of a ContentCreatorActivity by direct assignment, without
 * checks.
 */
package de.jalvarel.app.ui.contentcreator;

public final class ContentCreatorActivity_MembersInjector {
  public static void injectViewModelFactory(ContentCreatorActivity instance,
      ContentCreatorViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
