package de.jalvarel.app.ui.notificationcenter

import de.jalvarel.app.R
import de.jalvarel.app.business.notificationcenter.NotificationCenterItemData
import de.jalvarel.app.ui.common.avatar.getDiversePlaceholder
import de.jalvarel.app.ui.common.avatar.getFemalePlaceholder
import de.jalvarel.app.ui.common.avatar.getMalePlaceholder

/**
 * The icon key is not copied over. It only decides the placeholder resource.
 */
fun NotificationCenterItemData.toPresentationData(): NotificationPresentationData {
    return NotificationPresentationData(
        id = id,
        ctaText = ctaText,
        ctaUrl = ctaUrl,
        subject = subject,
        squareIcon = squareIcon,
        highlighted = highlighted,
        date = date,
        placeholder = getNotificationPlaceholder(notification = this),
        imageUrl = imageUrl,
    )
}

/**
 * Maps the icon key to a fallback resource. Any key not listed, including an empty one, gets
 * R.color.white1. The three user kinds all pass 0 to their placeholder helper.
 */
private fun getNotificationPlaceholder(notification: NotificationCenterItemData) = when (notification.icon) {
    "user_female" -> getFemalePlaceholder(0)
    "user_male" -> getMalePlaceholder(0)
    "user_neutral" -> getDiversePlaceholder(0)
    "business" -> R.drawable.ic_local_biz_placeholder
    "event" -> R.drawable.ic_event_placeholder
    "group" -> R.drawable.pic_group_placeholder
    "marketplace" -> R.drawable.ic_market_placeholder
    "organization" -> R.drawable.ic_org_placeholder
    "place" -> R.drawable.ic_special_place_placeholder
    else -> R.color.white1
}
