/*
 * Reads one page of organization profiles, with "total_count" and "next_page" for paging. All
 * three properties are required, so a null value for any of them, next_page included, fails
 * construction. No builder is declared.
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class OrganizationsResult {

    @SerializedName("total_count")
    public abstract Integer getTotalCount();

    @SerializedName("next_page")
    public abstract Integer getNextPage();

    @SerializedName("organization_profiles")
    public abstract List<Organization> getOrganizations();

    public static TypeAdapter<OrganizationsResult> typeAdapter(final Gson gson) {
        return new AutoValue_OrganizationsResult.GsonTypeAdapter(gson);
    }
}
