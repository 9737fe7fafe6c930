/*
 * An immutable pair of an optional integer type and an optional text body, stored under the JSON
 * keys "type" and "body" and converted through the adapter that typeAdapter returns.
 */
package de.jalvarel.app.api.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class DeleteReasonObject {

    public static TypeAdapter<DeleteReasonObject> typeAdapter(final Gson gson) {
        return new AutoValue_DeleteReasonObject.GsonTypeAdapter(gson);
    }

    /**
     * The type arrives as a primitive int and is boxed, so a value built here always has a
     * non-null type; body may still be null.
     */
    public static DeleteReasonObject create(int type, String body) {
        return new AutoValue_DeleteReasonObject(type, body);
    }

    @Nullable
    @SerializedName("type")
    public abstract Integer getType();

    @Nullable
    @SerializedName("body")
    public abstract String getBody();
}
