/*
 * Request body naming a reaction by target id, reaction type and object type.
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ReactionInput {

    @SerializedName("id") public abstract String getId();

    @SerializedName("reaction_type") public abstract String getReactionType();

    @SerializedName("object_type") public abstract String objectType();

    public static TypeAdapter<ReactionInput> typeAdapter(Gson gson) {
        return new AutoValue_ReactionInput.GsonTypeAdapter(gson);
    }

    /**
     * Arguments map in order to id, reaction_type and object_type, e.g. create(a, b, c) sends
     * {"id":a,"reaction_type":b,"object_type":c}; none may be null.
     */
    public static ReactionInput create(String id, String reaction, String objectType) {
        return new AutoValue_ReactionInput(id, reaction, objectType);
    }
}
