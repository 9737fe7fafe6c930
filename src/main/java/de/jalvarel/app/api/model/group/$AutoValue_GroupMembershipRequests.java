/*
 * Carries two required lists, linked users and linked hoods, as an immutable value. The
 * constructor and the Builder's setters both reject null, build() reports every list never set,
 * and equals and hashCode combine both lists in field order.
 */
package de.jalvarel.app.api.model.group;

import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.HoodDetailOutput;
import de.jalvarel.app.api.model.NeighbourResult;

import java.util.List;

abstract class $AutoValue_GroupMembershipRequests extends GroupMembershipRequests {

    private final List<NeighbourResult> linkedUsers;
    private final List<HoodDetailOutput> linkedHoods;

    $AutoValue_GroupMembershipRequests(
            List<NeighbourResult> linkedUsers,
            List<HoodDetailOutput> linkedHoods) {
        if (linkedUsers == null) {
            throw new NullPointerException("Null linkedUsers");
        }
        this.linkedUsers = linkedUsers;
        if (linkedHoods == null) {
            throw new NullPointerException("Null linkedHoods");
        }
        this.linkedHoods = linkedHoods;
    }

    @Override
    public String toString() {
        return "GroupMembershipRequests{"
                + "linkedUsers=" + linkedUsers + ", "
                + "linkedHoods=" + linkedHoods
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the getters of any GroupMembershipRequests, so the lists must be equal
        // element by element and in order, following List.equals.
        if (o instanceof GroupMembershipRequests) {
            GroupMembershipRequests that = (GroupMembershipRequests) o;
            return this.linkedUsers.equals(that.getLinkedUsers())
                    && this.linkedHoods.equals(that.getLinkedHoods());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For each field the running value is multiplied by 1000003 and then XORed with that
        // field's hash, with int overflow wrapping. For two empty lists (List hash 1): 1*1000003
        // gives 1000003, ^1 gives 1000002, *1000003 wraps to -722379962, and ^1 gives -722379961.
        int h = 1;
        h *= 1000003;
        h ^= linkedUsers.hashCode();
        h *= 1000003;
        h ^= linkedHoods.hashCode();
        return h;
    }

    /**
     * Getter order differs from constructor order: the constructor takes users first, then hoods.
     */
    @SerializedName("linked_hoods")
    @Override
    public List<HoodDetailOutput> getLinkedHoods() {
        return linkedHoods;
    }

    @SerializedName("linked_users")
    @Override
    public List<NeighbourResult> getLinkedUsers() {
        return linkedUsers;
    }

    static class Builder extends GroupMembershipRequests.Builder {
        private List<NeighbourResult> linkedUsers;
        private List<HoodDetailOutput> linkedHoods;
        Builder() {
        }
        @Override
        public GroupMembershipRequests.Builder setLinkedUsers(List<NeighbourResult> linkedUsers) {
            if (linkedUsers == null) {
                throw new NullPointerException("Null linkedUsers");
            }
            this.linkedUsers = linkedUsers;
            return this;
        }
        @Override
        public GroupMembershipRequests.Builder setLinkedHoods(List<HoodDetailOutput> linkedHoods) {
            if (linkedHoods == null) {
                throw new NullPointerException("Null linkedHoods");
            }
            this.linkedHoods = linkedHoods;
            return this;
        }
        @Override
        public GroupMembershipRequests build() {
            // Collects every unset property before throwing, so a builder with neither list set
            // fails with "Missing required properties: linkedUsers linkedHoods" instead of
            // stopping at the first. A field can only be null here if its setter was never called,
            // since the setters refuse null.
            String missing = "";
            if (linkedUsers == null) {
                missing += " linkedUsers";
            }
            if (linkedHoods == null) {
                missing += " linkedHoods";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_GroupMembershipRequests(
                    this.linkedUsers,
                    this.linkedHoods);
        }
    }

}
