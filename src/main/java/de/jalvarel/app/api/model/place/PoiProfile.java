/*
 * Describes a single point of interest as exchanged in JSON: identifiers, tier labels, title,
 * address parts, two hood ids, category labels, location, badges, images, a call to action and a
 * deletion flag. Most getter names follow their JSON keys. The exceptions are the images and the
 * call to action: shadow_photo_* fields become the logo, photo_* fields become the cover image,
 * and cta becomes the call to action. JSON conversion goes through
 * AutoValue_PoiProfile.GsonTypeAdapter via typeAdapter. Direct construction goes through builder,
 * which sets no defaults.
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
import de.jalvarel.app.api.model.businessprofile.CallToAction;

import java.util.List;

@AutoValue
public abstract class PoiProfile {

  @SerializedName("id")
  public abstract String getId();

  @SerializedName("tier1")
  public abstract String getTier1();

  @SerializedName("tier2")
  @Nullable
  public abstract String getTier2();

  @SerializedName("title")
  public abstract String getTitle();

  @SerializedName("street")
  @Nullable
  public abstract String getStreet();

  @SerializedName("house_number")
  @Nullable
  public abstract String getHouseNumber();

  @SerializedName("zip_code")
  @Nullable
  public abstract String getZipCode();

  @SerializedName("city")
  @Nullable
  public abstract String getCity();

  @SerializedName("object_type")
  @Nullable
  public abstract String getObjectType();

  @SerializedName("shadow_user_id")
  @Nullable
  public abstract String getShadowUserId();

  /**
   * This is required, unlike the nullable location_hood_id beside it, so the builder cannot
   * produce a profile without a hood id.
   */
  @SerializedName("hood_id")
  public abstract Integer getHoodId();

  @SerializedName("location_hood_id")
  @Nullable
  public abstract Integer getLocationHoodId();

  /**
   * The JSON key cta maps to a CallToAction from the business-profile package. It is nullable, so
   * profiles without one are valid.
   */
  @Nullable
  @SerializedName("cta")
  public abstract CallToAction getCallToAction();

  @SerializedName("categories_labels")
  public abstract List<CategoryLabel> getCategoriesLabels();

  @SerializedName("subcategories_labels")
  public abstract List<CategoryLabel> getSubcategoriesLabels();

  @SerializedName("recommendations_count")
  @Nullable
  public abstract Integer getRecommendationsCount();

  @SerializedName("location")
  public abstract Location getLocation();

  @SerializedName("badges")
  public abstract List<String> getBadges();

  /**
   * Logo and cover image come from different key families. shadow_photo_original_url feeds the
   * logo and photo_original_url feeds the cover, and their transform params follow the same split.
   */
  @SerializedName("shadow_photo_original_url")
  @Nullable
  public abstract String getLogo();

  @SerializedName("photo_original_url")
  @Nullable
  public abstract String getCoverImage();

  @SerializedName("photo_transform_params")
  @Nullable
  public abstract PhotoTransformParams getCoverImageTransformParams();

  @SerializedName("shadow_photo_transform_params")
  @Nullable
  public abstract PhotoTransformParams getLogoTransformParams();

  /**
   * The flag is a boxed Boolean and nullable, so an absent flag stays null rather than false, and
   * callers must check for null before unboxing.
   */
  @SerializedName("is_deleted")
  @Nullable
  public abstract Boolean getIsDeleted();

  public static TypeAdapter<PoiProfile> typeAdapter(final Gson gson) {
    return new AutoValue_PoiProfile.GsonTypeAdapter(gson);
  }


  public static Builder builder() {
    return new $AutoValue_PoiProfile.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setObjectType(String objectType);

    public abstract Builder setId(final String value);

    public abstract Builder setTier1(final String value);

    public abstract Builder setTier2(final String value);

    public abstract Builder setTitle(final String value);

    public abstract Builder setStreet(final String value);

    public abstract Builder setHouseNumber(final String value);

    public abstract Builder setZipCode(final String value);

    public abstract Builder setCity(final String value);

    public abstract Builder setHoodId(final Integer value);

    public abstract Builder setLocationHoodId(final Integer value);

    public abstract Builder setCallToAction(final CallToAction value);

    public abstract Builder setCategoriesLabels(final List<CategoryLabel> value);

    public abstract Builder setSubcategoriesLabels(final List<CategoryLabel> value);

    public abstract Builder setRecommendationsCount(final Integer value);

    public abstract Builder setLocation(final Location value);

    public abstract Builder setBadges(final List<String> value);

    public abstract Builder setShadowUserId(final String value);

    public abstract Builder setCoverImage(final String value);

    public abstract Builder setLogo(final String logo);

    public abstract Builder setCoverImageTransformParams(PhotoTransformParams params);

    public abstract Builder setLogoTransformParams(PhotoTransformParams params);

    public abstract Builder setIsDeleted(Boolean isDeleted);

    public abstract PoiProfile build();
  }
}
