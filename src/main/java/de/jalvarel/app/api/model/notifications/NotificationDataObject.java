/*
 * Holds one object of a notification's data payload as an immutable AutoValue value of four
 * strings, and any of them may be null.
 */
package de.jalvarel.app.api.model.notifications;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * One object of a notification's data payload.
 */
@AutoValue
public abstract class NotificationDataObject {

    @Nullable
    @SerializedName("id")
    public abstract String getId();

    @Nullable
    @SerializedName("name")
    public abstract String getName();

    @Nullable
    @SerializedName("type")
    public abstract String getType();

    @Nullable
    @SerializedName("value")
    public abstract String getValue();

    /**
     * Returns the adapter AutoValue generates, which reads and writes the keys named on the
     * getters; a key missing from the JSON leaves that getter null.
     */
    public static TypeAdapter<NotificationDataObject> typeAdapter(Gson gson) {
        return new AutoValue_NotificationDataObject.GsonTypeAdapter(gson);
    }
}
