/*
 * Static setter that stores the given view-model factory in the activity's viewModelFactory field,
 * replacing any earlier value.
 */
package de.jalvarel.app.ui.info;

public final class RequestDownloadDataActivity_MembersInjector {
  public static void injectViewModelFactory(RequestDownloadDataActivity instance,
      RequestDataViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
