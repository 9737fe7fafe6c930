/*
 * Has a single target, the account-edit controller, and is obtained via editInfoComponent with an
 * EditInfoModule.
 */
package de.jalvarel.app.di.components;

import de.jalvarel.app.ui.account.edit.EditAccountController;

import org.jetbrains.annotations.NotNull;

public interface EditInfoComponent {
    void inject(@NotNull EditAccountController uninviteController);
}
