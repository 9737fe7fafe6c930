/*
 * Draws a row of overlapping circular member avatars, optionally with a trailing "more" dots
 * circle, for a group overview item. MembersAvatars stacks one Box per member inside a shared
 * top-start Box and shifts each one right with start padding, so their placement and which one
 * sits on top depend on list order. SingleAvatar picks how each avatar is drawn: a remote
 * thumbnail with a drawable placeholder, or a bundled drawable. privateSampleAvatars builds a
 * random set of those bundled avatars.
 */
package de.jalvarel.app.ui.groups.overview.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import de.jalvarel.app.R
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.ui.common.avatar.getRandomResId

@Composable
fun MembersAvatars(
    modifier: Modifier = Modifier,
    members: List<MemberAvatars>,
    size: Int = 28,
    overlap: Int = 6,
    showMoreAvatar: Boolean = false,
) {
    Box(
        modifier = modifier.testTag("GROUP_ITEM_AVATAR_CONTAINER_TAG"),
        contentAlignment = Alignment.TopStart
    ) {
        // The dots circle is added before the members, so it is drawn underneath them. It sits one
        // step past the last member slot: with size 28, overlap 6 and 3 members it starts at 22 *
        // 3 = 66dp.
        if (showMoreAvatar) {
            Box(
                modifier = Modifier
                    .background(Color.Transparent)
                    .padding(start = ((size - overlap) * members.size).dp)
                    .testTag("GROUP_ITEM_AVATAR_MORE_TAG")
                ,
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_more_dots),
                    contentDescription = "more",
                    modifier = Modifier
                        .size(size.dp)
                        .background(
                            ColorToken.surfaceSurfaceDim,
                            shape = CircleShape
                        ),
                    contentScale = ContentScale.Crop,
                )
            }
        }
        // Each member is offset by (size - overlap) times the count of members after it. With 3
        // members at step 22, index 0 sits at 44dp, index 1 at 22dp and index 2 at 0dp. The first
        // member is therefore rightmost, and later members are drawn over the one to their right.
        members.forEachIndexed { index, avatars ->
            Box(
                modifier = Modifier
                    .background(Color.Transparent)
                    .testTag("")
                    .padding(
                        start = ((size - overlap) * (members.size - index - 1)).dp
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                SingleAvatar(avatars, size)
            }
        }
    }
}

@Composable
fun SingleAvatar(member: MemberAvatars, size: Int) {
    // Only these two subtypes produce an image. Any other subtype draws nothing, so its padded
    // slot stays empty.
    when (member) {
        is MemberAvatars.Neighbour -> {
            // The same drawable id serves as the loading placeholder, the fallback when the URL is
            // null and the image on load error.
            val placeholder = placeholder(member)
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(member.photoThumbUrl)
                    .fallback(placeholder)
                    .crossfade(true)
                    .error(placeholder)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .size(size.dp)
                    .border(1.dp, Color.White, CircleShape)
                    .clip(CircleShape),
                placeholder = painterResource(id = placeholder),
                contentScale = ContentScale.Crop
            )
        }
        is MemberAvatars.PrivateSample -> {
            Image(
                painter = painterResource(id = member.resource),
                contentDescription = null,
                modifier = Modifier
                    .size(size.dp)
                    .border(1.dp, Color.White, CircleShape)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
        }
        else -> Unit
    }
}

/**
 * Returns whatever drawable id getRandomResId gives for this member's salutationId and id.
 */
fun placeholder(member: MemberAvatars.Neighbour): Int {
    return getRandomResId(member.salutationId, member.id)
}

/**
 * Shuffles the 17 stock drawables and keeps the first size of them, giving a new random order on
 * each call. A size above 17 yields all 17, zero yields an empty list, and a negative size makes
 * take throw IllegalArgumentException.
 */
fun privateSampleAvatars(size: Int): List<MemberAvatars.PrivateSample> {
    val avatars = mutableListOf(
        R.drawable.stock_avatar_0,
        R.drawable.stock_avatar_1,
        R.drawable.stock_avatar_2,
        R.drawable.stock_avatar_3,
        R.drawable.stock_avatar_4,
        R.drawable.stock_avatar_5,
        R.drawable.stock_avatar_6,
        R.drawable.stock_avatar_7,
        R.drawable.stock_avatar_8,
        R.drawable.stock_avatar_9,
        R.drawable.stock_avatar_10,
        R.drawable.stock_avatar_11,
        R.drawable.stock_avatar_12,
        R.drawable.stock_avatar_13,
        R.drawable.stock_avatar_14,
        R.drawable.stock_avatar_15,
        R.drawable.stock_avatar_16,
    )
        .apply { shuffle() }.take(size)
        .map {
            MemberAvatars.PrivateSample(
                resource = it
            )
        }
    return avatars
}
