/*
 * Serves as a MaterialDialog setup lambda that lists group titles under a share-in title. A click
 * on a title is handled by GroupListSelection, which receives the same groups, controller and text
 * view.
 */
package de.jalvarel.app.ui.contentcreator.details

import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import de.jalvarel.app.R
import de.jalvarel.app.business.model.GroupSimple
import de.jalvarel.app.ui.common.views.customListItems

class GroupListDialogSetup(
  private val groups: List<GroupSimple>,
  private val controller: CcDetailsController,
  private val textView: TextView
) : Function1<MaterialDialog, Unit> {

  override fun invoke(dialog: MaterialDialog) {
    dialog.title(R.string.share_in)
    dialog.customListItems(
      items = groups.map { it.title },
      onItemClickListener = GroupListSelection(controller, groups, textView)
    )
  }
}
