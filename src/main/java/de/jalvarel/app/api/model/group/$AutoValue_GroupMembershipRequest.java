/*
 * Holds the single UserId of a GroupMembershipRequest, rejects null in the constructor, and
 * derives toString, equals and hashCode from it. AutoValue_GroupMembershipRequest subclasses it to
 * map the field to the hood_group_membership_request key.
 */
package de.jalvarel.app.api.model.group;

import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.UserId;

abstract class $AutoValue_GroupMembershipRequest extends GroupMembershipRequest {

    private final UserId userId;

    $AutoValue_GroupMembershipRequest(UserId userId) {
        if (userId == null) {
            throw new NullPointerException("Null userId");
        }
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "GroupMembershipRequest{"
                + "userId=" + userId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GroupMembershipRequest) {
            GroupMembershipRequest that = (GroupMembershipRequest) o;
            return this.userId.equals(that.getUserId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With one field the hash is (1 * 1000003) ^ userId.hashCode(), so a UserId hashing to 0
        // gives 1000003.
        int h = 1;
        h *= 1000003;
        h ^= userId.hashCode();
        return h;
    }

    @SerializedName("hood_group_membership_request")
    @Override
    public UserId getUserId() {
        return userId;
    }

}
