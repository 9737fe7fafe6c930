/*
 * Immutable value grouping two profile-message entries, a hood message and a counter, each
 * optional and each mapped to its own JSON key. Instances come from the Builder, which the Gson
 * adapter from typeAdapter also fills while reading.
 */
package de.jalvarel.app.api.model.livedata;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class UserData {
  public static TypeAdapter<UserData> typeAdapter(Gson gson) {
    return new AutoValue_UserData.GsonTypeAdapter(gson);
  }

  /**
   * Each call returns a new, empty builder; any property not set before build stays null.
   */
  public static Builder builder() {
    return new $AutoValue_UserData.Builder();
  }

  @Nullable
  @SerializedName("unclaimed_profile_message")
  public abstract ProfileMessageUserData getUnclaimedProfileMessage();

  @Nullable
  @SerializedName("business_profile_message")
  public abstract ProfileMessageUserData getBusinessProfileMessage();

  @Nullable
  @SerializedName("hood_message")
  public abstract ReplyReactionsDto getHoodMessage();

  @Nullable
  @SerializedName("counter")
  public abstract CounterData getCounter();

  @AutoValue.Builder
  public static abstract class Builder {
    public abstract Builder setUnclaimedProfileMessage(ProfileMessageUserData value);

    public abstract Builder setBusinessProfileMessage(ProfileMessageUserData value);

    public abstract Builder setHoodMessage(ReplyReactionsDto value);

    public abstract Builder setCounter(CounterData value);

    public abstract UserData build();
  }
}
