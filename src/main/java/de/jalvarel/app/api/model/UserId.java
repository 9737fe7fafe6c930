/*
 * Single-value holder that serialises one string as {"user_id": ...}; create builds it from code,
 * and the Gson adapter reads and writes it.
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class UserId {

    public static TypeAdapter<UserId> typeAdapter(Gson gson) {
        return new AutoValue_UserId.GsonTypeAdapter(gson);
    }

    public static UserId create(String userId) {
        return new AutoValue_UserId(userId);
    }

    @SerializedName("user_id")
    public abstract String getUserId();
}
