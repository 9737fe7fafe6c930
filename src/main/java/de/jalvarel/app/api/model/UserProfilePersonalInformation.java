/*
 * Personal profile details mapped to JSON keys. Unlike the activity model, builder() presets
 * nothing here, so all eight properties must be set before build().
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class UserProfilePersonalInformation {

    public static TypeAdapter<UserProfilePersonalInformation> typeAdapter(Gson gson) {
        return new AutoValue_UserProfilePersonalInformation.GsonTypeAdapter(gson);
    }

    /**
     * Returns a bare builder. Omitting any of the eight setters makes build() fail with
     * AutoValue's missing-property error, and null values are rejected because no property is
     * marked nullable.
     */
    public static Builder builder() {
        return new $AutoValue_UserProfilePersonalInformation.Builder();
    }

    @SerializedName("in_hood_since")
    public abstract String getInHoodSince();

    /**
     * Kid presence is a Boolean while kid_count is carried as a String, so the count is neither
     * parsed nor checked against the yes/no flag here.
     */
    @SerializedName("kids_yes_no")
    public abstract Boolean getKidsYesNo();

    @SerializedName("kid_count")
    public abstract String getKidCount();

    @SerializedName("marital_status")
    public abstract String getMaritalStatus();

    @SerializedName("og_from")
    public abstract String getOgFrom();

    @SerializedName("pets_yes_no")
    public abstract Boolean getPetsYesNo();

    @SerializedName("phone_number")
    public abstract String getPhoneNumber();

    @SerializedName("profession")
    public abstract String getProfession();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setInHoodSince(String inHoodSince);

        public abstract Builder setMaritalStatus(String maritalStatus);

        public abstract Builder setOgFrom(String ogFrom);

        public abstract Builder setKidsYesNo(Boolean kidsYesNo);

        public abstract Builder setKidCount(String kidCount);

        public abstract Builder setPetsYesNo(Boolean petsYesNo);

        public abstract Builder setPhoneNumber(String phoneNumber);

        public abstract Builder setProfession(String profession);

        public abstract UserProfilePersonalInformation build();
    }


}
