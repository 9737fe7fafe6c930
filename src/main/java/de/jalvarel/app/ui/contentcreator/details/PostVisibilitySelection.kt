/*
 * Handles a click in the post-visibility dialog. It stores the chosen option's visibility value in
 * the activity view model, then updates the container's group button and post-in label.
 */
package de.jalvarel.app.ui.contentcreator.details

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import de.jalvarel.app.R
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.publish.PostVisibilityOptions

class PostVisibilitySelection(
    private val items: List<PostVisibilityOptions>,
    private val controller: CcDetailsController,
    private val container: ViewGroup
) : Function3<MaterialDialog, Int, String, Unit> {

  override fun invoke(dialog: MaterialDialog, index: Int, text: String) {
    val selectedItem = items[index].postVisibility
    controller.activityViewModel.setVisibility(selectedItem)
    // The group button is only shown for the group visibility (3)
    container.findViewById<View>(R.id.button_group)
        ?.visibleOrGone(selectedItem == 3)
    // The label shows the clicked item's text exactly as it appeared in the dialog, and either
    // view is skipped if it is not found in the container.
    container.findViewById<TextView>(R.id.button_post_in)?.setText(text)
  }
}
