/*
 * Converts a business DeleteReason into the API model by wrapping its type and body.
 */
@file:JvmName("DeleteReasonKt")

package de.jalvarel.app.business.model

import de.jalvarel.app.api.model.DeleteReasonObject

fun DeleteReason.mapToApi(): de.jalvarel.app.api.model.DeleteReason =
        de.jalvarel.app.api.model.DeleteReason.create(DeleteReasonObject.create(type, body))
