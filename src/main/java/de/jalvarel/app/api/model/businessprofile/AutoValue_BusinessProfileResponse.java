/*
 * Serializes a BusinessProfileResponse as a JSON object with a single business_profile key and
 * reads it back. The nested value is handed to Gson's adapter for BusinessProfileResponseData,
 * which is looked up once and kept in a volatile field that write and read share. Unlike the
 * builder-based adapters, read collects the value in a local variable and calls the constructor
 * directly.
 */
package de.jalvarel.app.api.model.businessprofile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_BusinessProfileResponse extends $AutoValue_BusinessProfileResponse {

  AutoValue_BusinessProfileResponse(
      final BusinessProfileResponseData businessProfile) {
    super(businessProfile);
  }

  static final class GsonTypeAdapter extends TypeAdapter<BusinessProfileResponse> {

    private final Gson gson;
    /**
     * Filled on the first write or read and reused after that; if threads race on first use, each
     * may repeat the lookup.
     */
    private volatile TypeAdapter<BusinessProfileResponseData> businessProfileResponseData_adapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(final JsonWriter jsonWriter, final BusinessProfileResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("business_profile");
      if (object.getBusinessProfile() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BusinessProfileResponseData> adapter = this.businessProfileResponseData_adapter;

        if (adapter == null) {
          this.businessProfileResponseData_adapter = adapter = (TypeAdapter<BusinessProfileResponseData>) gson.getAdapter(BusinessProfileResponseData.class);
        }
        adapter.write(jsonWriter, object.getBusinessProfile());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public BusinessProfileResponse read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Stays null when the key is missing or its value is JSON null, and that null is passed
      // straight to the constructor. If the key is repeated, the last value read wins.
      BusinessProfileResponseData businessProfile = null;
      while (jsonReader.hasNext()) {
        final String name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "business_profile": {
            TypeAdapter<BusinessProfileResponseData> adapter = this.businessProfileResponseData_adapter;

            if (adapter == null) {
              this.businessProfileResponseData_adapter = adapter = (TypeAdapter<BusinessProfileResponseData>) gson.getAdapter(BusinessProfileResponseData.class);
            }
            businessProfile = adapter.read(jsonReader);
            continue;
          }
          default:
            // The value of any other key is skipped in full, so parsing carries on at the next
            // key.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_BusinessProfileResponse(
        businessProfile);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "BusinessProfileResponse" + ")";
    }
  }
}
