/*
 * Pairs one Organization, read from "organization_profile", with the hoods it links to under
 * "linked_hoods". Both properties are required, so neither may be null. builder() presets linked
 * hoods to a new empty ArrayList, so only setOrganization is needed before build().
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class OrganizationDetailsResponse {
    @SerializedName("organization_profile")
    public abstract Organization getOrganization();

    /**
     * A later setLinkedHoods call replaces the preset empty list.
     */
    @SerializedName("linked_hoods")
    public abstract List<HoodDetailOutput> getLinkedHoods();

    public static TypeAdapter<OrganizationDetailsResponse> typeAdapter(final Gson gson) {
        return new AutoValue_OrganizationDetailsResponse.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setOrganization(Organization organization);

        public abstract Builder setLinkedHoods(List<HoodDetailOutput> linkedHoods);

        public abstract OrganizationDetailsResponse build();
    }

    public static OrganizationDetailsResponse.Builder builder() {
        return new AutoValue_OrganizationDetailsResponse.Builder().setLinkedHoods(new ArrayList<>());
    }
}
