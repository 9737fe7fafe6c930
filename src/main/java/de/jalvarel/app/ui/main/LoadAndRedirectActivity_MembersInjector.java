/*
 * Sets the use case that a LoadAndRedirectActivity keeps in its loadStartResultUseCase field,
 * using one static assignment.
 */
package de.jalvarel.app.ui.main;

import de.jalvarel.app.business.main.LoadStartResultUseCase;

public final class LoadAndRedirectActivity_MembersInjector {
  public static void injectLoadStartResultUseCase(LoadAndRedirectActivity instance,
      LoadStartResultUseCase loadStartResultUseCase) {
    instance.loadStartResultUseCase = loadStartResultUseCase;
  }
}
