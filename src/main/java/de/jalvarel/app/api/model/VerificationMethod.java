/*
 * One verification method's state: an Integer status and a primitive enabled flag. With no factory
 * or builder declared, instances come from the Gson adapter reading JSON.
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class VerificationMethod {

    public static TypeAdapter<VerificationMethod> typeAdapter(Gson gson) {
        return new AutoValue_VerificationMethod.GsonTypeAdapter(gson);
    }

    @SerializedName("status")
    public abstract Integer getStatus();

    @SerializedName("enabled")
    public abstract boolean getIsEnabled();
}
