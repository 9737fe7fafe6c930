/*
 * Presenter for a neighbour list that loads cached neighbours, reacts to mute changes and turns
 * row clicks into navigation. attachView must be called first, because it starts listening to the
 * post update stream. Every stream is registered through addSubscription, and every stream error
 * goes to processError.
 */
package de.jalvarel.app.ui.neighbour

import de.jalvarel.app.business.NeighbourInteractor
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.model.UserType
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.ui.base.BasePresenter
import de.jalvarel.app.ui.common.list.ViewHolderActionListener

open class NeighbourListPresenter(
    private var neighbourInteractor: NeighbourInteractor,
    private val postUpdateStreamUseCase: PostUpdateStreamUseCase
) : BasePresenter<NeighbourListView>(), ViewHolderActionListener<NeighbourValue> {

    override fun attachView(view: NeighbourListView) {
        super.attachView(view)

        addSubscription(postUpdateStreamUseCase
            .getAllPostUpdateStream()
            .subscribe({
                // Only MutedUser events matter here: they update the row whose id equals the
                // event's shadowId, and all other updates are ignored.
                when (it) {
                    is PostUpdate.MutedUser -> view.updateNeighbourMuteStatus(it.shadowId, it.isMuted)
                    else -> Unit
                }
            }, {
                processError(it)
            })
        )
    }

    /**
     * Looks up neighbours for the given ids in the interactor's cache and appends them to the
     * view; if no view is attached, the result is dropped.
     */
    fun loadNeighbours(neighbours: Array<String>) {
        addSubscription(
            neighbourInteractor.getNeighboursCache(neighbours)
                .subscribe({
                    view?.addItems(it)
                }, {
                   processError(it)
                })
        )
    }

    override fun onItemClicked(item: NeighbourValue) {
        // USER rows open a user profile, ORG and BIZ rows open a place profile, and any other type
        // does nothing.
        when (item.userType) {
            UserType.USER -> view?.goToProfile(item.id)
            // The !! means an ORG or BIZ row without orgId or bizId throws instead of navigating.
            UserType.ORG -> view?.gotToPoiProfile(item.orgId!!, PlaceType.ORGANIZATION, PlaceCategory.ORGANIZATION)
            UserType.BIZ -> view?.gotToPoiProfile(item.bizId!!, PlaceType.BUSINESS, PlaceCategory.BUSINESS)
            else -> Unit
        }
    }

    /**
     * The row's action button opens a chat with that user's id.
     */
    override fun onClickActionButton(item: NeighbourValue) {
        view?.goToChat(item.id)
    }
}
