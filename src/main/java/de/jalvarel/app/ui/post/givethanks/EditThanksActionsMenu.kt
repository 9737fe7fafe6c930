/*
 * Builds a two-entry menu for a post's thank-you reply: Edit reopens the give-thanks screen in
 * edit mode and Delete asks the presenter to remove the reply. Callers show getItemTitles and pass
 * the chosen position to performAction.
 */
package de.jalvarel.app.ui.post.givethanks

import android.content.Context
import de.jalvarel.app.business.model.ParcelablePostForThanks
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.post.PostPresenter

class EditThanksActionsMenu(val context: Context, val postValue: ParcelablePostForThanks, val presenter: PostPresenter) {

    private val items = mutableListOf<MenuItem>()

    init {
        items.add(MenuItem("MENU_ITEM_EDIT", "Edit") {
            Navigator.getInstance().goToGiveThanks(context, postValue, true)
        })
        items.add(MenuItem("MENU_ITEM_DELETE", "Delete") {
            presenter.deleteThankYouReply(postValue.id, postValue.getThankYouReply()!!.id)
        })
    }

    class MenuItem(private val id: String, val title: String, val action: () -> (Unit))

    fun getItemTitles(): List<String> = items.map { it.title }
    /**
     * Positions follow insertion order, so 0 edits and 1 deletes; any other index throws
     * IndexOutOfBoundsException.
     */
    fun performAction(index: Int) = items[index].action.invoke()

    companion object
}
