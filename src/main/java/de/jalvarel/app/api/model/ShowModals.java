/*
 * Response with a NowModals object under now and, under constantly, a map from string keys to
 * boolean flags; the generated constructor requires both.
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

@AutoValue
public abstract class ShowModals {

	@SerializedName("now") public abstract NowModals getNow();

	@SerializedName("constantly") public abstract Map<String, Boolean> getConstantly();

	public static TypeAdapter<ShowModals> typeAdapter(Gson gson) {
		return new AutoValue_ShowModals.GsonTypeAdapter(gson);
	}
}
