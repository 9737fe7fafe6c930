/*
 * Lists the actions a group profile menu can offer, pairing each entry with a fixed integer id and
 * a string resource for its label.
 */
package de.jalvarel.app.ui.groups.profile

import androidx.annotation.StringRes
import de.jalvarel.app.R

@Suppress("EnumNaming", "EnumEntryName")
enum class GroupActionsMenu(private val id: Int, @StringRes val stringRes: Int) {
    MENU_BECOME_MEMBER(0, R.string.menu_become_member),
    MENU_REPORT_ABUSE(1, R.string.menu_report_abuse),
    MENU_INVITE(2, R.string.menu_invite_to_group),
    MENU_LEAVE_GROUP(3, R.string.menu_leave_group),
    MENU_MANAGE_MEMBERS(4, R.string.menu_manage_members),
    MENU_REQUEST_MEMBER(5, R.string.menu_request_member),
    MENU_INVITATION_ACCEPT(6, R.string.menu_invitation_accept),
    MENU_MANAGE_REQUESTS(7, R.string.open_requests_group),
    MENU_CANCEL_REQUEST(8, R.string.menu_cancel_request),
    MENU_EDIT_GROUP(9, R.string.menu_edit_group),
    MENU_BLOCK_GROUP(10, R.string.block_group_menu_cta)
}
