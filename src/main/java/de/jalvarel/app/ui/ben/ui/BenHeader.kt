/*
 * Draws a header of three identical post cards stacked with a diagonal offset over a solid
 * background color. BenHeader places the cards, and each FakePost builds a card from an avatar
 * row, a title block and a row of like and comment buttons. The name, title and body text come
 * from string resources. All three cards share the like and comment counts and the click callbacks
 * passed to BenHeader, so they always show the same numbers and trigger the same handlers.
 */
package de.jalvarel.app.ui.ben.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import de.jalvarel.app.R
import de.jalvarel.app.design.components.buttons.PostActionButtons
import de.jalvarel.app.design.components.text.TextDetailBold
import de.jalvarel.app.design.components.text.TextDetailMedium
import de.jalvarel.app.design.components.text.TextHeadingH4
import de.jalvarel.app.design.theme.NbTheme2023Colors

@Composable
fun BenHeader(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    likeCount: Int,
    commentCount: Int,
    onLikeClick: () -> Unit,
    onCommentClick: () -> Unit,
) {
    // Center alignment puts every card at the same spot before its offset is applied; later
    // children draw above earlier ones, so the card at position 3 ends up in front.
    Box(
        modifier = modifier.background(backgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        (1..3).forEach {
            // Each card gets the same counts and callbacks, so tapping like on any card calls the
            // same onLikeClick.
            FakePost(
                position = it,
                likeCount = likeCount,
                commentCount = commentCount,
                onLikeClick = onLikeClick,
                onCommentClick = onCommentClick)
        }
    }
}

@Composable
private fun FakePost(
    position: Int,
    likeCount: Int,
    commentCount: Int,
    onLikeClick: () -> Unit,
    onCommentClick: () -> Unit
) {
    // The same value is used for x and y, which moves cards along a diagonal: position 1 shifts
    // 8dp right and down, and position 3 shifts 8dp left and up.
    val offset = calculateOffset(position)
    // Only the width is fixed; the card's height follows its content.
    Card(
        modifier = Modifier
            .width(256.dp)
            .offset(x = offset.dp, y = offset.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = NbTheme2023Colors.screenBackground,
        elevation = 20.dp
    ) {
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            RowIconName(Modifier)
            RowTitle(Modifier)
            // With fill = false the weight lets the button row take leftover column height without
            // being stretched to fill it.
            RowButtons(
                modifier = Modifier.weight(1f, fill = false),
                likeCount = likeCount,
                commentCount = commentCount,
                onLikeClick = onLikeClick,
                onCommentClick = onCommentClick,
            )
        }
    }
}

@Composable
private fun RowIconName(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Avatar()

        Spacer(modifier = Modifier.width(12.dp))

        TextDetailBold(text = stringResource(id = R.string.ben_fake_card_name))
    }

}

@Composable
private fun Avatar(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(R.drawable.ic_ben_fake_avatar),
            contentDescription = "Jana Muster",
        )

        // The badge is drawn after the avatar so it sits on top, 16dp right of and 8dp above the
        // avatar's top-start corner; offset does not change layout size, so the badge can extend
        // past the Box.
        Image(
            painter = painterResource(R.drawable.ic_ben_fake_card_avatar_badge),
            contentDescription = "Badge",
            modifier = Modifier.offset(x = 16.dp, y = (-8).dp),
        )
    }

}

@Composable
private fun RowTitle(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // These spacers give 8dp above the title, 8dp between title and body, and 16dp before the
        // buttons.
        Spacer(modifier = Modifier.height(8.dp))
        TextHeadingH4(text = stringResource(id = R.string.ben_fake_card_title))

        Spacer(modifier = Modifier.height(8.dp))
        TextDetailMedium(text = stringResource(id = R.string.ben_fake_card_content))

        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
private fun RowButtons(
    modifier: Modifier = Modifier,
    likeCount: Int,
    commentCount: Int,
    onLikeClick: () -> Unit,
    onCommentClick: () -> Unit
) {
    // Using one value for both dimensions makes both icons 18dp squares.
    val iconSize = 18.dp
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // The count is shown as its plain toString, with no grouping or abbreviation.
        PostActionButtons(
            text = likeCount.toString(),
            icon = R.drawable.ic_thumb_up,
            iconSize = DpSize(iconSize, iconSize),
            onButtonClicked = onLikeClick
        )

        Spacer(modifier = Modifier.width(16.dp))

        PostActionButtons(
            text = commentCount.toString(),
            icon = R.drawable.ic_reply,
            iconSize = DpSize(iconSize, iconSize),
            onButtonClicked = onCommentClick
        )
    }

}

// Shifts the stacked fake cards diagonally depending on their position.
private fun calculateOffset(position: Int): Int = when (position) {
    // The offsets step by 8 from +8 to -8, so the middle card stays centered; any position outside
    // 1..3 falls to else and also gets no shift.
    1 -> 8
    2 -> 0
    3 -> -8
    else -> 0
}
