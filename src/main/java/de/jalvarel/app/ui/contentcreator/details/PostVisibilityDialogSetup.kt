/*
 * Serves as a MaterialDialog setup lambda that titles the dialog and lists post-visibility options
 * as localized strings. Clicks are handed to PostVisibilitySelection.
 */
package de.jalvarel.app.ui.contentcreator.details

import android.view.ViewGroup
import com.afollestad.materialdialogs.MaterialDialog
import de.jalvarel.app.R
import de.jalvarel.app.ui.common.views.customListItems
import de.jalvarel.app.ui.publish.PostVisibilityOptions

class PostVisibilityDialogSetup(
    private val hideGroupOption: Boolean,
    private val container: ViewGroup,
    private val controller: CcDetailsController
) : Function1<MaterialDialog, Unit> {

  override fun invoke(dialog: MaterialDialog) {
    dialog.title(R.string.share_in)
    val options = if (hideGroupOption) PostVisibilityOptions.noHouseOrGroup() else
      PostVisibilityOptions.noHouse()
    // The same options list goes to the selection handler, so a clicked index points to the option
    // shown at that position.
    dialog.customListItems(
        items = options.map { container.context.getString(it.text) },
        onItemClickListener = PostVisibilitySelection(options, controller, container)
    )
  }
}
