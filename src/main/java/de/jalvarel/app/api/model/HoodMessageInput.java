/*
 * An immutable request body for posting a neighbourhood message. It holds text, several category
 * ids, a target group and reached hood ids, a visibility flag, a location, an optional price,
 * dates, images, embeddables and time options. The adapter from typeAdapter writes each property
 * under its @SerializedName key. builder() presets nothing, so build() throws unless all twelve
 * properties without @Nullable were set to non-null values; when there are none, embeddables and
 * reachedHoodIds need empty lists.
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
public abstract class HoodMessageInput {

    /* Model */

    @SerializedName("body")
    public abstract String getBody();

    /**
     * cat_id, hood_message_category_id, main_category_id and sub_category_id are four separate
     * required values, and the code sets no link between them.
     */
    @SerializedName("cat_id")
    public abstract Integer getCategoryId();

    @SerializedName("embeddables")
    public abstract List<Embeddable> getEmbedabbles();

    @Nullable
    @SerializedName("exchange_type")
    public abstract Integer getExchangeType();

    @SerializedName("hood_group_id")
    public abstract String getHoodGroupId();

    @SerializedName("hood_message_category_id")
    public abstract Integer getHoodMessageCategoryId();

    @SerializedName("hood_message_type_id")
    public abstract Integer getHoodMessageTypeId();

    @Nullable
    @SerializedName("house_group")
    public abstract Boolean getHouseGroup();

    /**
     * Images are given as Id values here, not as the Image objects that Embeddable uses.
     */
    @Nullable
    @SerializedName("images")
    public abstract List<Id> getImages();

    /**
     * This is a boxed Boolean but required, so build() throws if it was never set, even though
     * false is a valid value.
     */
    @SerializedName("is_public")
    public abstract Boolean getIsPublic();

    @SerializedName("location_text")
    public abstract String getLocationText();

    @SerializedName("main_category_id")
    public abstract Integer getMainCategoryId();

    /**
     * This is a whole-number Integer, so it holds no fractional amount; null is allowed.
     */
    @Nullable
    @SerializedName("price")
    public abstract Integer getPriceInCents();

    @SerializedName("reached_hood_ids")
    public abstract List<String> getReachedHoodIds();

    /**
     * Each date and time is its own Date, and how a Date appears in JSON depends on the date
     * handling of the Gson instance passed to typeAdapter.
     */
    @Nullable
    @SerializedName("start_date")
    public abstract Date getStartDate();

    @Nullable
    @SerializedName("start_time")
    public abstract Date getStartTime();

    @Nullable
    @SerializedName("stop_date")
    public abstract Date getStopDate();

    @Nullable
    @SerializedName("stop_time")
    public abstract Date getStopTime();

    @SerializedName("sub_category_id")
    public abstract Integer getSubCategoryId();

    @SerializedName("subject")
    public abstract String getSubject();

    /**
     * Each HoodMessageInputTimeOptions entry needs all four of its dates; a null list and an empty
     * list stay distinct.
     */
    @Nullable
    @SerializedName("time_options")
    public abstract List<HoodMessageInputTimeOptions> getTimeOptions();

    @Nullable
    @SerializedName("topic")
    public abstract String getTopic();

    /* Helper */

    public static TypeAdapter<HoodMessageInput> typeAdapter(final Gson gson) {
        return new AutoValue_HoodMessageInput.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $AutoValue_HoodMessageInput.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setBody(String body);

        public abstract Builder setCategoryId(Integer categoryId);

        public abstract Builder setEmbedabbles(List<Embeddable> embedabbles);

        public abstract Builder setExchangeType(Integer exchangeType);

        public abstract Builder setHoodGroupId(String hoodGroupId);

        public abstract Builder setHoodMessageCategoryId(Integer hoodMessageCategoryId);

        public abstract Builder setHoodMessageTypeId(Integer hoodMessageTypeId);

        public abstract Builder setHouseGroup(Boolean houseGroup);

        public abstract Builder setImages(List<Id> images);

        public abstract Builder setIsPublic(Boolean isPublic);

        public abstract Builder setLocationText(String locationText);

        public abstract Builder setMainCategoryId(Integer mainCategoryId);

        public abstract Builder setPriceInCents(Integer priceInCents);

        public abstract Builder setReachedHoodIds(List<String> reachedHoodIds);

        public abstract Builder setStartDate(Date startDate);

        public abstract Builder setStartTime(Date startTime);

        public abstract Builder setStopDate(Date stopDate);

        public abstract Builder setStopTime(Date stopTime);

        public abstract Builder setSubCategoryId(Integer subCategoryId);

        public abstract Builder setSubject(String subject);

        public abstract Builder setTimeOptions(List<HoodMessageInputTimeOptions> timeOptions);

        public abstract Builder setTopic(String topic);

        public abstract HoodMessageInput build();
    }
}
