/*
 * Holds one notification as an immutable value: an id, a type number, the creation time both as a
 * Date and as a string, a seen flag, and an optional payload plus optional linked user, place,
 * message and group objects. The constructor rejects a null in the first five values and accepts
 * null for the rest. equals, hashCode and toString then walk the same ten fields in the same
 * order, and a null optional field is equal only to another null. Each getter carries the JSON key
 * its value is stored under.
 */
package de.jalvarel.app.api.model.notifications;

import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.HoodGroupListObject;
import de.jalvarel.app.api.model.HoodMessageDto;
import de.jalvarel.app.api.model.NeighbourResult;
import de.jalvarel.app.api.model.place.PoiProfile;

import java.util.Date;

abstract class $AutoValue_Notification extends Notification {

    private final String id;
    private final Integer notificationTypeId;
    private final Date createdAt;
    private final String createdAtTimestamp;
    private final Boolean seen;
    private final NotificationData data;
    private final NeighbourResult user;
    private final PoiProfile poi;
    private final HoodMessageDto hoodMessage;
    private final HoodGroupListObject hoodGroup;

    /**
     * Checks id, notificationTypeId, createdAt, createdAtTimestamp and seen in that order and
     * throws NullPointerException naming the first null one. A message of "Null createdAt"
     * therefore means id and notificationTypeId were present. The payload and the four linked
     * objects are stored as given, null included.
     */
    $AutoValue_Notification(
            String id,
            Integer notificationTypeId,
            Date createdAt,
            String createdAtTimestamp,
            Boolean seen,
            NotificationData data,
            NeighbourResult user,
            PoiProfile poi,
            HoodMessageDto hoodMessage,
            HoodGroupListObject hoodGroup) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (notificationTypeId == null) {
            throw new NullPointerException("Null notificationTypeId");
        }
        this.notificationTypeId = notificationTypeId;
        if (createdAt == null) {
            throw new NullPointerException("Null createdAt");
        }
        this.createdAt = createdAt;
        if (createdAtTimestamp == null) {
            throw new NullPointerException("Null createdAtTimestamp");
        }
        this.createdAtTimestamp = createdAtTimestamp;
        if (seen == null) {
            throw new NullPointerException("Null seen");
        }
        this.seen = seen;
        this.data = data;
        this.user = user;
        this.poi = poi;
        this.hoodMessage = hoodMessage;
        this.hoodGroup = hoodGroup;
    }

    @Override
    public String toString() {
        return "Notification{"
                + "id=" + id + ", "
                + "notificationTypeId=" + notificationTypeId + ", "
                + "createdAt=" + createdAt + ", "
                + "createdAtTimestamp=" + createdAtTimestamp + ", "
                + "seen=" + seen + ", "
                + "data=" + data + ", "
                + "user=" + user + ", "
                + "poi=" + poi + ", "
                + "hoodMessage=" + hoodMessage + ", "
                + "hoodGroup=" + hoodGroup
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Notification, not only this class, and reads the other side through its
        // getters, so a different subclass exposing equal values compares equal. The five required
        // fields are compared directly because the constructor keeps them non-null; the rest use a
        // null-safe check. Date equality compares milliseconds, and the string timestamp is
        // compared as well, so the same instant written as a different timestamp string is
        // unequal.
        if (o instanceof Notification) {
            Notification that = (Notification) o;
            return (this.id.equals(that.getId()))
                    && (this.notificationTypeId.equals(that.getNotificationTypeId()))
                    && (this.createdAt.equals(that.getCreatedAt()))
                    && (this.createdAtTimestamp.equals(that.getCreatedAtTimestamp()))
                    && (this.seen.equals(that.getSeen()))
                    && (this.data == null ? that.getData() == null : this.data.equals(that.getData()))
                    && (this.user == null ? that.getUser() == null : this.user.equals(that.getUser()))
                    && (this.poi == null ? that.getPoi() == null : this.poi.equals(that.getPoi()))
                    && (this.hoodMessage == null ? that.getHoodMessage() == null : this.hoodMessage.equals(that.getHoodMessage()))
                    && (this.hoodGroup == null ? that.getHoodGroup() == null : this.hoodGroup.equals(that.getHoodGroup()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds each field into h$ by multiplying by 1000003 and XOR-ing in the field's hash, in
        // the same order as equals, with a null optional field adding 0; int overflow simply
        // wraps. Because both methods use the same fields, equal notifications get equal hashes.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= id.hashCode();
        h$ *= 1000003;
        h$ ^= notificationTypeId.hashCode();
        h$ *= 1000003;
        h$ ^= createdAt.hashCode();
        h$ *= 1000003;
        h$ ^= createdAtTimestamp.hashCode();
        h$ *= 1000003;
        h$ ^= seen.hashCode();
        h$ *= 1000003;
        h$ ^= (data == null) ? 0 : data.hashCode();
        h$ *= 1000003;
        h$ ^= (user == null) ? 0 : user.hashCode();
        h$ *= 1000003;
        h$ ^= (poi == null) ? 0 : poi.hashCode();
        h$ *= 1000003;
        h$ ^= (hoodMessage == null) ? 0 : hoodMessage.hashCode();
        h$ *= 1000003;
        h$ ^= (hoodGroup == null) ? 0 : hoodGroup.hashCode();
        return h$;
    }

    /**
     * The annotation on each getter sets the JSON key, so renaming a getter does not change the
     * key; here created_at differs from the Java name.
     */
    @Override
    @SerializedName("created_at")
    public Date getCreatedAt() {
        return createdAt;
    }

    @Override
    @SerializedName("created_at_timestamp")
    public String getCreatedAtTimestamp() {
        return createdAtTimestamp;
    }

    @Override
    @SerializedName("data")
    public NotificationData getData() {
        return data;
    }

    @Override
    @SerializedName("hood_group")
    public HoodGroupListObject getHoodGroup() {
        return hoodGroup;
    }

    @Override
    @SerializedName("hood_message")
    public HoodMessageDto getHoodMessage() {
        return hoodMessage;
    }

    @Override
    @SerializedName("id")
    public String getId() {
        return id;
    }

    @Override
    @SerializedName("notification_type_id")
    public Integer getNotificationTypeId() {
        return notificationTypeId;
    }

    @Override
    @SerializedName("poi")
    public PoiProfile getPoi() {
        return poi;
    }

    @Override
    @SerializedName("seen")
    public Boolean getSeen() {
        return seen;
    }

    @Override
    @SerializedName("user")
    public NeighbourResult getUser() {
        return user;
    }

}
