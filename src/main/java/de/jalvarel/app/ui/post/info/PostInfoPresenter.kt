/*
 * Loads a post's visibility data through the use case, shows its details in the attached
 * PostInfoView and, when Google services are available, draws the matching map and author avatar.
 * load is the entry point: it first sets the map area to loading or hidden, then subscribes to
 * getPostVisibility. On success the text details are shown before the map Single is subscribed, so
 * a map is drawn only once a view model exists. Both subscriptions go through addSubscription and
 * send errors to processError, and every view call is skipped while no view is attached.
 */
package de.jalvarel.app.ui.post.info

import com.google.android.gms.maps.GoogleMap

import de.jalvarel.app.R
import de.jalvarel.app.business.model.PostAuthor
import de.jalvarel.app.business.model.PostInfoViewModel
import de.jalvarel.app.business.post.PostInfoUseCase
import de.jalvarel.app.ui.base.BasePresenter
import de.jalvarel.app.ui.common.GoogleServicesAvailability
import de.jalvarel.app.ui.common.i18n.dayMonthYearFormat

import io.reactivex.Single

class PostInfoPresenter(
    private val useCase: PostInfoUseCase,
    private val googleServicesAvailability: GoogleServicesAvailability
) : BasePresenter<PostInfoView>() {

    fun load(mapObs: Single<GoogleMap>, postId: String) {
        // The availability flag is read here and again in the success callback, so a map is drawn
        // only if services are still available when the data arrives.
        if (googleServicesAvailability.availability) {
            view?.mapLoading(true)
        } else {
            view?.hideMap()
        }
        addSubscription(
            useCase.getPostVisibility(postId).subscribe(
                {
                    displayPostInfo(it)
                    if (googleServicesAvailability.availability) {
                        // The map is subscribed only after the post data arrives, because
                        // displayMap needs the view model subtype to choose what to draw.
                        subscribeToMap(mapObs, it)
                    }
                },
                { processError(it, true) }
            )
        )
    }

    private fun subscribeToMap(mapObs: Single<GoogleMap>, vm: PostInfoViewModel) {
        addSubscription(mapObs.subscribe({ map -> displayMap(map, vm) }, { processError(it, true) }))
    }

    /**
     * House and Private posts hide the map. Hood, HoodHoods and Public each draw their own map and
     * place the author avatar at the view model's center. Any other subtype leaves the view
     * unchanged.
     */
    private fun displayMap(map: GoogleMap, vm: PostInfoViewModel) {
        view?.apply {
            when (vm) {
                is PostInfoViewModel.House -> hideMap()
                is PostInfoViewModel.Private -> hideMap()
                is PostInfoViewModel.Hood -> {
                    displayHoodMap(map, vm)
                    displayAvatar(map, vm.center, vm.post.author)
                }
                is PostInfoViewModel.HoodHoods -> {
                    displayHoodsMap(map, vm)
                    displayAvatar(map, vm.center, vm.post.author)
                }
                is PostInfoViewModel.Public -> {
                    displayPublicMap(map, vm)
                    displayAvatar(map, vm.center, vm.post.author)
                }
                is PostInfoViewModel.PublicFeed -> {
                    // A PublicFeed is drawn as a Public map only when toPublicViewModel returns
                    // non-null; on null the map is hidden instead.
                    vm.toPublicViewModel()?.let {
                        displayPublicMap(map, it)
                        displayAvatar(map, it.center, it.post.author)
                    } ?: hideMap()
                }
                else -> Unit
            }
        }
    }

    private fun displayPostInfo(vm: PostInfoViewModel) {
        view?.apply {
            // Public-feed authors get no created-by line; every other author shows their full
            // name.
            if (vm.post.author !is PostAuthor.PublicFeed) {
                displayCreatedBy(vm.post.author.fullName())
            }
            displayCreatedAt(dayMonthYearFormat().format(vm.post.createdAt))
            displayLastAction(dayMonthYearFormat().format(vm.post.updatedAt))
            // Status is passed as a string resource rather than text: closed posts get
            // closed_caps, open ones active.
            displayStatus(if (vm.post.isClosed) R.string.closed_caps else R.string.active)

            when (vm) {
                is PostInfoViewModel.House -> displayPrivate()
                is PostInfoViewModel.Hood -> {
                    // A Hood post tied to a group shows the group title as its visible-in text;
                    // otherwise the hood name is used.
                    if (vm.post.group != null) {
                        displayVisibleInHood(vm.post.group!!.title) // the group name
                    } else {
                        displayVisibleInHood(vm.hoodName)
                    }

                    showCreatedInOrHide(vm.post.author, vm.hoodName)
                }
                is PostInfoViewModel.HoodHoods -> {
                    displayVisibleInHoodHoods(vm.hoodsReached)
                    showCreatedInOrHide(vm.post.author, vm.hoodName)
                }
                is PostInfoViewModel.Public -> {
                    displayPublicVisibility()
                    displayPublicPostInfo()
                    showCreatedInOrHide(vm.post.author, vm.hoodName)
                }
                is PostInfoViewModel.PublicFeed -> {
                    displayPublicVisibility()
                    displayPublicPostInfo()
                    showCreatedInOrHide(vm.post.author, vm.hoodName)
                }
                is PostInfoViewModel.Private -> displayPrivate()
                else -> Unit
            }
        }
    }

    /**
     * Hides the created-in row for Org authors or an empty hood name. A non-Org author with a
     * non-empty hood name makes the row visible and fills it with that name.
     */
    private fun showCreatedInOrHide(author: PostAuthor, hoodName: String) {
        if (author is PostAuthor.Org || hoodName.isEmpty()) {
            view?.showCreatedIn(false)
        } else {
            view?.showCreatedIn(true)
            view?.displayCreatedIn(hoodName)
        }
    }
}
