/*
 * Sends user feedback by loading the stored profile, combining it with the subject and body into a
 * FeedbackInput, and passing that to the remote service. The whole chain is returned as one
 * Completable, and the schedulers are applied at its end, so loading, mapping and sending all run
 * on them. The device info given at construction is attached to every request.
 */
package de.jalvarel.app.business.feedback

import de.jalvarel.app.api.JalvarelService
import de.jalvarel.app.api.model.DeviceInfo
import de.jalvarel.app.api.model.FeedbackInput
import de.jalvarel.app.business.FeedbackInteractor
import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.business.repository.ProfileRepository
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers

import io.reactivex.Completable

class FeedbackInteractorImpl(
    private val schedulers: RxSchedulers2,
    private val jalvarelService: JalvarelService,
    private val profileRepository: ProfileRepository,
    private val deviceInfo: DeviceInfo
) : FeedbackInteractor {

    /**
     * The service call runs only after the profile has loaded and been mapped, and an error from
     * either step ends the Completable with that error.
     */
    override fun sendFeedback(subject: String, body: String): Completable {
        return profileRepository.load()
                .map { createFeedbackInput(it, subject, body) }
                .flatMapCompletable { jalvarelService.sendFeedback(it) }
                .applySchedulers(schedulers)
    }

    /**
     * Copies the email and both names from the profile, adds the subject, the body and the
     * injected device info, and builds the input.
     */
    internal fun createFeedbackInput(profile: ProfileValue, subject: String, body: String): FeedbackInput {
        return FeedbackInput.builder()
                .setEmail(profile.email)
                .setFirstname(profile.firstName)
                .setLastname(profile.lastName)
                .setSubject(subject)
                .setBody(body)
                .setDeviceInfo(deviceInfo)
                .build()
    }
}
