/*
 * Shows the welcome screen with registration and login buttons and a sentence whose terms and
 * privacy phrases are tappable. Dependencies are injected from the App component once the hosting
 * WelcomeActivity provides a context. View creation then wires click handlers that navigate and
 * report the click. Each attach reports a page view.
 */
package de.jalvarel.app.ui.welcome

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.archlifecycle.LifecycleController
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.common.WebViewAvailability
import de.jalvarel.app.business.firebase.newevents.ClickEvent
import de.jalvarel.app.business.firebase.newevents.PageName
import de.jalvarel.app.business.firebase.newevents.Section
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.databinding.LayoutWelcomeBinding
import de.jalvarel.app.ui.common.ContextExt
import de.jalvarel.app.ui.common.context
import de.jalvarel.app.ui.navigation.Navigator
import javax.inject.Inject

class WelcomeController : LifecycleController() {

    @Inject
    lateinit var settings: SettingsStorage

    @Inject
    lateinit var firebase: FirebaseInteractor

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var webViewAvailability: WebViewAvailability

    /**
     * Holds the view binding from onCreateView until onDestroy; it is nullable so it can be
     * released.
     */
    private var binding: LayoutWelcomeBinding? = null

    init {
        // RETAIN_DETACH keeps the inflated view when the controller detaches, so onCreateView is
        // not rerun on every reattach and the binding lives until onDestroy.
        retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
    }

    /**
     * The casts assume the host is WelcomeActivity and its application is App; any other host
     * throws ClassCastException. Injection happens here, before onCreateView and onAttach read the
     * injected fields.
     */
    override fun onContextAvailable(context: Context) {
        ((context as WelcomeActivity).application as App)
                .appComponent
                .inject(this)
        super.onContextAvailable(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        // attachToParent is false because Conductor adds the returned root view to the container
        // itself.
        val binding = LayoutWelcomeBinding.inflate(inflater, container, false)
        this.binding = binding
        initButtons(binding)
        initTexts(binding)
        return binding.root
    }

    private fun initButtons(binding: LayoutWelcomeBinding) {
        // Navigation runs before the click is reported, and both buttons navigate with the
        // binding's context.
        binding.btnToRegistration.setOnClickListener {
            navigator.goToRegistration(binding.context())
            firebase.reportClick(ClickEvent.REGISTER)
        }

        binding.buttonLogin.setOnClickListener {
            navigator.goToLogin(binding.context())
            firebase.reportClick(ClickEvent.LOGIN)
        }
    }

    /**
     * Both phrases are formatted into the combined sentence and then located again by text. The
     * spans appear only if the formatted sentence contains each phrase verbatim.
     */
    private fun initTexts(binding: LayoutWelcomeBinding) {
        val terms = binding.context().getString(R.string.welcome_terms_inline)
        val policy = binding.context().getString(R.string.welcome_privacy_policy_inline)
        val text = binding.context().getString(R.string.welcome_terms_and_privacy_policy, terms, policy)
        val spannable = SpannableString(text)
        spannable.setClickableSpanOnPhrase(binding.context(), object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Removes the underline that ClickableSpan's default drawing applies; the color
                // and bold spans come from setClickableSpanOnPhrase.
                ds.isUnderlineText = false
            }

            override fun onClick(view: View) {
                // Without an available WebView, the terms page opens in an external app instead of
                // the in-app screen.
                if (webViewAvailability.isAvailable) {
                    navigator.goToTerms(binding.context())
                } else {
                    openUrl("https://neighborhood.example/terms")
                }
            }
        }, terms)
        spannable.setClickableSpanOnPhrase(binding.context(), object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }

            override fun onClick(view: View) {
                // Same WebView check as for the terms link, here choosing between the in-app
                // privacy screen and the external browser.
                if (webViewAvailability.isAvailable) {
                    navigator.goToPrivacyPolicy(binding.context())
                } else {
                    openUrl("https://neighborhood.example/privacy")
                }
            }
        }, policy)
        binding.textTermsOfUse.text = spannable
        // LinkMovementMethod routes taps on the text view to the ClickableSpans; without it
        // onClick never fires.
        binding.textTermsOfUse.movementMethod = LinkMovementMethod.getInstance()

        // The site domain is formatted into the welcome text resource.
        binding.welcomeText.text = binding.context().getString(R.string.welcome_text, "neighborhood.example")
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Runs on every attach, so returning to this screen reports the page view again.
        firebase.reportPageView(Section.REGISTRATION_VERIFICATION, PageName.WELCOME)
    }

    /**
     * A null URL is ignored, and nothing opens while the controller has no activity.
     */
    private fun openUrl(url: String?) {
        if (url != null) {
            activity?.let { ContextExt.openUrlExternally(it, url) }
        }
    }

    override fun onDestroy() {
        // Releases the binding, which holds the view hierarchy kept alive by RETAIN_DETACH.
        binding = null
        super.onDestroy()
    }
}
