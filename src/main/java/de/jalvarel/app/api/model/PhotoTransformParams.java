/*
 * Optional height, width, scale and x/y values for transforming a photo, each serialized under its
 * own JSON key; since all five properties are @Nullable, any of them may be absent.
 */
package de.jalvarel.app.api.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class PhotoTransformParams {

    @SerializedName("height") @Nullable public abstract Integer getHeight();

    @SerializedName("width") @Nullable public abstract Integer getWidth();

    /**
     * Scale is the only fractional value; the other four are whole numbers.
     */
    @SerializedName("scale") @Nullable public abstract Double getScale();

    @SerializedName("x") @Nullable public abstract Integer getX();

    @SerializedName("y") @Nullable public abstract Integer getY();

    public static TypeAdapter<PhotoTransformParams> typeAdapter(Gson gson) {
        return new AutoValue_PhotoTransformParams.GsonTypeAdapter(gson);
    }

    /**
     * No setter is required: builder().build() yields all five values null, and
     * builder().setWidth(200).setHeight(100).build() leaves scale, x and y null.
     */
    public static Builder builder() {
        return new AutoValue_PhotoTransformParams.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setHeight(Integer height);

        public abstract Builder setWidth(Integer width);

        public abstract Builder setScale(Double scale);

        public abstract Builder setX(Integer x);

        public abstract Builder setY(Integer y);

        public abstract PhotoTransformParams build();
    }

}
