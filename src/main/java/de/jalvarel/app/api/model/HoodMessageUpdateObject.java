/*
 * Describes the changes to a hood message as an immutable value in which every property is
 * @Nullable. A builder with any subset of setters called still builds, and unset properties stay
 * null. Each getter maps to a snake_case JSON key, and typeAdapter gives Gson the generated reader
 * and writer. Whether null properties appear in the JSON at all depends on the null-serialization
 * setting of the Gson instance in use.
 */
package de.jalvarel.app.api.model;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

@AutoValue
public abstract class HoodMessageUpdateObject {

    @SerializedName("subject")
    @Nullable public abstract String getSubject();

    @SerializedName("body")
    @Nullable public abstract String getBody();

    /**
     * The Java name getTypeId differs from the key "hood_message_type_id". The builder setter must
     * be named setTypeId to match the getter, because AutoValue pairs setters with properties by
     * name.
     */
    @SerializedName("hood_message_type_id")
    @Nullable public abstract Integer getTypeId();

    @SerializedName("hood_message_category_id")
    @Nullable public abstract Integer getHoodMessageCategoryId();

    @SerializedName("outcome")
    @Nullable public abstract Integer getOutcome();

    @SerializedName("is_public")
    @Nullable public abstract Boolean getIsPublic();

    @SerializedName("exchange_type")
    @Nullable public abstract Integer getExchangeType();

    @SerializedName("location_text")
    @Nullable public abstract String getLocationText();

    /**
     * The key is plain "price" while the Java name adds InCents. The value is an Integer, so it
     * cannot hold a fractional amount.
     */
    @SerializedName("price")
    @Nullable public abstract Integer getPriceInCents();

    /**
     * Start and stop date and time are four separate Date properties. How each Date becomes JSON
     * text is decided by the Date handling of the Gson instance, not by this class.
     */
    @SerializedName("start_date")
    @Nullable public abstract Date getStartDate();

    @SerializedName("start_time")
    @Nullable public abstract Date getStartTime();

    @SerializedName("stop_date")
    @Nullable public abstract Date getStopDate();

    @SerializedName("stop_time")
    @Nullable public abstract Date getStopTime();

    @SerializedName("topic")
    @Nullable public abstract String getTopic();

    /**
     * The three category ids and hood_message_category_id are independent nullable values, and
     * nothing here checks that they agree with one another.
     */
    @SerializedName("cat_id")
    @Nullable public abstract Integer getCategoryId();

    @SerializedName("main_category_id")
    @Nullable public abstract Integer getMainCategoryId();

    @SerializedName("sub_category_id")
    @Nullable public abstract Integer getSubCategoryId();

    /**
     * time_options carries a list of option objects and time_option_id a single id; either, both
     * or neither may be set.
     */
    @SerializedName("time_options")
    @Nullable public abstract List<HoodMessageInputTimeOptions> getTimeOptions();

    @SerializedName("time_option_id")
    @Nullable public abstract Integer getTimeOptionId();

    @SerializedName("embeddables")
    @Nullable public abstract List<Embeddable> getEmbeddables();

    @SerializedName("images")
    @Nullable public abstract List<Id> getImages();

    public static TypeAdapter<HoodMessageUpdateObject> typeAdapter(final Gson gson) {
        return new AutoValue_HoodMessageUpdateObject.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setSubject(String subject);

        public abstract Builder setBody(String body);

        public abstract Builder setTypeId(Integer typeId);

        public abstract Builder setHoodMessageCategoryId(Integer hoodMessageCategoryId);

        public abstract Builder setOutcome(Integer outcome);

        public abstract Builder setIsPublic(Boolean isPublic);

        public abstract Builder setExchangeType(Integer exchangeType);

        public abstract Builder setLocationText(String locationText);

        public abstract Builder setPriceInCents(Integer priceInCents);

        public abstract Builder setStartDate(Date startDate);

        public abstract Builder setStartTime(Date startTime);

        public abstract Builder setStopDate(Date stopDate);

        public abstract Builder setStopTime(Date stopTime);

        public abstract Builder setTopic(String topic);

        public abstract Builder setCategoryId(Integer categoryId);

        public abstract Builder setMainCategoryId(Integer mainCategoryId);

        public abstract Builder setSubCategoryId(Integer subCategoryId);

        public abstract Builder setTimeOptions(List<HoodMessageInputTimeOptions> timeOptions);

        public abstract Builder setTimeOptionId(Integer timeOptionId);

        public abstract Builder setEmbeddables(List<Embeddable> embeddables);

        public abstract Builder setImages(List<Id> images);

        public abstract HoodMessageUpdateObject build();
    }

    public static Builder builder() {
        return new AutoValue_HoodMessageUpdateObject.Builder();
    }

}
