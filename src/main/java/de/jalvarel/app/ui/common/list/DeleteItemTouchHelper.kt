/*
 * ItemTouchHelper set up for swipe-left delete, reporting the swiped adapter position to
 * onViewSwiped.
 */
package de.jalvarel.app.ui.common.list

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper

class DeleteItemTouchHelper(
    context: Context,
    onViewSwiped: (Int) -> Unit
) : ItemTouchHelper(DeleteItemTouchHelperCallback(context, onViewSwiped))
