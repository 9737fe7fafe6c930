/*
 * Contract for creating a CacheDatabase from an Android Context.
 */
package de.jalvarel.app.roomcache

import android.content.Context

interface DatabaseBuilder {
    fun build(context: Context): CacheDatabase
}
