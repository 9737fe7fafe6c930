/*
 * Reads and writes UserData as a JSON object with four keys, each holding a nested object that
 * Gson converts through the adapter it supplies for that type. Writing walks the four properties
 * in a fixed order. Reading accepts the keys in any order, feeds them into a UserData builder and
 * builds once the object closes. Nested adapters are fetched from the Gson instance on first use
 * and cached in volatile fields. The two profile-message keys share one cached adapter, since both
 * hold ProfileMessageUserData.
 */
package de.jalvarel.app.api.model.livedata;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UserData extends $AutoValue_UserData {

  /**
   * All four values may be null; the constructor passes them unchanged to the superclass.
   */
  AutoValue_UserData(
      @androidx.annotation.Nullable ProfileMessageUserData unclaimedProfileMessage,
      @androidx.annotation.Nullable ProfileMessageUserData businessProfileMessage,
      @androidx.annotation.Nullable ReplyReactionsDto hoodMessage,
      @androidx.annotation.Nullable CounterData counter) {
    super(unclaimedProfileMessage, businessProfileMessage, hoodMessage, counter);
  }

  static final class GsonTypeAdapter extends TypeAdapter<UserData> {

    private final Gson gson;
    /**
     * Each cache starts null and is filled by the first read or write that needs it, so the owning
     * Gson must be able to supply adapters for CounterData, ReplyReactionsDto and
     * ProfileMessageUserData.
     */
    private volatile TypeAdapter<CounterData> counterDataAdapter;
    private volatile TypeAdapter<ProfileMessageUserData> profileMessageUserDataAdapter;
    private volatile TypeAdapter<ReplyReactionsDto> replyReactionsDtoAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, UserData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The key strings are typed out here rather than taken from the @SerializedName annotations
      // on UserData, so a renamed key has to be changed in both places to keep them in step.
      jsonWriter.name("unclaimed_profile_message");
      // A null property still gets its name followed by nullValue; whether that pair is emitted or
      // dropped depends on the writer's serializeNulls setting.
      if (object.getUnclaimedProfileMessage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ProfileMessageUserData> profileMessageUserDataAdapter = this.profileMessageUserDataAdapter;
        if (profileMessageUserDataAdapter == null) {
          this.profileMessageUserDataAdapter = profileMessageUserDataAdapter = gson.getAdapter(ProfileMessageUserData.class);
        }
        profileMessageUserDataAdapter.write(jsonWriter, object.getUnclaimedProfileMessage());
      }
      jsonWriter.name("business_profile_message");
      if (object.getBusinessProfileMessage() == null) {
        jsonWriter.nullValue();
      } else {
        // This reuses the cache filled for the unclaimed message, because both properties have the
        // ProfileMessageUserData type.
        TypeAdapter<ProfileMessageUserData> profileMessageUserDataAdapter = this.profileMessageUserDataAdapter;
        if (profileMessageUserDataAdapter == null) {
          this.profileMessageUserDataAdapter = profileMessageUserDataAdapter = gson.getAdapter(ProfileMessageUserData.class);
        }
        profileMessageUserDataAdapter.write(jsonWriter, object.getBusinessProfileMessage());
      }
      jsonWriter.name("hood_message");
      if (object.getHoodMessage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ReplyReactionsDto> replyReactionsDtoAdapter = this.replyReactionsDtoAdapter;
        if (replyReactionsDtoAdapter == null) {
          this.replyReactionsDtoAdapter = replyReactionsDtoAdapter = gson.getAdapter(ReplyReactionsDto.class);
        }
        replyReactionsDtoAdapter.write(jsonWriter, object.getHoodMessage());
      }
      jsonWriter.name("counter");
      if (object.getCounter() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<CounterData> counterDataAdapter = this.counterDataAdapter;
        if (counterDataAdapter == null) {
          this.counterDataAdapter = counterDataAdapter = gson.getAdapter(CounterData.class);
        }
        counterDataAdapter.write(jsonWriter, object.getCounter());
      }
      jsonWriter.endObject();
    }

    @Override
    public UserData read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null UserData rather than an empty one.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A property is set only when its key arrives with a non-null value, so anything left unset
      // stays null in the built object, which every @Nullable property allows.
      UserData.Builder builder = UserData.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped for every key, known or not, which leaves that
        // property unset.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "unclaimed_profile_message":
            TypeAdapter<ProfileMessageUserData> profileMessageUserDataAdapter = this.profileMessageUserDataAdapter;
            if (profileMessageUserDataAdapter == null) {
              this.profileMessageUserDataAdapter = profileMessageUserDataAdapter = gson.getAdapter(ProfileMessageUserData.class);
            }
            builder.setUnclaimedProfileMessage(profileMessageUserDataAdapter.read(jsonReader));
            break;
          case "business_profile_message":
            // A separate local name is needed because the earlier case's local is still in scope
            // within this switch block; it reads and fills the same shared field.
            TypeAdapter<ProfileMessageUserData> profileMessageUserDataAdapter1 = this.profileMessageUserDataAdapter;
            if (profileMessageUserDataAdapter1 == null) {
              this.profileMessageUserDataAdapter = profileMessageUserDataAdapter1 = gson.getAdapter(ProfileMessageUserData.class);
            }
            builder.setBusinessProfileMessage(profileMessageUserDataAdapter1.read(jsonReader));
            break;
          case "hood_message":
            TypeAdapter<ReplyReactionsDto> replyReactionsDtoAdapter = this.replyReactionsDtoAdapter;
            if (replyReactionsDtoAdapter == null) {
              this.replyReactionsDtoAdapter = replyReactionsDtoAdapter = gson.getAdapter(ReplyReactionsDto.class);
            }
            builder.setHoodMessage(replyReactionsDtoAdapter.read(jsonReader));
            break;
          case "counter":
            TypeAdapter<CounterData> counterDataAdapter = this.counterDataAdapter;
            if (counterDataAdapter == null) {
              this.counterDataAdapter = counterDataAdapter = gson.getAdapter(CounterData.class);
            }
            builder.setCounter(counterDataAdapter.read(jsonReader));
            break;
          default:
            // Unknown keys are skipped together with their whole value, so extra fields do not
            // fail the parse.
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "UserData" + ")";
    }
  }

}
