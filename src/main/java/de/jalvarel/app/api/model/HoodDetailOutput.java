/*
 * An immutable description of a neighbourhood read from the API: area coordinates, a center point,
 * a city, an id, a title, an active flag and two optional user counts. builder() presets isActive
 * and an empty area list, so only center, city, id and title must be set before build().
 * Everything except the two counts is non-null.
 */
package de.jalvarel.app.api.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class HoodDetailOutput {

    /* Model */

    @SerializedName("area")
    public abstract List<List<Double>> getArea();

    /**
     * This is a required list of Doubles, and the code does not check its length.
     */
    @SerializedName("center")
    public abstract List<Double> getCenter();

    @SerializedName("city")
    public abstract CityOutput getCity();

    @Nullable
    @SerializedName("eligible_users_count")
    public abstract Integer getEligibleUsersCount();

    @SerializedName("id")
    public abstract String getId();

    /**
     * This is a primitive boolean, so it can never be null; the builder defaults it to true.
     */
    @SerializedName("is_active")
    public abstract boolean getIsActive();

    @SerializedName("title")
    public abstract String getTitle();

    @Nullable
    @SerializedName("users_count")
    public abstract Integer getUsersCount();

    /* Helper */

    public static TypeAdapter<HoodDetailOutput> typeAdapter(final Gson gson) {
        return new AutoValue_HoodDetailOutput.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        // These presets make the two required properties optional: isActive defaults to true and
        // area to an empty list. Each builder() call creates its own ArrayList, so builders never
        // share one list.
        return new $AutoValue_HoodDetailOutput.Builder()
                .setIsActive(true)
                .setArea(new ArrayList<>());
    }

    @AutoValue.Builder
    public abstract static class Builder {

        /**
         * area is an outer list of coordinate lists, and the code checks neither the number of
         * entries nor their shape.
         */
        public abstract Builder setArea(List<List<Double>> area);

        public abstract Builder setCenter(List<Double> center);

        public abstract Builder setCity(CityOutput city);

        public abstract Builder setEligibleUsersCount(Integer eligibleUsersCount);

        public abstract Builder setId(String id);

        public abstract Builder setIsActive(boolean isActive);

        public abstract Builder setTitle(String title);

        public abstract Builder setUsersCount(Integer usersCount);

        public abstract HoodDetailOutput build();
    }
}
