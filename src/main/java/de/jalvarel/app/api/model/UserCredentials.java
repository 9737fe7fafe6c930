/*
 * Wraps a User under the JSON key "user", so a User with email a and password b serialises as
 * {"user":{"email":"a","password":"b"}} through the two adapters.
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class UserCredentials {

    public static TypeAdapter<UserCredentials> typeAdapter(Gson gson) {
        return new AutoValue_UserCredentials.GsonTypeAdapter(gson);
    }

    public static UserCredentials create(User user) {
        return new AutoValue_UserCredentials(user);
    }

    @SerializedName("user")
    public abstract User getUser();
}
