/*
 * Holds the concrete Organization value class and the Gson adapter that converts it to and from a
 * JSON object. The constructor passes its 24 fields to the superclass unchanged.
 * GsonTypeAdapter.write emits every field under a fixed snake_case key and writes JSON null for
 * absent references. GsonTypeAdapter.read walks an object's keys, feeds each non-null value to the
 * matching Organization.Builder setter and builds the result. Both directions fetch one delegate
 * adapter per value type from the shared Gson instance on first use and keep it in a field for
 * later calls.
 */
package de.jalvarel.app.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Final and package-private, so only code in this package can create instances directly.
 */
final class AutoValue_Organization extends $AutoValue_Organization {

  /**
   * Arguments reach the superclass constructor by position, so the order here must match it
   * exactly; many neighbouring parameters are String, so a swap would still compile and would
   * silently move values between fields.
   */
  AutoValue_Organization(
      final String id,
      final String title,
      final String hoodId,
      final int recommendationsCount,
      final String coverImage,
      final PhotoTransformParams coverTransformParams,
      final String logo,
      final PhotoTransformParams logoTransformParams,
      final String description,
      final String zipCode,
      final String city,
      final String tier1,
      final String tier2,
      final String street,
      final String houseNumber,
      final String website,
      final String email,
      final String contactName,
      final String contactPhone,
      final Location location,
      final String shadowUserId,
      final Boolean isDeleted,
      final List<String> reachableHoodIds,
      final List<String> badges) {
    super(
        id,
        title,
        hoodId,
        recommendationsCount,
        coverImage,
        coverTransformParams,
        logo,
        logoTransformParams,
        description,
        zipCode,
        city,
        tier1,
        tier2,
        street,
        houseNumber,
        website,
        email,
        contactName,
        contactPhone,
        location,
        shadowUserId,
        isDeleted,
        reachableHoodIds,
        badges);
  }

  /**
   * Converts Organization with the streaming API and fixed key names rather than reflection.
   * Several keys differ from the accessor names: getHoodId maps to location_hood_id, getCoverImage
   * to photo_original_url, getLogo to shadow_photo_original_url and getLogoTransformParams to
   * shadow_photo_transform_params. A renamed key must therefore be changed in both write and read
   * to keep the round trip working.
   */
  static final class GsonTypeAdapter extends TypeAdapter<Organization> {

    /**
     * Supplies every delegate adapter, so nested PhotoTransformParams and Location values are
     * encoded by whatever adapters this instance has registered for them.
     */
    private final Gson gson;

    /**
     * Each field caches the adapter for one value type and starts out null. Volatile makes a
     * stored reference visible to other threads. Two threads may both see null and both call
     * gson.getAdapter, which costs only a duplicate lookup whose result overwrites the other.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Used only for recommendations_count, the one int-valued field, which is boxed on write and
     * read back as an Integer.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<PhotoTransformParams> photoTransformParamsAdapter;
    private volatile TypeAdapter<Location> locationAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    /**
     * One instance serves both reachable_hood_ids and badges, since both have the type
     * List<String>.
     */
    private volatile TypeAdapter<List<String>> stringListAdapter;

    /**
     * Construction only stores the Gson reference; each adapter lookup is deferred to the first
     * write or read that needs that type.
     */
    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter out, final Organization object) throws IOException {
      // A null Organization becomes the JSON null literal rather than an empty object, and read
      // turns that literal back into null.
      if (object == null) {
        out.nullValue();
      } else {
        // Every key is written on every call in this fixed order, even when its value is null, so
        // the output always holds all 24 keys; for example, a null title is written as
        // "title":null rather than left out.
        out.beginObject();
        out.name("id");
        if (object.getId() == null) {
          out.nullValue();
        } else {
          // The volatile field is read once into a local so the null check and the write use the
          // same reference; the same copy, check and store pattern repeats for each field below.
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
          }
          stringAdapter.write(out, object.getId());
        }
        out.name("title");
        if (object.getTitle() == null) {
          out.nullValue();
        } else {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
          }
          stringAdapter.write(out, object.getTitle());
        }
        out.name("location_hood_id");
        if (object.getHoodId() == null) {
          out.nullValue();
        } else {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
          }
          stringAdapter.write(out, object.getHoodId());
        }
        out.name("recommendations_count");
        // The count is an int in the constructor, so it has no null branch; a count of 0 is
        // written as 0, never as null.
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(out, object.getRecommendationsCount());
        out.name("photo_original_url");
        if (object.getCoverImage() == null) {
          out.nullValue();
        } else {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
          }
          stringAdapter.write(out, object.getCoverImage());
        }
        out.name("photo_transform_params");
        // Written as a nested value by Gson's PhotoTransformParams adapter; the logo's transform
        // params below reuse the same cached adapter.
        if (object.getCoverTransformParams() == null) {
          out.nullValue();
        } else {
          TypeAdapter<PhotoTransformParams> photoTransformParamsAdapter = this.photoTransformParamsAdapter;
          if (photoTransformParamsAdapter == null) {
            this.photoTransformParamsAdapter = photoTransformParamsAdapter = gson.getAdapter(PhotoTransformParams.class);
          }
          photoTransformParamsAdapter.write(out, object.getCoverTransformParams());
        }
        // The logo goes under the shadow_photo_ keys; read maps these keys back to setLogo and
        // setLogoTransformParams.
        out.name("shadow_photo_original_url");
        if (object.getLogo() == null) {
          out.nullValue();
        } else {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
          }
          stringAdapter.write(out, object.getLogo());
        }
        out.name("shadow_photo_transform_params");
        if (object.getLogoTransformParams() == null) {
          out.nullValue();
        } else {
          TypeAdapter<PhotoTransformParams> photoTransformParamsAdapter = this.photoTransformParamsAdapter;
          if (photoTransformParamsAdapter == null) {
            this.photoTransformParamsAdapter = photoTransformParamsAdapter = gson.getAdapter(PhotoTransformParams.class);
          }
          photoTransformParamsAdapter.write(out, object.getLogoTransformParams());
        }
        out.name("description");
        if (object.getDescription() == null) {
          out.nullValue();
        } else {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
          }
          stringAdapter.write(out, object.getDescription());
        }
        out.name("zip_code");
        if (object.getZipCode() == null) {
          out.nullValue();
        } else {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
          }
          stringAdapter.write(out, object.getZipCode());
        }
        out.name("city");
        if (object.getCity() == null) {
          out.nullValue();
        } else {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
          }
          stringAdapter.write(out, object.getCity());
        }
        out.name("tier1");
        if (object.getTier1() == null) {
          out.nullValue();
        } else {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
          }
          stringAdapter.write(out, object.getTier1());
        }
        out.name("tier2");
        if (object.getTier2() == null) {
          out.nullValue();
        } else {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
          }
          stringAdapter.write(out, object.getTier2());
        }
        out.name("street");
        if (object.getStreet() == null) {
          out.nullValue();
        } else {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
          }
          stringAdapter.write(out, object.getStreet());
        }
        out.name("house_number");
        if (object.getHouseNumber() == null) {
          out.nullValue();
        } else {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
          }
          stringAdapter.write(out, object.getHouseNumber());
        }
        out.name("website");
        if (object.getWebsite() == null) {
          out.nullValue();
        } else {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
          }
          stringAdapter.write(out, object.getWebsite());
        }
        out.name("email");
        if (object.getEmail() == null) {
          out.nullValue();
        } else {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
          }
          stringAdapter.write(out, object.getEmail());
        }
        out.name("contact_name");
        if (object.getContactName() == null) {
          out.nullValue();
        } else {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
          }
          stringAdapter.write(out, object.getContactName());
        }
        out.name("contact_phone");
        if (object.getContactPhone() == null) {
          out.nullValue();
        } else {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
          }
          stringAdapter.write(out, object.getContactPhone());
        }
        // Location is written as a nested value by whatever adapter Gson holds for Location.
        out.name("location");
        if (object.getLocation() == null) {
          out.nullValue();
        } else {
          TypeAdapter<Location> locationAdapter = this.locationAdapter;
          if (locationAdapter == null) {
            this.locationAdapter = locationAdapter = gson.getAdapter(Location.class);
          }
          locationAdapter.write(out, object.getLocation());
        }
        out.name("shadow_user_id");
        if (object.getShadowUserId() == null) {
          out.nullValue();
        } else {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
          }
          stringAdapter.write(out, object.getShadowUserId());
        }
        // isDeleted is a Boolean object, so three states survive the round trip: true, false, and
        // null written as JSON null.
        out.name("is_deleted");
        if (object.getIsDeleted() == null) {
          out.nullValue();
        } else {
          TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
          if (booleanAdapter == null) {
            this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
          }
          booleanAdapter.write(out, object.getIsDeleted());
        }
        out.name("reachable_hood_ids");
        if (object.getReachableHoodIds() == null) {
          out.nullValue();
        } else {
          TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
          if (stringListAdapter == null) {
            // TypeToken.getParameterized returns a wildcard-typed token, so the adapter must be
            // cast to TypeAdapter<List<String>>; the cast is unchecked but agrees with the
            // List.class and String.class arguments.
            this.stringListAdapter = stringListAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
          }
          stringListAdapter.write(out, object.getReachableHoodIds());
        }
        out.name("badges");
        if (object.getBadges() == null) {
          out.nullValue();
        } else {
          TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
          if (stringListAdapter == null) {
            this.stringListAdapter = stringListAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
          }
          stringListAdapter.write(out, object.getBadges());
        }
        // Closes the object only after all 24 keys, so a failure in any delegate leaves the output
        // with an unclosed object.
        out.endObject();
      }
    }

    @Override
    public Organization read(final JsonReader in) throws IOException {
      // A JSON null is consumed and yields a null Organization, leaving the reader positioned on
      // the next token for the caller.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      // Throws if the next token does not start an object, for example when it is an array or a
      // string.
      in.beginObject();
      // Fields whose keys never arrive are never set, so they keep whatever value the builder
      // holds by default.
      final Organization.Builder builder = Organization.builder();
      // Keys are handled in the order they appear. A repeated key calls the same setter again, so
      // its last occurrence is the value last passed to the builder.
      while (in.hasNext()) {
        final String name = in.nextName();
        // A null value is consumed without calling any setter, so a key holding null reads the
        // same as an absent key; the explicit nulls that write emits therefore come back as unset
        // fields.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          switch (name) {
            case "id" : {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              // Gson's String adapter also accepts number and boolean tokens and returns their
              // text, so "id": 42 yields the id "42".
              builder.setId(stringAdapter.read(in));
              break;
            }
            case "title" : {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              builder.setTitle(stringAdapter.read(in));
              break;
            }
            case "location_hood_id" : {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              builder.setHoodId(stringAdapter.read(in));
              break;
            }
            case "recommendations_count" : {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
              }
              // Gson's Integer adapter throws a JsonSyntaxException when the value is not a valid
              // int, such as 1.5 or "abc". When the key is absent or null, setRecommendationsCount
              // is never called.
              builder.setRecommendationsCount(integerAdapter.read(in));
              break;
            }
            case "photo_original_url" : {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              builder.setCoverImage(stringAdapter.read(in));
              break;
            }
            case "photo_transform_params" : {
              TypeAdapter<PhotoTransformParams> photoTransformParamsAdapter = this.photoTransformParamsAdapter;
              if (photoTransformParamsAdapter == null) {
                this.photoTransformParamsAdapter = photoTransformParamsAdapter = gson.getAdapter(PhotoTransformParams.class);
              }
              builder.setCoverTransformParams(photoTransformParamsAdapter.read(in));
              break;
            }
            case "shadow_photo_original_url" : {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              // The logo is read from shadow_photo_original_url, mirroring the key that write uses
              // for getLogo.
              builder.setLogo(stringAdapter.read(in));
              break;
            }
            case "shadow_photo_transform_params" : {
              TypeAdapter<PhotoTransformParams> photoTransformParamsAdapter = this.photoTransformParamsAdapter;
              if (photoTransformParamsAdapter == null) {
                this.photoTransformParamsAdapter = photoTransformParamsAdapter = gson.getAdapter(PhotoTransformParams.class);
              }
              builder.setLogoTransformParams(photoTransformParamsAdapter.read(in));
              break;
            }
            case "description" : {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              builder.setDescription(stringAdapter.read(in));
              break;
            }
            case "zip_code" : {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              builder.setZipCode(stringAdapter.read(in));
              break;
            }
            case "city" : {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              builder.setCity(stringAdapter.read(in));
              break;
            }
            case "tier1" : {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              builder.setTier1(stringAdapter.read(in));
              break;
            }
            case "tier2" : {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              builder.setTier2(stringAdapter.read(in));
              break;
            }
            case "street" : {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              builder.setStreet(stringAdapter.read(in));
              break;
            }
            case "house_number" : {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              builder.setHouseNumber(stringAdapter.read(in));
              break;
            }
            case "website" : {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              builder.setWebsite(stringAdapter.read(in));
              break;
            }
            case "email" : {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              builder.setEmail(stringAdapter.read(in));
              break;
            }
            case "contact_name" : {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              builder.setContactName(stringAdapter.read(in));
              break;
            }
            case "contact_phone" : {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              builder.setContactPhone(stringAdapter.read(in));
              break;
            }
            case "location" : {
              TypeAdapter<Location> locationAdapter = this.locationAdapter;
              if (locationAdapter == null) {
                this.locationAdapter = locationAdapter = gson.getAdapter(Location.class);
              }
              // Location is read by whatever adapter Gson holds for Location, which consumes the
              // whole nested value.
              builder.setLocation(locationAdapter.read(in));
              break;
            }
            case "shadow_user_id" : {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              builder.setShadowUserId(stringAdapter.read(in));
              break;
            }
            case "is_deleted" : {
              TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
              if (booleanAdapter == null) {
                this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
              }
              // Gson's Boolean adapter also accepts a string and parses it with
              // Boolean.parseBoolean, so "true" reads as true and "yes" reads as false.
              builder.setIsDeleted(booleanAdapter.read(in));
              break;
            }
            case "reachable_hood_ids" : {
              TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
              if (stringListAdapter == null) {
                this.stringListAdapter = stringListAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
              }
              builder.setReachableHoodIds(stringListAdapter.read(in));
              break;
            }
            case "badges" : {
              TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
              if (stringListAdapter == null) {
                this.stringListAdapter = stringListAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
              }
              // Badges are read with the same cached list adapter as reachable_hood_ids.
              builder.setBadges(stringListAdapter.read(in));
              break;
            }
            default :
              // An unknown key has its whole value skipped, including any nested object or array,
              // so extra keys do not break parsing.
              in.skipValue();
          }
        }
      }
      // The closing brace is consumed before build runs, so the reader is positioned past this
      // object when the Organization is returned.
      in.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      // Labels the adapter in debug output as TypeAdapter(Organization).
      return ("TypeAdapter(" + "Organization") + ")";
    }
  }
}
