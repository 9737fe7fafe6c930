/*
 * Market post card showing an image gallery, an optional price badge and an optional status label.
 * Two binding paths feed the same private helpers. bind derives the giveaway, placeholder and
 * status flags from the MarketPresenter, while composeBind takes them precomputed from
 * GalleryData.Market. setPresenter must come before bind, because presenter is lateinit and bind
 * reads it first. Presenter and Picasso are also forwarded to the inner gallery view.
 */
package de.jalvarel.app.ui.post.market

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.picasso.Picasso
import de.jalvarel.app.R
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.databinding.ViewMarketGalleryBinding
import de.jalvarel.app.ui.common.HasPicasso
import de.jalvarel.app.ui.common.fromDpToPx
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.post.HasPresenter
import de.jalvarel.app.ui.post.PostPresenter
import de.jalvarel.app.ui.post.views.GalleryData
import de.jalvarel.app.ui.post.views.PostBinder

class MarketGalleryView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle), PostBinder, HasPicasso, HasPresenter {

    private val binding = ViewMarketGalleryBinding.inflate(LayoutInflater.from(context), this)
    private val status = binding.textStatus
    private val gallery = binding.galleryView
    private val priceHolder = binding.priceHolder
    private lateinit var presenter: MarketPresenter


    override fun <P : PostPresenter<*>> setPresenter(presenter: P) {
        // The cast throws ClassCastException if a presenter of any other type is passed in.
        this.presenter = presenter as MarketPresenter
        gallery.setPresenter(presenter)
    }

    override fun setPicasso(picasso: Picasso) {
        gallery.setPicasso(picasso)
    }

    override fun bind(postValue: PostValue, isDetails: Boolean) {
        val isGiveAway = presenter.isGiveaway()
        // Checks run in order, so sold beats gone and gone beats reserved; a post both sold and
        // reserved shows SOLD.
        val status = when {
            presenter.shouldShowSoldStatus() -> MarketStatus.SOLD
            presenter.shouldShowGoneStatus() -> MarketStatus.GONE
            presenter.shouldShowReserved() -> MarketStatus.RESERVED
            else -> null
        }

        // A giveaway forces the price badge on even when the presenter reports no price
        // placeholder.
        setPrice(
            postValue.price,
            presenter.shouldShowPricePlaceholder() || isGiveAway,
            isGiveAway,
            status
        )
        gallery.bind(postValue, isDetails)
        bindData(status)
    }

    fun composeBind(postGalleryData: GalleryData.Market) {
        setPrice(
            postGalleryData.price,
            postGalleryData.shouldShowPricePlaceholder,
            postGalleryData.isGiveaway,
            postGalleryData.marketStatus
        )
        gallery.composeBind(postGalleryData)
        bindData(postGalleryData.marketStatus)
    }

    private fun bindData(marketStatus: MarketStatus?) {
        // A null status hides the label; otherwise the enum entry supplies both its background and
        // its text.
        when (marketStatus) {
            null -> status.gone()
            else -> {
                status.setBackgroundResource(marketStatus.backgroundResource)
                status.setText(marketStatus.text)
                status.visible()
            }
        }
    }

    private fun setPrice(
        price: Int?,
        shouldShowPlaceHolder: Boolean,
        giveaway: Boolean,
        marketStatus: MarketStatus?,
    ) {
        if (shouldShowPlaceHolder) {
            // A giveaway shows the free text instead of a price; otherwise the price is formatted
            // into the euro template.
            priceHolder.text = if (giveaway) context.getString(R.string.for_free)
            else context.getString(R.string.euro_sign_placeholder, price)
            // The badge colour follows the market status and falls back to the highlight shape
            // when there is no status.
            priceHolder.setBackgroundResource(marketStatus?.priceHolderResource ?: R.drawable.shape_rounded_highlight)
            priceHolder.visible()
        } else priceHolder.gone()
    }

    /**
     * Gives full width, wrapped height and 8dp padding on every side, for use inside a
     * LinearLayoutCompat parent.
     */
    fun initLinearParams() {
        val params = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )
        val marketPadding = fromDpToPx(8, context)
        setPadding(marketPadding, marketPadding, marketPadding, marketPadding)
        layoutParams = params
    }
}
