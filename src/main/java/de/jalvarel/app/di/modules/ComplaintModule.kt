/*
 * Being an object, it holds no state, and its one function builds the complaint API client from
 * the given Retrofit.
 */
package de.jalvarel.app.di.modules

import de.jalvarel.app.business.report.ComplaintService
import retrofit2.Retrofit

object ComplaintModule {
    fun provideComplaintService(retrofit: Retrofit): ComplaintService =
        retrofit.create(ComplaintService::class.java)
}
