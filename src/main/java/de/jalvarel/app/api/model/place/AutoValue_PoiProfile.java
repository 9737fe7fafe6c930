/*
 * Converts PoiProfile values to and from JSON objects through Gson, with snake_case keys on the
 * wire and the Java property names on the value side. Construction goes through
 * AutoValue_PoiProfile, which passes all twenty-three property values unchanged to its superclass.
 * The nested GsonTypeAdapter holds the Gson instance and a set of lazily filled adapter fields,
 * one per distinct property type, which write() and read() share. write() emits every key in a
 * fixed order. read() accepts keys in any order and feeds them into a PoiProfile.Builder, then
 * returns builder.build() once the closing brace has been consumed.
 */
package de.jalvarel.app.api.model.place;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.jalvarel.app.api.model.CategoryLabel;
import de.jalvarel.app.api.model.Location;
import de.jalvarel.app.api.model.PhotoTransformParams;
import de.jalvarel.app.api.model.businessprofile.CallToAction;

import java.io.IOException;
import java.util.List;

/**
 * Concrete value type that adds only a constructor and the JSON adapter; the properties and their
 * getters come from $AutoValue_PoiProfile.
 */
final class AutoValue_PoiProfile extends $AutoValue_PoiProfile {

    /**
     * Package-private, so callers outside the package reach instances through PoiProfile's own
     * factory or builder. Any of the reference arguments may be passed as null, because the
     * constructor performs no checks of its own.
     */
    AutoValue_PoiProfile(
            final String id,
            final String title,
            final String objectType,
            final Location location,
            final String zipCode,
            final String city,
            final String street,
            final String houseNumber,
            final Integer recommendationsCount,
            final Integer hoodId,
            final Integer locationHoodId,
            final String shadowUserId,
            final String tier1,
            final String tier2,
            final PhotoTransformParams logoTransformParams,
            final String logo,
            final PhotoTransformParams coverImageTransformParams,
            final String coverImage,
            final List<String> badges,
            final Boolean isDeleted,
            final CallToAction callToAction,
            final List<CategoryLabel> categoriesLabels,
            final List<CategoryLabel> subcategoriesLabels) {
        // Arguments are handed on positionally, so this list must keep the exact order of the
        // superclass constructor. Two neighbours of the same type, such as hoodId and
        // locationHoodId, would swap silently if reordered, and the compiler would not flag it.
        super(
                id,
                title,
                objectType,
                location,
                zipCode,
                city,
                street,
                houseNumber,
                recommendationsCount,
                hoodId,
                locationHoodId,
                shadowUserId,
                tier1,
                tier2,
                logoTransformParams,
                logo,
                coverImageTransformParams,
                coverImage,
                badges,
                isDeleted,
                callToAction,
                categoriesLabels,
                subcategoriesLabels);
    }

    /**
     * Streams a PoiProfile directly with JsonWriter and JsonReader instead of using reflection.
     * Each nested type, such as Location, CallToAction and the list types, is delegated to
     * whatever adapter the Gson instance supplies for it.
     */
    static final class GsonTypeAdapter extends TypeAdapter<PoiProfile> {
        /**
         * Source of every delegate adapter. Custom adapters registered on this Gson instance
         * therefore apply to the nested types as well.
         */
        private final Gson gson;
        /**
         * Shared by all twelve String properties. Like the other adapter fields, it starts null
         * and is filled on first use by either write() or read(). It is volatile so a reference
         * stored by one thread is seen by others. If two threads race, each may ask gson once and
         * the later assignment simply replaces the earlier one, and either adapter serves.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Location> locationAdapter;
        /**
         * One Integer adapter serves recommendations_count, hood_id and location_hood_id, so it
         * carries boxed values. A JSON null is never passed to it because read() filters nulls out
         * first.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * Shared by the two PhotoTransformParams properties, which are read from
         * shadow_photo_transform_params and photo_transform_params.
         */
        private volatile TypeAdapter<PhotoTransformParams> photoTransformParamsAdapter;
        /**
         * Typed with the full List<String> so Gson picks an adapter that converts each element as
         * a String, not a raw list of untyped objects.
         */
        private volatile TypeAdapter<List<String>> listStringAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<CallToAction> callToActionAdapter;
        /**
         * Shared by categories_labels and subcategories_labels. Whichever of the two is processed
         * first fills it for both.
         */
        private volatile TypeAdapter<List<CategoryLabel>> listCategoryLabelAdapter;

        /**
         * Only stores the Gson instance. No delegate is looked up here, so building the adapter
         * costs nothing until the first value is written or read.
         */
        GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        /**
         * Produces one JSON object with all twenty-three keys in a fixed order, starting at "id"
         * and ending at "subcategories_labels". Every property follows the same steps: write the
         * key, then either nullValue() or the cached delegate's output. A null property keeps its
         * key and gets a JSON null. Whether that pair survives in the output depends on the
         * writer's serializeNulls setting, which JsonWriter applies when nullValue() follows a
         * name.
         */
        @Override
        public void write(
                final JsonWriter jsonWriter, final PoiProfile object) throws IOException {
            // A null profile as a whole becomes a bare JSON null instead of an empty object, which
            // matches read() turning a JSON null back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Names and values below must alternate strictly. JsonWriter rejects two name() calls
            // in a row, so every branch writes exactly one value, even when the property is null.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // Null is handled here, not in the delegate, so the cached adapter is only ever asked
            // to write non-null values.
            if (object.getId() == null) {
                jsonWriter.nullValue();
            } else {
                // Local copy of the volatile field, so the field is read once on the fast path. On
                // the first use the chained assignment stores the looked-up adapter in the field
                // and in the local in one step.
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                adapter.write(jsonWriter, object.getId());
            }
            jsonWriter.name("title");
            if (object.getTitle() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                adapter.write(jsonWriter, object.getTitle());
            }
            jsonWriter.name("object_type");
            if (object.getObjectType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                adapter.write(jsonWriter, object.getObjectType());
            }
            jsonWriter.name("location");
            if (object.getLocation() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Location> adapter = this.locationAdapter;
                if (adapter == null) {
                    adapter = this.locationAdapter = this.gson.getAdapter(Location.class);
                }
                adapter.write(jsonWriter, object.getLocation());
            }
            jsonWriter.name("zip_code");
            if (object.getZipCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                adapter.write(jsonWriter, object.getZipCode());
            }
            jsonWriter.name("city");
            if (object.getCity() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                adapter.write(jsonWriter, object.getCity());
            }
            jsonWriter.name("street");
            if (object.getStreet() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                adapter.write(jsonWriter, object.getStreet());
            }
            jsonWriter.name("house_number");
            if (object.getHouseNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                adapter.write(jsonWriter, object.getHouseNumber());
            }
            // Integers are written through the shared Integer adapter. For example, a count of 3
            // becomes "recommendations_count":3 and a null count becomes
            // "recommendations_count":null.
            jsonWriter.name("recommendations_count");
            if (object.getRecommendationsCount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
                }
                adapter.write(jsonWriter, object.getRecommendationsCount());
            }
            jsonWriter.name("hood_id");
            if (object.getHoodId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
                }
                adapter.write(jsonWriter, object.getHoodId());
            }
            jsonWriter.name("location_hood_id");
            if (object.getLocationHoodId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
                }
                adapter.write(jsonWriter, object.getLocationHoodId());
            }
            jsonWriter.name("shadow_user_id");
            if (object.getShadowUserId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                adapter.write(jsonWriter, object.getShadowUserId());
            }
            jsonWriter.name("tier1");
            if (object.getTier1() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                adapter.write(jsonWriter, object.getTier1());
            }
            jsonWriter.name("tier2");
            if (object.getTier2() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                adapter.write(jsonWriter, object.getTier2());
            }
            // The JSON key differs from the Java property here: getLogoTransformParams() is
            // written under "shadow_photo_transform_params". read() maps the same key back to
            // setLogoTransformParams, so the two stay symmetric.
            jsonWriter.name("shadow_photo_transform_params");
            if (object.getLogoTransformParams() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<PhotoTransformParams> adapter = this.photoTransformParamsAdapter;
                if (adapter == null) {
                    adapter =
                            this.photoTransformParamsAdapter =
                                    this.gson.getAdapter(PhotoTransformParams.class);
                }
                adapter.write(jsonWriter, object.getLogoTransformParams());
            }
            // The logo string is stored under "shadow_photo_original_url". Renaming either key
            // here requires the matching case in read() to change too, or the value will be
            // dropped on the way back in.
            jsonWriter.name("shadow_photo_original_url");
            if (object.getLogo() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                adapter.write(jsonWriter, object.getLogo());
            }
            // Cover image settings use the unprefixed "photo_transform_params" key, which keeps
            // them apart from the logo's "shadow_" key above even though both use the same
            // PhotoTransformParams adapter.
            jsonWriter.name("photo_transform_params");
            if (object.getCoverImageTransformParams() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<PhotoTransformParams> adapter = this.photoTransformParamsAdapter;
                if (adapter == null) {
                    adapter =
                            this.photoTransformParamsAdapter =
                                    this.gson.getAdapter(PhotoTransformParams.class);
                }
                adapter.write(jsonWriter, object.getCoverImageTransformParams());
            }
            // Cover image string goes out under "photo_original_url", the unprefixed counterpart
            // of the logo's key.
            jsonWriter.name("photo_original_url");
            if (object.getCoverImage() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                adapter.write(jsonWriter, object.getCoverImage());
            }
            jsonWriter.name("badges");
            if (object.getBadges() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<String>> adapter = this.listStringAdapter;
                if (adapter == null) {
                    // TypeToken.getParameterized returns an untyped token, so the adapter comes
                    // back as TypeAdapter<?>. The unchecked cast restores the element type that
                    // the token itself describes.
                    adapter =
                            this.listStringAdapter =
                                    (TypeAdapter<List<String>>) this.gson.getAdapter(
                                            TypeToken.getParameterized(List.class, String.class));
                }
                adapter.write(jsonWriter, object.getBadges());
            }
            // Boolean is boxed, so three states reach the output: true, false, or JSON null when
            // getIsDeleted() returns null.
            jsonWriter.name("is_deleted");
            if (object.getIsDeleted() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> adapter = this.booleanAdapter;
                if (adapter == null) {
                    adapter = this.booleanAdapter = this.gson.getAdapter(Boolean.class);
                }
                adapter.write(jsonWriter, object.getIsDeleted());
            }
            // The call-to-action property is written under the short key "cta", and read() expects
            // the same key.
            jsonWriter.name("cta");
            if (object.getCallToAction() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<CallToAction> adapter = this.callToActionAdapter;
                if (adapter == null) {
                    adapter =
                            this.callToActionAdapter =
                                    this.gson.getAdapter(CallToAction.class);
                }
                adapter.write(jsonWriter, object.getCallToAction());
            }
            // The adapter is shared with subcategories_labels below. Whichever list is written
            // first triggers the single lookup, and the other reuses the cached adapter.
            jsonWriter.name("categories_labels");
            if (object.getCategoriesLabels() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<CategoryLabel>> adapter = this.listCategoryLabelAdapter;
                if (adapter == null) {
                    adapter =
                            this.listCategoryLabelAdapter =
                                    (TypeAdapter<List<CategoryLabel>>) this.gson.getAdapter(
                                            TypeToken.getParameterized(
                                                    List.class, CategoryLabel.class));
                }
                adapter.write(jsonWriter, object.getCategoriesLabels());
            }
            jsonWriter.name("subcategories_labels");
            if (object.getSubcategoriesLabels() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<CategoryLabel>> adapter = this.listCategoryLabelAdapter;
                if (adapter == null) {
                    adapter =
                            this.listCategoryLabelAdapter =
                                    (TypeAdapter<List<CategoryLabel>>) this.gson.getAdapter(
                                            TypeToken.getParameterized(
                                                    List.class, CategoryLabel.class));
                }
                adapter.write(jsonWriter, object.getSubcategoriesLabels());
            }
            // Closes the object opened above. If a delegate throws partway through, this line is
            // never reached, and the writer is left inside an unfinished object.
            jsonWriter.endObject();
        }

        /**
         * Accepts JSON keys in any order. Missing keys leave the builder untouched, and a repeated
         * key calls its setter again, so the last occurrence wins. For example,
         * {"hood_id":5,"hood_id":7} ends with setHoodId(7). Anything the builder requires but the
         * JSON lacks is left to builder.build() to handle.
         */
        @Override
        public PoiProfile read(final JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and mapped to a null profile, the mirror of
            // write()'s null branch. Any other token must be an object, or beginObject() throws.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // A fresh builder per call, so nothing from one parsed profile leaks into the next,
            // and the adapter itself holds no per-object state.
            final PoiProfile.Builder builder = PoiProfile.builder();
            // Loops once per name/value pair. Each iteration must consume exactly one value,
            // through a delegate, skipValue() or nextNull(). Otherwise the reader's position
            // drifts and the next nextName() call fails.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are filtered before the switch, so no setter is ever called with
                // null. For example, {"id":"a","city":null} calls only setId("a") and leaves city
                // unset, which is the same result as omitting the key.
                if (jsonReader.peek() != JsonToken.NULL) {
                    // Key matching is exact and case-sensitive. "Id" or "zipCode" would fall to
                    // the default branch and be skipped.
                    switch (_name) {
                        case "id":
                            {
                                TypeAdapter<String> adapter = this.stringAdapter;
                                if (adapter == null) {
                                    adapter = this.stringAdapter = this.gson
                                            .getAdapter(String.class);
                                }
                                // The delegate advances the reader past the whole value, including
                                // nested arrays or objects for the list and object types.
                                builder.setId(adapter.read(jsonReader));
                                // Each case ends in continue, which restarts the while loop and
                                // keeps the switch from falling through into the next case.
                                // Without it, the next case would read a second value for a key
                                // that has only one.
                                continue;
                            }
                        case "title":
                            {
                                TypeAdapter<String> adapter = this.stringAdapter;
                                if (adapter == null) {
                                    adapter = this.stringAdapter = this.gson
                                            .getAdapter(String.class);
                                }
                                builder.setTitle(adapter.read(jsonReader));
                                continue;
                            }
                        case "object_type":
                            {
                                TypeAdapter<String> adapter = this.stringAdapter;
                                if (adapter == null) {
                                    adapter = this.stringAdapter = this.gson
                                            .getAdapter(String.class);
                                }
                                builder.setObjectType(adapter.read(jsonReader));
                                continue;
                            }
                        case "location":
                            {
                                TypeAdapter<Location> adapter = this.locationAdapter;
                                if (adapter == null) {
                                    adapter = this.locationAdapter = this.gson
                                            .getAdapter(Location.class);
                                }
                                builder.setLocation(adapter.read(jsonReader));
                                continue;
                            }
                        case "zip_code":
                            {
                                TypeAdapter<String> adapter = this.stringAdapter;
                                if (adapter == null) {
                                    adapter = this.stringAdapter = this.gson
                                            .getAdapter(String.class);
                                }
                                builder.setZipCode(adapter.read(jsonReader));
                                continue;
                            }
                        case "city":
                            {
                                TypeAdapter<String> adapter = this.stringAdapter;
                                if (adapter == null) {
                                    adapter = this.stringAdapter = this.gson
                                            .getAdapter(String.class);
                                }
                                builder.setCity(adapter.read(jsonReader));
                                continue;
                            }
                        case "street":
                            {
                                TypeAdapter<String> adapter = this.stringAdapter;
                                if (adapter == null) {
                                    adapter = this.stringAdapter = this.gson
                                            .getAdapter(String.class);
                                }
                                builder.setStreet(adapter.read(jsonReader));
                                continue;
                            }
                        case "house_number":
                            {
                                TypeAdapter<String> adapter = this.stringAdapter;
                                if (adapter == null) {
                                    adapter = this.stringAdapter = this.gson
                                            .getAdapter(String.class);
                                }
                                builder.setHouseNumber(adapter.read(jsonReader));
                                continue;
                            }
                        // A non-numeric value, such as "recommendations_count":"many", is rejected
                        // by the delegate Integer adapter, and that error ends the whole read.
                        case "recommendations_count":
                            {
                                TypeAdapter<Integer> adapter = this.integerAdapter;
                                if (adapter == null) {
                                    adapter = this.integerAdapter = this.gson
                                            .getAdapter(Integer.class);
                                }
                                builder.setRecommendationsCount(adapter.read(jsonReader));
                                continue;
                            }
                        case "hood_id":
                            {
                                TypeAdapter<Integer> adapter = this.integerAdapter;
                                if (adapter == null) {
                                    adapter = this.integerAdapter = this.gson
                                            .getAdapter(Integer.class);
                                }
                                builder.setHoodId(adapter.read(jsonReader));
                                continue;
                            }
                        case "location_hood_id":
                            {
                                TypeAdapter<Integer> adapter = this.integerAdapter;
                                if (adapter == null) {
                                    adapter = this.integerAdapter = this.gson
                                            .getAdapter(Integer.class);
                                }
                                builder.setLocationHoodId(adapter.read(jsonReader));
                                continue;
                            }
                        case "shadow_user_id":
                            {
                                TypeAdapter<String> adapter = this.stringAdapter;
                                if (adapter == null) {
                                    adapter = this.stringAdapter = this.gson
                                            .getAdapter(String.class);
                                }
                                builder.setShadowUserId(adapter.read(jsonReader));
                                continue;
                            }
                        case "tier1":
                            {
                                TypeAdapter<String> adapter = this.stringAdapter;
                                if (adapter == null) {
                                    adapter = this.stringAdapter = this.gson
                                            .getAdapter(String.class);
                                }
                                builder.setTier1(adapter.read(jsonReader));
                                continue;
                            }
                        case "tier2":
                            {
                                TypeAdapter<String> adapter = this.stringAdapter;
                                if (adapter == null) {
                                    adapter = this.stringAdapter = this.gson
                                            .getAdapter(String.class);
                                }
                                builder.setTier2(adapter.read(jsonReader));
                                continue;
                            }
                        // Reverses the renaming in write(). The "shadow_" prefixed keys feed the
                        // logo properties and the plain keys feed the cover image properties.
                        case "shadow_photo_transform_params":
                            {
                                TypeAdapter<PhotoTransformParams> adapter =
                                        this.photoTransformParamsAdapter;
                                if (adapter == null) {
                                    adapter =
                                            this.photoTransformParamsAdapter =
                                                    this.gson
                                                            .getAdapter(
                                                                    PhotoTransformParams.class);
                                }
                                builder.setLogoTransformParams(adapter.read(jsonReader));
                                continue;
                            }
                        case "shadow_photo_original_url":
                            {
                                TypeAdapter<String> adapter = this.stringAdapter;
                                if (adapter == null) {
                                    adapter = this.stringAdapter = this.gson
                                            .getAdapter(String.class);
                                }
                                builder.setLogo(adapter.read(jsonReader));
                                continue;
                            }
                        case "photo_transform_params":
                            {
                                TypeAdapter<PhotoTransformParams> adapter =
                                        this.photoTransformParamsAdapter;
                                if (adapter == null) {
                                    adapter =
                                            this.photoTransformParamsAdapter =
                                                    this.gson
                                                            .getAdapter(
                                                                    PhotoTransformParams.class);
                                }
                                builder.setCoverImageTransformParams(adapter.read(jsonReader));
                                continue;
                            }
                        case "photo_original_url":
                            {
                                TypeAdapter<String> adapter = this.stringAdapter;
                                if (adapter == null) {
                                    adapter = this.stringAdapter = this.gson
                                            .getAdapter(String.class);
                                }
                                builder.setCoverImage(adapter.read(jsonReader));
                                continue;
                            }
                        // Same cast as in write(). The field it fills is shared, so after either
                        // method runs once, both use the cached list adapter.
                        case "badges":
                            {
                                TypeAdapter<List<String>> adapter = this.listStringAdapter;
                                if (adapter == null) {
                                    adapter =
                                            this.listStringAdapter =
                                                    (TypeAdapter<List<String>>) this.gson
                                                            .getAdapter(
                                                                    TypeToken
                                                                            .getParameterized(
                                                                                    List.class,
                                                                                    String
                                                                                            .class));
                                }
                                builder.setBadges(adapter.read(jsonReader));
                                continue;
                            }
                        case "is_deleted":
                            {
                                TypeAdapter<Boolean> adapter = this.booleanAdapter;
                                if (adapter == null) {
                                    adapter = this.booleanAdapter = this.gson
                                            .getAdapter(Boolean.class);
                                }
                                // Only a non-null JSON value reaches this setter, so setIsDeleted
                                // receives true or false. A JSON null leaves the builder's value
                                // as it was.
                                builder.setIsDeleted(adapter.read(jsonReader));
                                continue;
                            }
                        // "cta" is the only key matched here for the call-to-action property. A
                        // key spelled "call_to_action" would be skipped by default.
                        case "cta":
                            {
                                TypeAdapter<CallToAction> adapter = this.callToActionAdapter;
                                if (adapter == null) {
                                    adapter =
                                            this.callToActionAdapter =
                                                    this.gson.getAdapter(CallToAction.class);
                                }
                                builder.setCallToAction(adapter.read(jsonReader));
                                continue;
                            }
                        // Both label lists go through the one cached List<CategoryLabel> adapter,
                        // so each element is parsed by whatever adapter gson holds for
                        // CategoryLabel.
                        case "categories_labels":
                            {
                                TypeAdapter<List<CategoryLabel>> adapter =
                                        this.listCategoryLabelAdapter;
                                if (adapter == null) {
                                    adapter =
                                            this.listCategoryLabelAdapter =
                                                    (TypeAdapter<List<CategoryLabel>>) this.gson
                                                            .getAdapter(
                                                                    TypeToken
                                                                            .getParameterized(
                                                                                    List.class,
                                                                                    CategoryLabel
                                                                                            .class));
                                }
                                builder.setCategoriesLabels(adapter.read(jsonReader));
                                continue;
                            }
                        case "subcategories_labels":
                            {
                                TypeAdapter<List<CategoryLabel>> adapter =
                                        this.listCategoryLabelAdapter;
                                if (adapter == null) {
                                    adapter =
                                            this.listCategoryLabelAdapter =
                                                    (TypeAdapter<List<CategoryLabel>>) this.gson
                                                            .getAdapter(
                                                                    TypeToken
                                                                            .getParameterized(
                                                                                    List.class,
                                                                                    CategoryLabel
                                                                                            .class));
                                }
                                builder.setSubcategoriesLabels(adapter.read(jsonReader));
                                continue;
                            }
                        // Unknown keys are skipped instead of rejected, so new server fields do
                        // not break parsing. For example, {"id":"a","rating":4.5} yields a profile
                        // with only the id set.
                        default:
                            {
                                // skipValue() consumes the entire value, including nested objects
                                // or arrays, which keeps the loop aligned on the next name.
                                jsonReader.skipValue();
                                continue;
                            }
                    }
                } else {
                    // Consumes the null that was peeked above. This is needed even for unknown
                    // keys, because leaving the token unread would make the next nextName() call
                    // fail.
                    jsonReader.nextNull();
                }
            }
            // Requires the closing brace right after the last pair. It is reached only when
            // hasNext() returns false, so trailing tokens inside the object cannot slip past it.
            jsonReader.endObject();
            // Validation of the collected values is left to the builder. Any exception that
            // build() throws propagates out of read() unchanged.
            return builder.build();
        }

        /**
         * Returns a fixed label naming the handled type. It identifies the adapter when it is
         * printed and carries no per-instance state.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "PoiProfile" + ")";
        }
    }
}
