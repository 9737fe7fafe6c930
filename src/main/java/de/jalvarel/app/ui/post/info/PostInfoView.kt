/*
 * Declares the callbacks PostInfoPresenter drives to render a post's details, visibility and map.
 * Dates arrive already formatted, status as a string resource, and each map method gets the
 * GoogleMap together with the view model subtype it draws.
 */
package de.jalvarel.app.ui.post.info

import androidx.annotation.StringRes

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

import de.jalvarel.app.business.model.PostAuthor
import de.jalvarel.app.business.model.PostInfoViewModel
import de.jalvarel.app.ui.base.BaseView

interface PostInfoView : BaseView {

    fun showCreatedIn(show: Boolean)

    fun displayCreatedBy(fullName: String)

    fun displayCreatedIn(hoodTitle: String)

    fun displayStatus(@StringRes resId: Int)

    fun displayCreatedAt(timestamp: String)

    fun displayLastAction(timestamp: String)

    fun displayVisibleInHood(hoodTitle: String)

    fun displayVisibleInHoodHoods(numHoods: Int)

    fun displayHoodMap(googleMap: GoogleMap, viewModel: PostInfoViewModel.Hood)

    fun displayHoodsMap(googleMap: GoogleMap, viewModel: PostInfoViewModel.HoodHoods)

    /**
     * The presenter calls this only with true, when Google services are available.
     */
    fun mapLoading(show: Boolean)

    fun displayPublicMap(googleMap: GoogleMap, viewModel: PostInfoViewModel.Public)

    /**
     * Called after each map is drawn, with the view model's center as the position.
     */
    fun displayAvatar(googleMap: GoogleMap, latLng: LatLng, author: PostAuthor)

    fun displayPublicVisibility()

    fun displayPublicPostInfo()

    fun displayPrivate()

    fun hideMap()
}
