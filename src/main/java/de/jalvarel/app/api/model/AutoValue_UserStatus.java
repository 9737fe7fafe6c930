/*
 * Maps a UserStatus to and from a JSON object with Gson. The JSON keys are snake_case and do not
 * always match the property names: for instance "profile" holds the profile DTO and
 * "core_block_until" holds the blocked-until value. The outer class only forwards its constructor
 * arguments to its superclass, and the nested GsonTypeAdapter does all the JSON work. Writing
 * emits the keys in one fixed order; reading accepts them in any order, feeds each known one into
 * a UserStatus builder and skips the rest. Both directions share delegate adapters, which are
 * fetched lazily from the Gson instance given to the adapter at construction.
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

/**
 * Declares no fields or getters of its own; besides the nested adapter, its only member is the
 * constructor.
 */
final class AutoValue_UserStatus extends $AutoValue_UserStatus {

    /**
     * Takes all 21 property values in positional order. Seven flags are primitive boolean and
     * cannot be null, while hasOrganization and hasBusiness are boxed Boolean and can be.
     */
    AutoValue_UserStatus(
            String id,
            String authenticationToken,
            ProfileDto profileDto,
            boolean isAddressVerified,
            boolean isVerificationPending,
            boolean isEmailVerified,
            String detailsChanged,
            boolean isBanned,
            boolean isHoodOpen,
            List<String> mutedUserIds,
            List<String> mutedHoodMessageIds,
            List<String> strangeFields,
            List<String> groupsWithPendingRequest,
            boolean isPostcardVerificationPending,
            boolean isPostcardVerificationAllowed,
            String blockReason,
            String blockedUntil,
            String hashId,
            Boolean hasOrganization,
            Boolean hasBusiness,
            VerificationMethods verificationMethods) {
        // Arguments pass straight through in the same order. Several neighbours share a type
        // (String, boolean, List<String>), so swapping two here would still compile but would
        // store values under the wrong properties.
        super(id, authenticationToken, profileDto, isAddressVerified, isVerificationPending, isEmailVerified,
                detailsChanged, isBanned, isHoodOpen, mutedUserIds, mutedHoodMessageIds, strangeFields,
                groupsWithPendingRequest, isPostcardVerificationPending, isPostcardVerificationAllowed, blockReason,
                blockedUntil, hashId, hasOrganization, hasBusiness, verificationMethods);
    }

    /**
     * Package-private Gson adapter for UserStatus, so it can only be constructed from within this
     * package and needs a Gson instance to do so. read() builds its result through
     * UserStatus.builder() rather than this class's constructor.
     */
    static final class GsonTypeAdapter extends TypeAdapter<UserStatus> {
        /**
         * Source of every delegate adapter; it is set once and used only to look up adapters when
         * they are first needed.
         */
        private final Gson gson;
        /**
         * Delegate for id, authentication_token, details_changed, core_block_reason,
         * core_block_until and hash_id; it starts null and is filled on first use. The field is
         * volatile, so a reference stored by one thread is seen by others; if two threads both
         * look it up, the later store simply replaces the earlier one.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Delegate for the nested "profile" object, fetched on first use.
         */
        private volatile TypeAdapter<ProfileDto> profileDtoAdapter;
        /**
         * Delegate for the seven primitive flags, each boxed to Boolean before it is written.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        /**
         * One delegate shared by muted_user_ids, muted_hood_message_ids, strange_fields and
         * hood_group_ids_with_pending_membership_request.
         */
        private volatile TypeAdapter<List<String>> listStringAdapter;
        /**
         * Obtained from getAdapter(Boolean.class) just like booleanAdapter, but cached separately
         * and used only for the nullable has_organization and has_business values.
         */
        private volatile TypeAdapter<Boolean> nullableBooleanAdapter;
        /**
         * Delegate for the nested "verification_methods" object.
         */
        private volatile TypeAdapter<VerificationMethods> verificationMethodsAdapter;

        /**
         * Only stores the Gson reference; no adapter is looked up until write() or read() first
         * needs one.
         */
        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes a null UserStatus as a JSON null. Otherwise it writes one object with all 21
         * names in a fixed order; for any reference-typed value that is null, it writes a null
         * through the writer instead of calling a delegate.
         */
        @Override
        public void write(JsonWriter jsonWriter, UserStatus object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // The key order below does not matter to read(), which matches keys by name.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // Null references are handled at this level, so in this method a delegate is never
            // asked to write a null.
            if (object.getId() == null) {
                jsonWriter.nullValue();
            } else {
                // Copies the volatile field into a local so it is read once per use. On the first
                // call the local is null, so the adapter is fetched from Gson and stored for later
                // calls.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getId());
            }
            // Uses the same key that read() looks for, so the token survives a round trip.
            jsonWriter.name("authentication_token");
            if (object.getAuthenticationToken() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getAuthenticationToken());
            }
            // The JSON key is "profile" while the getter is getProfileDto; changing this key
            // without changing the matching case in read() breaks round trips.
            jsonWriter.name("profile");
            if (object.getProfileDto() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<ProfileDto> profileDtoAdapter = this.profileDtoAdapter;
                if (profileDtoAdapter == null) {
                    profileDtoAdapter = this.gson.getAdapter(ProfileDto.class);
                    this.profileDtoAdapter = profileDtoAdapter;
                }
                profileDtoAdapter.write(jsonWriter, object.getProfileDto());
            }
            // Primitive flags have no null check: the value is boxed and handed to the Boolean
            // delegate, so this name is always followed by true or false.
            jsonWriter.name("is_address_verified");
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.getIsAddressVerified());
            jsonWriter.name("is_verification_pending");
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.getIsVerificationPending());
            jsonWriter.name("is_email_verified");
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.getIsEmailVerified());
            // details_changed is treated as a plain string; no date or other parsing happens in
            // this adapter.
            jsonWriter.name("details_changed");
            if (object.getDetailsChanged() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getDetailsChanged());
            }
            jsonWriter.name("is_banned");
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.getIsBanned());
            jsonWriter.name("is_hood_open");
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.getIsHoodOpen());
            // Each list is written whole by the List<String> delegate. Only a null list is
            // special-cased; an empty list goes to the delegate like any other.
            jsonWriter.name("muted_user_ids");
            if (object.getMutedUserIds() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
                if (listStringAdapter == null) {
                    // getAdapter with a parameterized TypeToken returns a wildcard-typed adapter,
                    // hence the unchecked cast. The token names List<String>, so the cast matches
                    // the type the adapter was made for.
                    listStringAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                    this.listStringAdapter = listStringAdapter;
                }
                listStringAdapter.write(jsonWriter, object.getMutedUserIds());
            }
            jsonWriter.name("muted_hood_message_ids");
            if (object.getMutedHoodMessageIds() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
                if (listStringAdapter == null) {
                    listStringAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                    this.listStringAdapter = listStringAdapter;
                }
                listStringAdapter.write(jsonWriter, object.getMutedHoodMessageIds());
            }
            jsonWriter.name("strange_fields");
            if (object.getStrangeFields() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
                if (listStringAdapter == null) {
                    listStringAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                    this.listStringAdapter = listStringAdapter;
                }
                listStringAdapter.write(jsonWriter, object.getStrangeFields());
            }
            // Long key for the groups-with-pending-request property; read() has the matching case.
            jsonWriter.name("hood_group_ids_with_pending_membership_request");
            if (object.getGroupsWithPendingRequest() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
                if (listStringAdapter == null) {
                    listStringAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                    this.listStringAdapter = listStringAdapter;
                }
                listStringAdapter.write(jsonWriter, object.getGroupsWithPendingRequest());
            }
            jsonWriter.name("is_postcard_verification_pending");
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.getIsPostcardVerificationPending());
            jsonWriter.name("is_postcard_verification_allowed");
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.getIsPostcardVerificationAllowed());
            // The block reason and blocked-until values use keys with a "core_" prefix that the
            // property names lack. Both are written as strings, and the until value is not parsed
            // as a date here.
            jsonWriter.name("core_block_reason");
            if (object.getBlockReason() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getBlockReason());
            }
            jsonWriter.name("core_block_until");
            if (object.getBlockedUntil() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getBlockedUntil());
            }
            jsonWriter.name("hash_id");
            if (object.getHashId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getHashId());
            }
            // Unlike the primitive flags, has_organization and has_business can be null, so they
            // get a null check and write a null when unset.
            jsonWriter.name("has_organization");
            if (object.getHasOrganization() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> nullableBooleanAdapter = this.nullableBooleanAdapter;
                if (nullableBooleanAdapter == null) {
                    nullableBooleanAdapter = this.gson.getAdapter(Boolean.class);
                    this.nullableBooleanAdapter = nullableBooleanAdapter;
                }
                nullableBooleanAdapter.write(jsonWriter, object.getHasOrganization());
            }
            jsonWriter.name("has_business");
            if (object.getHasBusiness() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> nullableBooleanAdapter = this.nullableBooleanAdapter;
                if (nullableBooleanAdapter == null) {
                    nullableBooleanAdapter = this.gson.getAdapter(Boolean.class);
                    this.nullableBooleanAdapter = nullableBooleanAdapter;
                }
                nullableBooleanAdapter.write(jsonWriter, object.getHasBusiness());
            }
            // Nested object written by whatever adapter Gson supplies for VerificationMethods.
            jsonWriter.name("verification_methods");
            if (object.getVerificationMethods() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<VerificationMethods> verificationMethodsAdapter = this.verificationMethodsAdapter;
                if (verificationMethodsAdapter == null) {
                    verificationMethodsAdapter = this.gson.getAdapter(VerificationMethods.class);
                    this.verificationMethodsAdapter = verificationMethodsAdapter;
                }
                verificationMethodsAdapter.write(jsonWriter, object.getVerificationMethods());
            }
            // Closes the object opened above. Every branch above writes exactly one value after
            // its name, which keeps the writer's name/value pairing valid.
            jsonWriter.endObject();
        }

        /**
         * Returns null for a JSON null; otherwise reads one object, passes each recognized
         * non-null value to the matching builder setter, and returns builder.build(). Example:
         * {"id":"a","is_banned":true,"extra":1,"hash_id":null} calls setId("a") and
         * setIsBanned(true). It skips "extra" as unknown and skips hash_id because its value is
         * null, so the builder keeps whatever it already had for the hash id.
         */
        @Override
        public UserStatus read(JsonReader jsonReader) throws IOException {
            // Consumes the null token so the reader is positioned after it for the caller.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // The reader throws here if the value is neither null nor an object, for example an
            // array.
            jsonReader.beginObject();
            // A builder is used instead of the constructor, so any property missing from the JSON
            // is left to whatever the builder does with unset values at build() time.
            UserStatus.Builder builder = UserStatus.builder();
            // Keys may arrive in any order. A key that appears twice calls its setter twice, so
            // the later value is the one passed in last.
            while (jsonReader.hasNext()) {
                String label = jsonReader.nextName();
                // A JSON null for any key, known or not, is consumed and ignored. So null never
                // reaches a setter or a delegate, which is also why the primitive-flag setters are
                // never handed a null here.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Matches the exact, case-sensitive JSON key against the same names write() emits.
                switch (label) {
                case "id": {
                    TypeAdapter<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    builder.setId(stringAdapter.read(jsonReader));
                    break;
                }
                case "authentication_token": {
                    TypeAdapter<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    builder.setAuthenticationToken(stringAdapter.read(jsonReader));
                    break;
                }
                // "profile" feeds setProfileDto, mirroring write().
                case "profile": {
                    TypeAdapter<ProfileDto> profileDtoAdapter = this.profileDtoAdapter;
                    if (profileDtoAdapter == null) {
                        profileDtoAdapter = this.gson.getAdapter(ProfileDto.class);
                        this.profileDtoAdapter = profileDtoAdapter;
                    }
                    builder.setProfileDto(profileDtoAdapter.read(jsonReader));
                    break;
                }
                // The Boolean delegate returns a boxed value, which is non-null here because nulls
                // were filtered out before the switch.
                case "is_address_verified": {
                    TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                    if (booleanAdapter == null) {
                        booleanAdapter = this.gson.getAdapter(Boolean.class);
                        this.booleanAdapter = booleanAdapter;
                    }
                    builder.setIsAddressVerified(booleanAdapter.read(jsonReader));
                    break;
                }
                case "is_verification_pending": {
                    TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                    if (booleanAdapter == null) {
                        booleanAdapter = this.gson.getAdapter(Boolean.class);
                        this.booleanAdapter = booleanAdapter;
                    }
                    builder.setIsVerificationPending(booleanAdapter.read(jsonReader));
                    break;
                }
                case "is_email_verified": {
                    TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                    if (booleanAdapter == null) {
                        booleanAdapter = this.gson.getAdapter(Boolean.class);
                        this.booleanAdapter = booleanAdapter;
                    }
                    builder.setIsEmailVerified(booleanAdapter.read(jsonReader));
                    break;
                }
                case "details_changed": {
                    TypeAdapter<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    builder.setDetailsChanged(stringAdapter.read(jsonReader));
                    break;
                }
                case "is_banned": {
                    TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                    if (booleanAdapter == null) {
                        booleanAdapter = this.gson.getAdapter(Boolean.class);
                        this.booleanAdapter = booleanAdapter;
                    }
                    builder.setIsBanned(booleanAdapter.read(jsonReader));
                    break;
                }
                case "is_hood_open": {
                    TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                    if (booleanAdapter == null) {
                        booleanAdapter = this.gson.getAdapter(Boolean.class);
                        this.booleanAdapter = booleanAdapter;
                    }
                    builder.setIsHoodOpen(booleanAdapter.read(jsonReader));
                    break;
                }
                // Each of the four list keys reads its whole array through the shared List<String>
                // delegate.
                case "muted_user_ids": {
                    TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
                    if (listStringAdapter == null) {
                        listStringAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                        this.listStringAdapter = listStringAdapter;
                    }
                    builder.setMutedUserIds(listStringAdapter.read(jsonReader));
                    break;
                }
                case "muted_hood_message_ids": {
                    TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
                    if (listStringAdapter == null) {
                        listStringAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                        this.listStringAdapter = listStringAdapter;
                    }
                    builder.setMutedHoodMessageIds(listStringAdapter.read(jsonReader));
                    break;
                }
                case "strange_fields": {
                    TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
                    if (listStringAdapter == null) {
                        listStringAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                        this.listStringAdapter = listStringAdapter;
                    }
                    builder.setStrangeFields(listStringAdapter.read(jsonReader));
                    break;
                }
                // The long pending-request key feeds setGroupsWithPendingRequest.
                case "hood_group_ids_with_pending_membership_request": {
                    TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
                    if (listStringAdapter == null) {
                        listStringAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                        this.listStringAdapter = listStringAdapter;
                    }
                    builder.setGroupsWithPendingRequest(listStringAdapter.read(jsonReader));
                    break;
                }
                case "is_postcard_verification_pending": {
                    TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                    if (booleanAdapter == null) {
                        booleanAdapter = this.gson.getAdapter(Boolean.class);
                        this.booleanAdapter = booleanAdapter;
                    }
                    builder.setIsPostcardVerificationPending(booleanAdapter.read(jsonReader));
                    break;
                }
                case "is_postcard_verification_allowed": {
                    TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                    if (booleanAdapter == null) {
                        booleanAdapter = this.gson.getAdapter(Boolean.class);
                        this.booleanAdapter = booleanAdapter;
                    }
                    builder.setIsPostcardVerificationAllowed(booleanAdapter.read(jsonReader));
                    break;
                }
                // The "core_"-prefixed keys feed the block reason and blocked-until setters as
                // plain strings.
                case "core_block_reason": {
                    TypeAdapter<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    builder.setBlockReason(stringAdapter.read(jsonReader));
                    break;
                }
                case "core_block_until": {
                    TypeAdapter<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    builder.setBlockedUntil(stringAdapter.read(jsonReader));
                    break;
                }
                case "hash_id": {
                    TypeAdapter<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    builder.setHashId(stringAdapter.read(jsonReader));
                    break;
                }
                // Because JSON nulls never get this far, a missing or null has_organization never
                // calls this setter; the builder's own value stands rather than false.
                case "has_organization": {
                    TypeAdapter<Boolean> nullableBooleanAdapter = this.nullableBooleanAdapter;
                    if (nullableBooleanAdapter == null) {
                        nullableBooleanAdapter = this.gson.getAdapter(Boolean.class);
                        this.nullableBooleanAdapter = nullableBooleanAdapter;
                    }
                    builder.setHasOrganization(nullableBooleanAdapter.read(jsonReader));
                    break;
                }
                case "has_business": {
                    TypeAdapter<Boolean> nullableBooleanAdapter = this.nullableBooleanAdapter;
                    if (nullableBooleanAdapter == null) {
                        nullableBooleanAdapter = this.gson.getAdapter(Boolean.class);
                        this.nullableBooleanAdapter = nullableBooleanAdapter;
                    }
                    builder.setHasBusiness(nullableBooleanAdapter.read(jsonReader));
                    break;
                }
                // The nested VerificationMethods adapter consumes the whole nested value.
                case "verification_methods": {
                    TypeAdapter<VerificationMethods> verificationMethodsAdapter = this.verificationMethodsAdapter;
                    if (verificationMethodsAdapter == null) {
                        verificationMethodsAdapter = this.gson.getAdapter(VerificationMethods.class);
                        this.verificationMethodsAdapter = verificationMethodsAdapter;
                    }
                    builder.setVerificationMethods(verificationMethodsAdapter.read(jsonReader));
                    break;
                }
                // Unknown keys have their whole value skipped, including nested objects or arrays,
                // so extra fields in the input do not stop parsing.
                default:
                    jsonReader.skipValue();
                    break;
                }
            }
            // Must come after the loop: endObject() needs every name/value pair consumed, and each
            // case and the default branch consume exactly one value.
            jsonReader.endObject();
            return builder.build();
        }

        /**
         * Names the handled type in debug output, for example "TypeAdapter(UserStatus)".
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "UserStatus" + ")";
        }
    }

}
