/*
 * An immutable envelope that nests one required HoodGroupInput under the JSON key "hood_group";
 * the property is not @Nullable, so create rejects null.
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class HoodGroupInputContainer {

    @SerializedName("hood_group")
    public abstract HoodGroupInput getHoodGroupInput();

    public static HoodGroupInputContainer create(final HoodGroupInput hoodGroupInput) {
        return new AutoValue_HoodGroupInputContainer(hoodGroupInput);
    }

    public static TypeAdapter<HoodGroupInputContainer> typeAdapter(final Gson gson) {
        return new AutoValue_HoodGroupInputContainer.GsonTypeAdapter(gson);
    }
}
