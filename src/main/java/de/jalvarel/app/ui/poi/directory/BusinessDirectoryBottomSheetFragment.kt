/*
 * Shows a bottom sheet of business category buttons; tapping one closes the sheet and pushes a
 * business list filtered to that category onto the Conductor router. The caller creates it through
 * newInstance and must assign router before the view is created, because each click listener
 * captures the router value at that moment.
 */
package de.jalvarel.app.ui.poi.directory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Router
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.model.BusinessCategory
import de.jalvarel.app.databinding.LayoutBizDirectoryBottomSheetBinding

class BusinessDirectoryBottomSheetFragment : BottomSheetDialogFragment() {
    var firebase: FirebaseInteractor? = null
    /**
     * Assigning this after onCreateView has no effect on the buttons, and a null value makes every
     * tap only dismiss the sheet.
     */
    var router: Router? = null

    companion object {
        fun newInstance(): BusinessDirectoryBottomSheetFragment = BusinessDirectoryBottomSheetFragment()
     }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = LayoutBizDirectoryBottomSheetBinding.inflate(inflater, container, false)
        setCategoryClickListeners(binding)
        // Show the sheet fully expanded and skip the collapsed state
        dialog?.setOnShowListener {
            val dialog = it as? BottomSheetDialog
            val bottomSheet = dialog?.behavior
            bottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheet?.skipCollapsed = true
        }
        return binding.root
    }

    private fun setCategoryClickListeners(binding: LayoutBizDirectoryBottomSheetBinding) {
        // Each button passes dismiss as the preAction, so the sheet closes before the list
        // controller is pushed.
        binding.goToRestaurants.setBusinessCategoryListener(router, BusinessCategory.RESTAURANTS_CAFES) { dismiss() }
        binding.goToHealth.setBusinessCategoryListener(router, BusinessCategory.HEALTH_MEDICAL) { dismiss() }
        binding.goToRetail.setBusinessCategoryListener(router, BusinessCategory.RETAIL_STORE) { dismiss() }
        binding.goToCareWellness1.setBusinessCategoryListener(router, BusinessCategory.CARE_WELLNESS) { dismiss() }
        binding.goToHandworker.setBusinessCategoryListener(router, BusinessCategory.HANDWORKER) { dismiss() }
        binding.goToGroceries.setBusinessCategoryListener(router, BusinessCategory.GROCERIES) { dismiss() }
        binding.goToFitness.setBusinessCategoryListener(router, BusinessCategory.FITNESS) { dismiss() }
        binding.goToNightLife.setBusinessCategoryListener(router, BusinessCategory.NIGHT_LIFE) { dismiss() }
        binding.goToEducation.setBusinessCategoryListener(router, BusinessCategory.EDUCATION) { dismiss() }
        binding.goToCareArtsCulture.setBusinessCategoryListener(router, BusinessCategory.ARTS_CULTURE) { dismiss() }
        binding.goToRepairService.setBusinessCategoryListener(router, BusinessCategory.LOCAL_SERVICE) { dismiss() }
        binding.goToPets.setBusinessCategoryListener(router, BusinessCategory.PETS) { dismiss() }
        binding.goToAutomotive.setBusinessCategoryListener(router, BusinessCategory.AUTOMOTIVE) { dismiss() }
        binding.goToTravel.setBusinessCategoryListener(router, BusinessCategory.TRAVEL) { dismiss() }
        binding.goToRealEstate.setBusinessCategoryListener(router, BusinessCategory.REAL_ESTATE) { dismiss() }
        binding.goToEventPlanning.setBusinessCategoryListener(router, BusinessCategory.EVENT_PLANNING) { dismiss() }
        binding.goToProfessionalService.setBusinessCategoryListener(router, BusinessCategory.PROFESSIONAL_SERVICE) { dismiss() }
        // A null category produces a null filter, so this button opens the list with no category
        // restriction.
        binding.goToAll.setBusinessCategoryListener(router, null) { dismiss() }
    }
}
