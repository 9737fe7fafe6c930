/*
 * Converts PartnerRequestResponse to and from a one-key JSON object. The object uses the same
 * partner_request key as PartnerRequestBody, but here the value is a full PartnerRequest carrying
 * an id and a user. The inner object is handled by Gson's adapter for PartnerRequest. That adapter
 * is looked up on first non-null use and then reused for both write and read.
 */
package de.jalvarel.app.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("NullableProblems")
final class AutoValue_PartnerRequestResponse extends $AutoValue_PartnerRequestResponse {

  AutoValue_PartnerRequestResponse(
    PartnerRequest partnerRequest) {
    super(partnerRequest);
  }

  static final class GsonTypeAdapter extends TypeAdapter<PartnerRequestResponse> {

    private final Gson gson;
    private volatile TypeAdapter<PartnerRequest> partnerRequestAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PartnerRequestResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The key is written even when the request is null, and it is then followed by JSON null.
      jsonWriter.name("partner_request");
      if (object.getPartnerRequest() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<PartnerRequest> partnerRequestAdapter = this.partnerRequestAdapter;
        if (partnerRequestAdapter == null) {
          partnerRequestAdapter = gson.getAdapter(PartnerRequest.class);
          this.partnerRequestAdapter = partnerRequestAdapter;
        }
        partnerRequestAdapter.write(jsonWriter, object.getPartnerRequest());
      }
      jsonWriter.endObject();
    }

    @Override
    public PartnerRequestResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      PartnerRequest builderPartnerRequest = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed before the key is matched, so partner_request:null leaves
        // the response holding null, the same as when the key is missing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "partner_request": {
            TypeAdapter<PartnerRequest> partnerRequestAdapter = this.partnerRequestAdapter;
            if (partnerRequestAdapter == null) {
              partnerRequestAdapter = gson.getAdapter(PartnerRequest.class);
              this.partnerRequestAdapter = partnerRequestAdapter;
            }
            builderPartnerRequest = partnerRequestAdapter.read(jsonReader);
            continue;
          }
          // The value of any other key is skipped. This keeps the reader aligned for the next
          // name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PartnerRequestResponse(
          builderPartnerRequest);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "PartnerRequestResponse" + ")";
    }
  }

}
