package de.jalvarel.app.ui.post.compose

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import java.util.Date

sealed interface PostAuthorLineItem {
    data class Resource(@StringRes val res: Int) : PostAuthorLineItem
    /**
     * The plural count sits beside args, the value that the plural's text formats in.
     */
    data class PluralResource(@PluralsRes val res: Int, val count: Int, val args: Int) : PostAuthorLineItem
    data class Text(val res: String) : PostAuthorLineItem
    data class Timestamp(val res: Date) : PostAuthorLineItem
}
