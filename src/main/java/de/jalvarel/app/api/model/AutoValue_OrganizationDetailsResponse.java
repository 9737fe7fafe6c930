/*
 * Holds the concrete OrganizationDetailsResponse value, which pairs an Organization with a list of
 * HoodDetailOutput, and its Gson adapter. write emits the two fields under organization_profile
 * and linked_hoods. read maps those two keys back onto the builder and skips null values and
 * unknown keys. The nested Organization goes through whatever adapter the shared Gson returns for
 * Organization.class, and each delegate adapter is fetched once and then cached.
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

final class AutoValue_OrganizationDetailsResponse extends $AutoValue_OrganizationDetailsResponse {

  /**
   * Both arguments reach the superclass constructor by position, in this order.
   */
  AutoValue_OrganizationDetailsResponse(
      final Organization organization,
      final List<HoodDetailOutput> linkedHoods) {
    super(
        organization,
        linkedHoods);
  }

  static final class GsonTypeAdapter extends TypeAdapter<OrganizationDetailsResponse> {

    private final Gson gson;

    /**
     * Lazily filled caches, following the same volatile copy, check and store pattern as the
     * Organization adapter; a race only repeats a lookup.
     */
    private volatile TypeAdapter<Organization> organizationAdapter;
    private volatile TypeAdapter<List<HoodDetailOutput>> hoodDetailOutputListAdapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter out, final OrganizationDetailsResponse object) throws IOException {
      if (object == null) {
        out.nullValue();
      } else {
        out.beginObject();
        // The key is organization_profile, not the accessor's name, and read must use the same
        // spelling.
        out.name("organization_profile");
        if (object.getOrganization() == null) {
          out.nullValue();
        } else {
          TypeAdapter<Organization> organizationAdapter = this.organizationAdapter;
          if (organizationAdapter == null) {
            this.organizationAdapter = organizationAdapter = gson.getAdapter(Organization.class);
          }
          organizationAdapter.write(out, object.getOrganization());
        }
        out.name("linked_hoods");
        if (object.getLinkedHoods() == null) {
          out.nullValue();
        } else {
          TypeAdapter<List<HoodDetailOutput>> hoodDetailOutputListAdapter = this.hoodDetailOutputListAdapter;
          if (hoodDetailOutputListAdapter == null) {
            // The unchecked cast matches the List.class and HoodDetailOutput.class arguments of
            // the token.
            this.hoodDetailOutputListAdapter = hoodDetailOutputListAdapter = (TypeAdapter<List<HoodDetailOutput>>) gson.getAdapter(TypeToken.getParameterized(List.class, HoodDetailOutput.class));
          }
          hoodDetailOutputListAdapter.write(out, object.getLinkedHoods());
        }
        out.endObject();
      }
    }

    @Override
    public OrganizationDetailsResponse read(final JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      final OrganizationDetailsResponse.Builder builder = OrganizationDetailsResponse.builder();
      while (in.hasNext()) {
        final String name = in.nextName();
        // A null value is consumed without calling a setter, so "linked_hoods": null leaves the
        // linked hoods unset rather than producing an empty list.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          switch (name) {
            case "organization_profile" : {
              TypeAdapter<Organization> organizationAdapter = this.organizationAdapter;
              if (organizationAdapter == null) {
                this.organizationAdapter = organizationAdapter = gson.getAdapter(Organization.class);
              }
              builder.setOrganization(organizationAdapter.read(in));
              break;
            }
            case "linked_hoods" : {
              TypeAdapter<List<HoodDetailOutput>> hoodDetailOutputListAdapter = this.hoodDetailOutputListAdapter;
              if (hoodDetailOutputListAdapter == null) {
                this.hoodDetailOutputListAdapter = hoodDetailOutputListAdapter = (TypeAdapter<List<HoodDetailOutput>>) gson.getAdapter(TypeToken.getParameterized(List.class, HoodDetailOutput.class));
              }
              builder.setLinkedHoods(hoodDetailOutputListAdapter.read(in));
              break;
            }
            default :
              // Unknown keys are skipped together with their whole value.
              in.skipValue();
          }
        }
      }
      in.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return ("TypeAdapter(" + "OrganizationDetailsResponse") + ")";
    }
  }
}
