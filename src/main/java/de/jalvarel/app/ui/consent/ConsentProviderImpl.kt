/*
 * Wraps the Sourcepoint consent library for one activity and turns its callbacks into a
 * ConsentStatus LiveData. A load call posts Loading, asks the lazily built library for a message
 * and starts a six-second timer. The library then calls back onUIReady (Shown), onSpFinished
 * (Success) or onError (Error), and each of these cancels the timer through consentStatusUpdate.
 * If none arrives, the timer posts an Error itself. consentView lets handleBack remove the shown
 * view, and onConsentReady copies grants into ConsentSettings.
 */
package de.jalvarel.app.ui.consent

import android.app.Activity
import android.content.ActivityNotFoundException
import android.os.CountDownTimer
import android.util.Log
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sourcepoint.cmplibrary.NativeMessageController
import com.sourcepoint.cmplibrary.SpClient
import com.sourcepoint.cmplibrary.SpConsentLib
import com.sourcepoint.cmplibrary.core.nativemessage.MessageStructure
import com.sourcepoint.cmplibrary.creation.delegate.spConsentLibLazy
import com.sourcepoint.cmplibrary.data.network.util.CampaignsEnv
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.ConsentAction
import com.sourcepoint.cmplibrary.model.MessageLanguage
import com.sourcepoint.cmplibrary.model.exposed.SPConsents

import de.jalvarel.app.business.settings.ConsentSettings
import de.jalvarel.app.ui.base.error.ErrorsProcessor

import org.json.JSONObject

class ConsentProviderImpl(
    activity: Activity,
    private val consentSettings: ConsentSettings,
    private val errorProcessor: ErrorsProcessor
) : ConsentProvider, SpClient {

    /**
     * This is a getter, so every access yields CmpProperty.PUBLIC, for both the library config and
     * the privacy manager id.
     */
    private val property: CmpProperty get() = CmpProperty.PUBLIC

    /**
     * Set to true when a consent view is shown; nothing here sets it back to false.
     */
    override val shownStatus: MutableLiveData<Boolean> = MutableLiveData(false)

    private val _consentStatus = MutableLiveData<ConsentStatus>(ConsentStatus.Initial)
    override val consentStatus: LiveData<ConsentStatus> get() = _consentStatus

    /**
     * The library is built on the first access of spConsentLib and registers this object as its
     * SpClient, so the callbacks below come from it.
     */
    private val spConsentLib by spConsentLibLazy {
        setActivity(activity)
        setSpClient(this@ConsentProviderImpl)
        with(property) {
            config {
                setAccountId(1861)
                setPropertyName(propertyName)
                setPropertyId(propertyId)
                setMessLanguage(MessageLanguage.GERMAN)
                setCampaignsEnv(CampaignsEnv.PUBLIC)
                setMessageTimeout(5000)
                +CampaignType.GDPR
            }
        }
    }

    // Reports an error if the CMP does not respond in time
    private val countDownTimer = object : CountDownTimer(6000L, 6000L) {
        // The interval equals the total time, so ticks are ignored and only onFinish matters; 6000
        // ms outlasts the library's 5000 ms message timeout.
        override fun onTick(millisUntilFinished: Long) = Unit
        // Runs only if no status other than Initial or Loading was posted within 6000 ms, since
        // any such status cancels the timer.
        override fun onFinish() {
            val processedError = errorProcessor
                .processAndReportError(IllegalStateException("CMP timeout exceeded"))
            consentStatusUpdate(ConsentStatus.Error(processedError))
        }
    }
    private var consentView: View? = null

    /**
     * Initial and Loading leave the timer running, while Shown, Success and any Error cancel it.
     * postValue delivers later on the main thread, so two quick posts may reach observers as only
     * the last.
     */
    private fun consentStatusUpdate(consentStatus: ConsentStatus) {
        if (!listOf(ConsentStatus.Initial, ConsentStatus.Loading).contains(consentStatus)) {
            countDownTimer.cancel()
        }
        _consentStatus.postValue(consentStatus)
    }

    override fun loadConsent() {
        Log.i("ConsentProvider", "load consent")
        consentStatusUpdate(ConsentStatus.Loading)
        spConsentLib.loadMessage()
        countDownTimer.start()
    }

    override fun loadPrivacyManager() {
        Log.i("ConsentProvider", "load privacy manager")
        consentStatusUpdate(ConsentStatus.Loading)
        // Until consent was recorded once, this falls back to loadConsent, which posts Loading
        // again and starts the timer.
        if (consentSettings.isConsentTaken) {
            spConsentLib.loadPrivacyManager(property.privacyManagerId, CampaignType.GDPR)
        } else {
            loadConsent()
        }
    }

    override fun dispose() {
        Log.i("ConsentProvider", "disposing")
        consentView = null
        // Cancelling keeps a pending onFinish from posting an Error after disposal.
        countDownTimer.cancel()
        spConsentLib.dispose()
    }

    override fun handleBack(): Boolean {
        // Returns true, consuming back, only while loading or showing; value may not yet reflect a
        // pending postValue.
        if (listOf(ConsentStatus.Loading, ConsentStatus.Shown).contains(_consentStatus.value)) {
            consentView?.let { spConsentLib.removeView(it) }
            // Needed because posting Initial does not cancel the timer in consentStatusUpdate.
            countDownTimer.cancel()
            consentStatusUpdate(ConsentStatus.Initial)
            return true
        }
        return false
    }

    override fun onAction(view: View, consentAction: ConsentAction): ConsentAction {
        Log.i("ConsentProvider", "onAction $consentAction")
        return consentAction
    }

    override fun onConsentReady(consent: SPConsents) {
        Log.i("ConsentProvider", "on consent ready")
        if (!consentSettings.isConsentTaken) consentSettings.setConsentTaken()
        // If gdpr, its consent or grants is null, setConsent is skipped and earlier settings stay;
        // an absent grant key counts as not granted.
        consent.gdpr?.let { gdpr ->
            gdpr.consent?.let { cons ->
                cons.grants?.let { map ->
                    consentSettings.setConsent(
                        map["5f6123d6c35b51195c3e17be"]?.granted ?: false,
                        map["5e68f9f669e7a93e0b25906d"]?.granted ?: false,
                        map["5e7e1298b8e05c54a85c52d2"]?.granted ?: false,
                        map["5f1aada6b8e05c306c0597d7"]?.granted ?: false,
                    )
                }
            }
        }
    }

    override fun onError(error: Throwable) {
        Log.e("ConsentProvider", "ConsentProvider error -> $error")
        val processedError = errorProcessor.processAndReportError(error)
        consentStatusUpdate(ConsentStatus.Error(processedError))
    }

    override fun onMessageReady(message: JSONObject) {
        Log.i("ConsentProvider", "on message ready")
    }

    override fun onNativeMessageReady(
        message: MessageStructure,
        messageController: NativeMessageController
    ) {
        Log.i("ConsentProvider", "onNativeMessageReady")
    }

    override fun onNoIntentActivitiesFound(url: String) {
        // The error is only reported; consentStatus is left unchanged.
        errorProcessor.processAndReportError(ActivityNotFoundException("No activity found to handle url $url"))
    }

    override fun onSpFinished(sPConsents: SPConsents) {
        Log.i("ConsentProvider", "on sp finished")
        consentStatusUpdate(ConsentStatus.Success)
    }

    override fun onUIFinished(view: View) {
        Log.i("ConsentProvider", "on ui finished")
        // Cleared so a later handleBack does not remove this view again; status is not changed
        // here.
        consentView = null
        spConsentLib.removeView(view)
    }

    override fun onUIReady(view: View) {
        Log.i("ConsentProvider", "on ui ready")
        // Stored for handleBack; posting Shown before display also cancels the timer.
        consentView = view
        consentStatusUpdate(ConsentStatus.Shown)
        spConsentLib.showView(view)
        shownStatus.postValue(true)
    }

    companion object
}
