/*
 * Declares one lookup that yields an organization profile by id as a Single.
 */
package de.jalvarel.app.business.repository

import de.jalvarel.app.business.model.PoiProfileValue
import io.reactivex.Single

interface OrganizationRepository {
    fun getOrganization(id: String): Single<PoiProfileValue.OrganizationProfileValue>
}
