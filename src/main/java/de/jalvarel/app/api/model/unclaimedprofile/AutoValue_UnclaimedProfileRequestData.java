/*
 * Converts UnclaimedProfileRequestData to and from a JSON object of ten string fields whose keys
 * differ from the property names, such as google_place_id for the Google id and addr_add0 for the
 * first additional address. The nested GsonTypeAdapter writes the ten keys in a fixed order. It
 * reads keys in any order into a builder and then builds the value. Both directions share one
 * String adapter that is fetched lazily from the Gson instance given to the constructor and cached
 * in a volatile field. The outer class only forwards its ten constructor arguments to its
 * superclass.
 */
package de.jalvarel.app.api.model.unclaimedprofile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UnclaimedProfileRequestData extends $AutoValue_UnclaimedProfileRequestData {
  /**
   * The ten arguments go to the superclass in the same order. All ten share the String type, so
   * swapping two of them would still compile but would silently move a value into the wrong
   * property.
   */
  AutoValue_UnclaimedProfileRequestData(String googleId, String title, String zipCode, String city, String street, String houseNumber, String tier1, String tier2, String additionalAddress0, String additionalAddress1) {
    super(googleId, title, zipCode, city, street, houseNumber, tier1, tier2, additionalAddress0, additionalAddress1);
  }
  /**
   * Keeps no per-call state besides the cached String adapter, so repeated write and read calls on
   * one instance behave the same after the first use.
   */
  static final class GsonTypeAdapter extends TypeAdapter<UnclaimedProfileRequestData> {
    private final Gson gson;
    /**
     * Stays null until a non-null property is first written or read. It is volatile so a thread
     * that sees it set also sees the finished adapter. Two threads racing on first use may both
     * fetch it from Gson, which only repeats the lookup.
     */
    private volatile TypeAdapter<String> stringAdapter;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    public String toString() {
      // Yields the text TypeAdapter(UnclaimedProfileRequestData), naming the handled type.
      return new StringBuilder()
          .append("TypeAdapter(").append("UnclaimedProfileRequestData").append(")").toString();
    }
    @Override
    public void write(JsonWriter out, UnclaimedProfileRequestData value) throws IOException {
      // A null object becomes a JSON null rather than an empty object, which mirrors what read
      // returns for a null token.
      if (value == null) {
        out.nullValue();
        return;
      }
      // Keys are emitted in a fixed sequence from google_place_id to addr_add1. Each null property
      // goes through nullValue() and never reaches the String adapter.
      out.beginObject();
      out.name("google_place_id");
      if (value.getGoogleId() == null) {
        out.nullValue();
      } else {
        // The field is read once into a local so the null check and the write use the same
        // adapter. The first non-null property fetches the adapter from Gson and stores it for
        // every later property and call.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.getGoogleId());
      }
      out.name("title");
      if (value.getTitle() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.getTitle());
      }
      out.name("zip_code");
      if (value.getZipCode() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.getZipCode());
      }
      out.name("city");
      if (value.getCity() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.getCity());
      }
      out.name("street");
      if (value.getStreet() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.getStreet());
      }
      out.name("house_number");
      if (value.getHouseNumber() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.getHouseNumber());
      }
      out.name("tier1");
      if (value.getTier1() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.getTier1());
      }
      out.name("tier2");
      if (value.getTier2() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.getTier2());
      }
      // The keys addr_add0 and addr_add1 map to additionalAddress0 and additionalAddress1, so
      // renaming only the key here or only the one in read breaks the round trip.
      out.name("addr_add0");
      if (value.getAdditionalAddress0() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.getAdditionalAddress0());
      }
      out.name("addr_add1");
      if (value.getAdditionalAddress1() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.getAdditionalAddress1());
      }
      out.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public UnclaimedProfileRequestData read(JsonReader in) throws IOException {
      // A JSON null at this position is consumed and returned as null, and no builder is created.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // A builder collects the properties because keys can arrive in any order. For example,
      // {"city":"X","title":"Y"} calls setCity before setTitle.
      UnclaimedProfileRequestData.Builder builderResult = UnclaimedProfileRequestData.builder();
      while (in.hasNext()) {
        String _name = in.nextName();
        // A null value is consumed and its key ignored, so no setter is ever called with null and
        // that property keeps the builder's default.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // Keys must match exactly, including case. A key that appears twice calls its setter
        // twice.
        switch (_name) {
          case "google_place_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builderResult.setGoogleId(stringAdapter.read(in));
            break;
          }
          case "title": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builderResult.setTitle(stringAdapter.read(in));
            break;
          }
          case "zip_code": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builderResult.setZipCode(stringAdapter.read(in));
            break;
          }
          case "city": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builderResult.setCity(stringAdapter.read(in));
            break;
          }
          case "street": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builderResult.setStreet(stringAdapter.read(in));
            break;
          }
          case "house_number": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builderResult.setHouseNumber(stringAdapter.read(in));
            break;
          }
          case "tier1": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builderResult.setTier1(stringAdapter.read(in));
            break;
          }
          case "tier2": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builderResult.setTier2(stringAdapter.read(in));
            break;
          }
          case "addr_add0": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builderResult.setAdditionalAddress0(stringAdapter.read(in));
            break;
          }
          case "addr_add1": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builderResult.setAdditionalAddress1(stringAdapter.read(in));
            break;
          }
          // For an unrecognised key the whole value is skipped, including nested objects and
          // arrays, so extra fields do not stop parsing.
          default: {
            in.skipValue();
            break;
          }
        }
      }
      // Consumes the closing brace so the reader is positioned after this object for any enclosing
      // parse.
      in.endObject();
      // Whether a missing property is allowed is decided by the builder's build() method, not by
      // this loop.
      return builderResult.build();
    }
  }

}
