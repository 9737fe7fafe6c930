package de.jalvarel.app.di.modules

import com.google.gson.Gson
import de.jalvarel.app.api.setup.JalvarelGson

class GsonModule {

    /**
     * Returns the shared JalvarelGson.gson instead of building a new Gson.
     */
    fun providesGson(): Gson = JalvarelGson.gson
}
