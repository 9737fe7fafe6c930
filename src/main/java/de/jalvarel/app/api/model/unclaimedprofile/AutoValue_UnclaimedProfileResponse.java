/*
 * Converts UnclaimedProfileResponse to and from a JSON object holding an unclaimed_profile object
 * and a linked_hoods array. Its nested GsonTypeAdapter hands each property to an adapter looked up
 * from the Gson instance: one for UnclaimedProfileResponseData and one for a List of
 * HoodDetailOutput. Both adapters are fetched on first use and cached in volatile fields that
 * write and read share. Reading fills a builder and builds the value at the end.
 */
package de.jalvarel.app.api.model.unclaimedprofile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.jalvarel.app.api.model.HoodDetailOutput;

import java.io.IOException;
import java.util.List;

final class AutoValue_UnclaimedProfileResponse extends $AutoValue_UnclaimedProfileResponse {
  /**
   * Forwards the profile data and the linked hoods list to the superclass in this order.
   */
  AutoValue_UnclaimedProfileResponse(UnclaimedProfileResponseData unclaimedProfile, List<HoodDetailOutput> linkedHoods) {
    super(unclaimedProfile, linkedHoods);
  }
  static final class GsonTypeAdapter extends TypeAdapter<UnclaimedProfileResponse> {
    private final Gson gson;
    private volatile TypeAdapter<UnclaimedProfileResponseData> unclaimedProfileAdapter;
    /**
     * Typed as a List of HoodDetailOutput so each element is handled by the element adapter Gson
     * supplies for that type, not by a raw List adapter.
     */
    private volatile TypeAdapter<List<HoodDetailOutput>> linkedHoodsAdapter;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    public String toString() {
      return new StringBuilder()
          .append("TypeAdapter(").append("UnclaimedProfileResponse").append(")").toString();
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter out, UnclaimedProfileResponse value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      // Both keys are always named. A null property is written through nullValue() without
      // touching the nested adapters.
      out.name("unclaimed_profile");
      if (value.getUnclaimedProfile() == null) {
        out.nullValue();
      } else {
        TypeAdapter<UnclaimedProfileResponseData> unclaimedProfileAdapter = this.unclaimedProfileAdapter;
        if (unclaimedProfileAdapter == null) {
          this.unclaimedProfileAdapter = unclaimedProfileAdapter = gson.getAdapter(UnclaimedProfileResponseData.class);
        }
        unclaimedProfileAdapter.write(out, value.getUnclaimedProfile());
      }
      out.name("linked_hoods");
      if (value.getLinkedHoods() == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<HoodDetailOutput>> linkedHoodsAdapter = this.linkedHoodsAdapter;
        if (linkedHoodsAdapter == null) {
          // getParameterized builds the List<HoodDetailOutput> type at runtime. Gson returns its
          // adapter without that generic type, so this cast is needed to store it, and the
          // unchecked suppression covers the cast.
          this.linkedHoodsAdapter = linkedHoodsAdapter = (TypeAdapter<List<HoodDetailOutput>>) gson.getAdapter(TypeToken.getParameterized(List.class, HoodDetailOutput.class));
        }
        linkedHoodsAdapter.write(out, value.getLinkedHoods());
      }
      out.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public UnclaimedProfileResponse read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      UnclaimedProfileResponse.Builder builderResult = UnclaimedProfileResponse.builder();
      while (in.hasNext()) {
        String _name = in.nextName();
        // A null value for either key is consumed and skipped, which leaves that builder property
        // unset.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "unclaimed_profile": {
            TypeAdapter<UnclaimedProfileResponseData> unclaimedProfileAdapter = this.unclaimedProfileAdapter;
            if (unclaimedProfileAdapter == null) {
              this.unclaimedProfileAdapter = unclaimedProfileAdapter = gson.getAdapter(UnclaimedProfileResponseData.class);
            }
            builderResult.setUnclaimedProfile(unclaimedProfileAdapter.read(in));
            break;
          }
          case "linked_hoods": {
            TypeAdapter<List<HoodDetailOutput>> linkedHoodsAdapter = this.linkedHoodsAdapter;
            if (linkedHoodsAdapter == null) {
              this.linkedHoodsAdapter = linkedHoodsAdapter = (TypeAdapter<List<HoodDetailOutput>>) gson.getAdapter(TypeToken.getParameterized(List.class, HoodDetailOutput.class));
            }
            builderResult.setLinkedHoods(linkedHoodsAdapter.read(in));
            break;
          }
          // For an unknown key the whole value is skipped, so extra fields do not break reading.
          default: {
            in.skipValue();
            break;
          }
        }
      }
      // The closing brace is consumed before build(), so the reader sits just after this object
      // once the value is returned.
      in.endObject();
      return builderResult.build();
    }
  }

}
