/*
 * Serializes PartnerRequestBody as a single-key JSON object whose partner_request value is the
 * nested PartnerRequestUser, and reads that shape back. Conversion of the inner value is delegated
 * to Gson's adapter for PartnerRequestUser, which is fetched when a non-null value first needs it
 * and is then cached in a volatile field.
 */
package de.jalvarel.app.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("NullableProblems")
final class AutoValue_PartnerRequestBody extends $AutoValue_PartnerRequestBody {

  AutoValue_PartnerRequestBody(
    PartnerRequestUser partnerRequestUser) {
    super(partnerRequestUser);
  }

  static final class GsonTypeAdapter extends TypeAdapter<PartnerRequestBody> {

    private final Gson gson;
    private volatile TypeAdapter<PartnerRequestUser> partnerRequestUserAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PartnerRequestBody object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The Java property is partnerRequestUser, but it goes out under the JSON key
      // partner_request. A null user writes that key with JSON null.
      jsonWriter.name("partner_request");
      if (object.getPartnerRequestUser() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<PartnerRequestUser> partnerRequestUserAdapter = this.partnerRequestUserAdapter;
        if (partnerRequestUserAdapter == null) {
          partnerRequestUserAdapter = gson.getAdapter(PartnerRequestUser.class);
          this.partnerRequestUserAdapter = partnerRequestUserAdapter;
        }
        partnerRequestUserAdapter.write(jsonWriter, object.getPartnerRequestUser());
      }
      jsonWriter.endObject();
    }

    @Override
    public PartnerRequestBody read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      PartnerRequestUser builderPartnerRequestUser = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped. For example, {"partner_request":null,"x":1} yields
        // a body with a null user, because the null is skipped here and x is skipped by the
        // default branch.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "partner_request": {
            TypeAdapter<PartnerRequestUser> partnerRequestUserAdapter = this.partnerRequestUserAdapter;
            if (partnerRequestUserAdapter == null) {
              partnerRequestUserAdapter = gson.getAdapter(PartnerRequestUser.class);
              this.partnerRequestUserAdapter = partnerRequestUserAdapter;
            }
            builderPartnerRequestUser = partnerRequestUserAdapter.read(jsonReader);
            continue;
          }
          // Unknown keys are skipped. If partner_request appears twice, the last value wins.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PartnerRequestBody(
          builderPartnerRequestUser);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "PartnerRequestBody" + ")";
    }
  }

}
