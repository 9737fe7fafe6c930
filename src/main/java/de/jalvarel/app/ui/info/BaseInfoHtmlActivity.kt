/*
 * Base for the info screens that load an HTML document through the injected presenter and show it
 * in a WebView. Subclasses supply only a title resource and a query string. In onCreate it sets up
 * the action bar, attaches itself to the presenter as the view, then requests the HTML for the
 * query. The presenter answers through displayHtml, and onDestroy detaches the view again.
 */
package de.jalvarel.app.ui.info

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.webkit.WebView

import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding

import de.jalvarel.app.R
import de.jalvarel.app.ui.base.ApiActivity

import javax.inject.Inject

abstract class BaseInfoHtmlActivity<VM : ViewBinding> : ApiActivity<VM>(), JalvarelInfoView {

    @Inject
    lateinit var presenter: JalvarelInfoPresenter

    /**
     * String resource id used as the action bar title. It is read in onCreate, so it must not
     * depend on state set later.
     */
    protected abstract val titleRes: Int

    protected abstract val query: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initActionBar(titleRes)

        // The view is attached before loadHtml runs. The presenter delivers results only through a
        // non-null view, so a result arriving without an attached view is dropped.
        presenter.attachView(this)
        presenter.loadHtml(query)
    }

    protected fun initActionBar(@StringRes stringId: Int) {
        val actionBar = supportActionBar
        // Themes without an action bar give null here, and then both the up arrow and the title
        // are skipped.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setTitle(stringId)
        }
    }

    override fun displayHtml(htmlBody: String) {
        // Every subclass layout must contain a WebView with id html_view, or the non-null
        // assertion throws.
        val htmlView = findViewById<WebView>(R.id.html_view)!!
        htmlView.loadDataWithBaseURL("", htmlBody, "text/html; charset=UTF-8", null, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, results still in flight reach a null view in the presenter and are
        // discarded.
        presenter.detachView()
    }

    // Clears the night-mode bits on API 24 and below.
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // Masking with the inverse of the night mask keeps the type bits. For example, TYPE_NORMAL
        // with NIGHT_YES becomes TYPE_NORMAL with the night bits undefined.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            overrideConfiguration.uiMode = overrideConfiguration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override val isRootView: Boolean
        get() = true
}
