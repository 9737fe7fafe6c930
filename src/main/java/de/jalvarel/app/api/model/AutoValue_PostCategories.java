/*
 * Converts PostCategories values to and from a JSON object holding two arrays, event_categories
 * and marketplace_categories, whose elements are PostCategoryEntry values. The nested
 * GsonTypeAdapter is handed a Gson instance and, on first use, asks it for a single list adapter.
 * Both fields share that adapter because they have the same element type. The entry objects
 * themselves are handled by whatever adapter that Gson supplies. Reading collects the two lists
 * into locals and passes them to the package-private constructor, which hands them to the
 * superclass.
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

final class AutoValue_PostCategories extends $AutoValue_PostCategories {

  static final class GsonTypeAdapter extends TypeAdapter<PostCategories> {

    private final Gson gson;

    /**
     * Cached on first use and shared by both list fields. It is volatile so a stored adapter is
     * visible to other threads, though two threads racing on a null field may each fetch an
     * adapter and store it.
     */
    private volatile TypeAdapter<List<PostCategoryEntry>> listAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override public void write(JsonWriter jsonWriter, PostCategories object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Both keys are always written, in this order. A null list becomes a JSON null, and
      // JsonWriter drops it together with its name when null serialization is off.
      jsonWriter.beginObject();
      jsonWriter.name("event_categories");
      if (object.getEventCategories() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<PostCategoryEntry>> listAdapter = this.listAdapter;
        if (listAdapter == null) {
          listAdapter = (TypeAdapter<List<PostCategoryEntry>>) gson.getAdapter(TypeToken.getParameterized(List.class, PostCategoryEntry.class));
          this.listAdapter = listAdapter;
        }
        listAdapter.write(jsonWriter, object.getEventCategories());
      }
      jsonWriter.name("marketplace_categories");
      if (object.getMarketplaceCategories() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<PostCategoryEntry>> listAdapter = this.listAdapter;
        if (listAdapter == null) {
          listAdapter = (TypeAdapter<List<PostCategoryEntry>>) gson.getAdapter(TypeToken.getParameterized(List.class, PostCategoryEntry.class));
          this.listAdapter = listAdapter;
        }
        listAdapter.write(jsonWriter, object.getMarketplaceCategories());
      }
      jsonWriter.endObject();
    }

    @Override public PostCategories read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<PostCategoryEntry> eventCategories = null;
      List<PostCategoryEntry> marketplaceCategories = null;
      // Keys may arrive in any order. For
      // {"event_categories":[...],"x":1,"marketplace_categories":null} the first list is parsed, x
      // is skipped and the null is consumed, so marketplaceCategories stays null.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "event_categories": {
            TypeAdapter<List<PostCategoryEntry>> listAdapter = this.listAdapter;
            if (listAdapter == null) {
              listAdapter = (TypeAdapter<List<PostCategoryEntry>>) gson.getAdapter(TypeToken.getParameterized(List.class, PostCategoryEntry.class));
              this.listAdapter = listAdapter;
            }
            eventCategories = listAdapter.read(jsonReader);
            break;
          }
          case "marketplace_categories": {
            TypeAdapter<List<PostCategoryEntry>> listAdapter = this.listAdapter;
            if (listAdapter == null) {
              listAdapter = (TypeAdapter<List<PostCategoryEntry>>) gson.getAdapter(TypeToken.getParameterized(List.class, PostCategoryEntry.class));
              this.listAdapter = listAdapter;
            }
            marketplaceCategories = listAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PostCategories(eventCategories, marketplaceCategories);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "PostCategories" + ")";
    }
  }

  AutoValue_PostCategories(
      final List<PostCategoryEntry> eventCategories,
      final List<PostCategoryEntry> marketplaceCategories) {
    super(eventCategories, marketplaceCategories);
  }
}
