/*
 * One page of user search results read from the users key, with paging data.
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class SearchTagsResponse {

    @SerializedName("users")
    public abstract List<NeighbourResult> getResults();

    @SerializedName("next_page") public abstract Integer getNextPage();

    @SerializedName("total_count") public abstract Integer getTotalCount();

    public static TypeAdapter<SearchTagsResponse> typeAdapter(Gson gson) {
        return new AutoValue_SearchTagsResponse.GsonTypeAdapter(gson);
    }

}
