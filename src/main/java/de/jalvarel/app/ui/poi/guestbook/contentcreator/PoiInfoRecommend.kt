/*
 * A Conductor controller that shows a single button which, when tapped, swaps this screen on the
 * router for a GuestBookEntryCreatorController with the same id and place type. Both values live
 * in the controller's args bundle, which the secondary constructor fills. The home menu item
 * triggers the activity's back press.
 */
package de.jalvarel.app.ui.poi.guestbook.contentcreator

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler

import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.databinding.ControllerPoiInfoRecommendBinding
import de.jalvarel.app.ui.common.activityOnBackPress

class PoiInfoRecommend(bundle: Bundle) : Controller(bundle) {

    /**
     * Evaluated lazily, so a missing id throws only on first read, which happens when the button
     * is tapped.
     */
    private val id by lazy {
        args.getString(EXTRA_ID) ?: throw IllegalStateException("ID not Provided to PoiInfoRecommend!!!")
    }

    /**
     * API 33 and later use the typed getSerializable, and older versions use the deprecated
     * untyped call, while `as?` turns a missing or mistyped value into null.
     */
    private val placeType by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable(EXTRA_PLACE_TYPE, PlaceType::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getSerializable(EXTRA_PLACE_TYPE)
        } as? PlaceType
    }

    companion object {
        private const val EXTRA_ID = "EXTRA_ID"
        private const val EXTRA_PLACE_TYPE = "EXTRA_PLACE_TYPE"
    }

    constructor(id: String, placeType: PlaceType): this(Bundle().apply {
        putString(EXTRA_ID, id)
        putSerializable(EXTRA_PLACE_TYPE, placeType)
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val binding = ControllerPoiInfoRecommendBinding.inflate(inflater, container, false).apply {
            button.setOnClickListener {
                // With a null placeType, the tap does nothing.
                placeType?.let {
                    // Replacing rather than pushing means back from the creator skips this screen.
                    router.replaceTopController(
                        RouterTransaction.with(GuestBookEntryCreatorController(id, it))
                            .pushChangeHandler(FadeChangeHandler())
                            .popChangeHandler(HorizontalChangeHandler())
                    )
                }
            }
        }
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Consumes the up button by delegating to the activity's back handling.
        return if (item.itemId == android.R.id.home) {
            activityOnBackPress()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
