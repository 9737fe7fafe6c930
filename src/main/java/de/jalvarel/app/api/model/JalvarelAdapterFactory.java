/*
 * The auto-value-gson processor generates AutoValueGson_JalvarelAdapterFactory, which hands Gson
 * the adapter from each AutoValue class's static typeAdapter method.
 */
package de.jalvarel.app.api.model;

import com.google.gson.TypeAdapterFactory;
import com.ryanharter.auto.value.gson.GsonTypeAdapterFactory;

@GsonTypeAdapterFactory
public abstract class JalvarelAdapterFactory implements TypeAdapterFactory {

    public static TypeAdapterFactory create() {
        return new AutoValueGson_JalvarelAdapterFactory();
    }
}
