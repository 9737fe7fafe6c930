/*
 * Holds the partner user id that PartnerRequestBody nests; create(id) serializes as
 * {"partner_user_id": id}, and the generated constructor rejects a null id because the property is
 * not @Nullable.
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class PartnerRequestUser {

    @SerializedName("partner_user_id") public abstract String getId();

    public static TypeAdapter<PartnerRequestUser> typeAdapter(Gson gson) {
        return new AutoValue_PartnerRequestUser.GsonTypeAdapter(gson);
    }

    public static PartnerRequestUser create(String id) {
        return new AutoValue_PartnerRequestUser(id);
    }

}
