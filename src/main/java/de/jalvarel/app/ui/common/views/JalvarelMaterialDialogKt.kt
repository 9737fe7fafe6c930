@file:JvmName("JalvarelMaterialDialogKt")

package de.jalvarel.app.ui.common.views

import android.view.LayoutInflater
import androidx.annotation.ArrayRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import de.jalvarel.app.R
import de.jalvarel.app.ui.common.adapter.DialogCustomListAdapter

/**
 * Custom material dialog list
 *
 * @param res String array resource with the list items, used instead of [items] when given
 * @param items Collection of text list items
 * @param onItemClickListener Listener when item is clicked
 */
fun MaterialDialog.customListItems(
        @ArrayRes res: Int? = null,
        items: List<CharSequence>? = null,
        onItemClickListener: (dialog: MaterialDialog, index: Int, text: String) -> Unit
) {
    // A non-null res takes precedence over items; if both are null, items!! throws a
    // NullPointerException.
    val finalItems = when {
        res != null -> {
            listOf(*view.context.resources.getStringArray(res))
        }
        else -> {
            items!!
        }
    }
    // The dialog view is passed only for layout params; attachToRoot is false because customView
    // adds the list.
    val recyclerView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_custom_list_view, view, false) as RecyclerView

    // The listener runs before dismiss, so the dialog is still open when it is called.
    recyclerView.adapter = DialogCustomListAdapter(finalItems) { index, text ->
        onItemClickListener.invoke(this, index, text)
        this.dismiss()
    }

    recyclerView.layoutManager = LinearLayoutManager(this.context)
    this.customView(view = recyclerView, noVerticalPadding = true)
}
