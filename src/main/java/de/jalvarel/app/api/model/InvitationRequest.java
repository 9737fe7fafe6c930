/*
 * Request body that wraps one InvitationData under the JSON key "invite". It is required and must
 * be non-null, and the class declares no builder or factory method of its own.
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Request body, containing an {@link InvitationData}.
 */
@AutoValue
public abstract class InvitationRequest {
    @SerializedName("invite")
    public abstract InvitationData getInvite();

    public static TypeAdapter<InvitationRequest> typeAdapter(final Gson gson) {
        return new AutoValue_InvitationRequest.GsonTypeAdapter(gson);
    }
}
