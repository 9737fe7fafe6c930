/*
 * Wraps the list of invitations returned under "invites"; each element is read with the adapter
 * Gson supplies for InvitationResponse. The list is required, and no builder is declared.
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class OpenInvitations {
    @SerializedName("invites")
    public abstract List<InvitationResponse> getInvites();

    public static TypeAdapter<OpenInvitations> typeAdapter(final Gson gson) {
        return new AutoValue_OpenInvitations.GsonTypeAdapter(gson);
    }
}
