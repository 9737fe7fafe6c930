/*
 * Generic static setter that stores the presenter in a BaseInfoHtmlActivity, whatever ViewBinding
 * type that activity is parameterised with.
 */
package de.jalvarel.app.ui.info;

import androidx.viewbinding.ViewBinding;

public final class BaseInfoHtmlActivity_MembersInjector<VM extends ViewBinding> {
  public static <VM extends ViewBinding> void injectPresenter(
      BaseInfoHtmlActivity<VM> instance, JalvarelInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
