/*
 * Immutable value holding five optional maps from string keys to counter objects, one per JSON key
 * named in the @SerializedName annotations. Instances are created through the Builder, or read by
 * the Gson adapter that typeAdapter returns for a given Gson instance.
 */
package de.jalvarel.app.api.model.livedata;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

@AutoValue
public abstract class CounterData {
  /**
   * Returns a new adapter on each call, bound to the given Gson.
   */
  public static TypeAdapter<CounterData> typeAdapter(Gson gson) {
    return new AutoValue_CounterData.GsonTypeAdapter(gson);
  }

  public static Builder builder() {
    return new $AutoValue_CounterData.Builder();
  }

  /**
   * The business and organization maps share the PoiCounterData value type and are read from
   * different keys.
   */
  @Nullable
  @SerializedName("business_profile")
  public abstract Map<String, PoiCounterData> getBusinessCounterData();

  @Nullable
  @SerializedName("organization_profile")
  public abstract Map<String, PoiCounterData> getOrganizationCounterData();

  @Nullable
  @SerializedName("hood_message")
  public abstract Map<String, ReactionsDto> getHoodMessageCounterData();

  /**
   * The two profile-message maps share ProfileMessageCounter and differ only in their key.
   */
  @Nullable
  @SerializedName("unclaimed_profile_message")
  public abstract Map<String, ProfileMessageCounter> getCounterForUnclaimedProfileMessage();

  @Nullable
  @SerializedName("business_profile_message")
  public abstract Map<String, ProfileMessageCounter> getCounterForBusinessProfileMessage();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setBusinessCounterData(Map<String, PoiCounterData> value);

    public abstract Builder setOrganizationCounterData(Map<String, PoiCounterData> value);

    public abstract Builder setHoodMessageCounterData(Map<String, ReactionsDto> value);

    public abstract Builder setCounterForUnclaimedProfileMessage(Map<String, ProfileMessageCounter> value);

    public abstract Builder setCounterForBusinessProfileMessage(Map<String, ProfileMessageCounter> value);

    public abstract CounterData build();
  }
}
