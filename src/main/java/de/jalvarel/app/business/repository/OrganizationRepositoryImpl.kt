/*
 * Fetches an organization through PoiProfileService and maps the response's organization field to
 * an OrganizationProfileValue, handing the shared Cache to the mapper; service errors pass through
 * the Single unchanged.
 */
package de.jalvarel.app.business.repository

import de.jalvarel.app.api.JalvarelService
import de.jalvarel.app.api.PoiProfileService
import de.jalvarel.app.business.Cache
import de.jalvarel.app.business.model.PoiProfileValue
import io.reactivex.Single

class OrganizationRepositoryImpl(
    private val poiProfileService: PoiProfileService,
    private val jalvarelService: JalvarelService,
    private val cache: Cache
) : OrganizationRepository {
    override fun getOrganization(id: String): Single<PoiProfileValue.OrganizationProfileValue> = poiProfileService.getOrganization(id)
        .map { it.organization.toOrganizationValue(cache) }
}
