/*
 * Maps a CallToAction to and from a JSON object with six keys: subject, subject_template,
 * description, button_text, action_type and action_target. Five properties are strings and share
 * one cached String adapter, while subject_template is a Boolean with its own adapter; both are
 * fetched from the Gson instance on first use and kept for later write and read calls. write
 * visits the keys in a fixed order. read accepts them in any order, passes each known non-null
 * value to the CallToAction builder and finishes with build().
 */
package de.jalvarel.app.api.model.businessprofile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CallToAction extends $AutoValue_CallToAction {

  /**
   * Parameters are positional and five of them are String, so the order must match the superclass
   * constructor exactly or values land in the wrong properties.
   */
  AutoValue_CallToAction(
      final String subject,
      final Boolean subjectTemplate,
      final String description,
      final String buttonText,
      final String actionType,
      final String actionTarget) {
    super(
        subject,
        subjectTemplate,
        description,
        buttonText,
        actionType,
        actionTarget);
  }

  static final class GsonTypeAdapter extends TypeAdapter<CallToAction> {

    private final Gson gson;
    /**
     * Serves subject, description, button_text, action_type and action_target; whichever of them
     * is handled first fills it.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * The property is a boxed Boolean, so write can tell an unset flag (null) apart from false.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    /**
     * Produces an object such as {"subject":"...","subject_template":true,...}. A null
     * CallToAction becomes a JSON null. A null property becomes null after its key, and Gson's
     * JsonWriter omits both the key and the value when serializeNulls is off.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void write(final JsonWriter jsonWriter, final CallToAction object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("subject");
      if (object.getSubject() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.stringAdapter;

        if (adapter == null) {
          this.stringAdapter = adapter = (TypeAdapter<String>) gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getSubject());
      }
      jsonWriter.name("subject_template");
      if (object.getSubjectTemplate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> adapter = this.booleanAdapter;

        if (adapter == null) {
          this.booleanAdapter = adapter = (TypeAdapter<Boolean>) gson.getAdapter(Boolean.class);
        }
        adapter.write(jsonWriter, object.getSubjectTemplate());
      }
      jsonWriter.name("description");
      if (object.getDescription() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.stringAdapter;

        if (adapter == null) {
          this.stringAdapter = adapter = (TypeAdapter<String>) gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getDescription());
      }
      jsonWriter.name("button_text");
      if (object.getButtonText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.stringAdapter;

        if (adapter == null) {
          this.stringAdapter = adapter = (TypeAdapter<String>) gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getButtonText());
      }
      jsonWriter.name("action_type");
      if (object.getActionType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.stringAdapter;

        if (adapter == null) {
          this.stringAdapter = adapter = (TypeAdapter<String>) gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getActionType());
      }
      jsonWriter.name("action_target");
      if (object.getActionTarget() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.stringAdapter;

        if (adapter == null) {
          this.stringAdapter = adapter = (TypeAdapter<String>) gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getActionTarget());
      }
      jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null. Otherwise it consumes one object, ignores unknown keys and
     * keys whose value is null, and builds from whichever setters were called.
     */
    @SuppressWarnings("unchecked")
    @Override
    public CallToAction read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      CallToAction.Builder builder = CallToAction.builder();
      while (jsonReader.hasNext()) {
        final String name = jsonReader.nextName();
        // peek only looks at the token, so nextNull is needed to consume it before moving on to
        // the next key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "subject": {
            TypeAdapter<String> adapter = this.stringAdapter;

            if (adapter == null) {
              this.stringAdapter = adapter = (TypeAdapter<String>) gson.getAdapter(String.class);
            }
            builder.setSubject(adapter.read(jsonReader));
            // continue skips the default branch, so a recognised key's value is read exactly once.
            continue;
          } case "subject_template": {
            TypeAdapter<Boolean> adapter = this.booleanAdapter;

            if (adapter == null) {
              this.booleanAdapter = adapter = (TypeAdapter<Boolean>) gson.getAdapter(Boolean.class);
            }
            builder.setSubjectTemplate(adapter.read(jsonReader));
            continue;
          } case "description": {
            TypeAdapter<String> adapter = this.stringAdapter;

            if (adapter == null) {
              this.stringAdapter = adapter = (TypeAdapter<String>) gson.getAdapter(String.class);
            }
            builder.setDescription(adapter.read(jsonReader));
            continue;
          } case "button_text": {
            TypeAdapter<String> adapter = this.stringAdapter;

            if (adapter == null) {
              this.stringAdapter = adapter = (TypeAdapter<String>) gson.getAdapter(String.class);
            }
            builder.setButtonText(adapter.read(jsonReader));
            continue;
          } case "action_type": {
            TypeAdapter<String> adapter = this.stringAdapter;

            if (adapter == null) {
              this.stringAdapter = adapter = (TypeAdapter<String>) gson.getAdapter(String.class);
            }
            builder.setActionType(adapter.read(jsonReader));
            continue;
          } case "action_target": {
            TypeAdapter<String> adapter = this.stringAdapter;

            if (adapter == null) {
              this.stringAdapter = adapter = (TypeAdapter<String>) gson.getAdapter(String.class);
            }
            builder.setActionTarget(adapter.read(jsonReader));
            continue;
          }
          default:
            // Unrecognised keys have their whole value skipped. For
            // {"subject":"Hi","extra":{"a":1}}, only setSubject is called.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // build() is reached only after the closing brace, so every key in the object has already
      // been applied.
      return builder.build();
    }

    @Override
    public String toString() {
      // Identifies this adapter by its value type when it is printed.
      return "TypeAdapter(" + "CallToAction" + ")";
    }
  }
}
