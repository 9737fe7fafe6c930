/*
 * Holds the single GroupInviteInput of a GroupMembershipInput, rejects null at construction, and
 * derives toString, equals and hashCode from that one field. AutoValue_GroupMembershipInput
 * extends it to add Gson reading and writing under the hood_group_membership key.
 */
package de.jalvarel.app.api.model.group;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_GroupMembershipInput extends GroupMembershipInput {

    private final GroupInviteInput groupInviteInput;

    $AutoValue_GroupMembershipInput(GroupInviteInput groupInviteInput) {
        if (groupInviteInput == null) {
            throw new NullPointerException("Null groupInviteInput");
        }
        this.groupInviteInput = groupInviteInput;
    }

    @Override
    public String toString() {
        return "GroupMembershipInput{"
                + "groupInviteInput=" + groupInviteInput
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Using instanceof on the abstract type lets any GroupMembershipInput compare equal when
        // its getter returns an equal invite, not only this subclass.
        if (o instanceof GroupMembershipInput) {
            GroupMembershipInput that = (GroupMembershipInput) o;
            return this.groupInviteInput.equals(that.getGroupInviteInput());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= groupInviteInput.hashCode();
        return h;
    }

    @SerializedName("hood_group_membership")
    @Override
    public GroupInviteInput getGroupInviteInput() {
        return groupInviteInput;
    }

}
