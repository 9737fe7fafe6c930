/*
 * Builds one app-wide Picasso that downloads images through OkHttp. Its disk cache is sized from
 * the storage free in the app's cache directory.
 */
package de.jalvarel.app.di.modules

import android.content.Context
import android.os.StatFs
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Singleton

@Module
class PicassoModule {

    @Provides
    @Singleton
    fun providesPicasso(context: Context): Picasso {
        return Picasso.Builder(context)
            .downloader(OkHttp3Downloader(context, calculateDiskCacheSize(context)))
            .build()
    }
}

/**
 * Clamps the storage-based estimate to between 32 MiB and 512 MiB. For example, 10 GiB free of 64
 * GiB total gives 9 GiB, which is cut to 512 MiB. A failed query yields 0, which is raised to 32
 * MiB.
 */
fun calculateDiskCacheSize(context: Context): Long {
    val maxSize = 512L * 1024 * 1024
    val minSize = 32L * 1024 * 1024
    return calculateAvailableCacheSize(context).coerceAtMost(maxSize).coerceAtLeast(minSize)
}

// 90% of the free space, capped at a quarter of the total; 0 if the cache dir can't be queried
fun calculateAvailableCacheSize(context: Context): Long {
    return runCatching {
        val cacheDir: File = context.cacheDir
        val statFs = StatFs(cacheDir.absolutePath)

        // Done in Float, so large byte counts lose some precision before being truncated back to
        // Long.
        val available = statFs.availableBytes.toFloat() * .9f
        val total = statFs.totalBytes.toFloat()
        ((Math.min(available, total * .25f)).toLong())
    }.getOrDefault(0)
}
