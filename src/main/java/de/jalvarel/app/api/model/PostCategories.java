/*
 * Response holding two category lists, event_categories and marketplace_categories, each made of
 * PostCategoryEntry items; neither list is @Nullable, so both keys must carry a value.
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class PostCategories {
	@SerializedName("event_categories") public abstract List<PostCategoryEntry> getEventCategories();
	
	@SerializedName("marketplace_categories") public abstract List<PostCategoryEntry> getMarketplaceCategories();
	
	public static TypeAdapter<PostCategories> typeAdapter(Gson gson) {
		return new AutoValue_PostCategories.GsonTypeAdapter(gson);
	}
}
