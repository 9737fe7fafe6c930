package de.jalvarel.app.ui.poi.directory

import android.view.View
import com.bluelinelabs.conductor.Router
import de.jalvarel.app.business.model.BusinessCategory
import de.jalvarel.app.ui.common.pushControllerWithTransaction
import de.jalvarel.app.ui.poi.list.business.BusinessListController

/**
 * preAction always runs before the push. A null category is passed on as null, not as the text
 * "null".
 */
fun View.setBusinessCategoryListener(
    router: Router?,
    businessCategory: BusinessCategory?,
    preAction: () -> Unit = {}
) = setOnClickListener {
    preAction.invoke()
    router?.pushControllerWithTransaction(BusinessListController(category = businessCategory?.toString()))
}
