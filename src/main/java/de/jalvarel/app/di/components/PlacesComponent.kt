/*
 * Groups injection for the places screens: point-of-interest creation, location picking, Google
 * place import, feeds, guestbooks, profiles, info and start pages, business and organization
 * lists, recommendations and search, plus the premium businesses feed and EventPoiController from
 * the event publishing flow. There are eighteen inject overloads: seventeen take controllers and
 * one takes PoiSearchActivity, so the caller's static type picks which one runs.
 */
package de.jalvarel.app.di.components

import de.jalvarel.app.ui.businsess.PremiumBusinessesFeedController
import de.jalvarel.app.ui.poi.create.PoiCreateController
import de.jalvarel.app.ui.poi.create.google.AddGooglePlaceController
import de.jalvarel.app.ui.poi.create.location.PoiLocationController
import de.jalvarel.app.ui.poi.directory.BusinessDirectoryController
import de.jalvarel.app.ui.poi.feed.PoiFeedController
import de.jalvarel.app.ui.poi.guestbook.GuestbookController
import de.jalvarel.app.ui.poi.guestbook.contentcreator.GuestBookEntryCreatorController
import de.jalvarel.app.ui.poi.info.PoiInfoController
import de.jalvarel.app.ui.poi.info.PoiStartPageController
import de.jalvarel.app.ui.poi.list.OrganizationListController
import de.jalvarel.app.ui.poi.list.SpecialPlaceListController
import de.jalvarel.app.ui.poi.list.business.BusinessListController
import de.jalvarel.app.ui.poi.profile.PoiProfileController
import de.jalvarel.app.ui.poi.recommendations.RecommendationsListController
import de.jalvarel.app.ui.poi.search.PoiSearchActivity
import de.jalvarel.app.ui.poi.search.PoiSearchListController
import de.jalvarel.app.ui.publish.event.EventPoiController

interface PlacesComponent {

    fun inject(target: PremiumBusinessesFeedController)

    fun inject(target: PoiCreateController)

    fun inject(target: AddGooglePlaceController)

    fun inject(target: PoiLocationController)

    fun inject(target: BusinessDirectoryController)

    fun inject(target: PoiFeedController)

    /**
     * Viewing the guestbook and creating a guestbook entry are separate targets, each injected
     * through its own overload.
     */
    fun inject(target: GuestbookController)

    fun inject(target: GuestBookEntryCreatorController)

    fun inject(target: PoiInfoController)

    fun inject(target: PoiStartPageController)

    fun inject(target: OrganizationListController)

    fun inject(target: SpecialPlaceListController)

    fun inject(target: BusinessListController)

    fun inject(target: PoiProfileController)

    fun inject(target: RecommendationsListController)

    /**
     * This is the only activity target here; the search screen's activity and its
     * PoiSearchListController each need their own inject call.
     */
    fun inject(activity: PoiSearchActivity)

    fun inject(controller: PoiSearchListController)

    /**
     * EventPoiController sits in the publish package but is injected through this component, next
     * to the place screens.
     */
    fun inject(controller: EventPoiController)
}
