package de.jalvarel.app.business.report

import de.jalvarel.app.api.model.ComplaintRequest
import de.jalvarel.app.business.model.resource.Resource
import java.net.UnknownHostException
import retrofit2.Response

/**
 * Posts a complaint and gives feedback.
 */
class ComplaintUseCase(private val service: ComplaintService) {

    /**
     * The [ComplaintRequest] is forwarded to the backend. Exceptions that occur are caught and
     * packed in a [Resource].
     * A complaint that was already reported is signalled with a [DuplicatedComplaintException].
     */
    suspend operator fun invoke(complaint: ComplaintRequest): Resource<*> =
        try {
            service.postComplaint(complaint).let {
                if (it.isSuccessful) {
                    Resource.Success(it.body())
                } else {
                    // Non-2xx responses do not throw. They are mapped through parseError instead.
                    it.parseError()
                }
            }
        } catch (exception: Exception) {
            // A failed host lookup is kept as is so callers can tell connectivity problems apart.
            // Every other exception becomes a generic ComplaintException.
            if (exception is UnknownHostException) {
                Resource.Error<Unit>(exception)
            } else {
                Resource.Error<Unit>(ComplaintException())
            }
        }

    /**
     * Reads the errorBody in case of a unsuccessful [Response] and checks if the complaint is already reported.
     */
    private fun Response<Unit>.parseError() =
        if (code() == 422 && errorBody()?.string()?.contains("taken") == true) {
            // Only a 422 whose error body contains "taken" counts as a duplicate.
            Resource.Error<Unit>(DuplicatedComplaintException())
        } else {
            Resource.Error<Unit>(ComplaintException())
        }
}
