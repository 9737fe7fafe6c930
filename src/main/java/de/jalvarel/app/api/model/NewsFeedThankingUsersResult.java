/*
 * Reads a response whose "users" array lists neighbour records. The list is required, so a null
 * value fails construction, and no builder is declared.
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class NewsFeedThankingUsersResult {

    @SerializedName("users")
    public abstract List<NeighbourResult> getUsers();

    public static TypeAdapter<NewsFeedThankingUsersResult> typeAdapter(final Gson gson) {
        return new AutoValue_NewsFeedThankingUsersResult.GsonTypeAdapter(gson);
    }
}
