/*
 * Holds the "objects" array of a notification's data block as a list of NotificationDataObject,
 * with typeAdapter giving Gson the matching adapter.
 */
package de.jalvarel.app.api.model.notifications;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class NotificationData {

    @SerializedName("objects")
    public abstract List<NotificationDataObject> getObjects();

    public static TypeAdapter<NotificationData> typeAdapter(Gson gson) {
        return new AutoValue_NotificationData.GsonTypeAdapter(gson);
    }
}
