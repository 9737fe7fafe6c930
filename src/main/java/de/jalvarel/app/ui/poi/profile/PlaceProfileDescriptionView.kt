/*
 * Fills the description block of a place profile from a PlaceProfileDescription: logo, name, mail,
 * recommend and menu buttons, address and imprint, a cover image or an embedded map,
 * call-to-action, opening hours, business attributes and contact rows. bind is the single entry
 * point. It sets each row's visibility from the item's nullable fields and wires clicks either to
 * the passed callbacks or to InfoActivity intents. When there is no cover image and Play Services
 * are present, loadMap subscribes to the map and shows it once a marker is drawn. The mapLoaded
 * flag and the held Disposable carry over between bind calls.
 */
package de.jalvarel.app.ui.poi.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import com.google.android.gms.maps.MapView
import com.squareup.picasso.Picasso

import de.jalvarel.app.business.model.CallToActionValue
import de.jalvarel.app.business.model.PhotoTransformValue
import de.jalvarel.app.databinding.ViewPoiDescriptionBinding
import de.jalvarel.app.ui.common.InfoActivity
import de.jalvarel.app.ui.common.centerMap
import de.jalvarel.app.ui.common.drawMarker
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.isGooglePlayServicesAvailable
import de.jalvarel.app.ui.common.isVisible
import de.jalvarel.app.ui.common.multiLineAddress
import de.jalvarel.app.ui.common.openPhone
import de.jalvarel.app.ui.common.openUrlExternally
import de.jalvarel.app.ui.common.setRippleEffect
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.common.visibleOrInvisible
import de.jalvarel.app.ui.common.avatar.toAvatarValue
import de.jalvarel.app.ui.common.map.MapObservableProvider
import de.jalvarel.app.ui.pictures.Dimen
import de.jalvarel.app.ui.pictures.PicassoRequest
import de.jalvarel.app.ui.pictures.aspectRatioWindow
import de.jalvarel.app.ui.pictures.into

import io.reactivex.disposables.Disposable

class PlaceProfileDescriptionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ViewPoiDescriptionBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Evaluated lazily, so the availability check runs once per view, on first use in bind, and is
     * reused afterwards.
     */
    private val googleServicesAvailable: Boolean by lazy { context.isGooglePlayServicesAvailable() }

    /**
     * Set only after a successful map draw and never cleared in this class, so every later loadMap
     * call returns before subscribing.
     */
    internal var mapLoaded: Boolean = false
    /**
     * Holds the current map subscription so the next loadMap call can dispose it.
     */
    private var disposable: Disposable? = null

    init {
        // MapView must receive onCreate before it can deliver a map; the null bundle means no
        // saved state is restored.
        binding.map.onCreate(null)
    }

    fun bind(
        picasso: Picasso,
        item: PlaceProfileDescription,
        clickRecommend: () -> Unit,
        clickMail: () -> Unit,
        clickMenu: () -> Unit,
        clickMap: () -> Unit,
        clickCTA: (CallToActionValue?) -> Unit,
    ) {
        binding.imageLogo.bind(item.toAvatarValue(), picasso)

        // Shown only for claimed places that have messaging enabled or a non-empty email. For
        // example, isPmEnabled false with email "" hides the row.
        binding.mailContainer.visibleOrGone(!item.isUnclaimedFromUberall && (item.isPmEnabled || !item.email.isNullOrEmpty()))
        binding.mailContainer.setOnClickListener {
            clickMail()
        }

        binding.textPoiName.text = item.name
        binding.imageSponsor.setOnClickListener {
            context.startActivity(InfoActivity.localPartnerIntent(context))
        }
        binding.imageOrgSupporter.setOnClickListener {
            context.startActivity(InfoActivity.orgSupporterIntent(context))
        }

        binding.textSubtitle.text = item.getCategoryAndBookmarksLabel(context)

        binding.recommendCheckable.isChecked = item.recommended
        binding.textRecommend.text = item.getRecommendButtonText(context)
        binding.recommendContainer.setOnClickListener {
            clickRecommend()
        }

        binding.moreContainer.setOnClickListener {
            clickMenu()
        }

        val addressLine = item.address.multiLineAddress(context)
        binding.textAddress.visibleOrGone(addressLine.isNotBlank())
        binding.textAddressExtra1.visibleOrGone(!item.addressExtraLine1.isNullOrEmpty())
        binding.textAddressExtra2.visibleOrGone(!item.addressExtraLine2.isNullOrEmpty())
        binding.textAddress.text = addressLine
        binding.textAddressExtra1.text = item.addressExtraLine1
        binding.textAddressExtra2.text = item.addressExtraLine2
        binding.imprint.visibleOrGone(!item.imprintText.isNullOrEmpty() || !item.imprintUrl.isNullOrEmpty())
        binding.imprint.setOnClickListener {
            // Joins the text and URL with a blank line. Text "A" with URL "u" gives "A\n\nu"; null
            // text with URL "u" gives "\n\nu"; a null or empty URL adds nothing.
            val imprint = (item.imprintText ?: "") + (if (item.imprintUrl.isNullOrEmpty()) "" else "\n\n" + item.imprintUrl)
            context.startActivity(InfoActivity.imprintIntent(context, imprint))
        }

        // The map thumbnail needs all three: a location, Play Services, and a non-blank formatted
        // address.
        binding.imageMap.visibleOrGone(item.location != null && googleServicesAvailable && addressLine.isNotBlank())
        // Reads the visibility set on the lines above, so it must stay after them; the separator
        // appears if any address-area row is visible.
        binding.lineAddress.visibleOrGone(binding.imageMap.isVisible() || binding.textAddress.isVisible() || binding.textAddressExtra1.isVisible() || binding.textAddressExtra2.isVisible() || binding.imprint.isVisible())

        binding.imageMap.setOnClickListener {
            clickMap()
        }

        // A cover image wins over the map, and loadMap is not called in this branch.
        if (!item.coverImage.isNullOrEmpty()) {
            // Hidden with visibleOrInvisible rather than visibleOrGone, unlike the
            // no-Play-Services branch below.
            binding.map.visibleOrInvisible(false)
            binding.imageCover.visibleOrGone(true)
            loadImage(picasso, item.coverImage, binding.imageCover, context.aspectRatioWindow(), item.coverTransformParams)
            binding.imageSponsor.visibleOrGone(item.isSponsor)
            binding.imageOrgSupporter.visibleOrGone(item.isOrgSupporter)
        } else {
            if (googleServicesAvailable) {
                binding.imageCover.visibleOrGone(false)
                loadMap(binding.map, item)
                binding.imageSponsor.visibleOrGone(item.isSponsor)
                binding.imageOrgSupporter.visibleOrGone(item.isOrgSupporter)
            } else {
                // Without Play Services neither cover nor map is shown, and the sponsor and
                // supporter badges are hidden whatever the item's flags say.
                binding.imageCover.visibleOrGone(false)
                binding.map.visibleOrGone(false)
                binding.imageSponsor.visibleOrGone(false)
                binding.imageOrgSupporter.visibleOrGone(false)
            }
        }

        // CTA button
        if (item.callToAction != null) {
            binding.ctaLine.visible()
            binding.callToAction.visible()
            binding.callToAction.bind(item.callToAction, clickCTA)
        } else {
            binding.ctaLine.gone()
            binding.callToAction.gone()
        }

        // Opening hours
        if (item.openingHoursValue?.isValid() == true) {
            binding.openingHours.visibleOrGone(true)
            binding.openingHours.bind(item.openingHoursValue)
        } else {
            binding.openingHours.visibleOrGone(false)
        }

        //Business attributes
        if (item.businessAttributes?.isNotEmpty() == true) {
            binding.businessAttributesLine.visible()
            binding.businessAttributes.visible()
            binding.businessAttributes.bind(item.businessAttributes)
        } else {
            binding.businessAttributesLine.gone()
            binding.businessAttributes.gone()
        }

        showWebsite(item)
        showPhone(item)
        // Repeats the two checks made inside showWebsite and showPhone to decide the separator
        // above the contact rows.
        binding.lineContactDetails.visibleOrGone(!item.website.isNullOrEmpty() || !item.phone.isNullOrEmpty())
    }

    private fun loadMap(map: MapView, item: PlaceProfileDescription) {
        // Disposes the previous subscription before the early return, so a pending map request
        // from an earlier bind is dropped even when the map is already loaded.
        disposable?.dispose()
        if (mapLoaded) {
            return
        }
        disposable = MapObservableProvider(map).mapSingle
            .subscribe(
                { googleMap ->
                    googleMap.clear()
                    item.location?.let {
                        googleMap.drawMarker(map.context, it)
                        googleMap.centerMap(map, it, 15f)
                    }
                    // The map becomes visible only here, on success; on error the stack trace is
                    // printed and the map keeps its earlier visibility.
                    map.visibleOrInvisible(true)
                    mapLoaded = true
                },
                { it.printStackTrace() }
            )
    }

    private fun showPhone(item: PlaceProfileDescription) {
        binding.textPhone.visibleOrGone(!item.phone.isNullOrEmpty())
        binding.textPhone.setRippleEffect()
        binding.textPhone.setOnClickListener {
            // Falls back to an empty string for a null phone, though the row is hidden in that
            // case.
            context.openPhone(item.phone ?: "")
        }
    }


    private fun showWebsite(item: PlaceProfileDescription) {
        binding.textWebsite.visibleOrGone(!item.website.isNullOrEmpty())
        binding.textWebsite.setRippleEffect()
        binding.textWebsite.setOnClickListener {
            it.context.openUrlExternally(item.website ?: "")
        }
    }

    /**
     * placeholder defaults to 0, meaning none. The only call in this class omits it, so the
     * null-placeholder request is the one built there.
     */
    private fun loadImage(
        picasso: Picasso,
        url: String,
        view: ImageView,
        dimen: Dimen,
        photoTransformvalue: PhotoTransformValue?,
        placeholder: Int = 0,
    ) {
        if (placeholder == 0) {
            // The placeholder 0 is turned into null here, so PicassoRequest receives no
            // placeholder resource.
            PicassoRequest(picasso, url, dimen, null, false, false, photoTransformvalue).into(view)
        } else {
            PicassoRequest(picasso, url, dimen, placeholder, false, false, photoTransformvalue).into(view)
        }
    }
}
