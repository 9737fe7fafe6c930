package de.jalvarel.app.business.homefeed

import de.jalvarel.app.business.model.PostValue

import io.reactivex.Single

// Post type ids that the home feed can display
private val supportedPostTypes = listOf(
    1,
    14,
    2,
    13
)

/**
 * Keeps the original order and drops posts whose type isn't listed. An empty list stays empty.
 */
fun List<PostValue>.filterOutUnsupportedPosts() = filter {
    supportedPostTypes.contains(it.type)
}

fun Single<List<PostValue>>.filterOutUnsupportedPosts() = map {
    it.filterOutUnsupportedPosts()
}
