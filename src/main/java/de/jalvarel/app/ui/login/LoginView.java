/*
 * Callbacks the login screen offers: validity flags for email and password, button enabling,
 * showing and clearing errors, a magic-link prompt for an address, progress, hiding the keyboard
 * and returning to the launch screen.
 */
package de.jalvarel.app.ui.login;

import de.jalvarel.app.ui.base.BaseView;

public interface LoginView extends BaseView {
    void setEmailValid(boolean valid);

    void setPasswordValid(boolean valid);

    void loginButtonEnabled(boolean enabled);

    void displayLoginError(int msg);

    void displayMagicLinkLoginRequired(String emailAddress);

    void clearValidationError();

    void clearGeneralError();

    void showProgress(boolean show);

    void backToLaunchActivity();

    void hideKeyboard();
}
