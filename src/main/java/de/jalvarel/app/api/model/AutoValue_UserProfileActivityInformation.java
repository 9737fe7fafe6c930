/*
 * Maps UserProfileActivityInformation to and from a flat JSON object of nine integer counts under
 * snake_case keys. Writing reads each count through its getter and names the nine keys in a fixed
 * order. Reading accepts the keys in any order, feeds each into the builder from
 * UserProfileActivityInformation.builder(), and then calls build(). All nine fields share one
 * lazily fetched Integer adapter. The outer class only forwards its nine constructor arguments, in
 * the same order, to its superclass.
 */
package de.jalvarel.app.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
final class AutoValue_UserProfileActivityInformation extends $AutoValue_UserProfileActivityInformation {
  /**
   * Argument order must match the superclass constructor exactly; since all nine are Integer,
   * swapping two still compiles but silently mixes counts.
   */
  AutoValue_UserProfileActivityInformation(
      Integer createdEventCount,
      Integer createdMessageCount,
      Integer createdReplyCount,
      Integer createdThankyouCount,
      Integer createdWelcomeCount,
      Integer pendingEmailInvitesCount,
      Integer receivedReplyCount,
      Integer receivedThankyouCount,
      Integer successfulInvitesCount) {
    super(
        createdEventCount,
        createdMessageCount,
        createdReplyCount,
        createdThankyouCount,
        createdWelcomeCount,
        pendingEmailInvitesCount,
        receivedReplyCount,
        receivedThankyouCount,
        successfulInvitesCount);
  }
  /**
   * Holds no per-object state besides the cached adapter, so one instance can serve any number of
   * reads and writes.
   */
  static final class GsonTypeAdapter extends TypeAdapter<UserProfileActivityInformation> {
    private final Gson gson;
    /**
     * One Integer adapter serves all nine counts; it is fetched from gson on the first non-null
     * count, volatile so other threads see it, and a race only repeats the lookup.
     */
    private volatile TypeAdapter<Integer> integer_adapter;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    public void write(JsonWriter jsonWriter, UserProfileActivityInformation object) throws IOException {
      // A null object becomes JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in this fixed order; read does not depend on it.
      jsonWriter.beginObject();
      jsonWriter.name("created_event_count");
      // A null count is written as JSON null; whether the name and the null appear in the output
      // is decided by the writer's serializeNulls setting, since JsonWriter drops both when that
      // setting is off.
      if (object.getCreatedEventCount() == null) {
        jsonWriter.nullValue();
      } else {
        // Copied to a local so the volatile field is read once per value; each of the counts below
        // repeats this check.
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.getCreatedEventCount());
      }
      // Each remaining count follows the same pattern under its own key; these names must stay
      // identical to the cases in read, or a written value is skipped when read back.
      jsonWriter.name("created_message_count");
      if (object.getCreatedMessageCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.getCreatedMessageCount());
      }
      jsonWriter.name("created_reply_count");
      if (object.getCreatedReplyCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.getCreatedReplyCount());
      }
      jsonWriter.name("created_thankyou_count");
      if (object.getCreatedThankyouCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.getCreatedThankyouCount());
      }
      jsonWriter.name("created_welcome_count");
      if (object.getCreatedWelcomeCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.getCreatedWelcomeCount());
      }
      jsonWriter.name("pending_email_invites_count");
      if (object.getPendingEmailInvitesCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.getPendingEmailInvitesCount());
      }
      jsonWriter.name("received_reply_count");
      if (object.getReceivedReplyCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.getReceivedReplyCount());
      }
      jsonWriter.name("received_thankyou_count");
      if (object.getReceivedThankyouCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.getReceivedThankyouCount());
      }
      jsonWriter.name("successful_invites_count");
      if (object.getSuccessfulInvitesCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.getSuccessfulInvitesCount());
      }
      jsonWriter.endObject();
    }
    @Override
    public UserProfileActivityInformation read(JsonReader jsonReader) throws IOException {
      // JSON null at top level returns null instead of an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject fails if the value is not an object, such as an array or a bare number.
      jsonReader.beginObject();
      // Fields go through the builder, so keys may arrive in any order and a missing key is simply
      // never set; what build() accepts for unset counts is up to the builder.
      UserProfileActivityInformation.Builder builderResult = UserProfileActivityInformation.builder();
      // Loops until the closing brace; each pass consumes exactly one name and its value, which
      // keeps the reader aligned for the next key.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null count is consumed and never passed to the setter, so {"created_event_count":null}
        // leaves that count unset, same as omitting it.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Names match exactly; a repeated key calls its setter again, so the last value wins.
        switch (_name) {
          case "created_event_count": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              integer_adapter = gson.getAdapter(Integer.class);
              this.integer_adapter = integer_adapter;
            }
            // Gson's Integer adapter fails on values that do not fit an int, e.g. 3000000000
            // exceeds 2147483647, or on fractions like 1.5; the exception aborts the whole read.
            builderResult.setCreatedEventCount(integer_adapter.read(jsonReader));
            break;
          }
          case "created_message_count": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              integer_adapter = gson.getAdapter(Integer.class);
              this.integer_adapter = integer_adapter;
            }
            builderResult.setCreatedMessageCount(integer_adapter.read(jsonReader));
            break;
          }
          case "created_reply_count": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              integer_adapter = gson.getAdapter(Integer.class);
              this.integer_adapter = integer_adapter;
            }
            builderResult.setCreatedReplyCount(integer_adapter.read(jsonReader));
            break;
          }
          case "created_thankyou_count": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              integer_adapter = gson.getAdapter(Integer.class);
              this.integer_adapter = integer_adapter;
            }
            builderResult.setCreatedThankyouCount(integer_adapter.read(jsonReader));
            break;
          }
          case "created_welcome_count": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              integer_adapter = gson.getAdapter(Integer.class);
              this.integer_adapter = integer_adapter;
            }
            builderResult.setCreatedWelcomeCount(integer_adapter.read(jsonReader));
            break;
          }
          case "pending_email_invites_count": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              integer_adapter = gson.getAdapter(Integer.class);
              this.integer_adapter = integer_adapter;
            }
            builderResult.setPendingEmailInvitesCount(integer_adapter.read(jsonReader));
            break;
          }
          case "received_reply_count": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              integer_adapter = gson.getAdapter(Integer.class);
              this.integer_adapter = integer_adapter;
            }
            builderResult.setReceivedReplyCount(integer_adapter.read(jsonReader));
            break;
          }
          case "received_thankyou_count": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              integer_adapter = gson.getAdapter(Integer.class);
              this.integer_adapter = integer_adapter;
            }
            builderResult.setReceivedThankyouCount(integer_adapter.read(jsonReader));
            break;
          }
          case "successful_invites_count": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              integer_adapter = gson.getAdapter(Integer.class);
              this.integer_adapter = integer_adapter;
            }
            builderResult.setSuccessfulInvitesCount(integer_adapter.read(jsonReader));
            break;
          }
          // Unknown keys, such as a misspelled or newly added count, have their whole value
          // skipped, including nested objects or arrays.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // build() runs only after endObject has consumed the closing brace, so a truncated object
      // fails before any value is built.
      return builderResult.build();
    }
    @Override
    public String toString() {
      // Names only the type, never field values.
      return "TypeAdapter(" + "UserProfileActivityInformation" + ")";
    }
  }
}
