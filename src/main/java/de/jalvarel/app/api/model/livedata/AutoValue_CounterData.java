/*
 * Reads and writes CounterData as a JSON object with five keys, each holding a map from string
 * keys to a counter type. write emits every key in a fixed order and writes JSON null for an
 * absent map. read accepts the entries in any order, feeds them to a CounterData builder, and
 * ignores unknown keys and null values. The three map adapters come from the shared Gson instance
 * on first use and are cached in volatile fields. The two profile-message maps share one adapter,
 * and the organization and business maps share another.
 */
package de.jalvarel.app.api.model.livedata;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

/**
 * Hands the five maps to the superclass unchanged and in the same order.
 */
final class AutoValue_CounterData extends $AutoValue_CounterData {

    AutoValue_CounterData(
            Map<String, ProfileMessageCounter> counterForUnclaimedProfileMessage,
            Map<String, ProfileMessageCounter> counterForBusinessProfileMessage,
            Map<String, PoiCounterData> organizationCounterData,
            Map<String, PoiCounterData> businessCounterData,
            Map<String, ReactionsDto> hoodMessageCounterData) {
        super(counterForUnclaimedProfileMessage, counterForBusinessProfileMessage, organizationCounterData, businessCounterData, hoodMessageCounterData);
    }

    /**
     * Each instance is bound to the Gson it was built with, and every nested map is converted
     * through adapters obtained from that Gson.
     */
    static final class GsonTypeAdapter extends TypeAdapter<CounterData> {

        private final Gson gson;
        /**
         * Each cache stays null until a value of that map type is first written or read. If two
         * threads race, each may call getAdapter, and the later store replaces the earlier one, so
         * both still end up with an adapter from the same Gson.
         */
        private volatile TypeAdapter<Map<String, ProfileMessageCounter>> profileMessageCountersAdapter;
        private volatile TypeAdapter<Map<String, PoiCounterData>> poiCountersAdapter;
        private volatile TypeAdapter<Map<String, ReactionsDto>> reactionsAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, CounterData object) throws IOException {
            // A null CounterData becomes a JSON null instead of an object.
            if (object == null) {
                out.nullValue();
                return;
            }
            // All five names are always emitted in this order. Whether a name followed by a null
            // value actually appears in the output depends on the JsonWriter's serializeNulls
            // setting.
            out.beginObject();
            out.name("unclaimed_profile_message");
            if (object.getCounterForUnclaimedProfileMessage() == null) {
                out.nullValue();
            } else {
                // The volatile field is read once into a local, so the null check and the write
                // below use the same reference.
                TypeAdapter<Map<String, ProfileMessageCounter>> profileMessageCountersAdapter = this.profileMessageCountersAdapter;
                if (profileMessageCountersAdapter == null) {
                    // getParameterized builds the Map<String, ProfileMessageCounter> type at
                    // runtime. The cast is unchecked because getAdapter returns a wildcard-typed
                    // adapter for such a token.
                    profileMessageCountersAdapter = (TypeAdapter<Map<String, ProfileMessageCounter>>) this.gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, ProfileMessageCounter.class));
                    this.profileMessageCountersAdapter = profileMessageCountersAdapter;
                }
                profileMessageCountersAdapter.write(out, object.getCounterForUnclaimedProfileMessage());
            }
            out.name("business_profile_message");
            if (object.getCounterForBusinessProfileMessage() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Map<String, ProfileMessageCounter>> profileMessageCountersAdapter = this.profileMessageCountersAdapter;
                if (profileMessageCountersAdapter == null) {
                    profileMessageCountersAdapter = (TypeAdapter<Map<String, ProfileMessageCounter>>) this.gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, ProfileMessageCounter.class));
                    this.profileMessageCountersAdapter = profileMessageCountersAdapter;
                }
                profileMessageCountersAdapter.write(out, object.getCounterForBusinessProfileMessage());
            }
            // The key organization_profile holds getOrganizationCounterData and the key
            // business_profile holds getBusinessCounterData, both as maps of PoiCounterData.
            out.name("organization_profile");
            if (object.getOrganizationCounterData() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Map<String, PoiCounterData>> poiCountersAdapter = this.poiCountersAdapter;
                if (poiCountersAdapter == null) {
                    poiCountersAdapter = (TypeAdapter<Map<String, PoiCounterData>>) this.gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, PoiCounterData.class));
                    this.poiCountersAdapter = poiCountersAdapter;
                }
                poiCountersAdapter.write(out, object.getOrganizationCounterData());
            }
            out.name("business_profile");
            if (object.getBusinessCounterData() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Map<String, PoiCounterData>> poiCountersAdapter = this.poiCountersAdapter;
                if (poiCountersAdapter == null) {
                    poiCountersAdapter = (TypeAdapter<Map<String, PoiCounterData>>) this.gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, PoiCounterData.class));
                    this.poiCountersAdapter = poiCountersAdapter;
                }
                poiCountersAdapter.write(out, object.getBusinessCounterData());
            }
            // Uses the third cached adapter, whose values are ReactionsDto rather than counter
            // objects.
            out.name("hood_message");
            if (object.getHoodMessageCounterData() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Map<String, ReactionsDto>> reactionsAdapter = this.reactionsAdapter;
                if (reactionsAdapter == null) {
                    reactionsAdapter = (TypeAdapter<Map<String, ReactionsDto>>) this.gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, ReactionsDto.class));
                    this.reactionsAdapter = reactionsAdapter;
                }
                reactionsAdapter.write(out, object.getHoodMessageCounterData());
            }
            out.endObject();
        }

        @Override
        public CounterData read(JsonReader in) throws IOException {
            // A JSON null is consumed and returned as null, so the caller's reader stays
            // positioned after it.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Only keys present in the JSON reach a builder setter, and the result comes from
            // whatever CounterData.builder() does with the parts that were never set.
            CounterData.Builder builder = CounterData.builder();
            while (in.hasNext()) {
                String _name = in.nextName();
                // A null value is treated like an absent key. For example, {"hood_message": null}
                // consumes the null and never calls setHoodMessageCounterData.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // A key that appears twice calls its setter twice, once for each value read.
                switch (_name) {
                    case "unclaimed_profile_message": {
                        TypeAdapter<Map<String, ProfileMessageCounter>> profileMessageCountersAdapter = this.profileMessageCountersAdapter;
                        if (profileMessageCountersAdapter == null) {
                            profileMessageCountersAdapter = (TypeAdapter<Map<String, ProfileMessageCounter>>) this.gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, ProfileMessageCounter.class));
                            this.profileMessageCountersAdapter = profileMessageCountersAdapter;
                        }
                        builder.setCounterForUnclaimedProfileMessage((Map<String, ProfileMessageCounter>) profileMessageCountersAdapter.read(in));
                        break;
                    }
                    case "business_profile_message": {
                        TypeAdapter<Map<String, ProfileMessageCounter>> profileMessageCountersAdapter = this.profileMessageCountersAdapter;
                        if (profileMessageCountersAdapter == null) {
                            profileMessageCountersAdapter = (TypeAdapter<Map<String, ProfileMessageCounter>>) this.gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, ProfileMessageCounter.class));
                            this.profileMessageCountersAdapter = profileMessageCountersAdapter;
                        }
                        builder.setCounterForBusinessProfileMessage((Map<String, ProfileMessageCounter>) profileMessageCountersAdapter.read(in));
                        break;
                    }
                    case "organization_profile": {
                        TypeAdapter<Map<String, PoiCounterData>> poiCountersAdapter = this.poiCountersAdapter;
                        if (poiCountersAdapter == null) {
                            poiCountersAdapter = (TypeAdapter<Map<String, PoiCounterData>>) this.gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, PoiCounterData.class));
                            this.poiCountersAdapter = poiCountersAdapter;
                        }
                        builder.setOrganizationCounterData((Map<String, PoiCounterData>) poiCountersAdapter.read(in));
                        break;
                    }
                    case "business_profile": {
                        TypeAdapter<Map<String, PoiCounterData>> poiCountersAdapter = this.poiCountersAdapter;
                        if (poiCountersAdapter == null) {
                            poiCountersAdapter = (TypeAdapter<Map<String, PoiCounterData>>) this.gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, PoiCounterData.class));
                            this.poiCountersAdapter = poiCountersAdapter;
                        }
                        builder.setBusinessCounterData((Map<String, PoiCounterData>) poiCountersAdapter.read(in));
                        break;
                    }
                    case "hood_message": {
                        TypeAdapter<Map<String, ReactionsDto>> reactionsAdapter = this.reactionsAdapter;
                        if (reactionsAdapter == null) {
                            reactionsAdapter = (TypeAdapter<Map<String, ReactionsDto>>) this.gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, ReactionsDto.class));
                            this.reactionsAdapter = reactionsAdapter;
                        }
                        builder.setHoodMessageCounterData((Map<String, ReactionsDto>) reactionsAdapter.read(in));
                        break;
                    }
                    // An unrecognised key has its whole value skipped, including any nested
                    // objects or arrays, so extra fields in the payload do not stop parsing.
                    default: {
                        in.skipValue();
                    }
                }
            }
            // Consumes the closing brace before building, which leaves the reader positioned after
            // this object for the enclosing adapter.
            in.endObject();
            return builder.build();
        }

        @Override
        public String toString() {
            // Names the handled type so the adapter can be identified in logs or a debugger.
            return "TypeAdapter(" + "CounterData" + ")";
        }
    }
}
