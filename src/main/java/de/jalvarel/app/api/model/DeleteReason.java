/*
 * An immutable wrapper that nests one optional DeleteReasonObject under the JSON key "reason",
 * built with create and converted through the Gson adapter that typeAdapter returns.
 */
package de.jalvarel.app.api.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class DeleteReason {

    public static TypeAdapter<DeleteReason> typeAdapter(final Gson gson) {
        return new AutoValue_DeleteReason.GsonTypeAdapter(gson);
    }

    public static DeleteReason create(DeleteReasonObject deleteReasonObject) {
        return new AutoValue_DeleteReason(deleteReasonObject);
    }

    @Nullable
    @SerializedName("reason")
    public abstract DeleteReasonObject getDeleteReasonObject();
}
