/*
 * A vertical teaser card that inflates its buttons into itself and reports taps as events. The
 * host calls bind with a handler: the dismiss button sends Dismiss and the settings button sends
 * NavigateToSettings.
 */
package de.jalvarel.app.ui.push

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import de.jalvarel.app.R
import de.jalvarel.app.databinding.ViewNotificationsTeaserBinding
import de.jalvarel.app.ui.common.fromDpToPx

class NotificationsSettingsTeaser(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    private val binding = ViewNotificationsTeaserBinding.inflate(LayoutInflater.from(context), this)

    private val pushSettingsBtn: View = binding.btnPushSettings
    private val dismissBtn: View = binding.btnDismiss

    init {
        // 16 dp is converted to pixels for this device and used as equal padding on all four
        // sides.
        val padding = 16.fromDpToPx(context)
        setPadding(padding, padding, padding, padding)
        setBackgroundColor(context.getColor(R.color.white3))
        orientation = VERTICAL
        isFocusable = false
    }

    /**
     * The cases are sealed objects, so a handler can match both events exhaustively with a when.
     */
    sealed class NotificationTeaserEvents {
        object Dismiss : NotificationTeaserEvents()
        object NavigateToSettings : NotificationTeaserEvents()
    }

    fun bind(notificationTeaserHandler: (NotificationTeaserEvents) -> Unit) {
        dismissBtn.setOnClickListener { notificationTeaserHandler(NotificationTeaserEvents.Dismiss) }
        pushSettingsBtn.setOnClickListener { notificationTeaserHandler(NotificationTeaserEvents.NavigateToSettings) }
    }
}
