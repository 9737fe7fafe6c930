/*
 * An IOException that carries a message, so handlers written for I/O failures also catch it.
 */
package de.jalvarel.app.api

import java.io.IOException

data class UnexpectedNetworkResponse(override val message: String?) : IOException(message)
