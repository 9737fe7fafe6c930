/*
 * Converts HoodMessageInput values to and from a flat JSON object with snake_case keys through a
 * Gson TypeAdapter, next to a final subclass whose constructor passes all twenty-two properties to
 * its superclass. write emits every key in one fixed order and writes JSON null for absent
 * properties. read accepts keys in any order, drops null values and unknown keys, and fills a
 * HoodMessageInput.Builder. Both directions share per-type delegate adapters that are fetched
 * lazily from the Gson instance given at construction, so the JSON shape of dates, lists and
 * nested types follows that Gson's configuration.
 */
package de.jalvarel.app.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;
import java.util.List;

/**
 * Adds no state of its own; it exists so the type can be instantiated, and every value is held by
 * the superclass.
 */
final class AutoValue_HoodMessageInput extends $AutoValue_HoodMessageInput {

  /**
   * The parameter order must match the superclass constructor exactly. Many neighbours share a
   * type (seven Integers, five Strings, four Dates), so swapping two of them still compiles and
   * silently exchanges their values.
   */
  AutoValue_HoodMessageInput(
      String body,
      Integer exchangeType,
      Integer categoryId,
      String hoodGroupId,
      Integer priceInCents,
      Integer hoodMessageCategoryId,
      Integer hoodMessageTypeId,
      String locationText,
      Date startDate,
      Date startTime,
      Date stopDate,
      Date stopTime,
      String subject,
      List<HoodMessageInputTimeOptions> timeOptions,
      List<Id> images,
      Boolean houseGroup,
      List<String> reachedHoodIds,
      List<Embeddable> embeddables,
      Integer mainCategoryId,
      Integer subCategoryId,
      Boolean isPublic,
      String topic) {
    super(
        body,
        exchangeType,
        categoryId,
        hoodGroupId,
        priceInCents,
        hoodMessageCategoryId,
        hoodMessageTypeId,
        locationText,
        startDate,
        startTime,
        stopDate,
        stopTime,
        subject,
        timeOptions,
        images,
        houseGroup,
        reachedHoodIds,
        embeddables,
        mainCategoryId,
        subCategoryId,
        isPublic,
        topic);
  }

  /**
   * Serialises one HoodMessageInput per call. An instance can be reused for many calls because its
   * only mutable state is the delegate-adapter cache below.
   */
  static final class GsonTypeAdapter extends TypeAdapter<HoodMessageInput> {
    /**
     * Source of every delegate adapter. Its registered adapters and date settings decide how each
     * property's value appears in JSON.
     */
    private final Gson gson;
    /**
     * The cache fields stay null until a property of that type is first written or read. volatile
     * makes a reference stored by one thread visible to others; if two threads race, getAdapter is
     * simply called twice and the later store wins.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Integer> integer_adapter;
    /**
     * One Date adapter serves start_date, start_time, stop_date and stop_time, so date and time
     * properties get the same JSON format.
     */
    private volatile TypeAdapter<Date> date_adapter;
    /**
     * List caches are kept per element type because a List adapter is built for one element type
     * and cannot serve another.
     */
    private volatile TypeAdapter<List<HoodMessageInputTimeOptions>>
        list__hoodMessageInputTimeOptions_adapter;
    private volatile TypeAdapter<List<Id>> list__id_adapter;
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<List<String>> list__string_adapter;
    private volatile TypeAdapter<List<Embeddable>> list__embeddable_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void write(JsonWriter jsonWriter, HoodMessageInput object) throws IOException {
      // A null message becomes a JSON null rather than an empty object, which read turns back into
      // null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in this order every time. read does not depend on the order, but anything
      // comparing raw JSON text does.
      jsonWriter.beginObject();
      jsonWriter.name("body");
      // An absent property still produces its key with a null value, so the output object always
      // carries all twenty-two keys.
      if (object.getBody() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is read once into a local so that the null check and the write use
        // the same reference.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getBody());
      }
      jsonWriter.name("exchange_type");
      if (object.getExchangeType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = this.gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.getExchangeType());
      }
      // The key "cat_id" differs from the getter name; renaming it here without changing the
      // matching read case would stop the value from coming back on read.
      jsonWriter.name("cat_id");
      if (object.getCategoryId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = this.gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.getCategoryId());
      }
      jsonWriter.name("hood_group_id");
      if (object.getHoodGroupId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getHoodGroupId());
      }
      // The integer passes through unchanged under a shorter key: getPriceInCents() of 1250 is
      // written as "price":1250.
      jsonWriter.name("price");
      if (object.getPriceInCents() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = this.gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.getPriceInCents());
      }
      jsonWriter.name("hood_message_category_id");
      if (object.getHoodMessageCategoryId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = this.gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.getHoodMessageCategoryId());
      }
      jsonWriter.name("hood_message_type_id");
      if (object.getHoodMessageTypeId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = this.gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.getHoodMessageTypeId());
      }
      jsonWriter.name("location_text");
      if (object.getLocationText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getLocationText());
      }
      // Written by Gson's Date adapter, so the text produced (and what read accepts) depends on
      // how the supplied Gson handles dates.
      jsonWriter.name("start_date");
      if (object.getStartDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> date_adapter = this.date_adapter;
        if (date_adapter == null) {
          date_adapter = this.gson.getAdapter(Date.class);
          this.date_adapter = date_adapter;
        }
        date_adapter.write(jsonWriter, object.getStartDate());
      }
      jsonWriter.name("start_time");
      if (object.getStartTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> date_adapter = this.date_adapter;
        if (date_adapter == null) {
          date_adapter = this.gson.getAdapter(Date.class);
          this.date_adapter = date_adapter;
        }
        date_adapter.write(jsonWriter, object.getStartTime());
      }
      jsonWriter.name("stop_date");
      if (object.getStopDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> date_adapter = this.date_adapter;
        if (date_adapter == null) {
          date_adapter = this.gson.getAdapter(Date.class);
          this.date_adapter = date_adapter;
        }
        date_adapter.write(jsonWriter, object.getStopDate());
      }
      jsonWriter.name("stop_time");
      if (object.getStopTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> date_adapter = this.date_adapter;
        if (date_adapter == null) {
          date_adapter = this.gson.getAdapter(Date.class);
          this.date_adapter = date_adapter;
        }
        date_adapter.write(jsonWriter, object.getStopTime());
      }
      jsonWriter.name("subject");
      if (object.getSubject() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getSubject());
      }
      jsonWriter.name("time_options");
      if (object.getTimeOptions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<HoodMessageInputTimeOptions>>
            list__hoodMessageInputTimeOptions_adapter =
                this.list__hoodMessageInputTimeOptions_adapter;
        if (list__hoodMessageInputTimeOptions_adapter == null) {
          // getParameterized builds the type List<HoodMessageInputTimeOptions> at runtime so Gson
          // picks the element adapter; getAdapter(List.class) would lose the element type to
          // erasure. The raw cast is needed because this getAdapter overload is typed
          // TypeAdapter<?>.
          list__hoodMessageInputTimeOptions_adapter =
              (TypeAdapter)
                  this.gson.getAdapter(
                      TypeToken.getParameterized(List.class, HoodMessageInputTimeOptions.class));
          this.list__hoodMessageInputTimeOptions_adapter =
              list__hoodMessageInputTimeOptions_adapter;
        }
        list__hoodMessageInputTimeOptions_adapter.write(jsonWriter, object.getTimeOptions());
      }
      jsonWriter.name("images");
      if (object.getImages() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Id>> list__id_adapter = this.list__id_adapter;
        if (list__id_adapter == null) {
          list__id_adapter =
              (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(List.class, Id.class));
          this.list__id_adapter = list__id_adapter;
        }
        list__id_adapter.write(jsonWriter, object.getImages());
      }
      // The Boolean adapter is shared with is_public further down.
      jsonWriter.name("house_group");
      if (object.getHouseGroup() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          boolean__adapter = this.gson.getAdapter(Boolean.class);
          this.boolean__adapter = boolean__adapter;
        }
        boolean__adapter.write(jsonWriter, object.getHouseGroup());
      }
      jsonWriter.name("reached_hood_ids");
      if (object.getReachedHoodIds() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
        if (list__string_adapter == null) {
          list__string_adapter =
              (TypeAdapter)
                  this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
          this.list__string_adapter = list__string_adapter;
        }
        list__string_adapter.write(jsonWriter, object.getReachedHoodIds());
      }
      // The key is spelled "embeddables" while the getter and setter are spelled getEmbedabbles
      // and setEmbedabbles; the JSON spelling is what other readers see.
      jsonWriter.name("embeddables");
      if (object.getEmbedabbles() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Embeddable>> list__embeddable_adapter = this.list__embeddable_adapter;
        if (list__embeddable_adapter == null) {
          list__embeddable_adapter =
              (TypeAdapter)
                  this.gson.getAdapter(TypeToken.getParameterized(List.class, Embeddable.class));
          this.list__embeddable_adapter = list__embeddable_adapter;
        }
        list__embeddable_adapter.write(jsonWriter, object.getEmbedabbles());
      }
      jsonWriter.name("main_category_id");
      if (object.getMainCategoryId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = this.gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.getMainCategoryId());
      }
      jsonWriter.name("sub_category_id");
      if (object.getSubCategoryId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = this.gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.getSubCategoryId());
      }
      jsonWriter.name("is_public");
      if (object.getIsPublic() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          boolean__adapter = this.gson.getAdapter(Boolean.class);
          this.boolean__adapter = boolean__adapter;
        }
        boolean__adapter.write(jsonWriter, object.getIsPublic());
      }
      jsonWriter.name("topic");
      if (object.getTopic() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getTopic());
      }
      // Closes the object only after all twenty-two keys have been written.
      jsonWriter.endObject();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public HoodMessageInput read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed with nextNull so the reader moves past it, and the
      // method returns null instead of a message.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Properties are collected on a builder because keys may arrive in any order and some may
      // never arrive.
      HoodMessageInput.Builder builder = HoodMessageInput.builder();
      // hasNext turns false at the closing brace, which ends the loop.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and no setter is called, so the property keeps whatever the
        // builder holds. {"body":null} and an object without "body" therefore read the same, even
        // though write emits the null explicitly.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
        } else {
          // A key that appears twice calls its setter twice, in document order.
          switch (_name) {
            case "body":
              {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                  string_adapter = this.gson.getAdapter(String.class);
                  this.string_adapter = string_adapter;
                }
                builder.setBody(string_adapter.read(jsonReader));
                break;
              }
            case "exchange_type":
              {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                  integer_adapter = this.gson.getAdapter(Integer.class);
                  this.integer_adapter = integer_adapter;
                }
                builder.setExchangeType(integer_adapter.read(jsonReader));
                break;
              }
            case "cat_id":
              {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                  integer_adapter = this.gson.getAdapter(Integer.class);
                  this.integer_adapter = integer_adapter;
                }
                builder.setCategoryId(integer_adapter.read(jsonReader));
                break;
              }
            case "hood_group_id":
              {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                  string_adapter = this.gson.getAdapter(String.class);
                  this.string_adapter = string_adapter;
                }
                builder.setHoodGroupId(string_adapter.read(jsonReader));
                break;
              }
            // The number under "price" goes to setPriceInCents unchanged: "price":1250 becomes
            // 1250.
            case "price":
              {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                  integer_adapter = this.gson.getAdapter(Integer.class);
                  this.integer_adapter = integer_adapter;
                }
                builder.setPriceInCents(integer_adapter.read(jsonReader));
                break;
              }
            case "hood_message_category_id":
              {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                  integer_adapter = this.gson.getAdapter(Integer.class);
                  this.integer_adapter = integer_adapter;
                }
                builder.setHoodMessageCategoryId(integer_adapter.read(jsonReader));
                break;
              }
            case "hood_message_type_id":
              {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                  integer_adapter = this.gson.getAdapter(Integer.class);
                  this.integer_adapter = integer_adapter;
                }
                builder.setHoodMessageTypeId(integer_adapter.read(jsonReader));
                break;
              }
            case "location_text":
              {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                  string_adapter = this.gson.getAdapter(String.class);
                  this.string_adapter = string_adapter;
                }
                builder.setLocationText(string_adapter.read(jsonReader));
                break;
              }
            case "start_date":
              {
                TypeAdapter<Date> date_adapter = this.date_adapter;
                if (date_adapter == null) {
                  date_adapter = this.gson.getAdapter(Date.class);
                  this.date_adapter = date_adapter;
                }
                builder.setStartDate(date_adapter.read(jsonReader));
                break;
              }
            case "start_time":
              {
                TypeAdapter<Date> date_adapter = this.date_adapter;
                if (date_adapter == null) {
                  date_adapter = this.gson.getAdapter(Date.class);
                  this.date_adapter = date_adapter;
                }
                builder.setStartTime(date_adapter.read(jsonReader));
                break;
              }
            case "stop_date":
              {
                TypeAdapter<Date> date_adapter = this.date_adapter;
                if (date_adapter == null) {
                  date_adapter = this.gson.getAdapter(Date.class);
                  this.date_adapter = date_adapter;
                }
                builder.setStopDate(date_adapter.read(jsonReader));
                break;
              }
            case "stop_time":
              {
                TypeAdapter<Date> date_adapter = this.date_adapter;
                if (date_adapter == null) {
                  date_adapter = this.gson.getAdapter(Date.class);
                  this.date_adapter = date_adapter;
                }
                builder.setStopTime(date_adapter.read(jsonReader));
                break;
              }
            case "subject":
              {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                  string_adapter = this.gson.getAdapter(String.class);
                  this.string_adapter = string_adapter;
                }
                builder.setSubject(string_adapter.read(jsonReader));
                break;
              }
            // Each element is read by the adapter Gson holds for HoodMessageInputTimeOptions,
            // through the List adapter cached in the field.
            case "time_options":
              {
                TypeAdapter<List<HoodMessageInputTimeOptions>>
                    list__hoodMessageInputTimeOptions_adapter =
                        this.list__hoodMessageInputTimeOptions_adapter;
                if (list__hoodMessageInputTimeOptions_adapter == null) {
                  list__hoodMessageInputTimeOptions_adapter =
                      (TypeAdapter)
                          this.gson.getAdapter(
                              TypeToken.getParameterized(
                                  List.class, HoodMessageInputTimeOptions.class));
                  this.list__hoodMessageInputTimeOptions_adapter =
                      list__hoodMessageInputTimeOptions_adapter;
                }
                builder.setTimeOptions(list__hoodMessageInputTimeOptions_adapter.read(jsonReader));
                break;
              }
            case "images":
              {
                TypeAdapter<List<Id>> list__id_adapter = this.list__id_adapter;
                if (list__id_adapter == null) {
                  list__id_adapter =
                      (TypeAdapter)
                          this.gson.getAdapter(TypeToken.getParameterized(List.class, Id.class));
                  this.list__id_adapter = list__id_adapter;
                }
                builder.setImages(list__id_adapter.read(jsonReader));
                break;
              }
            case "house_group":
              {
                TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                if (boolean__adapter == null) {
                  boolean__adapter = this.gson.getAdapter(Boolean.class);
                  this.boolean__adapter = boolean__adapter;
                }
                builder.setHouseGroup(boolean__adapter.read(jsonReader));
                break;
              }
            case "reached_hood_ids":
              {
                TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
                if (list__string_adapter == null) {
                  list__string_adapter =
                      (TypeAdapter)
                          this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                  this.list__string_adapter = list__string_adapter;
                }
                builder.setReachedHoodIds(list__string_adapter.read(jsonReader));
                break;
              }
            case "embeddables":
              {
                TypeAdapter<List<Embeddable>> list__embeddable_adapter =
                    this.list__embeddable_adapter;
                if (list__embeddable_adapter == null) {
                  list__embeddable_adapter =
                      (TypeAdapter)
                          this.gson.getAdapter(
                              TypeToken.getParameterized(List.class, Embeddable.class));
                  this.list__embeddable_adapter = list__embeddable_adapter;
                }
                builder.setEmbedabbles(list__embeddable_adapter.read(jsonReader));
                break;
              }
            case "main_category_id":
              {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                  integer_adapter = this.gson.getAdapter(Integer.class);
                  this.integer_adapter = integer_adapter;
                }
                builder.setMainCategoryId(integer_adapter.read(jsonReader));
                break;
              }
            case "sub_category_id":
              {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                  integer_adapter = this.gson.getAdapter(Integer.class);
                  this.integer_adapter = integer_adapter;
                }
                builder.setSubCategoryId(integer_adapter.read(jsonReader));
                break;
              }
            case "is_public":
              {
                TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                if (boolean__adapter == null) {
                  boolean__adapter = this.gson.getAdapter(Boolean.class);
                  this.boolean__adapter = boolean__adapter;
                }
                builder.setIsPublic(boolean__adapter.read(jsonReader));
                break;
              }
            case "topic":
              {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                  string_adapter = this.gson.getAdapter(String.class);
                  this.string_adapter = string_adapter;
                }
                builder.setTopic(string_adapter.read(jsonReader));
                break;
              }
            // Unknown keys are tolerated, so input from a newer or different producer still
            // parses.
            default:
              {
                // skipValue consumes the whole value, nested arrays and objects included. In
                // {"extra":{"a":[1,2]},"body":"x"} the next nextName returns "body".
                jsonReader.skipValue();
              }
          }
        }
      }
      // Safe to call only now, because hasNext returned false and every member has been consumed.
      jsonReader.endObject();
      // Properties whose keys were missing or null stay unset here, so the result depends on what
      // build requires of them.
      return builder.build();
    }

    @Override
    public String toString() {
      // A fixed label that identifies this adapter in logs and debugger views.
      return "TypeAdapter(" + "HoodMessageInput" + ")";
    }
  }
}
