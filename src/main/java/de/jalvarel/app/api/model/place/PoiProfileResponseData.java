/*
 * Describes one point of interest as listed in PoiResponse results. JSON keys are mapped through
 * @SerializedName, and AutoValue_PoiProfileResponseData supplies the Gson adapter. Compared with
 * PoiProfile, it makes the address parts, recommendations count and object type required and adds
 * the optional google_place_id and vicinity. It carries only the logo image, read from
 * shadow_photo_original_url into getLogoUrl. Instances are built through builder, which sets no
 * defaults.
 */
package de.jalvarel.app.api.model.place;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.CategoryLabel;
import de.jalvarel.app.api.model.Location;
import de.jalvarel.app.api.model.PhotoTransformParams;

import java.util.List;

@AutoValue
public abstract class PoiProfileResponseData {

  @SerializedName("id")
  public abstract String getId();

  @SerializedName("shadow_photo_original_url")
  @Nullable
  public abstract String getLogoUrl();

  @SerializedName("tier1")
  public abstract String getTier1();

  @SerializedName("tier2")
  @Nullable
  public abstract String getTier2();

  @SerializedName("title")
  public abstract String getTitle();

  /**
   * Street, house number, zip code and city are all required here, so the builder cannot produce a
   * result without a full address.
   */
  @SerializedName("street")
  public abstract String getStreet();

  @SerializedName("house_number")
  public abstract String getHouseNumber();

  @SerializedName("zip_code")
  public abstract String getZipCode();

  @SerializedName("city")
  public abstract String getCity();

  @SerializedName("hood_id")
  public abstract Integer getHoodId();

  @SerializedName("categories_labels")
  public abstract List<CategoryLabel> getCategoriesLabels();

  @SerializedName("subcategories_labels")
  public abstract List<CategoryLabel> getSubcategoriesLabels();

  /**
   * The count is a boxed Integer but required, so it must be set explicitly and is never defaulted
   * to zero.
   */
  @SerializedName("recommendations_count")
  public abstract Integer getRecommendationsCount();

  @SerializedName("location")
  public abstract Location getLocation();

  @SerializedName("object_type")
  public abstract String getObjectType();

  /**
   * These transform params apply to the logo, matching the shadow_ prefix that getLogoUrl also
   * uses.
   */
  @SerializedName("shadow_photo_transform_params")
  @Nullable
  public abstract PhotoTransformParams getLogoTransformParams();

  /**
   * The place id and the vicinity text are both optional and stay null when absent.
   */
  @SerializedName("google_place_id")
  @Nullable
  public abstract String getGooglePlaceId();

  @SerializedName("vicinity")
  @Nullable
  public abstract String getVicinity();

  public static TypeAdapter<PoiProfileResponseData> typeAdapter(final Gson gson) {
    return new AutoValue_PoiProfileResponseData.GsonTypeAdapter(gson);
  }

  public static Builder builder() {
    return new $AutoValue_PoiProfileResponseData.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setId(final String value);

    public abstract Builder setLogoUrl(final String value);

    public abstract Builder setTier1(final String value);

    public abstract Builder setTier2(final String value);

    public abstract Builder setTitle(final String value);

    public abstract Builder setStreet(final String value);

    public abstract Builder setHouseNumber(final String value);

    public abstract Builder setZipCode(final String value);

    public abstract Builder setCity(final String value);

    public abstract Builder setHoodId(final Integer value);

    public abstract Builder setCategoriesLabels(final List<CategoryLabel> value);

    public abstract Builder setSubcategoriesLabels(final List<CategoryLabel> value);

    public abstract Builder setRecommendationsCount(final Integer value);

    public abstract Builder setLocation(final Location value);

    public abstract Builder setObjectType(final String objectType);

    public abstract Builder setLogoTransformParams(final PhotoTransformParams value);

    public abstract Builder setGooglePlaceId(final String value);

    public abstract Builder setVicinity(final String value);

    public abstract PoiProfileResponseData build();
  }
}
