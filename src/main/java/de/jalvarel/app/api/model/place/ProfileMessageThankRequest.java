/*
 * Holds the id and object type for a thank request on a profile message as an immutable value,
 * which Gson reads and writes under the JSON keys "id" and "object_type".
 */
package de.jalvarel.app.api.model.place;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ProfileMessageThankRequest {

    /**
     * Arguments go to the AutoValue subclass in the order id, then objectType. Both are Strings,
     * so swapping them still compiles and only swaps the values sent under the two JSON keys.
     */
    public static ProfileMessageThankRequest create(final String id, final String objectType) {
        return new AutoValue_ProfileMessageThankRequest(id, objectType);
    }

    public static TypeAdapter<ProfileMessageThankRequest> typeAdapter(final Gson gson) {
        return new AutoValue_ProfileMessageThankRequest.GsonTypeAdapter(gson);
    }

    @SerializedName("id")
    public abstract String getId();

    @SerializedName("object_type")
    public abstract String getObjectType();

}
