/*
 * Turns an error response into one NetworkErrorKey, trying the errors list, then the errors map,
 * then the plain error string.
 */
package de.jalvarel.app.api.model

import de.jalvarel.app.api.NetworkErrorKey

data class ErrorResponse(
    private val errorsMap: Map<String, List<String>>? = null,
    private val errorsArray: List<ErrorResponseItem>? = null,
    val error: String? = null
) {
    val errorKey: NetworkErrorKey
        get() {
            errorsArray?.takeIf { it.isNotEmpty() }?.let {
                return NetworkErrorKey(it.first().code)
            }

            errorsMap?.takeIf { it.isNotEmpty() }?.let {
                val firstKey = it.keys.first()
                // Joins the first key with its first message, so email with [taken] gives
                // email:taken; an empty list yields a null key.
                val firstKeyValue = (it[firstKey] ?: emptyList()).firstOrNull()?.let { value ->
                    "${firstKey}:$value"
                }
                return NetworkErrorKey(firstKeyValue)
            }

            return NetworkErrorKey(error)
        }
}
