/*
 * Dialog callback for picking a group. The item index is looked up in groups, so groups must
 * follow the dialog's item order. An index outside groups throws.
 */
package de.jalvarel.app.ui.contentcreator.details

import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import de.jalvarel.app.business.model.GroupSimple

internal class GroupSelectionHandler(
    private val controller: CcDetailsController,
    private val groups: List<GroupSimple>,
    private val textView: TextView,
) : (MaterialDialog, Int, String) -> Unit {
    override fun invoke(dialog: MaterialDialog, itemIndex: Int, text: String) {
        controller.activityViewModel.setGroup(groups[itemIndex])
        // Passes the chosen group's id to the mention autocomplete so it matches the group set in
        // the view model.
        controller.userMentionAutocompleteAdapter.setReachGroupId(groups[itemIndex].id)
        textView.text = text
    }
}
