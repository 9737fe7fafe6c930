/*
 * Holds a response made of a list of PoiProfileResponseData results, a list of HoodDetailOutput
 * linked hoods and an optional total count. Both lists are required and only the count may be
 * null. The nested Builder collects the three values, and build checks the lists before creating
 * an AutoValue_PoiResponse.
 */
package de.jalvarel.app.api.model.place;

import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.HoodDetailOutput;

import java.util.List;

abstract class $AutoValue_PoiResponse extends PoiResponse {

    private final List<PoiProfileResponseData> results;
    private final List<HoodDetailOutput> linkedHoods;
    private final Integer totalCount;

    /**
     * Rejects a null results list before a null linkedHoods list; an empty list passes, because
     * only null is refused.
     */
    $AutoValue_PoiResponse(List<PoiProfileResponseData> results, List<HoodDetailOutput> linkedHoods, Integer totalCount) {
        if (results != null) {
            this.results = results;
            if (linkedHoods != null) {
                this.linkedHoods = linkedHoods;
                this.totalCount = totalCount;
                return;
            }
            throw new NullPointerException("Null linkedHoods");
        }
        throw new NullPointerException("Null results");
    }

    @Override
    public String toString() {
        return "PoiResponse{results=" + this.results + ", linkedHoods=" + this.linkedHoods + ", totalCount=" + this.totalCount + "}";
    }

    @Override
    public boolean equals(Object o) {
        // totalCount is the only nullable field, so it alone gets a null check; results and
        // linkedHoods use List.equals, which compares element by element in order.
        boolean equal = true;
        if (o == this) {
            return true;
        }
        // Any PoiResponse implementation can be equal to this one, since its values are read
        // through the getters.
        if (o instanceof PoiResponse) {
            PoiResponse poiResponse = (PoiResponse) o;
            if (this.results.equals(poiResponse.getResults()) && this.linkedHoods.equals(poiResponse.getLinkedHoods())) {
                Integer totalCount = this.totalCount;
                if (totalCount == null) {
                    if (poiResponse.getTotalCount() != null) {
                        equal = false;
                    }
                    return equal;
                } else if (!totalCount.equals(poiResponse.getTotalCount())) {
                    equal = false;
                }
                return equal;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same multiply-by-1000003 and XOR chain over the fields in equals' order, with a null
        // totalCount adding 0.
        int hashCode = (((this.results.hashCode() ^ 1000003) * 1000003) ^ this.linkedHoods.hashCode()) * 1000003;
        Integer totalCount = this.totalCount;
        return hashCode ^ (totalCount == null ? 0 : totalCount.hashCode());
    }

    @Override
    @SerializedName("linked_hoods")
    public List<HoodDetailOutput> getLinkedHoods() {
        return this.linkedHoods;
    }

    @Override
    @SerializedName("results")
    public List<PoiProfileResponseData> getResults() {
        return this.results;
    }

    @Override
    @SerializedName("total_count")
    public Integer getTotalCount() {
        return this.totalCount;
    }

    static class Builder extends de.jalvarel.app.api.model.place.PoiResponse.Builder {
        private List<HoodDetailOutput> linkedHoods;
        private List<PoiProfileResponseData> results;
        private Integer totalCount;

        @Override
        public de.jalvarel.app.api.model.place.PoiResponse.Builder setResults(List<PoiProfileResponseData> results) {
            if (results != null) {
                this.results = results;
                return this;
            }
            throw new NullPointerException("Null results");
        }

        @Override
        public de.jalvarel.app.api.model.place.PoiResponse.Builder setLinkedHoods(List<HoodDetailOutput> linkedHoods) {
            if (linkedHoods != null) {
                this.linkedHoods = linkedHoods;
                return this;
            }
            throw new NullPointerException("Null linkedHoods");
        }

        @Override
        public de.jalvarel.app.api.model.place.PoiResponse.Builder setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
            return this;
        }

        @Override
        public PoiResponse build() {
            // Both lists must have been set; a fresh builder fails with Missing required
            // properties: results linkedHoods, listing every missing one at once.
            String missing = "";
            if (this.results == null) {
                missing = missing + " results";
            }
            if (this.linkedHoods == null) {
                missing = missing + " linkedHoods";
            }
            if (missing.isEmpty()) {
                return new AutoValue_PoiResponse(this.results, this.linkedHoods, this.totalCount);
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }
}
