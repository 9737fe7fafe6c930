/*
 * Creates the device API client from a supplied Retrofit instance, using a companion function so
 * no module instance is needed.
 */
package de.jalvarel.app.di.modules

import de.jalvarel.app.api.DeviceService
import retrofit2.Retrofit

interface DeviceTokenModule {
    companion object {

        fun providesDeviceService(retrofit: Retrofit): DeviceService = retrofit.create(DeviceService::class.java)
    }
}
