/*
 * Reads a response whose "users" array holds neighbour records and exposes them under the Java
 * name getNeighbours. The list is required, and no builder is declared.
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class InvitedNeighboursResponse {

    @SerializedName("users")
    public abstract List<NeighbourResult> getNeighbours();

    public static TypeAdapter<InvitedNeighboursResponse> typeAdapter(final Gson gson) {
        return new AutoValue_InvitedNeighboursResponse.GsonTypeAdapter(gson);
    }
}
