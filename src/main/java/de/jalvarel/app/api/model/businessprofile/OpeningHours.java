/*
 * Weekly opening hours keyed by weekday number: JSON keys "0" through "6" map Sunday through
 * Saturday, and each day has a companion "<n>_extension" object. Each day's value is a list of
 * string lists, and the extension is an OpeningHoursExtension. The getters are ordered
 * alphabetically by day name rather than by key, so the number in each annotation is the only link
 * to the wire format.
 */
package de.jalvarel.app.api.model.businessprofile;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class OpeningHours {
    public static TypeAdapter<OpeningHours> typeAdapter(Gson gson) {
        return new AutoValue_OpeningHours.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $AutoValue_OpeningHours.Builder();
    }

    /**
     * Key "5" is Friday because the numbering starts at 0 for Sunday; reading Monday as "0" would
     * shift every day by one.
     */
    @SerializedName("5")
    public abstract List<List<String>> getFriday();

    /**
     * Extension keys append "_extension" to the same day number, so a day and its extension must
     * change together.
     */
    @SerializedName("5_extension")
    public abstract OpeningHoursExtension getFridayExtension();

    @SerializedName("1")
    public abstract List<List<String>> getMonday();

    @SerializedName("1_extension")
    public abstract OpeningHoursExtension getMondayExtension();

    @SerializedName("6")
    public abstract List<List<String>> getSaturday();

    @SerializedName("6_extension")
    public abstract OpeningHoursExtension getSaturdayExtension();

    /**
     * Sunday is "0", the start of the numbering, even though it appears after Saturday in this
     * alphabetical list.
     */
    @SerializedName("0")
    public abstract List<List<String>> getSunday();

    @SerializedName("0_extension")
    public abstract OpeningHoursExtension getSundayExtension();

    @SerializedName("4")
    public abstract List<List<String>> getThursday();

    @SerializedName("4_extension")
    public abstract OpeningHoursExtension getThursdayExtension();

    @SerializedName("2")
    public abstract List<List<String>> getTuesday();

    @SerializedName("2_extension")
    public abstract OpeningHoursExtension getTuesdayExtension();

    @SerializedName("3")
    public abstract List<List<String>> getWednesday();

    @SerializedName("3_extension")
    public abstract OpeningHoursExtension getWednesdayExtension();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setFriday(List<List<String>> friday);

        public abstract Builder setFridayExtension(OpeningHoursExtension fridayExtension);

        public abstract Builder setMonday(List<List<String>> monday);

        public abstract Builder setMondayExtension(OpeningHoursExtension mondayExtension);

        public abstract Builder setSaturday(List<List<String>> saturday);

        public abstract Builder setSaturdayExtension(OpeningHoursExtension saturdayExtension);

        public abstract Builder setSunday(List<List<String>> sunday);

        public abstract Builder setSundayExtension(OpeningHoursExtension sundayExtension);

        public abstract Builder setThursday(List<List<String>> thursday);

        public abstract Builder setThursdayExtension(OpeningHoursExtension thursdayExtension);

        public abstract Builder setTuesday(List<List<String>> tuesday);

        public abstract Builder setTuesdayExtension(OpeningHoursExtension tuesdayExtension);

        public abstract Builder setWednesday(List<List<String>> wednesday);

        public abstract Builder setWednesdayExtension(OpeningHoursExtension wednesdayExtension);

        public abstract OpeningHours build();
    }
}
