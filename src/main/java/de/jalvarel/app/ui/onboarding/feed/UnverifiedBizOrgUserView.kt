/*
 * Callback the card's presenter uses to open a resolved URL.
 */
package de.jalvarel.app.ui.onboarding.feed

import de.jalvarel.app.ui.base.BaseView

interface UnverifiedBizOrgUserView : BaseView {

    fun openUrl(url: String)
}
