/*
 * Carries a list of Organization values plus optional totalCount and nextPage numbers. Only the
 * organizations list must be non-null. There is no Builder and the class is abstract, so instances
 * come from a subclass constructor. equals, hashCode and toString cover all three values.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_OrganizationsResult extends OrganizationsResult {

    $AutoValue_OrganizationsResult(
        List<Organization> organizations,
        Integer totalCount,
        Integer nextPage) {

        if (organizations == null) {
            throw new NullPointerException("Null organizations");
        }
        this.organizations = organizations;
        // Both counters are boxed and may be null, and equals treats null as distinct from 0.
        this.totalCount = totalCount;
        this.nextPage = nextPage;
    }

    private final List<Organization> organizations;

    private final Integer totalCount;

    private final Integer nextPage;

    @Override
    public String toString() {
        return "OrganizationsResult{"
            + "organizations=" + organizations + ", "
            + "totalCount=" + totalCount + ", "
            + "nextPage=" + nextPage
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OrganizationsResult) {
            OrganizationsResult that = (OrganizationsResult) o;
            return (this.organizations.equals(that.getOrganizations()))
                && ((this.totalCount == null) ? (that.getTotalCount() == null) : this.totalCount.equals(that.getTotalCount()))
                && ((this.nextPage == null) ? (that.getNextPage() == null) : this.nextPage.equals(that.getNextPage()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With an empty organizations list (List hash 1) and both counters null, h goes 1 →
        // 1000003 → 1000002. The next multiply wraps past the int range to -722379962, and then
        // the 0 for the null totalCount is XORed in.
        int h = 1;
        h *= 1000003;
        h ^= this.organizations.hashCode();
        h *= 1000003;
        h ^= (this.totalCount == null) ? 0 : this.totalCount.hashCode();
        h *= 1000003;
        h ^= (this.nextPage == null) ? 0 : this.nextPage.hashCode();
        return h;
    }

    @SerializedName(value = "next_page")
    @Override
    public Integer getNextPage() {
        return nextPage;
    }

    /**
     * The list key is organization_profiles, not organizations.
     */
    @SerializedName(value = "organization_profiles")
    @Override
    public List<Organization> getOrganizations() {
        return organizations;
    }

    @SerializedName(value = "total_count")
    @Override
    public Integer getTotalCount() {
        return totalCount;
    }

}
