/*
 * Decides which screen controllers count as primary: a controller is primary exactly when it is an
 * instance of one of five listed controller types.
 */
package de.jalvarel.app.ui.main

import com.bluelinelabs.conductor.Controller

import de.jalvarel.app.ui.homefeed.HomeFeedTabsController
import de.jalvarel.app.ui.marketplace.MarketplaceFeedController
import de.jalvarel.app.ui.notificationcenter.NotificationCenterController
import de.jalvarel.app.ui.privateconversation.menu.PmListController
import de.jalvarel.app.ui.profile.menu.ProfileMenuController

/**
 * These are is-checks, so subclasses of the listed controllers also count as primary.
 */
fun Controller.isPrimary() =
    this is HomeFeedTabsController
           || this is MarketplaceFeedController
           || this is PmListController
           || this is NotificationCenterController
           || this is ProfileMenuController
