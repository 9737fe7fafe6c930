/*
 * Describes a hood with an id, a title, two user counts, an area held as a list of number lists, a
 * center list, an active flag and an optional city. Seven properties are required. The Builder
 * setters reject null for the reference-typed ones, and build reports every property never set,
 * including isActive, before it constructs AutoValue_HoodDetailOutput. The constructor repeats the
 * null checks for every property except city. equals and hashCode skip null guards for the
 * required fields and guard only city.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_HoodDetailOutput extends HoodDetailOutput {

    private final String id;
    private final String title;
    private final Integer usersCount;
    private final Integer eligibleUsersCount;
    private final List<List<Double>> area;
    private final List<Double> center;
    /**
     * Primitive boolean, so a built object always has a value here; the Builder keeps a Boolean
     * instead, so it can detect the unset case.
     */
    private final boolean isActive;
    /**
     * The only property that may be null; neither the constructor nor build checks it.
     */
    private final CityOutput city;

    $AutoValue_HoodDetailOutput(
            String id,
            String title,
            Integer usersCount,
            Integer eligibleUsersCount,
            List<List<Double>> area,
            List<Double> center,
            boolean isActive,
            CityOutput city) {
        // Checks the six reference properties in parameter order. isActive is primitive and needs
        // no check, and city is stored as given.
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (usersCount == null) {
            throw new NullPointerException("Null usersCount");
        }
        this.usersCount = usersCount;
        if (eligibleUsersCount == null) {
            throw new NullPointerException("Null eligibleUsersCount");
        }
        this.eligibleUsersCount = eligibleUsersCount;
        if (area == null) {
            throw new NullPointerException("Null area");
        }
        this.area = area;
        if (center == null) {
            throw new NullPointerException("Null center");
        }
        this.center = center;
        this.isActive = isActive;
        this.city = city;
    }

    @Override
    public String toString() {
        return "HoodDetailOutput{"
                + "id=" + id + ", "
                + "title=" + title + ", "
                + "usersCount=" + usersCount + ", "
                + "eligibleUsersCount=" + eligibleUsersCount + ", "
                + "area=" + area + ", "
                + "center=" + center + ", "
                + "isActive=" + isActive + ", "
                + "city=" + city
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof HoodDetailOutput) {
            HoodDetailOutput that = (HoodDetailOutput) o;
            // Compares isActive with == because it is primitive, and city null-safely; all other
            // fields are known to be non-null.
            return (this.id.equals(that.getId()))
                    && (this.title.equals(that.getTitle()))
                    && (this.usersCount.equals(that.getUsersCount()))
                    && (this.eligibleUsersCount.equals(that.getEligibleUsersCount()))
                    && (this.area.equals(that.getArea()))
                    && (this.center.equals(that.getCenter()))
                    && (this.isActive == that.getIsActive())
                    && ((this.city == null) ? (that.getCity() == null) : this.city.equals(that.getCity()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        h ^= this.usersCount.hashCode();
        h *= 1000003;
        h ^= this.eligibleUsersCount.hashCode();
        h *= 1000003;
        h ^= this.area.hashCode();
        h *= 1000003;
        h ^= this.center.hashCode();
        h *= 1000003;
        // Booleans contribute 1231 for true and 1237 for false, the same values that
        // Boolean.hashCode returns.
        h ^= this.isActive ? 1231 : 1237;
        h *= 1000003;
        // A null city contributes 0, so an object without a city hashes as if the city's hash were
        // 0.
        h ^= (city == null) ? 0 : this.city.hashCode();
        return h;
    }

    @SerializedName("area")
    @Override
    public List<List<Double>> getArea() {
        // Returns the stored list itself. Changes a caller makes to it, or to the list passed to
        // setArea, therefore alter the results of equals and hashCode.
        return area;
    }

    @SerializedName("center")
    @Override
    public List<Double> getCenter() {
        return center;
    }

    @SerializedName("city")
    @Override
    public CityOutput getCity() {
        return city;
    }

    @SerializedName("eligible_users_count")
    @Override
    public Integer getEligibleUsersCount() {
        return eligibleUsersCount;
    }

    @SerializedName("id")
    @Override
    public String getId() {
        return id;
    }

    /**
     * The JSON name is is_active. users_count and eligible_users_count are likewise snake_case,
     * while id, title, area, center and city keep their names.
     */
    @SerializedName("is_active")
    @Override
    public boolean getIsActive() {
        return isActive;
    }

    @SerializedName("title")
    @Override
    public String getTitle() {
        return title;
    }

    @SerializedName("users_count")
    @Override
    public Integer getUsersCount() {
        return usersCount;
    }

    static class Builder extends HoodDetailOutput.Builder {
        private String id;
        private String title;
        private Integer usersCount;
        private Integer eligibleUsersCount;
        private List<List<Double>> area;
        private List<Double> center;
        /**
         * Boxed, so null can mean the flag was never set. setIsActive autoboxes its argument, so
         * once it has been called this field can no longer be null.
         */
        private Boolean isActive;
        private CityOutput city;
        @Override
        public HoodDetailOutput.Builder setId(String id) {
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }
        @Override
        public HoodDetailOutput.Builder setTitle(String title) {
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title;
            return this;
        }
        @Override
        public HoodDetailOutput.Builder setUsersCount(Integer usersCount) {
            if (usersCount == null) {
                throw new NullPointerException("Null usersCount");
            }
            this.usersCount = usersCount;
            return this;
        }
        @Override
        public HoodDetailOutput.Builder setEligibleUsersCount(Integer eligibleUsersCount) {
            if (eligibleUsersCount == null) {
                throw new NullPointerException("Null eligibleUsersCount");
            }
            this.eligibleUsersCount = eligibleUsersCount;
            return this;
        }
        @Override
        public HoodDetailOutput.Builder setArea(List<List<Double>> area) {
            if (area == null) {
                throw new NullPointerException("Null area");
            }
            this.area = area;
            return this;
        }
        @Override
        public HoodDetailOutput.Builder setCenter(List<Double> center) {
            if (center == null) {
                throw new NullPointerException("Null center");
            }
            this.center = center;
            return this;
        }
        @Override
        public HoodDetailOutput.Builder setIsActive(boolean isActive) {
            this.isActive = isActive;
            return this;
        }
        @Override
        public HoodDetailOutput.Builder setCity(CityOutput city) {
            // Accepts null because city is optional; calling it with null clears any earlier
            // value.
            this.city = city;
            return this;
        }
        @Override
        public HoodDetailOutput build() {
            // For example, a Builder on which only setId and setTitle were called fails with
            // Missing required properties: usersCount eligibleUsersCount area center isActive.
            // city never appears in the message.
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.title == null) {
                missing += " title";
            }
            if (this.usersCount == null) {
                missing += " usersCount";
            }
            if (this.eligibleUsersCount == null) {
                missing += " eligibleUsersCount";
            }
            if (this.area == null) {
                missing += " area";
            }
            if (this.center == null) {
                missing += " center";
            }
            if (this.isActive == null) {
                missing += " isActive";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // isActive is unboxed when it is passed to the boolean parameter. The check above
            // guarantees it is non-null, so unboxing cannot throw a NullPointerException here.
            return new AutoValue_HoodDetailOutput(
                    this.id,
                    this.title,
                    this.usersCount,
                    this.eligibleUsersCount,
                    this.area,
                    this.center,
                    this.isActive,
                    this.city);
        }
    }

}
