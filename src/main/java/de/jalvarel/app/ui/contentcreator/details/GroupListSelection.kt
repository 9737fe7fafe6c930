package de.jalvarel.app.ui.contentcreator.details

import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import de.jalvarel.app.business.model.GroupSimple

/**
 * Picks the group at the chosen index of the group list dialog: the button shows its title and
 * the view model posts into it.
 */
class GroupListSelection(
  private val controller: CcDetailsController,
  private val groups: List<GroupSimple>,
  private val textView: TextView
) : Function3<MaterialDialog, Int, String, Unit> {

  override fun invoke(dialog: MaterialDialog, index: Int, text: String) {
    val group = groups[index]
    textView.text = group.title
    controller.activityViewModel.setGroup(group)
  }
}
