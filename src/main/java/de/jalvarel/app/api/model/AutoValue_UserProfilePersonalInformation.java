/*
 * Maps UserProfilePersonalInformation to and from a flat JSON object of eight snake_case keys, six
 * holding strings and two booleans. Writing names each key in a fixed order and reads values
 * through getters; reading accepts any order and fills the builder from
 * UserProfilePersonalInformation.builder() before calling build(). A String adapter and a Boolean
 * adapter do the value encoding; each is fetched lazily and shared by the fields of its type. The
 * outer class only forwards its eight arguments, in order, to its superclass.
 */
package de.jalvarel.app.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
final class AutoValue_UserProfilePersonalInformation extends $AutoValue_UserProfilePersonalInformation {
  /**
   * Six arguments are String and two are Boolean, so swapping two of the same type compiles but
   * mixes fields; order must match the superclass.
   */
  AutoValue_UserProfilePersonalInformation(
      String inHoodSince,
      String kidCount,
      Boolean kidsYesNo,
      String maritalStatus,
      String ogFrom,
      Boolean petsYesNo,
      String phoneNumber,
      String profession) {
    super(
        inHoodSince,
        kidCount,
        kidsYesNo,
        maritalStatus,
        ogFrom,
        petsYesNo,
        phoneNumber,
        profession);
  }
  static final class GsonTypeAdapter extends TypeAdapter<UserProfilePersonalInformation> {
    private final Gson gson;
    /**
     * Shared by the six string fields; fetched from gson on the first non-null string, volatile so
     * other threads see it, and a race only repeats the lookup.
     */
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Shared the same way by the two boolean fields, and fetched independently of the string
     * adapter.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    public void write(JsonWriter jsonWriter, UserProfilePersonalInformation object) throws IOException {
      // A null object becomes JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("in_hood_since");
      // A null field is written as JSON null; the writer's serializeNulls setting decides whether
      // the name and the null show up at all.
      if (object.getInHoodSince() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getInHoodSince());
      }
      jsonWriter.name("kid_count");
      // kid_count is written as a string, so 2 kids appears as "2", not as a JSON number.
      if (object.getKidCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getKidCount());
      }
      jsonWriter.name("kids_yes_no");
      if (object.getKidsYesNo() == null) {
        jsonWriter.nullValue();
      } else {
        // Booleans use their own cached adapter; the string adapter field is untouched here.
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          boolean__adapter = gson.getAdapter(Boolean.class);
          this.boolean__adapter = boolean__adapter;
        }
        boolean__adapter.write(jsonWriter, object.getKidsYesNo());
      }
      jsonWriter.name("marital_status");
      if (object.getMaritalStatus() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getMaritalStatus());
      }
      jsonWriter.name("og_from");
      if (object.getOgFrom() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getOgFrom());
      }
      jsonWriter.name("pets_yes_no");
      if (object.getPetsYesNo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          boolean__adapter = gson.getAdapter(Boolean.class);
          this.boolean__adapter = boolean__adapter;
        }
        boolean__adapter.write(jsonWriter, object.getPetsYesNo());
      }
      jsonWriter.name("phone_number");
      if (object.getPhoneNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getPhoneNumber());
      }
      jsonWriter.name("profession");
      if (object.getProfession() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getProfession());
      }
      jsonWriter.endObject();
    }
    @Override
    public UserProfilePersonalInformation read(JsonReader jsonReader) throws IOException {
      // JSON null at top level returns null instead of an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject fails if the value is not an object, such as an array or a string.
      jsonReader.beginObject();
      // Values go through the builder, so keys can arrive in any order and missing ones stay
      // unset; what build() accepts for unset fields is up to the builder.
      UserProfilePersonalInformation.Builder builderResult = UserProfilePersonalInformation.builder();
      // Each pass consumes exactly one name and one value, keeping the reader aligned for the next
      // key.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and never reaches a setter, so {"phone_number":null} behaves
        // like a missing key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Names match exactly and case-sensitively; a repeated key calls its setter again and the
        // last value wins.
        switch (_name) {
          case "in_hood_since": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builderResult.setInHoodSince(string_adapter.read(jsonReader));
            break;
          }
          case "kid_count": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            // Gson's String adapter also accepts a number or boolean, so {"kid_count":2} reads as
            // "2", matching what write emits.
            builderResult.setKidCount(string_adapter.read(jsonReader));
            break;
          }
          case "kids_yes_no": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              boolean__adapter = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter;
            }
            // Gson's Boolean adapter accepts true and false and also strings parsed with
            // Boolean.parseBoolean, so "TRUE" gives true while "yes" gives false.
            builderResult.setKidsYesNo(boolean__adapter.read(jsonReader));
            break;
          }
          case "marital_status": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builderResult.setMaritalStatus(string_adapter.read(jsonReader));
            break;
          }
          case "og_from": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builderResult.setOgFrom(string_adapter.read(jsonReader));
            break;
          }
          case "pets_yes_no": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              boolean__adapter = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter;
            }
            builderResult.setPetsYesNo(boolean__adapter.read(jsonReader));
            break;
          }
          case "phone_number": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builderResult.setPhoneNumber(string_adapter.read(jsonReader));
            break;
          }
          case "profession": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builderResult.setProfession(string_adapter.read(jsonReader));
            break;
          }
          // Unknown keys have their whole value skipped, nested objects and arrays included.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Called only after endObject has consumed the closing brace.
      return builderResult.build();
    }
    @Override
    public String toString() {
      // Names only the type, so phone numbers and other field values never appear through this
      // method.
      return "TypeAdapter(" + "UserProfilePersonalInformation" + ")";
    }
  }
}
