/*
 * Turns a post's author into display text for TextViews. The subtitle depends on the PostAuthor
 * subtype: neighbour and public-feed authors get a place and a pretty date, while business and org
 * authors get a category and a recommendation count. The author line formats post_authored_by
 * around fullName(). When badges are shown, the text is first padded and image spans are inserted
 * after the name. Finally the name range is styled bold and olive.
 */
package de.jalvarel.app.ui.common

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.widget.TextView

import de.jalvarel.app.R
import de.jalvarel.app.business.model.PlaceCategoryValue
import de.jalvarel.app.business.model.PostAuthor
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.ui.common.i18n.formatPrettyDate
import de.jalvarel.app.ui.poi.create.categories.getLabel

import java.util.Date

fun PostValue.renderSubTitle(textView: TextView) {
    // The property is copied into a local so each branch gets a smart cast. The when covers the
    // four PostAuthor subtypes handled here.
    when (val author = author) {
        is PostAuthor.Neighbour -> author.renderTimeAndPlace(textView, createdAt)
        is PostAuthor.Business -> author.renderCategoryAndRecommendations(textView)
        is PostAuthor.Org -> author.renderCategoryAndRecommendations(textView)
        is PostAuthor.PublicFeed -> author.renderTimeAndPlace(textView, createdAt)
    }
}

private fun PostAuthor.PublicFeed.renderTimeAndPlace(textView: TextView, date: Date) {
    // Starts with the date alone and prefixes the hood title only when hood is set. For example, a
    // hood titled "Mitte" gives "Mitte • <date>", and a null hood gives just "<date>".
    var renderTimeAndPlace = formatPrettyDate(textView.context, date)
    if (hood != null) {
        renderTimeAndPlace = hood!!.title + " \u2022 " + renderTimeAndPlace
    }
    textView.text = renderTimeAndPlace
}

@SuppressLint("SetTextI18n")
private fun PostAuthor.Neighbour.renderTimeAndPlace(textView: TextView, date: Date) {
    val hoodOrAddress = hoodOrStreetAddress(textView.context)
    val time = formatPrettyDate(textView.context, date)
    // Unlike the public-feed case, the place part always comes first, from hoodOrStreetAddress.
    textView.text = "$hoodOrAddress \u2022 $time"
}

@SuppressLint("SetTextI18n")
private fun PostAuthor.Business.renderCategoryAndRecommendations(textView: TextView) {
    textView.text = renderCategoryAndRecommendations(textView.context, categoryValue, recommendationCount)
}

@SuppressLint("SetTextI18n")
private fun PostAuthor.Org.renderCategoryAndRecommendations(textView: TextView) {
    textView.text = renderCategoryAndRecommendations(
        textView.context,
        categoryValue,
        recommendationCount
    )
}

/**
 * Returns null or empty only when the count is 0 and the label is null or empty.
 */
fun renderCategoryAndRecommendations(
    context: Context,
    categoryValue: PlaceCategoryValue,
    recommendationCount: Int
): String? {
    val result = categoryValue.getLabel(context)
    // Traced: label "Bakery" with count 3 gives "Bakery • 3 <recommendations>". Count 0 gives the
    // label as is. An empty label with count 5 gives "5 <recommendations>".
    return if (recommendationCount == 0 || result.isNullOrEmpty()) {
        if (recommendationCount == 0) result else "$recommendationCount ${context.getString(R.string.recommendations)}"
    } else {
        val postfixStr = context.getString(R.string.recommendations)
        "$result \u2022 $recommendationCount $postfixStr"
    }
}

fun PostAuthor.renderPostAuthor(textView: TextView, showBadges: Boolean) {
    val postAuthorString =
        if (showBadges) {
            getNameWithBadges(
                textView.context.getString(R.string.post_authored_by, fullName()),
                textView.context
            )
        } else {
            SpannableString(textView.context.getString(R.string.post_authored_by, fullName()))
        }
    // start is the first occurrence of fullName() in the final text, so the name must appear
    // there.
    val start = postAuthorString.indexOf(fullName())
    val end = start + fullName().length
    // Both spans cover the same [start, end) range. INCLUSIVE_INCLUSIVE lets the style grow if
    // text is inserted at either edge.
    postAuthorString.setSpan(
        TextAppearanceSpan(textView.context, R.style.DetailBold),
        start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )
    postAuthorString.setSpan(
        ForegroundColorSpan(textView.context.getColor(R.color.olive1)),
        start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )
    textView.text = postAuthorString
}

fun PostAuthor.getNameWithBadges(mainText: String, context: Context): SpannableString =
    when (this) {
        is PostAuthor.Neighbour -> getNameWithBadges(mainText, context)
        is PostAuthor.Business -> getNameWithBadges(mainText, context)
        is PostAuthor.Org -> getNameWithBadges(mainText, context)
        is PostAuthor.PublicFeed -> SpannableString(name)
    }

private fun PostAuthor.Neighbour.getNameWithBadges(mainText: String, context: Context): SpannableString {
    // insertAt is the offset just past the name. The padding from spannableWithSpaces is appended
    // at the end of mainText, so badge offsets land in it only when the name ends mainText.
    var insertAt = spannableWithSpaces(mainText).indexOf(fullName()) + fullName().length
    val text = spannableWithSpaces(mainText)
    // Each badge takes two spaces. With both badges and a name ending at 10, Forderer goes at 11
    // and Ben at 13. A single badge goes at 11.
    if (isSupporter && isBen) {
        text.addBenImageSpan(context, insertAt + 3)
        text.addFordererImageSpan(context, insertAt + 1)
    } else if (isSupporter)
        text.addFordererImageSpan(context, ++insertAt)
    else if (isBen)
        text.addBenImageSpan(context, ++insertAt)
    return text
}

private fun PostAuthor.Business.getNameWithBadges(mainText: String, context: Context): SpannableString {
    val text = spannableWithSpaces(mainText)
    if (isSponsor) {
        // This is one character past the end of the first occurrence of name, which is the first
        // padding space when name ends mainText.
        val start = text.indexOf(name) + name.length + 1
        text.addSponsorImageSpan(context, start)
    }
    return text
}

private fun PostAuthor.Org.getNameWithBadges(mainText: String, context: Context): SpannableString {
    val text = spannableWithSpaces(mainText)
    if (isOrgSupporter) {
        val start = text.indexOf(name) + name.length + 1
        text.addOrgSupporterImageSpan(context, start)
    }
    return text
}

private fun PostAuthor.spannableWithSpaces(mainText: String): SpannableString {
    var result = mainText
    // Appends two spaces per badge. For example, badgeCount() of 2 appends four spaces.
    repeat(badgeCount()) {
        result += "  "
    }
    return SpannableString(result)
}
