/*
 * Contract for loading start data with no result value.
 */
package de.jalvarel.app.business.main

import io.reactivex.Completable

interface LoadStartResultUseCase {
    fun loadStartResult(): Completable
}
