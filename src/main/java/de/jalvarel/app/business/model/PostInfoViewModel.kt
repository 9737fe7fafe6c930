/*
 * Models the variants of a post's info screen as a sealed hierarchy, each carrying the post plus
 * whatever hood data that variant has. A public-feed entry becomes the map-backed public variant
 * once its hood is known. The hood-to-hoods variant supplies center, name, bounds and the other
 * reached hoods to the map display interfaces, rebuilding them from its lists on each read.
 */
package de.jalvarel.app.business.model

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

import de.jalvarel.app.business.hood.maps.MapHoodDisplayValue
import de.jalvarel.app.business.hood.maps.MapHoodsDisplayValue
import de.jalvarel.app.business.hood.maps.buildBounds

sealed class PostInfoViewModel {
    abstract val post: PostValue

    /**
     * Both fields are var, so the hood may be filled in after construction; while it is null,
     * hoodName is empty and toPublicViewModel returns null.
     */
    data class PublicFeed(override var post: PostValue, var postHood: HoodValue? = null) : PostInfoViewModel() {

        val hoodName: String
            get() = postHood?.title ?: ""

        fun toPublicViewModel() =
            if (postHood == null) {
                null
            } else {
                Public(post, postHood!!)
            }
    }

    data class Public(
        override val post: PostValue,
        val postHood: HoodValue
    ): PostInfoMapDisplayValue() {
        // The hood center is stored as [longitude, latitude]
        override val center: LatLng
            get() = LatLng(postHood.center[1], postHood.center[0])

        override val hoodName: String
            get() = postHood.title
    }

    data class HoodHoods(
        override val post: PostValue,
        override val myHood: HoodDisplayValue,
        val postHood: HoodDisplayValue,
        val postReachedHoods: List<HoodDisplayValue>
    ): PostInfoMapDisplayValue(), MapHoodsDisplayValue, MapHoodDisplayValue {

        /**
         * Fixed once at construction, unlike the getters below, which rebuild their values on
         * every access.
         */
        val hoodsReached: Int = postReachedHoods.size

        // Center of the hood in post
        override val center: LatLng
            get() = postHood.center

        // Name of the hood in post
        override val hoodName: String
            get() = postHood.hoodName

        // Map bounds to include all hoods reached
        override val bounds: LatLngBounds
            get() = postReachedHoods.buildBounds()

        // List of all hoods reached excluding my own
        override val hoodHoods: MutableList<HoodDisplayValue>
            get() = postReachedHoods.toMutableList()
                .apply {
                    // Works on a copy, so postReachedHoods is left unchanged; only the first
                    // element equal to myHood is dropped, so a duplicate would stay.
                    if (contains(myHood)) {
                        remove(myHood)
                    }
                }
    }

    data class Hood(
        override val post: PostValue,
        val postHood: HoodDisplayValue
    ): PostInfoViewModel(), MapHoodDisplayValue {

        override val center: LatLng
            get() = postHood.center

        override val hoodName: String
            get() = postHood.hoodName

    }

    data class Private(override val post: PostValue): PostInfoViewModel()

    data class House(override val post: PostValue): PostInfoViewModel()
}
