/*
 * Renders a post's image gallery in Compose and an event variant of it. PostGallery chooses a
 * layout from the GalleryImageData variant and, for photos, from the number of URLs: one image,
 * two side by side, or one tall image beside two stacked ones with a "+N" overlay. It adds an
 * add-photo button when the post is the viewer's. EventGallery draws PostGallery and places a
 * circular month/day badge over it. Pixel sizes from the data become Dp through the current
 * Density, and each image reports taps as the whole GalleryImageData plus the tapped index.
 */
package de.jalvarel.app.ui.post.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import de.jalvarel.app.R
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.modifiers.circleLayout
import de.jalvarel.app.design.components.text.TextHeadingH2
import de.jalvarel.app.design.components.text.TextHeadingH4

/**
 * The Default and Photos checks are separate ifs rather than one when, so a variant matching
 * neither draws no image; only the add-photo button would show. The Box aligns its children
 * BottomEnd, which is what puts that button in the bottom-right corner over the images.
 */
@Composable
fun PostGallery(
    data: GalleryData.Some,
    onAddPhotoClick: () -> Unit,
    modifier: Modifier = Modifier,
    onImageClick: (imageData: GalleryImageData, imageIndex: Int) -> Unit
) {
    Box(modifier = modifier.testTag("POST_GALLERY_TAG"), contentAlignment = Alignment.BottomEnd) {
        // Read once here because every image size below is given in pixels and must be converted
        // with the screen density of this composition.
        val density = LocalDensity.current
        val imageData = data.imageData

        // A bundled placeholder drawable, cropped into a box sized to dimen on a disabled-variant
        // background. Its tap reports index 0, and its test tag is the resource id printed as a
        // number.
        if (imageData is GalleryImageData.Default) {
            Box(
                modifier = Modifier.size(
                    width = density.toDp(px = imageData.dimen.width),
                    height = density.toDp(px = imageData.dimen.height)
                ).background(ColorToken.surfaceOnSurfaceDisabledVariant),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = imageData.imageRes),
                    contentDescription = stringResource(id = R.string.content_description_post_images),
                    modifier = Modifier.clickable { onImageClick(imageData, 0) }
                        .testTag(imageData.imageRes.toString()),
                    contentScale = ContentScale.Crop
                )
            }
        }
        if (imageData is GalleryImageData.Photos) {
            // The else branch reads indexes 0, 1 and 2, so it expects at least three URLs.
            when (imageData.imageUrls.size) {
                1 -> {
                    // A single photo is sized to its own pixel dimensions, for example 600 by 400
                    // px at density 2.0 gives 300 by 200 dp.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(imageData.imageUrls.first().resizedUrl)
                            .placeholder(R.drawable.shape_rectangle_grey)
                            .error(R.drawable.ic_mkt_placeholder_icon)
                            .crossfade(true)
                            .build(),
                        contentDescription = stringResource(id = R.string.content_description_post_images),
                        modifier = Modifier.clickable { onImageClick(imageData, 0) }
                            .size(
                                width = density.toDp(px = imageData.imageUrls.first().dimen.width),
                                height = density.toDp(px = imageData.imageUrls.first().dimen.height)
                            )
                            .testTag("POST_GALLERY_SINGLE_IMAGE"),
                        contentScale = ContentScale.Crop
                    )
                }
                2 -> {
                    Row(
                        modifier = Modifier.testTag("POST_GALLERY_TWO_IMAGES"),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Both images are given the first entry's dimensions, and weight(1f)
                        // splits the row width evenly. The 0.5 dp padding on each leaves a 1 dp
                        // gap between them. The index passed to onImageClick comes from
                        // forEachIndexed, so it is 0 or 1.
                        imageData.imageUrls.forEachIndexed { index, galleryImageDimen ->
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(galleryImageDimen.resizedUrl)
                                    .placeholder(R.drawable.shape_rectangle_grey)
                                    .error(R.drawable.ic_mkt_placeholder_icon)
                                    .crossfade(true)
                                    .build(),
                                contentDescription = stringResource(id = R.string.content_description_post_images),
                                modifier = Modifier
                                    .weight(1f)
                                    .clickable { onImageClick(imageData, index) }
                                    .size(
                                        width = density.toDp(px = imageData.imageUrls.first().dimen.width),
                                        height = density.toDp(px = imageData.imageUrls.first().dimen.height)
                                    )
                                    .padding(0.5.dp),
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                }
                else -> {
                    // IntrinsicSize.Max makes the row as tall as its tallest child, which gives
                    // fillMaxHeight on the left image a concrete height to match the stacked
                    // column on the right.
                    Row(
                        modifier = Modifier
                            .height(IntrinsicSize.Max)
                            .testTag("POST_GALLERY_THREE_OR_MORE_IMAGES"),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The first photo fills the row height and, through weight(1f), half the
                        // width. It has no size of its own, unlike the second and third.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(imageData.imageUrls.first().resizedUrl)
                                .placeholder(R.drawable.shape_rectangle_grey)
                                .error(R.drawable.ic_mkt_placeholder_icon)
                                .crossfade(true)
                                .build(),
                            contentDescription = stringResource(id = R.string.content_description_post_images),
                            modifier = Modifier
                                .fillMaxHeight()
                                .clickable { onImageClick(imageData, 0) }
                                .padding(0.5.dp)
                                .weight(1f),
                            contentScale = ContentScale.Crop
                        )

                        // Takes the other half of the width. spacedBy puts a 1 dp gap between the
                        // second and third photos.
                        Column(
                            modifier = Modifier
                                .weight(1F)
                                .padding(0.5.dp),
                            verticalArrangement = Arrangement.spacedBy(1.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The Box lets the count overlay stack on top of the second photo, and
                            // matchParentSize sizes the overlay to that photo.
                            Box(contentAlignment = Alignment.TopStart) {
                                AsyncImage(
                                    model = ImageRequest.Builder(LocalContext.current)
                                        .data(imageData.imageUrls[1].resizedUrl)
                                        .placeholder(R.drawable.shape_rectangle_grey)
                                        .error(R.drawable.ic_mkt_placeholder_icon)
                                        .crossfade(true)
                                        .build(),
                                    contentDescription = stringResource(id = R.string.content_description_post_images),
                                    modifier =
                                    Modifier.clickable { onImageClick(imageData, 1) }.size(
                                        width = density.toDp(px = imageData.imageUrls[1].dimen.width),
                                        height = density.toDp(px = imageData.imageUrls[1].dimen.height)
                                    ),
                                    contentScale = ContentScale.Crop
                                )

                                // Overlay with the number of images that are not shown
                                val imageIndex = imageData.imageUrls.size
                                // imageIndex holds the total URL count, not an index, and three
                                // photos are visible. With 5 URLs the label reads "+2". With
                                // exactly 3, nothing is drawn.
                                if (imageIndex > 3) {
                                    // alpha(0.6f) comes before the background, so it dims the
                                    // black fill and the text together. wrapContentHeight centres
                                    // the text vertically inside the full-size box.
                                    TextHeadingH2(
                                        text = "+${(imageIndex - 3)}",
                                        modifier = Modifier
                                            .alpha(0.6f)
                                            .background(Color.Black)
                                            .matchParentSize()
                                            .wrapContentHeight(Alignment.CenterVertically),
                                        color = ColorToken.outlineOutlineInverse,
                                        textAlign = TextAlign.Center
                                    )
                                }
                            }
                            // The third photo takes the lower slot of the column and reports index
                            // 2 when tapped.
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(imageData.imageUrls[2].resizedUrl)
                                    .error(R.drawable.ic_mkt_placeholder_icon)
                                    .placeholder(R.drawable.shape_rectangle_grey)
                                    .crossfade(true)
                                    .build(),
                                contentDescription = stringResource(id = R.string.content_description_post_images),
                                modifier =
                                Modifier.clickable { onImageClick(imageData, 2) }.size(
                                    width = density.toDp(px = imageData.imageUrls[2].dimen.width),
                                    height = density.toDp(px = imageData.imageUrls[2].dimen.height)
                                ),
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                }
            }
        }
        // padding comes before background, so the circular surface is drawn inside a 16 by 8 dp
        // inset from the corner. The button only calls onAddPhotoClick and does not handle images
        // itself.
        if (data.isYours) {
            IconButton(
                onClick = onAddPhotoClick,
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .background(ColorToken.surfaceSurface, shape = CircleShape)
                    .testTag("POST_GALLERY_ADD_PHOTO_TAG")
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_mkt_photo),
                    contentDescription = stringResource(id = R.string.common_see_more)
                )
            }
        }
    }
}

/**
 * Passing data straight to PostGallery requires GalleryData.Event to be a GalleryData.Some. The
 * caller's modifier goes to the outer Box, not to PostGallery. The badge is composed after the
 * gallery, so it is drawn above it at the top-start corner.
 */
@Composable
fun EventGallery(
    data: GalleryData.Event,
    onAddPhotoClick: () -> Unit,
    onImageClick: (imageData: GalleryImageData, imageIndex: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        PostGallery(
            data = data,
            onAddPhotoClick = onAddPhotoClick,
            onImageClick = onImageClick
        )
        // dateAndMonth is destructured with day as its first component and month as its second.
        // When it is null no badge appears. The background is dim once the event has finished and
        // primary otherwise.
        data.dateAndMonth?.also { (day, month) ->
            Column(
                modifier = Modifier
                    .padding(all = 8.dp)
                    .background(
                        color = if (data.hasFinished) ColorToken.surfaceSurfaceDim else ColorToken.primaryPrimary,
                        shape = CircleShape
                    )
                    .circleLayout()
                    .padding(start = 8.dp, top = 12.dp, end = 8.dp, bottom = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Month is stacked above day. Both use the on-primary colour whether or not the
                // event has finished.
                TextHeadingH4(
                    text = month,
                    modifier = Modifier.testTag("POST_GALLERY_EVENT_MONTH_TAG"),
                    color = ColorToken.primaryOnPrimary
                )
                TextHeadingH2(
                    text = day,
                    modifier = Modifier.testTag("POST_GALLERY_EVENT_DAY_TAG"),
                    color = ColorToken.primaryOnPrimary
                )
            }
        }
    }
}

/**
 * Lets call sites pass an Int pixel value with a named px argument and get Dp back, using the
 * receiver's density. At density 2.0, 300 px becomes 150 dp.
 */
private fun Density.toDp(px: Int): Dp = px.toDp()
