package de.jalvarel.app.api.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Every property is required except rejected_date, which is null for a rating that was never
 * rejected.
 */
@AutoValue
public abstract class RatingObject {
	@SerializedName("date") public abstract Date getDate();
	
	@SerializedName("score") public abstract Integer getScore();
	
	@Nullable @SerializedName("rejected_date") public abstract Date getRejectedDate();
	
	@SerializedName("platform") public abstract String getPlatform();
	
	public static TypeAdapter<RatingObject> typeAdapter(Gson gson) {
		return new AutoValue_RatingObject.GsonTypeAdapter(gson);
	}
	
	/**
	 * No defaults are set, so every setter except setRejectedDate must run before build().
	 */
	public static Builder builder() {
		return new AutoValue_RatingObject.Builder();
	}
	
	@AutoValue.Builder
	public abstract static class Builder {
		public abstract Builder setDate(Date value);
		
		public abstract Builder setScore(Integer value);
		
		public abstract Builder setRejectedDate(@Nullable Date value);
		
		public abstract Builder setPlatform(String value);
		
		public abstract RatingObject build();
	}
}
