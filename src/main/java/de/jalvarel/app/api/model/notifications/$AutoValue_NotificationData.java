/*
 * Wraps the list of objects in a notification's payload as a value whose equality, hash and text
 * form depend only on that list, which may be null.
 */
package de.jalvarel.app.api.model.notifications;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_NotificationData extends NotificationData {

    private final List<NotificationDataObject> objects;

    $AutoValue_NotificationData(
            List<NotificationDataObject> objects) {
        this.objects = objects;
    }

    @Override
    public String toString() {
        return "NotificationData{"
                + "objects=" + objects
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NotificationData) {
            NotificationData that = (NotificationData) o;
            return (this.objects == null ? that.getObjects() == null : this.objects.equals(that.getObjects()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With objects null the hash is 1 * 1000003 ^ 0 = 1000003. An empty list has hash 1,
        // giving 1000003 ^ 1 = 1000002, so null and empty stay distinct.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (objects == null) ? 0 : objects.hashCode();
        return h$;
    }

    @Override
    @SerializedName("objects")
    public List<NotificationDataObject> getObjects() {
        return objects;
    }

}
