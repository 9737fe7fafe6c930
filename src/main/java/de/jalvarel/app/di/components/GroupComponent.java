/*
 * Collects the inject targets for groups. These are the detail, feed, members, invite,
 * request-management, member-management, profile and groups-list controllers. In these interfaces
 * it is reached only through groupComponent, which needs a GroupModule, so a caller must build
 * that module before any of these controllers can be injected. Each controller needs its own
 * inject call, because every overload takes exactly one target.
 */
package de.jalvarel.app.di.components;

import de.jalvarel.app.ui.groups.detail.GroupDetailController;
import de.jalvarel.app.ui.groups.groupfeed.GroupFeedController;
import de.jalvarel.app.ui.groups.invite.GroupInviteController;
import de.jalvarel.app.ui.groups.manage.ManageMembersController;
import de.jalvarel.app.ui.groups.members.GroupMembersController;
import de.jalvarel.app.ui.groups.overview.GroupsListController;
import de.jalvarel.app.ui.groups.profile.GroupProfileController;
import de.jalvarel.app.ui.groups.requests.ManageRequestsController;

import org.jetbrains.annotations.NotNull;

public interface GroupComponent {

    void inject(@NotNull GroupDetailController groupDetailController);

    void inject(@NotNull GroupFeedController groupFeedController);

    void inject(@NotNull GroupMembersController groupMembersController);

    void inject(@NotNull GroupInviteController groupInviteController);

    void inject(@NotNull ManageRequestsController manageRequestsController);

    void inject(@NotNull ManageMembersController manageMembersController);

    void inject(@NotNull GroupProfileController groupProfileController);

    void inject(GroupsListController groupsListController);

}
