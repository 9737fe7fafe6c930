/*
 * Supplies a DependentViewModelController with the factory for its shared view model by assigning
 * the field directly. The type parameters tie the controller's own view model VM to the shared
 * model type SVM it depends on, with a separate factory type for each.
 */
package de.jalvarel.app.ui.base.viewmodel;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

public final class DependentViewModelController_MembersInjector<VM extends DependentViewModel<SVM>, SVM extends BaseViewModel, VMF extends ViewModelProvider.NewInstanceFactory, SVMF extends ViewModelProvider.NewInstanceFactory, VB extends ViewBinding> {
  public static <VM extends DependentViewModel<SVM>, SVM extends BaseViewModel, VMF extends ViewModelProvider.NewInstanceFactory, SVMF extends ViewModelProvider.NewInstanceFactory, VB extends ViewBinding> void injectSharedViewModelFactory(
      DependentViewModelController<VM, SVM, VMF, SVMF, VB> instance, SVMF sharedViewModelFactory) {
    instance.sharedViewModelFactory = sharedViewModelFactory;
  }
}
