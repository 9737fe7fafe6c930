/*
 * One category with id, active flag, display position and a title map keyed by string, read
 * through Gson or assembled with the builder, which presets all four properties.
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

@AutoValue
public abstract class PostCategoryEntry {
	@SerializedName("id") public abstract int getId();
	
	@SerializedName("is_active") public abstract boolean getIsActive();
	
	@SerializedName("position") public abstract int getPosition();
	
	@SerializedName("title") public abstract Map<String, String> getTitle();
	
	public static TypeAdapter<PostCategoryEntry> typeAdapter(Gson gson) {
		return new AutoValue_PostCategoryEntry.GsonTypeAdapter(gson);
	}
	
	/**
	 * With every property preset, any subset of setters works: builder().setId(5).build() gives id
	 * 5, position 0, inactive and an empty title map.
	 */
	public static Builder builder() {
		Builder builder = new AutoValue_PostCategoryEntry.Builder();
		builder.setId(0);
		// Each builder() call gets its own map instance, so separately built entries never share
		// one title map.
		builder.setTitle(new HashMap<>());
		builder.setIsActive(false);
		builder.setPosition(0);
		return builder;
	}
	
	@AutoValue.Builder
	public abstract static class Builder {
		public abstract Builder setId(int id);
		
		public abstract Builder setTitle(Map<String, String> title);
		
		public abstract Builder setIsActive(boolean isActive);
		
		public abstract Builder setPosition(int position);
		
		public abstract PostCategoryEntry build();
	}
	
}
