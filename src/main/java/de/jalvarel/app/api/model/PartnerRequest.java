/*
 * Reads a partner request: its id, and under "user" the neighbour record of the user behind it.
 * Both properties are required, and no builder is declared.
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class PartnerRequest {

    @SerializedName("id")
    public abstract String getId();

    @SerializedName("user")
    public abstract NeighbourResult getUser();

    public static TypeAdapter<PartnerRequest> typeAdapter(final Gson gson) {
        return new AutoValue_PartnerRequest.GsonTypeAdapter(gson);
    }
}
