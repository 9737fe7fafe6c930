/*
 * Shows one styled line announcing how many results a query produced, with the query itself
 * colored inside it. The view sets its own full-width layout, background and padding, and
 * setTotalResultsText must be called to give it content.
 */
package de.jalvarel.app.ui.search.multiple

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

import de.jalvarel.app.R
import de.jalvarel.app.ui.common.foregroundColorSpan
import de.jalvarel.app.ui.common.fromDpToPx

class MultiSearchHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        // The default text appearance applies only when the view is built from code with no
        // attributes or style, so styling given in XML is not overridden.
        if (attrs == null && defStyleAttr == 0) {
            TextViewCompat.setTextAppearance(this, R.style.H5_Black)
        }
        setBackgroundResource(R.color.white3)
        val paddingVertical = 24.fromDpToPx(context)
        val paddingHorizontal = 16.fromDpToPx(context)
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
    }

    fun setTotalResultsText(query: String, total: Int) {
        // The string resource receives total first and query second. The query is then located in
        // the finished text, and indexOf matches only its first occurrence.
        val totalText = context.getString(R.string.search_all_total_head, total, query)
        val spannableString = SpannableString(totalText)
        val start = spannableString.toString().indexOf(query)
        val end = start + query.length

        // Highlighting is skipped only when the query is missing. For example, in
        // "5 results for cat" the range is 14..17, which runs to the end of the text.
        if (start >= 0 && end <= spannableString.length) {
            val color = context.foregroundColorSpan(R.color.green3)
            spannableString.setSpan(color, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        text = spannableString
    }
}
