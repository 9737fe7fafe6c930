/*
 * Injects the neighbour invitation controller and is created by inviteComponent with an
 * InviteModule.
 */
package de.jalvarel.app.di.components;

import de.jalvarel.app.ui.neighbour.invite.InviteNeighboursController;

public interface InviteComponent {
    void inject(InviteNeighboursController inviteController);
}
