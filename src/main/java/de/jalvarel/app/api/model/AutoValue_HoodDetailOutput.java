/*
 * Converts HoodDetailOutput values to and from JSON with Gson. The JSON carries id and title
 * strings, two integer counts, a nested-list area, a list center, an is_active flag and a nested
 * city object. GsonTypeAdapter keeps one lazily filled adapter cache per distinct property type:
 * users_count and eligible_users_count share the Integer adapter, and id and title share the
 * String adapter. write emits every key in a fixed order. read accepts keys in any order, hands
 * each decoded value to a HoodDetailOutput builder and builds after the closing brace.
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

final class AutoValue_HoodDetailOutput extends $AutoValue_HoodDetailOutput {

  /**
   * Arguments reach the superclass by position. isActive is the only primitive here, so it is the
   * one value that cannot be null.
   */
  AutoValue_HoodDetailOutput(
      final String id,
      final String title,
      final Integer usersCount,
      final Integer eligibleUsersCount,
      final List<List<Double>> area,
      final List<Double> center,
      final boolean isActive,
      final CityOutput city) {
    super(id, title, usersCount, eligibleUsersCount, area, center, isActive, city);
  }

  static final class GsonTypeAdapter extends TypeAdapter<HoodDetailOutput> {

    /**
     * Each cache is volatile and filled on first use. Concurrent first calls can only repeat a
     * gson.getAdapter lookup, and the last stored result is kept.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<CityOutput> cityOutput_adapter;
    private volatile TypeAdapter<Integer> integer_adapter;
    /**
     * The two list caches are resolved from full generic types, so Gson sees Double as the element
     * type instead of a raw List.
     */
    private volatile TypeAdapter<List<Double>> list__double_adapter;
    private volatile TypeAdapter<List<List<Double>>> list__list__double_adapter;
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final HoodDetailOutput object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // Each nullable property is written as nullValue when absent. Gson's writer drops that name
      // too when serializeNulls is off.
      if (object.getId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getId());
      }
      jsonWriter.name("title");
      if (object.getTitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getTitle());
      }
      // users_count and eligible_users_count go through the same cached Integer adapter, so the
      // first of them to be non-null performs the lookup for both.
      jsonWriter.name("users_count");
      if (object.getUsersCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.getUsersCount());
      }
      jsonWriter.name("eligible_users_count");
      if (object.getEligibleUsersCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.getEligibleUsersCount());
      }
      // area is written as an array of arrays; for example, a list holding two lists of two
      // numbers becomes [[1.0, 2.0], [3.0, 4.0]]. No length or shape is checked here.
      jsonWriter.name("area");
      if (object.getArea() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<List<Double>>> list__list__double_adapter =
            this.list__list__double_adapter;
        if (list__list__double_adapter == null) {
          // getParameterized builds List<List<Double>> from the inner List<Double> type. It
          // returns TypeToken<?>, so the raw cast is what lets the resulting adapter be assigned
          // to the typed field.
          list__list__double_adapter =
              gson.getAdapter(
                  (TypeToken)
                      TypeToken.getParameterized(
                          List.class,
                          TypeToken.getParameterized(List.class, Double.class).getType()));
          this.list__list__double_adapter = list__list__double_adapter;
        }
        list__list__double_adapter.write(jsonWriter, object.getArea());
      }
      jsonWriter.name("center");
      if (object.getCenter() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Double>> list__double_adapter = this.list__double_adapter;
        if (list__double_adapter == null) {
          // The same raw-cast lookup for List<Double>. A center list of two numbers is written as
          // [1.0, 2.0].
          list__double_adapter =
              gson.getAdapter((TypeToken) TypeToken.getParameterized(List.class, Double.class));
          this.list__double_adapter = list__double_adapter;
        }
        list__double_adapter.write(jsonWriter, object.getCenter());
      }
      jsonWriter.name("is_active");
      // There is no null branch here, matching the primitive boolean the constructor takes. The
      // key is always followed by the Boolean adapter's output.
      TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        boolean__adapter = gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter;
      }
      boolean__adapter.write(jsonWriter, object.getIsActive());
      jsonWriter.name("city");
      if (object.getCity() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<CityOutput> cityOutput_adapter = this.cityOutput_adapter;
        if (cityOutput_adapter == null) {
          cityOutput_adapter = gson.getAdapter(CityOutput.class);
          this.cityOutput_adapter = cityOutput_adapter;
        }
        cityOutput_adapter.write(jsonWriter, object.getCity());
      }
      jsonWriter.endObject();
    }

    @Override
    public HoodDetailOutput read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      final HoodDetailOutput.Builder builder = HoodDetailOutput.builder();
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A null member is skipped without calling its setter. For is_active, "is_active": null
        // therefore leaves the builder's flag as if the key were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys match exactly and in any order; a repeated key calls its setter again, so the last
        // value wins.
        switch (_name) {
          case "id":
            {
              TypeAdapter<String> string_adapter = this.string_adapter;
              if (string_adapter == null) {
                string_adapter = gson.getAdapter(String.class);
                this.string_adapter = string_adapter;
              }
              builder.setId(string_adapter.read(jsonReader));
              break;
            }
          case "title":
            {
              TypeAdapter<String> string_adapter = this.string_adapter;
              if (string_adapter == null) {
                string_adapter = gson.getAdapter(String.class);
                this.string_adapter = string_adapter;
              }
              builder.setTitle(string_adapter.read(jsonReader));
              break;
            }
          case "users_count":
            {
              TypeAdapter<Integer> integer_adapter = this.integer_adapter;
              if (integer_adapter == null) {
                integer_adapter = gson.getAdapter(Integer.class);
                this.integer_adapter = integer_adapter;
              }
              builder.setUsersCount(integer_adapter.read(jsonReader));
              break;
            }
          case "eligible_users_count":
            {
              TypeAdapter<Integer> integer_adapter = this.integer_adapter;
              if (integer_adapter == null) {
                integer_adapter = gson.getAdapter(Integer.class);
                this.integer_adapter = integer_adapter;
              }
              builder.setEligibleUsersCount(integer_adapter.read(jsonReader));
              break;
            }
          case "area":
            {
              TypeAdapter<List<List<Double>>> list__list__double_adapter =
                  this.list__list__double_adapter;
              if (list__list__double_adapter == null) {
                list__list__double_adapter =
                    gson.getAdapter(
                        (TypeToken)
                            TypeToken.getParameterized(
                                List.class,
                                TypeToken.getParameterized(List.class, Double.class).getType()));
                this.list__list__double_adapter = list__list__double_adapter;
              }
              // The cached nested-list adapter rebuilds area as a list of lists, so [[1.0, 2.0]]
              // reads back as one inner list holding two Doubles.
              builder.setArea(list__list__double_adapter.read(jsonReader));
              break;
            }
          case "center":
            {
              TypeAdapter<List<Double>> list__double_adapter = this.list__double_adapter;
              if (list__double_adapter == null) {
                list__double_adapter =
                    gson.getAdapter(
                        (TypeToken) TypeToken.getParameterized(List.class, Double.class));
                this.list__double_adapter = list__double_adapter;
              }
              builder.setCenter(list__double_adapter.read(jsonReader));
              break;
            }
          case "is_active":
            {
              TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
              if (boolean__adapter == null) {
                boolean__adapter = gson.getAdapter(Boolean.class);
                this.boolean__adapter = boolean__adapter;
              }
              // The Boolean decoded from JSON true or false is handed to the builder's setter.
              builder.setIsActive(boolean__adapter.read(jsonReader));
              break;
            }
          case "city":
            {
              TypeAdapter<CityOutput> cityOutput_adapter = this.cityOutput_adapter;
              if (cityOutput_adapter == null) {
                cityOutput_adapter = gson.getAdapter(CityOutput.class);
                this.cityOutput_adapter = cityOutput_adapter;
              }
              builder.setCity(cityOutput_adapter.read(jsonReader));
              break;
            }
          default:
            // Unknown keys are skipped along with any nested value, so extra fields do not break
            // reading.
            jsonReader.skipValue();
        }
      }
      // Consumes the closing brace before building, leaving the reader positioned after this
      // object for the enclosing parser.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "HoodDetailOutput" + ")";
    }
  }
}
