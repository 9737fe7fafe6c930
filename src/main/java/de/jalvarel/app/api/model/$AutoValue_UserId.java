/*
 * Wraps a single required user id string. The constructor rejects null, and the getter maps the id
 * to the JSON key "user_id".
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_UserId extends UserId {
    private final String userId;

    $AutoValue_UserId(String userId) {
        if (userId == null) {
            throw new NullPointerException("Null userId");
        }
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "UserId{userId=" + userId + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UserId) {
            UserId that = (UserId) o;
            return userId.equals(that.getUserId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For the userId "a", whose hash is 97, the result is 1 * 1000003 = 1000003, and 1000003 ^
        // 97 = 999970.
        int h = 1;
        h *= 1000003;
        h ^= userId.hashCode();
        return h;
    }

    @Override
    @SerializedName("user_id")
    public String getUserId() {
        return userId;
    }
}
