/*
 * Stores the view-model factory in a BaseViewModelController field; the factory type VMF stays
 * generic so each controller receives the NewInstanceFactory subclass that matches its own view
 * model.
 */
package de.jalvarel.app.ui.base.viewmodel;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

public final class BaseViewModelController_MembersInjector<VM extends BaseViewModel, VMF extends ViewModelProvider.NewInstanceFactory, VB extends ViewBinding> {
  public static <VM extends BaseViewModel, VMF extends ViewModelProvider.NewInstanceFactory, VB extends ViewBinding> void injectViewModelFactory(
      BaseViewModelController<VM, VMF, VB> instance, VMF viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
