/*
 * Converts a PrivateConversationMessageResult to and from a JSON object with six snake_case keys:
 * one conversation message plus five lists of linked users, hoods, unclaimed profiles,
 * organizations and business profiles. The outer class only forwards its six values to its
 * superclass constructor, and the nested GsonTypeAdapter does all the JSON work. Both write and
 * read fetch each field's adapter from the injected Gson on first use and keep it in a volatile
 * field, so later calls on the same adapter instance skip the lookup.
 */
package de.jalvarel.app.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.jalvarel.app.api.model.businessprofile.BusinessProfileResponseData;
import de.jalvarel.app.api.model.place.PoiProfile;

import java.io.IOException;
import java.util.List;

/**
 * Concrete value type that GsonTypeAdapter.read builds; the constructor's argument order must
 * match both the superclass constructor and the call at the end of read.
 */
final class AutoValue_PrivateConversationMessageResult extends $AutoValue_PrivateConversationMessageResult {

  AutoValue_PrivateConversationMessageResult(
      final PrivateConversationMessageObject privateConversation,
      final List<NeighbourResult> linkedUsers,
      final List<HoodDetailOutput> linkedHoods,
      final List<PoiProfile> linkedUnclaimedProfiles,
      final List<Organization> linkedOrgs,
      final List<BusinessProfileResponseData> linkedBusinessProfiles) {
    super(
        privateConversation,
        linkedUsers,
        linkedHoods,
        linkedUnclaimedProfiles,
        linkedOrgs,
        linkedBusinessProfiles);
  }

  /**
   * Streams the result field by field with a JsonWriter and JsonReader; one instance is bound to
   * the Gson passed in, and its volatile fields let cached adapters become visible across threads.
   */
  static final class GsonTypeAdapter extends TypeAdapter<PrivateConversationMessageResult> {

    private final Gson gson;
    /**
     * Cached per-type adapters; each stays null until the first write or read that needs that
     * field's type.
     */
    private volatile TypeAdapter<PrivateConversationMessageObject>
        privateConversationMessageObject_adapter;
    private volatile TypeAdapter<List<NeighbourResult>> list__neighbourResult_adapter;
    private volatile TypeAdapter<List<HoodDetailOutput>> list__hoodDetailOutput_adapter;
    private volatile TypeAdapter<List<PoiProfile>> list__poiProfile_adapter;
    private volatile TypeAdapter<List<Organization>> list__organization_adapter;
    private volatile TypeAdapter<List<BusinessProfileResponseData>>
        list__businessProfileResponseData_adapter;

    /**
     * Only stores the Gson and looks up no adapter here, so creating this adapter costs nothing
     * until its first write or read.
     */
    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter,
        final PrivateConversationMessageResult object) throws IOException {
      // A null result becomes a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Every key is written in this fixed order even when its value is null; a null value goes
      // out as an explicit JSON null, and whether the writer keeps such pairs depends on its
      // null-serialization setting.
      jsonWriter.name("private_conversation_message");
      if (object.getPrivateConversation() == null) {
        jsonWriter.nullValue();
      } else {
        // Copies the volatile field into a local so it is read once; if two threads both find it
        // empty, each asks Gson and stores an adapter, and either one serves the write.
        TypeAdapter<PrivateConversationMessageObject> tmpPrivateConversationMessageObjectAdapter =
            privateConversationMessageObject_adapter;
        if (tmpPrivateConversationMessageObjectAdapter == null) {
          privateConversationMessageObject_adapter =
              tmpPrivateConversationMessageObjectAdapter =
                  gson.getAdapter(PrivateConversationMessageObject.class);
        }
        tmpPrivateConversationMessageObjectAdapter.write(jsonWriter,
            object.getPrivateConversation());
      }
      jsonWriter.name("linked_users");
      if (object.getLinkedUsers() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<NeighbourResult>> tmpList__neighbourResultAdapter =
            list__neighbourResult_adapter;
        if (tmpList__neighbourResultAdapter == null) {
          // An anonymous TypeToken subclass keeps the full type List<NeighbourResult>, which a
          // plain List.class would lose, so Gson picks an adapter that builds NeighbourResult
          // elements.
          list__neighbourResult_adapter =
              tmpList__neighbourResultAdapter = gson
                  .getAdapter(new TypeToken<List<NeighbourResult>>() {
                  });
        }
        tmpList__neighbourResultAdapter.write(jsonWriter, object.getLinkedUsers());
      }
      jsonWriter.name("linked_hoods");
      if (object.getLinkedHoods() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<HoodDetailOutput>> tmpList__hoodDetailOutputAdapter =
            list__hoodDetailOutput_adapter;
        if (tmpList__hoodDetailOutputAdapter == null) {
          list__hoodDetailOutput_adapter =
              tmpList__hoodDetailOutputAdapter = gson
                  .getAdapter(new TypeToken<List<HoodDetailOutput>>() {
                  });
        }
        tmpList__hoodDetailOutputAdapter.write(jsonWriter, object.getLinkedHoods());
      }
      jsonWriter.name("linked_unclaimed_profiles");
      if (object.getLinkedUnclaimedProfiles() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<PoiProfile>> tmpList__poiProfileAdapter = list__poiProfile_adapter;
        if (tmpList__poiProfileAdapter == null) {
          list__poiProfile_adapter =
              tmpList__poiProfileAdapter = gson.getAdapter(new TypeToken<List<PoiProfile>>() {
              });
        }
        tmpList__poiProfileAdapter.write(jsonWriter, object.getLinkedUnclaimedProfiles());
      }
      // The getter is getLinkedOrgs but the key is linked_organization_profiles; read must use
      // this same key for the list to survive a round trip.
      jsonWriter.name("linked_organization_profiles");
      if (object.getLinkedOrgs() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Organization>> tmpList__organizationAdapter = list__organization_adapter;
        if (tmpList__organizationAdapter == null) {
          list__organization_adapter =
              tmpList__organizationAdapter = gson.getAdapter(new TypeToken<List<Organization>>() {
              });
        }
        tmpList__organizationAdapter.write(jsonWriter, object.getLinkedOrgs());
      }
      jsonWriter.name("linked_business_profiles");
      // The getter is getLinkedBusinesses while the constructor parameter is
      // linkedBusinessProfiles; the shared key linked_business_profiles is what ties write and
      // read together.
      if (object.getLinkedBusinesses() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<BusinessProfileResponseData>>
            tmpList__businessProfileResponseDataAdapter =
            list__businessProfileResponseData_adapter;
        if (tmpList__businessProfileResponseDataAdapter == null) {
          list__businessProfileResponseData_adapter =
              tmpList__businessProfileResponseDataAdapter = gson
                  .getAdapter(new TypeToken<List<BusinessProfileResponseData>>() {
                  });
        }
        tmpList__businessProfileResponseDataAdapter.write(jsonWriter, object.getLinkedBusinesses());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public PrivateConversationMessageResult read(final JsonReader jsonReader)
        throws IOException {
      // A JSON null in place of the object yields a null result, mirroring write.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local starts null, so a key missing from the input ends up as null in the result.
      PrivateConversationMessageObject privateConversationMessageObject = null;
      List<NeighbourResult> linkedUsers = null;
      List<HoodDetailOutput> linkedHoods = null;
      List<PoiProfile> linkedUnclaimedProfiles = null;
      List<Organization> linkedOrgs = null;
      List<BusinessProfileResponseData> linkedBusinesses = null;
      while (jsonReader.hasNext()) {
        final String nextName = jsonReader.nextName();
        // A null value is consumed here, so no field adapter ever sees a NULL token and the field
        // keeps its null; for example {"linked_hoods":null} leaves linkedHoods null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys may arrive in any order; if a key repeats, the later value overwrites the earlier
        // one.
        switch (nextName) {
          case "private_conversation_message":
            TypeAdapter<PrivateConversationMessageObject>
                tmpPrivateConversationMessageObjectAdapter =
                privateConversationMessageObject_adapter;
            if (tmpPrivateConversationMessageObjectAdapter == null) {
              privateConversationMessageObject_adapter =
                  tmpPrivateConversationMessageObjectAdapter = gson
                      .getAdapter(PrivateConversationMessageObject.class);
            }
            privateConversationMessageObject = tmpPrivateConversationMessageObjectAdapter.read(
                jsonReader);
            break;
          case "linked_users":
            TypeAdapter<List<NeighbourResult>> tmpList__neighbourResultAdapter =
                list__neighbourResult_adapter;
            if (tmpList__neighbourResultAdapter == null) {
              list__neighbourResult_adapter =
                  tmpList__neighbourResultAdapter = gson
                      .getAdapter(new TypeToken<List<NeighbourResult>>() {
                      });
            }
            linkedUsers = tmpList__neighbourResultAdapter.read(jsonReader);
            break;
          case "linked_hoods":
            TypeAdapter<List<HoodDetailOutput>> tmpList__hoodDetailOutputAdapter =
                list__hoodDetailOutput_adapter;
            if (tmpList__hoodDetailOutputAdapter == null) {
              list__hoodDetailOutput_adapter =
                  tmpList__hoodDetailOutputAdapter = gson
                      .getAdapter(new TypeToken<List<HoodDetailOutput>>() {
                      });
            }
            linkedHoods = tmpList__hoodDetailOutputAdapter.read(jsonReader);
            break;
          case "linked_unclaimed_profiles":
            TypeAdapter<List<PoiProfile>> tmpList__poiProfileAdapter = list__poiProfile_adapter;
            if (tmpList__poiProfileAdapter == null) {
              list__poiProfile_adapter =
                  tmpList__poiProfileAdapter = gson.getAdapter(new TypeToken<List<PoiProfile>>() {
                  });
            }
            linkedUnclaimedProfiles = tmpList__poiProfileAdapter.read(jsonReader);
            break;
          case "linked_organization_profiles":
            TypeAdapter<List<Organization>> tmpList__organizationAdapter = list__organization_adapter;
            if (tmpList__organizationAdapter == null) {
              list__organization_adapter =
                  tmpList__organizationAdapter = gson.getAdapter(new TypeToken<List<Organization>>() {
                  });
            }
            linkedOrgs = tmpList__organizationAdapter.read(jsonReader);
            break;
          case "linked_business_profiles":
            TypeAdapter<List<BusinessProfileResponseData>>
                tmpList__businessProfileResponseDataAdapter =
                list__businessProfileResponseData_adapter;
            if (tmpList__businessProfileResponseDataAdapter == null) {
              list__businessProfileResponseData_adapter =
                  tmpList__businessProfileResponseDataAdapter = gson
                      .getAdapter(new TypeToken<List<BusinessProfileResponseData>>() {
                      });
            }
            linkedBusinesses = tmpList__businessProfileResponseDataAdapter.read(jsonReader);
            break;
          // Unknown keys are skipped whole, nested objects and arrays included, so extra fields do
          // not stop parsing.
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      // Arguments follow the constructor order: conversation, users, hoods, unclaimed profiles,
      // organizations, business profiles.
      return new AutoValue_PrivateConversationMessageResult(privateConversationMessageObject,
          linkedUsers, linkedHoods, linkedUnclaimedProfiles, linkedOrgs, linkedBusinesses);
    }

    /**
     * Names the handled type instead of the default class-and-hash string.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "PrivateConversationMessageResult" + ")";
    }
  }
}
