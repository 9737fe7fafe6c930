/*
 * Gson fills name, body and format type from JSON; absent keys stay empty strings.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class HtmlResponse(

    @SerializedName("name")
    val name: String = "",

    @SerializedName("body")
    val body: String = "",

    @SerializedName("format_type")
    val formatType: String = "",
)
