/*
 * Converts between API image models and ImageValue in both directions, and maps transform
 * parameters through the photo transform converters.
 */
package de.jalvarel.app.business.pictures

import de.jalvarel.app.api.model.Image
import de.jalvarel.app.api.model.ImageUploadResult
import de.jalvarel.app.business.model.ImageValue
import de.jalvarel.app.business.model.toPhotoTransformParams
import de.jalvarel.app.business.model.toPhotoTransformValue

fun ImageUploadResult.toValue(): ImageValue = ImageValue(id = id, url = url)

fun Image.toValue(): ImageValue? {
    // An Image without a url yields null, so the list overload below drops it from its result.
    val imageUrl = url ?: return null
    return ImageValue(
        id = id,
        url = imageUrl,
        urlMedium = urlMedium,
        originalUrl = originalUrl,
        transformValue = transformParams?.toPhotoTransformValue()
    )
}

fun List<Image>.toValue(): List<ImageValue> = mapNotNull { it.toValue() }

fun ImageValue.toImage(): Image {
    return Image(
        id = id,
        url = url,
        urlMedium = urlMedium,
        originalUrl = originalUrl,
        transformParams = transformValue?.toPhotoTransformParams()
    )
}
