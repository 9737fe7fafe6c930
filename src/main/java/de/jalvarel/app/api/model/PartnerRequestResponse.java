/*
 * Response wrapper that reads the partner_request object into a PartnerRequest through the
 * generated Gson adapter; with no factory or builder, instances are obtained by deserialization.
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class PartnerRequestResponse {
    @SerializedName("partner_request") public abstract PartnerRequest getPartnerRequest();

    public static TypeAdapter<PartnerRequestResponse> typeAdapter(Gson gson) {
        return new AutoValue_PartnerRequestResponse.GsonTypeAdapter(gson);
    }
}
