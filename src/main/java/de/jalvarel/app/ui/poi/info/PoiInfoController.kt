/*
 * Shows a place's info panel. Once the view is bound, it observes the view model's info stream and
 * fills in the description, owner name, role and avatar, hiding each section that has no data. The
 * Picasso instance comes from the places component during inject and is used only to load the
 * owner image.
 */
package de.jalvarel.app.ui.poi.info

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.ActionBar
import androidx.lifecycle.Observer

import com.bluelinelabs.conductor.Controller
import com.squareup.picasso.Picasso

import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.databinding.ControllerPlaceInfoBinding
import de.jalvarel.app.di.modules.PoiModule
import de.jalvarel.app.ui.base.viewmodel.DependentViewModelController
import de.jalvarel.app.ui.common.dimen
import de.jalvarel.app.ui.common.getString
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.pictures.Dimen
import de.jalvarel.app.ui.pictures.PicassoRequest
import de.jalvarel.app.ui.pictures.into
import de.jalvarel.app.ui.poi.profile.PoiSharedViewModel
import de.jalvarel.app.ui.poi.profile.PoiSharedViewModelFactory

import javax.inject.Inject

class PoiInfoController(bundle: Bundle) : DependentViewModelController<PoiInfoViewModel, PoiSharedViewModel, PoiInfoViewModelFactory, PoiSharedViewModelFactory, ControllerPlaceInfoBinding>(bundle) {

    /**
     * Conductor creates controllers again through reflection, so this no-argument constructor
     * passes an empty Bundle to the primary one.
     */
    constructor() : this(Bundle())

    /**
     * This is lateinit and set only by inject, so reading it before injection throws.
     */
    @Inject
    lateinit var picasso: Picasso

    override val sharedViewModelClass = PoiSharedViewModel::class.java
    override val bindingInflater: (LayoutInflater, ViewGroup) -> ControllerPlaceInfoBinding = { inflater, parent -> ControllerPlaceInfoBinding.inflate(inflater, parent, false) }
    override val viewModelClass = PoiInfoViewModel::class.java

    init {
        // RETAIN_DETACH keeps the inflated view while the controller is detached instead of
        // releasing it.
        retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
    }

    override fun inject(application: App, activity: Activity) {
        // PoiModule is built from the current activity, so the component that fills picasso is
        // tied to that activity.
        application.authenticatedApiComponent.placesComponent(PoiModule(activity)).inject(this)
    }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        // nop
    }

    override fun onViewBound(binding: ControllerPlaceInfoBinding) {
        // The observer is tied to this controller's lifecycle, and null info is ignored so the
        // last rendered state stays.
        viewModel.infoLiveData.observe(this, Observer { info ->
            if (info != null) {
                // Both a null and an empty description hide the text and its heading together, so
                // the heading never shows without body text.
                if (info.description.isNullOrEmpty()) {
                    binding.textBizDetails.gone()
                    binding.textAboutUs.gone()
                } else {
                    binding.textBizDetails.text = info.description
                    binding.textBizDetails.visible()
                    binding.textAboutUs.visible()
                }

                // Either field alone is enough; for example, a null name with a role set still
                // shows the group, with an empty name text.
                val hasOwner = info.ownerName != null || info.ownerRole != null
                binding.ownerGroup.visibleOrGone(hasOwner)
                binding.textOwnerName.text = info.ownerName
                // ownerRole is resolved to text through the view's context; when it is null, the
                // role text is set to null.
                binding.textOwnerRole.text = info.ownerRole?.getString(binding.root.context)

                // The avatar is loaded only when the owner group is visible and both the image and
                // its transform exist; otherwise imageOwner is not touched.
                if (hasOwner && info.ownerImage != null && info.ownerImageTransformValue != null) {
                    // The avatar_square dimension is truncated to an Int and used for both width
                    // and height.
                    val size = binding.root.context.dimen(R.dimen.avatar_square).toInt()
                    PicassoRequest(
                            picasso,
                            info.ownerImage,
                            Dimen(size, size),
                            photoTransformValue = info.ownerImageTransformValue
                    )
                            .into(binding.imageOwner)
                }
            }
        })
    }
}
