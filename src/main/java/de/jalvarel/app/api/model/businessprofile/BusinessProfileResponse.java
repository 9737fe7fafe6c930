/*
 * Wraps one business profile under the JSON key "business_profile"; typeAdapter gives Gson a fresh
 * AutoValue_BusinessProfileResponse.GsonTypeAdapter for it on each call.
 */
package de.jalvarel.app.api.model.businessprofile;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class BusinessProfileResponse {

  public static TypeAdapter<BusinessProfileResponse> typeAdapter(Gson gson) {
    return new AutoValue_BusinessProfileResponse.GsonTypeAdapter(gson);
  }

  @SerializedName("business_profile")
  public abstract BusinessProfileResponseData getBusinessProfile();
}
