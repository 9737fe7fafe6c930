package de.jalvarel.app.api.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A place's location as the API sends it: a geometry with its coordinates.
 */
@AutoValue
public abstract class Location {

    public static TypeAdapter<Location> typeAdapter(Gson gson) {
        return new AutoValue_Location.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("geometry")
    public abstract Geometry getGeometry();
}
