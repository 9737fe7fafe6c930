/*
 * Converts PoiProfileResponseData values to and from JSON objects through Gson. The outer class is
 * a concrete subclass whose constructor hands all eighteen property values to its superclass. The
 * nested GsonTypeAdapter does the JSON work. write emits the eighteen properties in a fixed order
 * under snake_case keys. read accepts those keys in any order, feeds each recognized non-null
 * value into PoiProfileResponseData's builder, and then calls build. Both directions share
 * per-type delegate adapters that are fetched lazily from the Gson instance given at construction.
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

import java.io.IOException;
import java.util.List;

/**
 * Carries no state of its own; every property lives in the superclass that the constructor fills.
 */
final class AutoValue_PoiProfileResponseData extends $AutoValue_PoiProfileResponseData {

  /**
   * Values are passed to super by position only, so the parameter order here must match the
   * superclass constructor exactly. Reordering either side would silently swap same-typed
   * properties such as city and street.
   */
  AutoValue_PoiProfileResponseData(final String id,
      final String googlePlaceId,
      final String title,
      final Location location,
      final String objectType,
      final String zipCode,
      final String city,
      final String street,
      final String houseNumber,
      final Integer recommendationsCount,
      final Integer hoodId,
      final String vicinity,
      final String tier1,
      final String tier2,
      final List<CategoryLabel> categoriesLabels,
      final List<CategoryLabel> subcategoriesLabels,
      final String logoUrl,
      final PhotoTransformParams logoTransformParams) {
    super(id,
        googlePlaceId,
        title,
        location,
        objectType,
        zipCode,
        city,
        street,
        houseNumber,
        recommendationsCount,
        hoodId,
        vicinity,
        tier1,
        tier2,
        categoriesLabels,
        subcategoriesLabels,
        logoUrl,
        logoTransformParams);
  }

  /**
   * Handles null objects, null properties and unknown keys itself, and delegates each field's
   * value to a Gson adapter for that field's type.
   */
  static final class GsonTypeAdapter extends TypeAdapter<PoiProfileResponseData> {
    /**
     * The source of every delegate adapter, so any custom adapters registered on this Gson for
     * String, Integer, Location and the other types are honored.
     */
    private final Gson gson;
    /**
     * The delegate adapters start as null and are filled on first use, so constructing this
     * adapter never triggers a lookup. volatile lets one instance be shared across threads. A race
     * at worst repeats the lookup, because every thread stores an adapter for the same type.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Location> locationAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    /**
     * A single list adapter serves both categories_labels and subcategories_labels, since both are
     * List<CategoryLabel>.
     */
    private volatile TypeAdapter<List<CategoryLabel>> categoryLabelListAdapter;
    private volatile TypeAdapter<PhotoTransformParams> photoTransformParamsAdapter;

    /**
     * Stores only the Gson reference; all adapter resolution is deferred to the first write or
     * read.
     */
    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter,
        final PoiProfileResponseData object) throws IOException {
      // A null object becomes a JSON null rather than an empty object, and the matching branch in
      // read turns that null back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // For a non-null object each of the eighteen names is emitted, whether or not its value is
      // null.
      jsonWriter.name("id");
      if (object.getId() == null) {
        // When a name is pending and the writer's serializeNulls setting is false, Gson's
        // JsonWriter drops both the name and the null. The JSON output then simply lacks the key,
        // for example "id", instead of showing "id": null.
        jsonWriter.nullValue();
      } else {
        // The volatile field is read once into a local, so the null check and the later write use
        // the same reference even if another thread assigns the field in between.
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.getId());
      }

      jsonWriter.name("google_place_id");
      if (object.getGooglePlaceId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.getGooglePlaceId());
      }

      jsonWriter.name("title");
      if (object.getTitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.getTitle());
      }

      jsonWriter.name("location");
      if (object.getLocation() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Location> locationTypeAdapter = this.locationAdapter;
        if (locationTypeAdapter == null) {
          locationTypeAdapter = gson.getAdapter(Location.class);
          this.locationAdapter = locationTypeAdapter;
        }
        locationTypeAdapter.write(jsonWriter, object.getLocation());
      }

      jsonWriter.name("object_type");
      if (object.getObjectType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.getObjectType());
      }

      jsonWriter.name("zip_code");
      if (object.getZipCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.getZipCode());
      }

      jsonWriter.name("city");
      if (object.getCity() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.getCity());
      }

      jsonWriter.name("street");
      if (object.getStreet() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.getStreet());
      }

      jsonWriter.name("house_number");
      if (object.getHouseNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.getHouseNumber());
      }

      jsonWriter.name("recommendations_count");
      if (object.getRecommendationsCount() == null) {
        jsonWriter.nullValue();
      } else {
        // Integer properties are boxed, so a missing count is written as null, not 0. A non-null
        // value such as 12 is written as the number 12.
        TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
        if (integerTypeAdapter == null) {
          integerTypeAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerTypeAdapter;
        }
        integerTypeAdapter.write(jsonWriter, object.getRecommendationsCount());
      }

      jsonWriter.name("hood_id");
      if (object.getHoodId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
        if (integerTypeAdapter == null) {
          integerTypeAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerTypeAdapter;
        }
        integerTypeAdapter.write(jsonWriter, object.getHoodId());
      }

      jsonWriter.name("vicinity");
      if (object.getVicinity() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.getVicinity());
      }

      jsonWriter.name("tier1");
      if (object.getTier1() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.getTier1());
      }

      jsonWriter.name("tier2");
      if (object.getTier2() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.getTier2());
      }

      jsonWriter.name("categories_labels");
      if (object.getCategoriesLabels() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<CategoryLabel>> listTypeAdapter = this.categoryLabelListAdapter;
        if (listTypeAdapter == null) {
          // TypeToken.getParameterized yields a wildcard-typed token, so the adapter Gson returns
          // has to be cast to the List<CategoryLabel> type. That cast is why the method suppresses
          // unchecked warnings.
          listTypeAdapter = (TypeAdapter<List<CategoryLabel>>) gson
          .getAdapter(TypeToken.getParameterized(List.class, CategoryLabel.class));
          this.categoryLabelListAdapter = listTypeAdapter;
        }
        listTypeAdapter.write(jsonWriter, object.getCategoriesLabels());
      }

      jsonWriter.name("subcategories_labels");
      if (object.getSubcategoriesLabels() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<CategoryLabel>> listTypeAdapter = this.categoryLabelListAdapter;
        if (listTypeAdapter == null) {
          listTypeAdapter = (TypeAdapter<List<CategoryLabel>>) gson
          .getAdapter(TypeToken.getParameterized(List.class, CategoryLabel.class));
          this.categoryLabelListAdapter = listTypeAdapter;
        }
        listTypeAdapter.write(jsonWriter, object.getSubcategoriesLabels());
      }

      // The JSON key differs from the property name: logoUrl is written as
      // shadow_photo_original_url. The same key is matched in read, so renaming it requires
      // changing both places together.
      jsonWriter.name("shadow_photo_original_url");
      if (object.getLogoUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.getLogoUrl());
      }

      // logoTransformParams travels under shadow_photo_transform_params, mirrored in the read
      // switch below.
      jsonWriter.name("shadow_photo_transform_params");
      if (object.getLogoTransformParams() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<PhotoTransformParams> photoTransformParamsTypeAdapter = this.photoTransformParamsAdapter;
        if (photoTransformParamsTypeAdapter == null) {
          photoTransformParamsTypeAdapter = gson.getAdapter(PhotoTransformParams.class);
          this.photoTransformParamsAdapter = photoTransformParamsTypeAdapter;
        }
        photoTransformParamsTypeAdapter.write(jsonWriter, object.getLogoTransformParams());
      }

      // Closes the object opened by beginObject. Without it, the writer would reject the next
      // value or the close of any enclosing array.
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PoiProfileResponseData read(final JsonReader jsonReader) throws IOException {
      // A JSON null at the top level yields a null result instead of a builder with no fields set.
      // nextNull consumes the token so the reader advances past it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A fresh builder is created per call, so no parsed state leaks between reads on this shared
      // adapter.
      final PoiProfileResponseData.Builder resultBuilder = PoiProfileResponseData.builder();
      // Keys are handled as they arrive, so input order does not matter. A key that never appears
      // leaves its builder setter uncalled.
      while (jsonReader.hasNext()) {
        final String jsonKeyName = jsonReader.nextName();
        // A null value is consumed and the key is ignored, so "title": null has the same effect as
        // leaving out "title" entirely. This means a null written by write reads back as an unset
        // field rather than an explicit null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Each case ends with continue, which moves the enclosing while loop to the next key. Only
        // the default branch reaches the end of the switch.
        switch (jsonKeyName) {
          case "id": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringTypeAdapter;
            }
            // If a key appears twice, its setter is called twice, and the builder receives the
            // later value last.
            resultBuilder.setId(stringTypeAdapter.read(jsonReader));
            continue;
          }

          case "google_place_id": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringTypeAdapter;
            }
            resultBuilder.setGooglePlaceId(stringTypeAdapter.read(jsonReader));
            continue;
          }

          case "title": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringTypeAdapter;
            }
            resultBuilder.setTitle(stringTypeAdapter.read(jsonReader));
            continue;
          }

          case "location": {
            TypeAdapter<Location> locationTypeAdapter = this.locationAdapter;
            if (locationTypeAdapter == null) {
              locationTypeAdapter = gson.getAdapter(Location.class);
              this.locationAdapter = locationTypeAdapter;
            }
            // Location is read by whatever adapter the Gson instance holds for it, which consumes
            // the entire nested value before the loop continues.
            resultBuilder.setLocation(locationTypeAdapter.read(jsonReader));
            continue;
          }

          case "object_type": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringTypeAdapter;
            }
            resultBuilder.setObjectType(stringTypeAdapter.read(jsonReader));
            continue;
          }

          case "zip_code": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringTypeAdapter;
            }
            resultBuilder.setZipCode(stringTypeAdapter.read(jsonReader));
            continue;
          }

          case "city": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringTypeAdapter;
            }
            resultBuilder.setCity(stringTypeAdapter.read(jsonReader));
            continue;
          }

          case "street": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringTypeAdapter;
            }
            resultBuilder.setStreet(stringTypeAdapter.read(jsonReader));
            continue;
          }

          case "house_number": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringTypeAdapter;
            }
            resultBuilder.setHouseNumber(stringTypeAdapter.read(jsonReader));
            continue;
          }

          case "recommendations_count": {
            TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
            if (integerTypeAdapter == null) {
              integerTypeAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerTypeAdapter;
            }
            // With Gson's built-in Integer adapter, the number 12 and the string "12" both become
            // 12. A value such as 3.5 makes the read fail instead of being truncated.
            resultBuilder.setRecommendationsCount(integerTypeAdapter.read(jsonReader));
            continue;
          }

          case "hood_id": {
            TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
            if (integerTypeAdapter == null) {
              integerTypeAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerTypeAdapter;
            }
            resultBuilder.setHoodId(integerTypeAdapter.read(jsonReader));
            continue;
          }

          case "vicinity": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringTypeAdapter;
            }
            resultBuilder.setVicinity(stringTypeAdapter.read(jsonReader));
            continue;
          }

          case "tier1": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringTypeAdapter;
            }
            resultBuilder.setTier1(stringTypeAdapter.read(jsonReader));
            continue;
          }

          case "tier2": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringTypeAdapter;
            }
            resultBuilder.setTier2(stringTypeAdapter.read(jsonReader));
            continue;
          }

          case "categories_labels": {
            TypeAdapter<List<CategoryLabel>> listTypeAdapter = this.categoryLabelListAdapter;
            if (listTypeAdapter == null) {
              listTypeAdapter = (TypeAdapter<List<CategoryLabel>>) gson
              .getAdapter(TypeToken.getParameterized(List.class, CategoryLabel.class));
              this.categoryLabelListAdapter = listTypeAdapter;
            }
            // categories_labels and subcategories_labels share the cached adapter, so whichever
            // key arrives first triggers the one lookup.
            resultBuilder.setCategoriesLabels(listTypeAdapter.read(jsonReader));
            continue;
          }

          case "subcategories_labels": {
            TypeAdapter<List<CategoryLabel>> listTypeAdapter = this.categoryLabelListAdapter;
            if (listTypeAdapter == null) {
              listTypeAdapter = (TypeAdapter<List<CategoryLabel>>) gson
              .getAdapter(TypeToken.getParameterized(List.class, CategoryLabel.class));
              this.categoryLabelListAdapter = listTypeAdapter;
            }
            resultBuilder.setSubcategoriesLabels(listTypeAdapter.read(jsonReader));
            continue;
          }

          case "shadow_photo_original_url": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringTypeAdapter;
            }
            // Reverses the renamed key used in write: shadow_photo_original_url fills logoUrl.
            resultBuilder.setLogoUrl(stringTypeAdapter.read(jsonReader));
            continue;
          }

          case "shadow_photo_transform_params": {
            TypeAdapter<PhotoTransformParams> photoTransformParamsTypeAdapter = this.photoTransformParamsAdapter;
            if (photoTransformParamsTypeAdapter == null) {
              photoTransformParamsTypeAdapter = gson.getAdapter(PhotoTransformParams.class);
              this.photoTransformParamsAdapter = photoTransformParamsTypeAdapter;
            }
            resultBuilder.setLogoTransformParams(photoTransformParamsTypeAdapter.read(jsonReader));
            continue;
          }
          // Unknown keys are skipped along with their whole value, including nested objects or
          // arrays. For {"id":"a1","extra":{"x":1},"tier1":"t"}, only setId and setTier1 run.
          default:
            jsonReader.skipValue();
        }
      }
      // Consumes the closing brace. When this object is an element of a list, this leaves the
      // reader positioned at the next element.
      jsonReader.endObject();
      // Any validation of missing properties happens in the builder; this method adds none beyond
      // JSON structure.
      return resultBuilder.build();
    }

    @Override
    public String toString() {
      // Labels the adapter by the type it handles, which helps identify it in logs or debugging
      // output.
      return  "TypeAdapter(" + "PoiProfileResponseData" + ")";
    }
  }
}
