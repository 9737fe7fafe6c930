/*
 * Request body that nests a PartnerRequestUser under the partner_request key, so
 * create(PartnerRequestUser.create(id)) serializes as {"partner_request":{"partner_user_id":id}}
 * through the generated Gson adapters.
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class PartnerRequestBody {
    @SerializedName("partner_request") public abstract PartnerRequestUser getPartnerRequestUser();

    public static PartnerRequestBody create(PartnerRequestUser user) {
        return new AutoValue_PartnerRequestBody(user);
    }

    public static TypeAdapter<PartnerRequestBody> typeAdapter(Gson gson) {
        return new AutoValue_PartnerRequestBody.GsonTypeAdapter(gson);
    }
}
