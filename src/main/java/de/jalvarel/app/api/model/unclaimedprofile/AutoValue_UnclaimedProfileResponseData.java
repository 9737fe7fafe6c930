/*
 * Converts UnclaimedProfileResponseData to and from JSON for Gson, one property at a time. Each
 * snake_case key is paired with a getter when writing and with a builder setter when reading. The
 * outer class only passes its eighteen values up to its superclass, and the nested adapter does
 * the rest. write emits every key in a fixed order, sending absent values as JSON null; read
 * starts from UnclaimedProfileResponseData.builder(), drops nulls and unknown keys, and finishes
 * with build(). Both directions share five lazily filled caches of per-type delegate adapters
 * taken from the one Gson instance.
 */
package de.jalvarel.app.api.model.unclaimedprofile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.jalvarel.app.api.model.Location;

import java.io.IOException;
import java.util.List;

final class AutoValue_UnclaimedProfileResponseData extends $AutoValue_UnclaimedProfileResponseData {

    /**
     * Takes the eighteen properties in the same order as the superclass constructor and forwards
     * them unchanged; most are Strings, so swapping two arguments here would still compile but
     * store, say, the city value as the street.
     */
    AutoValue_UnclaimedProfileResponseData(
        final String id,
        final String title,
        final String zipCode,
        final String city,
        final String street,
        final String addressExtraLine1,
        final String addressExtraLine2,
        final String houseNumber,
        final String shadowUserId,
        final Location location,
        final String tier1,
        final String tier2,
        final  Integer recommendationsCount,
        final String website,
        final String phone,
        final String hoodId,
        final List<String> badges,
        final Boolean isDeleted) {
        super(id,
            title,
            zipCode,
            city,
            street,
            addressExtraLine1,
            addressExtraLine2,
            houseNumber,
            shadowUserId,
            location,
            tier1,
            tier2,
            recommendationsCount,
            website,
            phone,
            hoodId,
            badges,
            isDeleted);
    }

    /**
     * Handles one UnclaimedProfileResponseData per call. Instances come from
     * UnclaimedProfileResponseData.typeAdapter(gson), so each holds its own delegate caches bound
     * to that Gson; the unchecked suppression covers the cast of the List<String> adapter.
     */
    @SuppressWarnings({"ConstantConditions", "unchecked", "rawtypes"})
    static final class GsonTypeAdapter extends TypeAdapter<UnclaimedProfileResponseData> {
        // Source of every delegate adapter, consulted on first use, so any adapters registered on
        // this Gson for String, Location, Integer, List<String> or Boolean are the ones applied to
        // these properties.
        private final Gson gson;
        // Delegate caches start null and are filled on the first non-null value of their type in
        // either write or read. They are volatile so a reference stored by one thread is seen by
        // others; if two threads race, both call getAdapter, the last store wins, and each keeps a
        // usable adapter.
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Location> locationAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;
        // Needs a parameterized TypeToken because List<String>.class cannot be written in Java;
        // Gson returns TypeAdapter<?> for that token, hence the unchecked cast where this field is
        // filled.
        private volatile TypeAdapter<List<String>> listStringAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;

        GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter out, final UnclaimedProfileResponseData value) throws IOException {
            // A null object becomes a bare JSON null rather than an empty object, matching read,
            // which turns a JSON null back into null.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("id");
            if (value.getId() == null) {
                out.nullValue();
            } else {
                // The volatile field is read once into a local and the local is used from then on,
                // so the cache is touched at most twice per value; every branch below repeats this
                // pattern for its own type.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getId());
            }
            out.name("title");
            if (value.getTitle() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getTitle());
            }
            out.name("zip_code");
            if (value.getZipCode() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getZipCode());
            }
            out.name("city");
            if (value.getCity() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getCity());
            }
            out.name("street");
            if (value.getStreet() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getStreet());
            }
            // addr_add0 carries getAddressExtraLine1 and addr_add1 carries getAddressExtraLine2;
            // read uses the same pairing, so a change to one side must be mirrored on the other to
            // keep round trips intact.
            out.name("addr_add0");
            if (value.getAddressExtraLine1() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getAddressExtraLine1());
            }
            out.name("addr_add1");
            if (value.getAddressExtraLine2() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getAddressExtraLine2());
            }
            out.name("house_number");
            if (value.getHouseNumber() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getHouseNumber());
            }
            out.name("shadow_user_id");
            if (value.getShadowUserId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getShadowUserId());
            }
            // Location is written by whatever adapter Gson holds for that class, nested under this
            // key.
            out.name("location");
            if (value.getLocation() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Location> locationAdapter = this.locationAdapter;
                if (locationAdapter == null) {
                    this.locationAdapter = locationAdapter = this.gson.getAdapter(Location.class);
                }
                locationAdapter.write(out, value.getLocation());
            }
            out.name("tier1");
            if (value.getTier1() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getTier1());
            }
            out.name("tier2");
            if (value.getTier2() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getTier2());
            }
            // Gson's Integer adapter writes a JSON number, e.g. 12 rather than "12".
            out.name("recommendations_count");
            if (value.getRecommendationsCount() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
                }
                integerAdapter.write(out, value.getRecommendationsCount());
            }
            out.name("website");
            if (value.getWebsite() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getWebsite());
            }
            // The JSON key is contact_phone while the property is phone; read maps it back the
            // same way.
            out.name("contact_phone");
            if (value.getPhone() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getPhone());
            }
            out.name("hood_id");
            if (value.getHoodId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getHoodId());
            }
            // Written as a JSON array of strings; an empty list gives [] rather than null.
            out.name("badges");
            if (value.getBadges() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
                if (listStringAdapter == null) {
                    this.listStringAdapter = listStringAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                }
                listStringAdapter.write(out, value.getBadges());
            }
            out.name("is_deleted");
            if (value.getIsDeleted() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                }
                booleanAdapter.write(out, value.getIsDeleted());
            }
            // Closes the object opened at the start; without it the writer stays inside the object
            // and the document is incomplete.
            out.endObject();
        }

        @Override
        public UnclaimedProfileResponseData read(final JsonReader in) throws IOException {
            // A top-level JSON null is consumed with nextNull() so the reader moves past it, and
            // read returns null without creating a builder.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // Anything other than an object or null at this point, such as an array, makes
            // JsonReader throw IllegalStateException.
            in.beginObject();
            // Starting from builder() means isDeleted is preset to false, so a payload lacking
            // is_deleted, or giving it as null, still yields false.
            final UnclaimedProfileResponseData.Builder builder = UnclaimedProfileResponseData.builder();
            while (in.hasNext()) {
                final String _name = in.nextName();
                // A null value for any key is consumed and the key ignored, leaving the builder as
                // it was: optional properties stay null, but a required one such as title stays
                // unset and makes build() fail at the end.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Keys match exactly and case-sensitively; a key seen twice calls its setter
                // twice, so the later value wins, e.g. two "title" entries keep the second.
                switch (_name) {
                    case "id": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.setId(stringAdapter.read(in));
                        break;
                    }
                    case "title": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.setTitle(stringAdapter.read(in));
                        break;
                    }
                    case "zip_code": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.setZipCode(stringAdapter.read(in));
                        break;
                    }
                    case "city": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.setCity(stringAdapter.read(in));
                        break;
                    }
                    case "street": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.setStreet(stringAdapter.read(in));
                        break;
                    }
                    case "addr_add0": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.setAddressExtraLine1(stringAdapter.read(in));
                        break;
                    }
                    case "addr_add1": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.setAddressExtraLine2(stringAdapter.read(in));
                        break;
                    }
                    case "house_number": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.setHouseNumber(stringAdapter.read(in));
                        break;
                    }
                    case "shadow_user_id": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.setShadowUserId(stringAdapter.read(in));
                        break;
                    }
                    // Any exception that Gson's Location adapter throws on a malformed value
                    // propagates out of read, because nothing here catches it.
                    case "location": {
                        TypeAdapter<Location> locationAdapter = this.locationAdapter;
                        if (locationAdapter == null) {
                            this.locationAdapter = locationAdapter = this.gson.getAdapter(Location.class);
                        }
                        builder.setLocation(locationAdapter.read(in));
                        break;
                    }
                    case "tier1": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.setTier1(stringAdapter.read(in));
                        break;
                    }
                    case "tier2": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.setTier2(stringAdapter.read(in));
                        break;
                    }
                    // Gson's Integer adapter reads through nextInt, so a fractional value such as
                    // 2.5 raises JsonSyntaxException instead of being truncated.
                    case "recommendations_count": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
                        }
                        builder.setRecommendationsCount(integerAdapter.read(in));
                        break;
                    }
                    case "website": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.setWebsite(stringAdapter.read(in));
                        break;
                    }
                    case "contact_phone": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.setPhone(stringAdapter.read(in));
                        break;
                    }
                    case "hood_id": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.setHoodId(stringAdapter.read(in));
                        break;
                    }
                    // An empty JSON array yields an empty list, which satisfies the required
                    // badges property; a missing or null badges key leaves it unset.
                    case "badges": {
                        TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
                        if (listStringAdapter == null) {
                            this.listStringAdapter = listStringAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                        }
                        builder.setBadges(listStringAdapter.read(in));
                        break;
                    }
                    // Replaces the false preset from builder() only when the key carries a
                    // non-null value.
                    case "is_deleted": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                        }
                        builder.setIsDeleted(booleanAdapter.read(in));
                        break;
                    }
                    // skipValue consumes the entire value, nested objects or arrays included, so
                    // extra keys neither fail the parse nor leave the reader misaligned for the
                    // next name.
                    default: {
                        in.skipValue();
                    }
                }
            }
            // build() runs only after the whole object is consumed. It throws when a required
            // property never got a value, e.g. a payload without hood_id, while missing website,
            // contact_phone or recommendations_count are allowed because those are @Nullable.
            in.endObject();
            return builder.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "UnclaimedProfileResponseData" + ")";
        }
    }
}
