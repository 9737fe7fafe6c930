/*
 * Per-day flag taken from the "<n>_extension" keys of OpeningHours, telling whether that day is by
 * appointment. Gson uses typeAdapter, and code uses builder().
 */
package de.jalvarel.app.api.model.businessprofile;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class OpeningHoursExtension {
    public static Builder builder() {
        return new $AutoValue_OpeningHoursExtension.Builder();
    }

    public static TypeAdapter<OpeningHoursExtension> typeAdapter(Gson gson) {
        return new AutoValue_OpeningHoursExtension.GsonTypeAdapter(gson);
    }

    /**
     * A primitive boolean, so it can never be null. AutoValue's builder still requires
     * setByAppointment before build().
     */
    @SerializedName("by_appointment")
    public abstract boolean isByAppointment();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setByAppointment(boolean byAppointment);

        public abstract OpeningHoursExtension build();
    }
}
