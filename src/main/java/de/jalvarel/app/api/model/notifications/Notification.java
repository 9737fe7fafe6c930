/*
 * Models one notification read from JSON: an id, a seen flag, the creation time both as a Date and
 * as a string timestamp, a numeric type id, and optional linked objects (hood message, user, hood
 * group, place profile and extra data). Only the last five are marked Nullable.
 */
package de.jalvarel.app.api.model.notifications;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.HoodGroupListObject;
import de.jalvarel.app.api.model.HoodMessageDto;
import de.jalvarel.app.api.model.NeighbourResult;
import de.jalvarel.app.api.model.place.PoiProfile;

import java.util.Date;

@AutoValue
public abstract class Notification {

    @SerializedName("id")
    public abstract String getId();

    @SerializedName("seen")
    public abstract Boolean getSeen();

    @SerializedName("created_at")
    public abstract Date getCreatedAt();

    @SerializedName("notification_type_id")
    public abstract Integer getNotificationTypeId();

    @SerializedName("created_at_timestamp")
    public abstract String getCreatedAtTimestamp();

    @SerializedName("hood_message")
    @Nullable
    public abstract HoodMessageDto getHoodMessage();

    @SerializedName("user")
    @Nullable
    public abstract NeighbourResult getUser();

    @SerializedName("hood_group")
    @Nullable
    public abstract HoodGroupListObject getHoodGroup();

    @SerializedName("poi")
    @Nullable
    public abstract PoiProfile getPoi();

    @SerializedName("data")
    @Nullable
    public abstract NotificationData getData();

    /**
     * Each call returns a new AutoValue_Notification adapter bound to the given Gson.
     */
    public static TypeAdapter<Notification> typeAdapter(Gson gson) {
        return new AutoValue_Notification.GsonTypeAdapter(gson);
    }
}
