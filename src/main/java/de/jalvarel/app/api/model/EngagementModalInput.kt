/*
 * Input naming one engagement modal, serialized under the modal_name key.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class EngagementModalInput(
    @SerializedName("modal_name")
    val modalName: String
)
