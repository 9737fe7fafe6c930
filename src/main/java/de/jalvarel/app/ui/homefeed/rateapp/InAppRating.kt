/*
 * Requests review info from Play Core and, only when that request succeeds, launches the in-app
 * review flow over the held activity. initReviewFlow must be called first, since it assigns the
 * lateinit manager that showRatingDialog later reads.
 */
package de.jalvarel.app.ui.homefeed.rateapp

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import de.jalvarel.app.business.FirebaseInteractor

class InAppRating(private val activity: Activity, private val firebase: FirebaseInteractor) {

    private lateinit var reviewManager: ReviewManager

    fun initReviewFlow() {
        reviewManager = ReviewManagerFactory.create(activity)

        reviewManager.requestReviewFlow()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val request = task.result
                    showRatingDialog(request)
                }
            }
    }

    private fun showRatingDialog(request: ReviewInfo?) {
        request?.run { reviewManager.launchReviewFlow(activity, request) }
    }
}
