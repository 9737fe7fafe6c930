/*
 * Immutable email-and-password pair; create takes email first, then password, and the Gson adapter
 * writes them under the keys "email" and "password".
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class User {

    public static TypeAdapter<User> typeAdapter(Gson gson) {
        return new AutoValue_User.GsonTypeAdapter(gson);
    }

    public static User create(String email, String password) {
        return new AutoValue_User(email, password);
    }

    @SerializedName("email")
    public abstract String getEmail();

    @SerializedName("password")
    public abstract String getPassword();


}
