/*
 * Pairs one UnclaimedProfileResponseData with a list of HoodDetailOutput entries as an immutable
 * value with two required fields. Values come either from the constructor or from Builder, and
 * both the builder's setters and build() refuse missing fields. equals and hashCode cover both
 * fields, so the list's contents and order affect both results.
 */
package de.jalvarel.app.api.model.unclaimedprofile;

import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.HoodDetailOutput;

import java.util.List;

abstract class $AutoValue_UnclaimedProfileResponse extends UnclaimedProfileResponse {

    private final UnclaimedProfileResponseData unclaimedProfile;
    private final List<HoodDetailOutput> linkedHoods;

    $AutoValue_UnclaimedProfileResponse(
            UnclaimedProfileResponseData unclaimedProfile,
            List<HoodDetailOutput> linkedHoods) {
        // Both fields are checked here as well as in Builder, because a direct constructor call
        // does not pass through the builder's checks.
        if (unclaimedProfile == null) {
            throw new NullPointerException("Null unclaimedProfile");
        }
        this.unclaimedProfile = unclaimedProfile;
        if (linkedHoods == null) {
            throw new NullPointerException("Null linkedHoods");
        }
        this.linkedHoods = linkedHoods;
    }

    @Override
    @SerializedName(value = "unclaimed_profile")
    public UnclaimedProfileResponseData getUnclaimedProfile() {
        return unclaimedProfile;
    }

    @Override
    @SerializedName(value = "linked_hoods")
    public List<HoodDetailOutput> getLinkedHoods() {
        return linkedHoods;
    }

    @Override
    public String toString() {
        return "UnclaimedProfileResponse{"
                + "unclaimedProfile=" + unclaimedProfile + ", "
                + "linkedHoods=" + linkedHoods
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UnclaimedProfileResponse) {
            UnclaimedProfileResponse that = (UnclaimedProfileResponse) o;
            // linkedHoods is compared with List.equals, so the lists must hold equal elements in
            // the same order. The list is stored as passed, without a copy, so any later changes a
            // caller makes to it show up here and in hashCode.
            return this.unclaimedProfile.equals(that.getUnclaimedProfile())
                    && this.linkedHoods.equals(that.getLinkedHoods());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.unclaimedProfile.hashCode();
        h *= 1000003;
        h ^= this.linkedHoods.hashCode();
        return h;
    }

    static class Builder extends UnclaimedProfileResponse.Builder {
        private UnclaimedProfileResponseData unclaimedProfile;
        private List<HoodDetailOutput> linkedHoods;

        @Override
        public UnclaimedProfileResponse.Builder setUnclaimedProfile(UnclaimedProfileResponseData unclaimedProfile) {
            // Because null is rejected at set time, build() can only find a field missing when its
            // setter was never called.
            if (unclaimedProfile == null) {
                throw new NullPointerException("Null unclaimedProfile");
            }
            this.unclaimedProfile = unclaimedProfile;
            return this;
        }

        @Override
        public UnclaimedProfileResponse.Builder setLinkedHoods(List<HoodDetailOutput> linkedHoods) {
            if (linkedHoods == null) {
                throw new NullPointerException("Null linkedHoods");
            }
            this.linkedHoods = linkedHoods;
            return this;
        }

        @Override
        public UnclaimedProfileResponse build() {
            // missing collects the name of each unset field, each with a leading space, so one
            // exception lists every gap. For example, with neither setter called the message reads
            // "Missing required properties: unclaimedProfile linkedHoods".
            String missing = "";
            if (this.unclaimedProfile == null) {
                missing += " unclaimedProfile";
            }
            if (this.linkedHoods == null) {
                missing += " linkedHoods";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_UnclaimedProfileResponse(
                    this.unclaimedProfile,
                    this.linkedHoods);
        }
    }

}
