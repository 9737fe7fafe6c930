/*
 * Wraps an EmailAddressBody under the JSON key "user". This gives the same {"user": ...} envelope
 * as UserCredentials, but with an email body instead of credentials.
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class UserWithEmailBody {

    public static UserWithEmailBody create(EmailAddressBody body) {
        return new AutoValue_UserWithEmailBody(body);
    }

    public static TypeAdapter<UserWithEmailBody> typeAdapter(Gson gson) {
        return new AutoValue_UserWithEmailBody.GsonTypeAdapter(gson);
    }

    @SerializedName("user")
    public abstract EmailAddressBody getUser();
}
