/*
 * Connects the content detail screen to the activity view model. Each flow is collected in its own
 * coroutine launched in the receiver scope, so all collectors run side by side and stop when that
 * scope is cancelled. Category text and validation errors are passed straight on. The group list
 * sets the visibility button's click handler, and every UI state refreshes the controller's views.
 */
package de.jalvarel.app.ui.contentcreator.details

import de.jalvarel.app.databinding.LayoutPublishContentDetailBinding
import de.jalvarel.app.ui.common.context
import de.jalvarel.app.ui.common.views.JalvarelMaterialDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.observeContentDetails(
    controller: CcDetailsController,
    binding: LayoutPublishContentDetailBinding,
) {
    launch {
        controller.activityViewModel.category.collect {
            binding.categoryContainer.categoryText.setText(it)
        }
    }
    launch {
        controller.activityViewModel.validationErrors.collect {
            controller.showErrors(it)
        }
    }
    launch {
        controller.activityViewModel.groups.collect { groups ->
            binding.publishVisibilitySelect.buttonGroup.setOnClickListener {
                JalvarelMaterialDialog(it.context)
                    .show(GroupListDialogSetup(groups, controller, binding.publishVisibilitySelect.buttonGroup))
            }
        }
    }
    launch {
        controller.activityViewModel.uiState.collect {
            // For every emitted state, these steps run in this order on the same state object.
            controller.activityViewModel.updateSendButton()
            controller.setValues(binding, it)
            controller.setComponentsVisibility(binding, it)
            controller.setTheme(it.theme)
            controller.setPostVisibility(binding, it)
            // When subCategory is null, the action bar title keeps its previous value.
            it.subCategory?.let { subCategory ->
                controller.supportActionBar?.title =
                    controller.buildTitle(it.mainCategory, subCategory, binding.context())
            }

            controller.setEmbeddedValues(it.embeddedValues)
        }
    }
}
