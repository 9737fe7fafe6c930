/*
 * Resolves avatar and post images for the UI: it maps many domain models to a common AvatarValue,
 * loads that value with Picasso into an ImageView or a Picasso Target, and shapes the
 * ShapeableImageView that shows it. Each mapper fills only the fields its source has, and the rest
 * keep AvatarValue's defaults. When a value has no URL, the loaders fall back to its placeholder.
 * The public getRandomResId turns an id into a stable index so that the same user always gets the
 * same gendered placeholder.
 */
package de.jalvarel.app.ui.common.avatar

import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.squareup.picasso.Target

import de.jalvarel.app.R
import de.jalvarel.app.api.model.PostSearchValue
import de.jalvarel.app.business.bookmarks.PostBookmark
import de.jalvarel.app.business.calendarEvents.EventCalendarListItem
import de.jalvarel.app.business.model.JalvarelUser
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PoiListValue
import de.jalvarel.app.business.model.PostAuthor
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.PrivateMessageAuthor
import de.jalvarel.app.business.model.UserType
import de.jalvarel.app.ui.common.fromDpToPx
import de.jalvarel.app.ui.pictures.Dimen
import de.jalvarel.app.ui.pictures.PicassoRequest
import de.jalvarel.app.ui.pictures.buildRequest
import de.jalvarel.app.ui.poi.guestbook.PoiAdapterItem
import de.jalvarel.app.ui.poi.profile.PlaceProfileDescription

// Female and male placeholder sets have seven images, the diverse set has three
fun getRandomResId(salutationId: Int, id: String): Int =
    getRandomResId(salutationId, (id.toIntOrNull() ?: id.hashCode()) % if (salutationId == 0 || salutationId == 1) 7 else 3)

/**
 * Numeric ids are used directly and other ids use their hash, so the result is stable per id: "10"
 * gives 10 % 4 = 2, which is placeholder 3. A negative hash gives a remainder from -3 to -1, which
 * falls to the else branch.
 */
fun getRandomPostPlaceholderResId(postId: String): Int = when ((postId.toIntOrNull() ?: postId.hashCode()) % 4) {
    0 -> R.drawable.pic_post_placeholder_1
    1 -> R.drawable.pic_post_placeholder_2
    2 -> R.drawable.pic_post_placeholder_3
    else -> R.drawable.pic_post_placeholder_4
}

/**
 * salutationId 0 selects the female set, 1 the male set and any other value the diverse set; for
 * example salutationId 1 with id "9" gives 9 % 7 = 2, which is pic_male_03.
 */
private fun getRandomResId(salutationId: Int, num: Int): Int = when (salutationId) {
    0 -> getFemalePlaceholder(num)
    1 -> getMalePlaceholder(num)
    else -> getDiversePlaceholder(num)
}

/**
 * With no URL, the value's placeholder resource is loaded and resized to dimen. Either way, USER
 * avatars get a CircleTransform, because a Target only receives a bitmap and has no view shape to
 * round it.
 */
fun AvatarValue.loadAvatar(picasso: Picasso, target: Target, dimen: Dimen) {
    val request = if (url.isNullOrEmpty()) {
        picasso.load(placeholder).resize(dimen.width, dimen.height)
    } else {
        avatarRequest(picasso, url, dimen, false)
    }
    if (type == AvatarType.USER) {
        request.transform(CircleTransform())
    }
    request.into(target)
}

/**
 * With no URL, the placeholder is set directly and Picasso is not involved. Any request already
 * running on this view is therefore not replaced by a new one here.
 */
fun AvatarValue.loadAvatar(picasso: Picasso, imageAvatar: ImageView, dimen: Dimen) {
    if (url.isNullOrEmpty()) {
        imageAvatar.setImageResource(placeholder)
        imageAvatar.scaleType = ImageView.ScaleType.CENTER_CROP
    } else {
        avatarRequest(picasso, url, dimen, true).into(imageAvatar)
    }
}

/**
 * The grey shape is shown while loading and matches the avatar's round or rectangular form. If the
 * download fails, the value's own placeholder is shown.
 */
private fun AvatarValue.avatarRequest(picasso: Picasso, url: String, dimen: Dimen, fitAndCrop: Boolean): RequestCreator =
    PicassoRequest(
        picasso,
        url,
        dimen,
        if (isCircular) R.drawable.shape_circle_grey else R.drawable.shape_rectangle_grey,
        false,
        fitAndCrop,
        photoTransformValue
    ).buildRequest().error(placeholder)

/**
 * A circular avatar gets a corner size of half the bounds height, so a 48 px tall square view gets
 * 24 px corners and appears as a circle. Setting the stroke width to 0 in the else branch clears a
 * border that an earlier call may have set on the same view.
 */
fun ShapeableImageView.setupAvatarShape(avatarValue: AvatarValue) {
    val shapeAppearanceBuilder = ShapeAppearanceModel.builder()
    if (avatarValue.isCircular) {
        shapeAppearanceBuilder.setAllCornerSizes { rect -> (rect.bottom - rect.top) / 2 }
    } else {
        shapeAppearanceBuilder.setAllCorners(CornerFamily.ROUNDED, resources.getDimension(R.dimen.avatar_corner_size))
    }
    shapeAppearanceModel = shapeAppearanceBuilder.build()

    if (avatarValue.hasBorderStroke) {
        strokeColor = ContextCompat.getColorStateList(context, R.color.selector_avatar_border_color)
        strokeWidth = 1f.fromDpToPx(context)
    } else {
        strokeWidth = 0f
    }
}

/**
 * Only BIZ, ORG and MARKETPLACE keep their own type; every other user type is shown as a USER
 * avatar.
 */
fun UserType.toAvatarType(): AvatarType = when (this) {
    UserType.BIZ -> AvatarType.BIZ
    UserType.ORG -> AvatarType.ORG
    UserType.MARKETPLACE -> AvatarType.MARKETPLACE
    else -> AvatarType.USER
}

fun NeighbourValue.toAvatarValue(): AvatarValue = AvatarValue(
    type = userType.toAvatarType(),
    url = photoUrl,
    id = id,
    salutationId = salutationId,
    isBen = isBen,
    isSupporter = isSupporter,
    isSponsor = isSponsor,
    isOrgSupporter = isOrgSupporter,
    isMuted = isMuted
)

/**
 * A null avatar becomes an empty string, which loadAvatar treats like a missing URL and shows the
 * placeholder.
 */
fun PoiAdapterItem.GuestBookEntry.toAvatarValue(): AvatarValue = AvatarValue(
    type = userType.toAvatarType(),
    url = avatar ?: "",
    id = id,
    salutationId = salutationId,
    isBen = isBen,
    isSupporter = isSupporter,
    isSponsor = isSponsor,
    isOrgSupporter = isOrgSupporter,
    isMuted = isMuted
)

/**
 * This is the only mapper that sets isModerator, and it defaults to false unless the caller passes
 * it.
 */
fun JalvarelUser.toAvatarValue(isMod: Boolean = false): AvatarValue = AvatarValue(
    type = userType.toAvatarType(),
    url = photoUrl,
    id = id,
    salutationId = salutationId,
    isBen = isBen,
    isSupporter = isSupporter,
    isSponsor = isSponsor,
    isOrgSupporter = isOrgSupporter,
    isMuted = isMuted,
    isModerator = isMod
)

/**
 * Only Neighbour authors carry salutationId and the supporter, ben and muted flags. Business, Org
 * and PublicFeed pass just their single flag and the image transform.
 */
fun PostAuthor.toAvatarValue(): AvatarValue = when (this) {
    is PostAuthor.Neighbour -> AvatarValue(
        type = AvatarType.USER,
        url = avatarUrl,
        id = id,
        salutationId = salutationId,
        isBen = isBen,
        isSupporter = isSupporter,
        isSponsor = isSponsor,
        isOrgSupporter = isOrgSupporter,
        isMuted = isMuted
    )
    is PostAuthor.Business -> AvatarValue(
        type = AvatarType.BIZ,
        url = avatarUrl,
        id = id,
        isSponsor = isSponsor,
        photoTransformValue = avatarUrlTransformValue
    )
    is PostAuthor.Org -> AvatarValue(
        type = AvatarType.ORG,
        url = avatarUrl,
        id = id,
        isOrgSupporter = isOrgSupporter,
        photoTransformValue = avatarUrlTransformValue
    )
    is PostAuthor.PublicFeed -> AvatarValue(
        type = AvatarType.PUBLIC_FEED,
        url = avatarUrl,
        id = id,
        photoTransformValue = avatarUrlTransformValue
    )
}

/**
 * bizId is checked before orgId, so an author with both ids set is shown as BIZ.
 */
fun PrivateMessageAuthor.toAvatarValue(): AvatarValue = AvatarValue(
    type = when {
        bizId != null -> AvatarType.BIZ
        orgId != null -> AvatarType.ORG
        else -> AvatarType.USER
    },
    url = avatarUrl,
    id = id,
    salutationId = salutationId,
    isBen = isBen,
    isSupporter = isSupporter,
    isSponsor = isSponsor,
    isOrgSupporter = isOrgSupporter,
    photoTransformValue = avatarUrlTransformValue
)

/**
 * Only the first image is used; a post with no images has a null URL and falls back to the
 * placeholder.
 */
fun PostValue.toAvatarValue(): AvatarValue {
    val image = images.firstOrNull()
    return AvatarValue(
        type = AvatarType.POST,
        url = image?.url,
        id = id,
        isMuted = isMuted,
        photoTransformValue = image?.transformValue
    )
}

/**
 * A missing logo becomes an empty string and so loads the placeholder.
 */
fun PoiListValue.toAvatarValue(): AvatarValue = AvatarValue(
    type = categoryValue.tier1.toAvatarType(),
    url = logo ?: "",
    id = id,
    isSponsor = isSponsor,
    isOrgSupporter = isOrgSupporter,
    isMuted = isMuted
)

/**
 * The when covers the three categories with no else branch, so a new PlaceCategory will not
 * compile until it is mapped here.
 */
private fun PlaceCategory.toAvatarType(): AvatarType = when (this) {
    PlaceCategory.BUSINESS -> AvatarType.BIZ
    PlaceCategory.ORGANIZATION -> AvatarType.ORG
    PlaceCategory.SPECIAL_PLACE -> AvatarType.SPECIAL_PLACE
}

fun PlaceProfileDescription.toAvatarValue(): AvatarValue = AvatarValue(
    type = categoryValue.tier1.toAvatarType(),
    url = logoImage,
    id = "",
    isSponsor = isSponsor,
    isOrgSupporter = isOrgSupporter,
    isMuted = isMuted,
    photoTransformValue = logoTransformParams
)

fun EventCalendarListItem.toAvatarValue(): AvatarValue = AvatarValue(
    type = AvatarType.POST,
    url = image?.url,
    id = postId,
    photoTransformValue = image?.transformValue,
    postType = 2
)

fun PostBookmark.toAvatarValue(): AvatarValue = AvatarValue(
    type = AvatarType.BOOKMARK,
    url = imageUrl,
    id = postId,
    photoTransformValue = photoTransformValue,
    postType = postType
)

fun PostSearchValue.toAvatarValue(): AvatarValue = AvatarValue(
    type = AvatarType.SEARCH,
    url = image,
    id = id,
    postType = typeId
)

/**
 * num is meant to be 0 to 2; 0 and any other value, including negatives, give the first image.
 */
fun getDiversePlaceholder(num: Int): Int = when (num) {
    1 -> R.drawable.pic_divers_2
    2 -> R.drawable.pic_divers_3
    else -> R.drawable.pic_divers_1
}

/**
 * num is meant to be 0 to 6; 0 and any value outside 1 to 6 give pic_female_01.
 */
fun getFemalePlaceholder(num: Int): Int = when (num) {
    1 -> R.drawable.pic_female_02
    2 -> R.drawable.pic_female_03
    3 -> R.drawable.pic_female_04
    4 -> R.drawable.pic_female_05
    5 -> R.drawable.pic_female_06
    6 -> R.drawable.pic_female_07
    else -> R.drawable.pic_female_01
}

/**
 * Same rule as the female set: any value outside 1 to 6 gives pic_male_01.
 */
fun getMalePlaceholder(num: Int): Int = when (num) {
    1 -> R.drawable.pic_male_02
    2 -> R.drawable.pic_male_03
    3 -> R.drawable.pic_male_04
    4 -> R.drawable.pic_male_05
    5 -> R.drawable.pic_male_06
    6 -> R.drawable.pic_male_07
    else -> R.drawable.pic_male_01
}
