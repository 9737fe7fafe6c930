/*
 * Converts GroupMembershipRequests values to and from JSON objects with the keys linked_users and
 * linked_hoods, handing each list to a Gson adapter for its element type. The nested adapter looks
 * up those list adapters from its Gson instance on first use and caches them in fields that write
 * and read share. Reading fills the class's own builder, so defaults set by
 * GroupMembershipRequests.builder remain when a key is absent or null.
 */
package de.jalvarel.app.api.model.group;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.jalvarel.app.api.model.HoodDetailOutput;
import de.jalvarel.app.api.model.NeighbourResult;

import java.io.IOException;
import java.util.List;

final class AutoValue_GroupMembershipRequests extends $AutoValue_GroupMembershipRequests {

  /**
   * Passes both lists straight to the superclass constructor, users first, then hoods.
   */
  AutoValue_GroupMembershipRequests(List<NeighbourResult> linkedUsers, List<HoodDetailOutput> linkedHoods) {
    super(linkedUsers, linkedHoods);
  }

  /**
   * Holds the Gson instance it was built with; GroupMembershipRequests.typeAdapter creates a new
   * one on each call.
   */
  static final class GsonTypeAdapter extends TypeAdapter<GroupMembershipRequests> {

    private final Gson gson;
    /**
     * Volatile so that a list adapter cached by one thread is seen by others; both fields are null
     * until first used.
     */
    private volatile TypeAdapter<List<HoodDetailOutput>> listHoodDetailOutputAdapter;
    private volatile TypeAdapter<List<NeighbourResult>> listNeighbourResultAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GroupMembershipRequests object) throws IOException {
      // A null value becomes a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("linked_users");
      // A null list is written through nullValue instead of being passed to the element adapter.
      if (object.getLinkedUsers() == null) {
        jsonWriter.nullValue();
      } else {
        // The field is read once into a local; if two threads race, each looks up an adapter and
        // the last store wins, which only costs a repeated lookup.
        TypeAdapter<List<NeighbourResult>> listNeighbourResultAdapter = this.listNeighbourResultAdapter;
        if (listNeighbourResultAdapter == null) {
          this.listNeighbourResultAdapter = listNeighbourResultAdapter = (TypeAdapter<List<NeighbourResult>>) gson.getAdapter(
              TypeToken.getParameterized(List.class, NeighbourResult.class)
          );
        }
        listNeighbourResultAdapter.write(jsonWriter, object.getLinkedUsers());
      }
      jsonWriter.name("linked_hoods");
      if (object.getLinkedHoods() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<HoodDetailOutput>> listHoodDetailOutputAdapter = this.listHoodDetailOutputAdapter;
        if (listHoodDetailOutputAdapter == null) {
          this.listHoodDetailOutputAdapter = listHoodDetailOutputAdapter = (TypeAdapter<List<HoodDetailOutput>>) gson.getAdapter(
              TypeToken.getParameterized(List.class, HoodDetailOutput.class)
          );
        }
        listHoodDetailOutputAdapter.write(jsonWriter, object.getLinkedHoods());
      }
      jsonWriter.endObject();
    }

    @Override
    public GroupMembershipRequests read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields null, and the token is consumed first so the reader stays in
      // step.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      GroupMembershipRequests.Builder builder = GroupMembershipRequests.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null member values are consumed and ignored, leaving the builder's default; for example
        // {"linked_hoods": null} keeps the empty list preset by builder().
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "linked_users":
            TypeAdapter<List<NeighbourResult>> listNeighbourResultAdapter = this.listNeighbourResultAdapter;
            if (listNeighbourResultAdapter == null) {
              this.listNeighbourResultAdapter = listNeighbourResultAdapter = (TypeAdapter<List<NeighbourResult>>) gson.getAdapter(
                  TypeToken.getParameterized(List.class, NeighbourResult.class)
              );
            }
            builder.setLinkedUsers(listNeighbourResultAdapter.read(jsonReader));
            break;
          case "linked_hoods":
            TypeAdapter<List<HoodDetailOutput>> listHoodDetailOutputAdapter = this.listHoodDetailOutputAdapter;
            if (listHoodDetailOutputAdapter == null) {
              this.listHoodDetailOutputAdapter = listHoodDetailOutputAdapter = (TypeAdapter<List<HoodDetailOutput>>) gson.getAdapter(
                  TypeToken.getParameterized(List.class, HoodDetailOutput.class)
              );
            }
            builder.setLinkedHoods(listHoodDetailOutputAdapter.read(jsonReader));
            break;
          // Unknown keys have their whole value skipped, so extra fields don't stop parsing, and
          // keys may come in any order.
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    /**
     * Returns the fixed text TypeAdapter(GroupMembershipRequests).
     */
    @Override
    public String toString() {
      return new StringBuilder()
          .append("TypeAdapter(")
          .append("GroupMembershipRequests")
          .append(")")
          .toString();
    }
  }

}
