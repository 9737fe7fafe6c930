/*
 * Declares registering the Firebase token, either without arguments or from a given
 * RegisterDeviceRequest, registering the advertising id with the token, and unregistering.
 */
package de.jalvarel.app.business

import de.jalvarel.app.api.model.RegisterDeviceRequest

import io.reactivex.Completable

interface RegisterDeviceInteractor {
    fun registerFirebaseToken(): Completable
    fun registerFirebaseToken(registerDeviceRequest: RegisterDeviceRequest): Completable
    fun registerAdIdAndToken(): Completable
    fun unregister()
}
