/*
 * Response whose user object is read into a ResetPasswordStatus by the generated Gson adapter;
 * with no factory or builder, instances are obtained by deserialization.
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ResetPasswordResult {

    @SerializedName("user") public abstract ResetPasswordStatus getResetPasswordStatus();

    public static TypeAdapter<ResetPasswordResult> typeAdapter(Gson gson) {
        return new AutoValue_ResetPasswordResult.GsonTypeAdapter(gson);
    }
}
