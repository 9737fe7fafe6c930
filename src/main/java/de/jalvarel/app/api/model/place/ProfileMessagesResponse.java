/*
 * Models a profile-messages reply: the messages, the users they link to, and live user data. Gson
 * builds instances through typeAdapter when parsing JSON, and builder() lets code assemble one by
 * hand. The @SerializedName on each getter, not the method name, sets the JSON key that Gson maps.
 */
package de.jalvarel.app.api.model.place;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.NeighbourResult;
import de.jalvarel.app.api.model.livedata.UserData;

import java.util.List;

@AutoValue
public abstract class ProfileMessagesResponse {

    public static TypeAdapter<ProfileMessagesResponse> typeAdapter(final Gson gson) {
        return new AutoValue_ProfileMessagesResponse.GsonTypeAdapter(gson);
    }

    /**
     * Each setter returns the same builder so calls can chain, and build() produces the finished
     * response. Apart from Gson parsing, this is the way to create an instance.
     */
    public static Builder builder() {
        return new $AutoValue_ProfileMessagesResponse.Builder();
    }

    @SerializedName("profile_messages")
    public abstract List<ProfileMessage> getProfileMessages();

    @SerializedName("linked_users")
    public abstract List<NeighbourResult> getLinkedUsers();

    /**
     * The Java name getUserData does not match the JSON key "live_data". Renaming the method
     * leaves the wire format unchanged, but changing the annotation breaks parsing of that field.
     */
    @SerializedName("live_data")
    public abstract UserData getUserData();


    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setProfileMessages(List<ProfileMessage> profileMessages);

        public abstract Builder setLinkedUsers(List<NeighbourResult> linkedUsers);

        public abstract Builder setUserData(UserData userData);

        public abstract ProfileMessagesResponse build();
    }
}
