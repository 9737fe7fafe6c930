/*
 * Pairs an Organization with its list of HoodDetailOutput entries. The constructor and the nested
 * Builder both reject null for either value, and equals, hashCode and toString are derived from
 * the two of them. Builder.build() reports every value still unset in one IllegalStateException
 * before handing both to AutoValue_OrganizationDetailsResponse.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_OrganizationDetailsResponse extends OrganizationDetailsResponse {

    $AutoValue_OrganizationDetailsResponse(
        Organization organization,
        List<HoodDetailOutput> linkedHoods) {

        if (organization == null) {
            throw new NullPointerException("Null organization");
        }
        this.organization = organization;
        if (linkedHoods == null) {
            throw new NullPointerException("Null linkedHoods");
        }
        this.linkedHoods = linkedHoods;
    }

    private final Organization organization;

    private final List<HoodDetailOutput> linkedHoods;

    @Override
    public String toString() {
        return "OrganizationDetailsResponse{"
            + "organization=" + organization + ", "
            + "linkedHoods=" + linkedHoods
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OrganizationDetailsResponse) {
            OrganizationDetailsResponse that = (OrganizationDetailsResponse) o;
            // No null checks are needed because both fields are non-null after construction. An
            // empty linkedHoods list is allowed and equals another empty list.
            return (this.organization.equals(that.getOrganization()))
                && (this.linkedHoods.equals(that.getLinkedHoods()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each field's hash, in field order. The List hash
        // depends on element order, so reordering the hoods generally changes the result.
        int h = 1;
        h *= 1000003;
        h ^= this.organization.hashCode();
        h *= 1000003;
        h ^= this.linkedHoods.hashCode();
        return h;
    }

    @SerializedName(value = "linked_hoods")
    @Override
    public List<HoodDetailOutput> getLinkedHoods() {
        return linkedHoods;
    }

    /**
     * The organization is labelled organization_profile, and the hoods are labelled linked_hoods.
     */
    @SerializedName(value = "organization_profile")
    @Override
    public Organization getOrganization() {
        return organization;
    }

    static class Builder extends OrganizationDetailsResponse.Builder {
        private Organization organization;
        private List<HoodDetailOutput> linkedHoods;

        Builder() {
        }

        @Override
        public OrganizationDetailsResponse.Builder setOrganization(Organization organization) {
            if (organization == null) {
                throw new NullPointerException("Null organization");
            }
            this.organization = organization;
            return this;
        }

        @Override
        public OrganizationDetailsResponse.Builder setLinkedHoods(List<HoodDetailOutput> linkedHoods) {
            if (linkedHoods == null) {
                throw new NullPointerException("Null linkedHoods");
            }
            this.linkedHoods = linkedHoods;
            return this;
        }

        @Override
        public OrganizationDetailsResponse build() {
            // If neither setter ran, the message is "Missing required properties: organization
            // linkedHoods".
            String missing = "";
            if (this.organization == null) {
                missing += " organization";
            }
            if (this.linkedHoods == null) {
                missing += " linkedHoods";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_OrganizationDetailsResponse(
                this.organization,
                this.linkedHoods);
        }

    }

}
