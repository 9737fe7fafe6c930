/*
 * Request body that pairs a device id with its DeviceInfo and a push permission flag.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class RegisterDeviceRequest(
    val id: String,
    @SerializedName("device_info")
    val deviceInfo: DeviceInfo,
    @SerializedName("push_permission")
    val pushPermission: Boolean
)
