/*
 * Validates a contact form's subject and body as the user types, and sends them as feedback. Text
 * streams pass through stateful watchers and validity checks, then feed two chains: a per-field
 * error chain that combines validity with focus, and a combined chain that enables the send button
 * only when both fields are valid. attachAndRegisterObservables must be called first. sendFeedback
 * later reads the watchers' text rather than the streams.
 */
package de.jalvarel.app.ui.contact

import de.jalvarel.app.R
import de.jalvarel.app.business.FeedbackInteractor
import de.jalvarel.app.ui.base.BasePresenter
import de.jalvarel.app.ui.common.CharsToTrimTextWatcher
import de.jalvarel.app.ui.common.InputUtils
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class ContactPresenter(private val feedbackInteractor: FeedbackInteractor) : BasePresenter<ContactView>() {

    private val subjectWatcher = CharsToTrimTextWatcher()

    private val bodyWatcher = CharsToTrimTextWatcher()

    /**
     * True only when the field is invalid and not focused, so errors appear after the user leaves
     * an invalid field and never while editing it.
     */
    private val isFieldNotValid = BiFunction<Boolean, Boolean, Boolean> { isSubjectValid, isSubjectFocused ->
        !isSubjectValid && !isSubjectFocused
    }

    fun attachAndRegisterObservables(
        view: ContactView,
        subjectChars: Observable<CharSequence>,
        subjectFocus: Observable<Boolean>,
        bodyChars: Observable<CharSequence>,
        bodyFocus: Observable<Boolean>
    ) {
        // The view is attached before subscribing so that the view callbacks in doOnNext reach a
        // view.
        attachView(view)

        val isSubjectValid = createSubjectInputObservable(subjectChars)
        val isBodyValid = createBodyInputObservable(bodyChars)

        subscribeToSubjectChanges(isSubjectValid, subjectFocus)
        subscribeToBodyChanges(isBodyValid, bodyFocus)
        subscribeForInputValidation(isSubjectValid, isBodyValid)
    }

    /**
     * share() lets both the focus chain and the button chain subscribe while the watcher and
     * validity check run once per text event. A valid value also clears any subject error already
     * shown.
     */
    fun createSubjectInputObservable(subjectChars: Observable<CharSequence>): Observable<Boolean> =
        subjectChars
            .map(subjectWatcher)
            .map(InputUtils::isValidSubject)
            .doOnNext { if (it) hideSubjectValidation() }
            .share()

    fun createBodyInputObservable(bodyChars: Observable<CharSequence>): Observable<Boolean> =
        bodyChars
            .map(bodyWatcher)
            .map(InputUtils::isValidBody)
            .doOnNext { if (it) hideBodyValidation() }
            .share()

    /**
     * startWith(false) treats the field as invalid until text arrives, so leaving it untouched
     * still shows the error. skip(2) drops the first two focus events, so no error can show before
     * the third.
     */
    fun createSubjectInputFocusObservable(
        validObs: Observable<Boolean>,
        focusObs: Observable<Boolean>
    ): Observable<Boolean> =
        Observable
            .combineLatest(validObs.startWith(false), focusObs.skip(2), isFieldNotValid)
            .doOnNext { if (it) displaySubjectValidation() }

    private fun createBodyInputFocusObservable(
        isBodyValid: Observable<Boolean>,
        bodyFocus: Observable<Boolean>
    ): Observable<Boolean> =
        Observable
            .combineLatest(isBodyValid.startWith(false), bodyFocus.skip(2), isFieldNotValid)
            .doOnNext { if (it) displayBodyValidation() }

    fun sendFeedback() {
        // The button is disabled before sending so repeated taps cannot send twice. It is
        // re-enabled only on error and stays disabled after success.
        disableSendButton()
        // Trims leading and trailing characters whose code is at most that of a space, which
        // includes control characters.
        val subject = subjectWatcher.text.trim { it <= ' ' }.toString()
        val message = bodyWatcher.text.trim { it <= ' ' }.toString()
        addSubscription(feedbackInteractor.sendFeedback(subject, message)
            .subscribe(
                { onFeedbackSuccess() },
                {
                    enableSendButton()
                    processError(it)
                }
            ))
    }

    /**
     * There is no startWith here, so the button state changes only after both fields have emitted
     * at least once.
     */
    fun createInputObservable(
        subjectValidObs: Observable<Boolean>,
        bodyValidObs: Observable<Boolean>
    ): Observable<Boolean> =
        Observable
            .combineLatest(subjectValidObs, bodyValidObs, BiFunction<Boolean, Boolean, Boolean> { isSubject, isBody ->
                isSubject && isBody
            })
            .doOnNext { updateViewOnValidation(it) }

    private fun subscribeToSubjectChanges(
        isSubjectValid: Observable<Boolean>,
        subjectFocus: Observable<Boolean>
    ) {
        addSubscription(createSubjectInputFocusObservable(isSubjectValid, subjectFocus).subscribe({}, { processError(it) }))
    }

    private fun subscribeToBodyChanges(
        isBodyValid: Observable<Boolean>,
        bodyFocus: Observable<Boolean>
    ) {
        addSubscription(createBodyInputFocusObservable(isBodyValid, bodyFocus).subscribe({}, { processError(it) }))
    }

    private fun subscribeForInputValidation(
        isSubjectValid: Observable<Boolean>,
        isBodyValid: Observable<Boolean>
    ) {
        addSubscription(createInputObservable(isSubjectValid, isBodyValid).subscribe({}, { processError(it) }))
    }

    private fun displaySubjectValidation() {
        view?.showInvalidSubject(R.string.please_between, 2, 250)
    }

    private fun displayBodyValidation() {
        view?.showInvalidBody(R.string.please_between, 2, 5000)
    }

    private fun hideSubjectValidation() {
        view?.hideSubjectValidation()
    }

    private fun hideBodyValidation() {
        view?.hideBodyValidation()
    }

    private fun disableSendButton() {
        view?.setBtnEnabled(false)
    }

    private fun enableSendButton() {
        view?.setBtnEnabled(true)
    }

    /**
     * A fully valid form also clears both field error messages.
     */
    private fun updateViewOnValidation(isValid: Boolean) {
        if (!isValid) {
            disableSendButton()
            return
        }
        enableSendButton()
        hideSubjectValidation()
        hideBodyValidation()
    }

    private fun onFeedbackSuccess() {
        view?.onFeedbackSuccess()
    }
}
