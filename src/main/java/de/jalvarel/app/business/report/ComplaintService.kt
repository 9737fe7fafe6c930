package de.jalvarel.app.business.report

import de.jalvarel.app.api.model.ComplaintReasons
import de.jalvarel.app.api.model.ComplaintRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Api endpoint for the Complaint related requests.
 */
interface ComplaintService {

    /**
     * Fetches the complaint reasons.
     */
    @GET("public/v1/complaint_reasons.json")
    suspend fun getComplaintReasons(): Response<ComplaintReasons>

    /**
     * Posts a complaint to the backend.
     */
    @POST("v2/complaints.json")
    suspend fun postComplaint(@Body complaint: ComplaintRequest): Response<Unit>
}
