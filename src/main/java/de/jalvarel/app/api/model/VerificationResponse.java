/*
 * Response pairing a PlainSuccessResponse read from the "verification_code" key with a UserStatus
 * under "status". No factory is declared, so instances are obtained by deserialising through the
 * adapter.
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class VerificationResponse {

    public static TypeAdapter<VerificationResponse> typeAdapter(Gson gson) {
        return new AutoValue_VerificationResponse.GsonTypeAdapter(gson);
    }

    @SerializedName("verification_code")
    public abstract PlainSuccessResponse getSuccessResponse();

    @SerializedName("status")
    public abstract UserStatus getStatus();


}
