/*
 * Places four screen view-model factories, for name, address, address search and email/password,
 * into a SignUpActivity, one static method per field. Each method only assigns its argument, so a
 * null passed in lands in the field as is. A field keeps whatever it held until its own method
 * runs.
 */
package de.jalvarel.app.ui.onboarding.signup;

import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.account.SignUpEmailPasswordViewModelFactory;
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address.AddressScreenViewModelFactory;
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address.search.SignUpAddressSearchViewModelFactory;
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.name.SignUpNameScreenViewModelFactory;

public final class SignUpActivity_MembersInjector {
  public static void injectSignUpNameScreenViewModelFactory(SignUpActivity instance,
      SignUpNameScreenViewModelFactory signUpNameScreenViewModelFactory) {
    instance.signUpNameScreenViewModelFactory = signUpNameScreenViewModelFactory;
  }

  public static void injectAddressScreenViewModelFactory(SignUpActivity instance,
      AddressScreenViewModelFactory addressScreenViewModelFactory) {
    instance.addressScreenViewModelFactory = addressScreenViewModelFactory;
  }

  /**
   * Sets a field separate from the one written by injectAddressScreenViewModelFactory; calling one
   * method does not fill the other.
   */
  public static void injectSignUpAddressSearchViewModelFactory(SignUpActivity instance,
      SignUpAddressSearchViewModelFactory signUpAddressSearchViewModelFactory) {
    instance.signUpAddressSearchViewModelFactory = signUpAddressSearchViewModelFactory;
  }

  public static void injectSignUpEmailPasswordViewModelFactory(SignUpActivity instance,
      SignUpEmailPasswordViewModelFactory signUpEmailPasswordViewModelFactory) {
    instance.signUpEmailPasswordViewModelFactory = signUpEmailPasswordViewModelFactory;
  }
}
