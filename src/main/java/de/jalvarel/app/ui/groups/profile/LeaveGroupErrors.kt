/*
 * A closed set of two singleton errors, LastMod and LastMember, for leaving a group.
 */
package de.jalvarel.app.ui.groups.profile

sealed class LeaveGroupErrors {
    data object LastMod : LeaveGroupErrors()
    data object LastMember : LeaveGroupErrors()
}
