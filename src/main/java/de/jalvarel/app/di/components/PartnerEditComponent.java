/*
 * Injects the partner edit controller; partnerEditComponent creates it without a module argument.
 */
package de.jalvarel.app.di.components;

import de.jalvarel.app.ui.profile.edit.partner.edit.PartnerEditController;

public interface PartnerEditComponent {
    void inject(PartnerEditController editController);
}
