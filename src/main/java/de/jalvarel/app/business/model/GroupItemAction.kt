/*
 * The action a group row offers the current user.
 */
package de.jalvarel.app.business.model

enum class GroupItemAction {
    NONE_MEMBER,
    NONE_MODERATOR,
    ACCEPT_THE_INVITATION_PRIVATE,
    ACCEPT_THE_INVITATION_PUBLIC,
    REQUEST_MEMBERSHIP,
    JOIN_A_GROUP,
    PENDING_REQUEST
}
