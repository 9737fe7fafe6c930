/*
 * Declares two lookups of street names for a postal code: one as a Flow of Resource, one as an
 * RxJava Single.
 */
package de.jalvarel.app.business.registration

import de.jalvarel.app.api.model.StreetsResult
import de.jalvarel.app.business.model.resource.Resource
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

interface StreetsForZipCodeUseCase {

    fun streetsFromPostCode(postCode: String): Flow<Resource<List<String>>>

    fun streetsFromZipCode(zipCode: String): Single<StreetsResult>
}
