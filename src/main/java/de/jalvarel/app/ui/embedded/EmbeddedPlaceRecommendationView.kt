/*
 * Shows an embedded place as a card with a recommend (heart) control, and lets the card sit inside
 * a classic View hierarchy or be used directly as a composable. The host view stores the data and
 * callbacks through bind or bindEditable, and Content passes them to PlaceRecommendationView. That
 * function picks the live card or the deleted notice based on the embedded value's type. Adding a
 * recommendation fires at once, while removing one needs confirmation in a dialog. Under bind,
 * both paths first flip the local count and flag through toggle and only then tell the caller.
 */
package de.jalvarel.app.ui.embedded

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.design.ColorToken
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import coil.compose.AsyncImage
import coil.request.ImageRequest
import de.jalvarel.app.R
import de.jalvarel.app.business.model.EmbeddedPlaceDeleted
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.design.components.text.TextBodySemiBold
import de.jalvarel.app.design.components.text.TextDetailBold
import de.jalvarel.app.design.components.text.TextDetailMedium
import de.jalvarel.app.design.components.text.TextDetailRegular
import de.jalvarel.app.design.components.text.TextHeadingH4
import de.jalvarel.app.ui.common.embeddedPoi
import de.jalvarel.app.ui.core.commoncompose.theme.errorDialogButton
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.pictures.ResizeService
import de.jalvarel.app.ui.poi.create.categories.getLabel

class EmbeddedPlaceRecommendationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Picks the close icon (true) or the heart column (false) in RecommendationView; both bind
     * methods set it before disposing the composition.
     */
    private var inEditMode = false
    /**
     * Stays null until a bind call, and PlaceRecommendationView renders nothing for null; the
     * state delegate makes toggle's copy recompose the card.
     */
    private var postRecommendationsData: PostRecommendationsData? by mutableStateOf(null)

    /**
     * Stays a no-op until bind replaces it; bindEditable leaves it unchanged, which has no effect
     * because edit mode hides the heart.
     */
    private var onRecoClick: (Boolean) -> Unit = {}
    /**
     * Only bindEditable sets this; bind keeps whatever value was there, but the close icon that
     * calls it only appears in edit mode.
     */
    private var onDismiss: () -> Unit = {}

    /**
     * Requires that a bind call has already stored data holding an EmbeddedPlace; otherwise the !!
     * or the cast throws.
     */
    private val embeddedPlace: EmbeddedPlace
        get() = (postRecommendationsData!!.embeddedValue as EmbeddedPlace)

    /**
     * The background and the bound data are observable state, so overrideBackground and toggle
     * recompose in place without disposing the composition.
     */
    private var overrideBackgroundColor: MutableState<Color> = mutableStateOf(ColorToken.surfaceSurface)

    /**
     * Resets to read-only mode and the default background, so a reused view does not keep an
     * earlier edit mode or colour.
     */
    fun bind(embeddedPlace: EmbeddedPlace, onRecoClick: (Boolean) -> Unit) {
        inEditMode = false
        // The local flip runs before the caller's callback, so the heart and count already show
        // the new state when the caller reacts.
        this.onRecoClick = {
            toggle()
            onRecoClick(it)
        }
        postRecommendationsData = PostRecommendationsData(embeddedPlace, isNotPublicFeed = false)
        overrideBackground(ColorToken.surfaceSurface)
        // The mode and callbacks are plain vars that Compose does not observe, so the composition
        // is dropped and the next one reads the new values.
        disposeComposition()
    }

    /**
     * Unlike bind, this keeps the current background colour and the current onRecoClick.
     */
    fun bindEditable(embeddedPlace: EmbeddedPlace, onDismiss: () -> Unit) {
        inEditMode = true
        this.onDismiss = onDismiss
        postRecommendationsData = PostRecommendationsData(embeddedPlace, isNotPublicFeed = false)
        disposeComposition()
    }

    /**
     * Only writes the observed state, so the card recomposes in place; the colour lasts until the
     * next bind resets it.
     */
    fun overrideBackground(color: Color) {
        overrideBackgroundColor.value = color
    }

    // Flips the recommendation state locally and adjusts the count accordingly.
    private fun toggle() {
        // Both the new count and the new flag come from the current value, e.g. recommended with
        // count 3 becomes not recommended with count 2, and not recommended with 5 becomes
        // recommended with 6.
        postRecommendationsData = postRecommendationsData!!.copy(
                embeddedValue = embeddedPlace.copy(
                        recommendedCount = if (embeddedPlace.isRecommended) embeddedPlace.recommendedCount - 1 else embeddedPlace.recommendedCount + 1,
                        isRecommended = !embeddedPlace.isRecommended
                )
        )
    }

    /**
     * Reading overrideBackgroundColor.value here subscribes this composition to it, which is what
     * lets overrideBackground recompose without disposing.
     */
    @SuppressLint("ComposeUnstableReceiver")
    @Composable
    override fun Content() {
        PlaceRecommendationView(
                data = postRecommendationsData,
                inEditMode = inEditMode,
                backgroundColor = overrideBackgroundColor.value,
                onRecoClick = onRecoClick,
                onDismiss = onDismiss
        )
    }
}

/**
 * Any other embedded value type, or null data, renders nothing at all.
 */
@Composable
fun PlaceRecommendationView(
    data: PostRecommendationsData?,
    modifier: Modifier = Modifier,
    inEditMode: Boolean = false,
    backgroundColor: Color = ColorToken.surfaceSurface,
    onRecoClick: (isOptIn: Boolean) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    when (val embeddedValue = data?.embeddedValue) {
        is EmbeddedPlace -> {
            RecommendationView(embeddedValue, modifier, inEditMode, backgroundColor, onRecoClick, onDismiss)
        }
        is EmbeddedPlaceDeleted -> {
            EmbeddedPlaceDeletedView()
        }
        else -> {}
    }
}

/**
 * The layout is a bordered row with a 64dp logo, a weighted text column and a 24dp action column;
 * the dialog state is remembered in the composition, so disposing it closes an open dialog.
 */
@Composable
private fun RecommendationView(
    place: EmbeddedPlace,
    modifier: Modifier = Modifier,
    inEditMode: Boolean = false,
    backgroundColor: Color = ColorToken.surfaceSurface,
    onRecoClick: (isOptIn: Boolean) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    var showDialog by remember { mutableStateOf(false) }
    val context = LocalContext.current
    Row(
        modifier = modifier
            .border(1.dp, ColorToken.outlineOutlineVariant1, RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(8.dp))
            .clickable {
                // A tap anywhere on the card opens the place profile; tier1 is passed as null when
                // the place has no category.
                Navigator.getInstance().goToPoiProfile(context, place.id, place.placeType, place.categoryValue?.tier1)
            }
            .padding(8.dp, 8.dp, 12.dp, 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The URL is sized to 48dp in pixels while the image is drawn at 64dp and cropped, e.g.
        // density 3.0 requests 144 px. The placeholder, fallback and error images all use the
        // type-based drawable from placeholder.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(
                    ResizeService.buildResizedAvatarUrl(
                        // 48dp logo size in pixels
                        (48 * context.resources.displayMetrics.density).toInt(),
                        place.logo,
                        place.logoTransformValue,
                    ) ?: "",
                )
                .fallback(placeholder(place))
                .crossfade(true)
                .error(placeholder(place))
                .build(),
            contentDescription = "",
            modifier = Modifier
                .width(64.dp)
                .height(64.dp)
                .clip(RoundedCornerShape(8.dp)),
            placeholder = painterResource(id = placeholder(place)),
            contentScale = ContentScale.Crop,
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The name is held to one 20dp line and cut with an ellipsis, so long names never push
            // the category down.
            TextBodySemiBold(
                place.name,
                modifier = Modifier.height(20.dp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = ColorToken.surfaceOnSurface,
            )
            // The category line is left out entirely when no label is found.
            val category = place.categoryValue?.getLabel(context)
            if (category != null) {
                TextDetailRegular(
                    category,
                    modifier = Modifier.height(16.dp),
                    color = ColorToken.surfaceOnSurfaceVariant,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // Surrounding whitespace is trimmed first, so an address made only of spaces counts as
            // empty and its line is hidden.
            val address = place.address.embeddedPoi(context, place.hoodTitle).trim().toString()
            if (address.isNotEmpty()) {
                TextDetailMedium(
                    address,
                    color = ColorToken.surfaceOnSurfaceVariant,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.padding(top = 2.dp),
                )
            }
        }
        Column(
            modifier = Modifier.width(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Edit mode swaps the heart and count for a close icon wired to onDismiss.
            if (inEditMode) {
                Icon(
                    painterResource(id = R.drawable.ic_cross_circle),
                    contentDescription = "image description",
                    modifier = Modifier
                        .clickable(onClick = onDismiss)
                        .testTag("CLOSE_TEST_TAG"),
                )
            } else {
                Column(
                    modifier = Modifier
                        .clickable {
                            // Removing an existing recommendation goes through the confirmation
                            // dialog, while adding one calls onRecoClick(true) straight away.
                            if (place.isRecommended) {
                                showDialog = true
                            } else {
                                onRecoClick(true)
                            }
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Icon(
                        painterResource(
                            id = if (place.isRecommended) {
                                R.drawable.ic_heart_filled
                            } else {
                                R.drawable.ic_heart_outline
                            },
                        ),
                        contentDescription = "image description",
                        tint = if (place.isRecommended) {
                            ColorToken.primaryPrimaryVariant
                        } else {
                            ColorToken.surfaceOnSurfaceVariant
                        },
                    )
                    // Shows the place's recommendedCount; under bind, this value changes locally
                    // through toggle before the caller responds.
                    TextDetailBold(
                        place.recommendedCount.toString(),
                        Modifier.fillMaxWidth(),
                        color = if (place.isRecommended) {
                            ColorToken.primaryOnPrimaryContainer
                        } else {
                            ColorToken.surfaceOnSurfaceVariant
                        },
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
    // The dialog is composed outside the Row, and Confirm reports false, meaning the
    // recommendation is withdrawn.
    if (showDialog) {
        RemoveRecommendationDialog(
            confirm = { onRecoClick(false) },
            dismiss = { showDialog = false },
        )
    }
}

@Composable
private fun EmbeddedPlaceDeletedView() {
    // The deleted notice has no click handling, so a removed place cannot be opened.
    TextDetailBold(
        R.string.poi_has_been_removed,
        modifier = Modifier.padding(8.dp),
        color = ColorToken.surfaceOnSurfaceVariant,
    )
}

/**
 * Only ORGANIZATION and UNCLAIMED have their own drawables; every other type gets the business
 * placeholder.
 */
private fun placeholder(place: EmbeddedPlace): Int {
    return when (place.placeType) {
        PlaceType.ORGANIZATION -> R.drawable.ic_org_embedded_placeholder
        PlaceType.UNCLAIMED -> R.drawable.ic_special_place_embedded_placeholder
        else -> R.drawable.ic_biz_embedded_placeholder
    }
}

/**
 * Cancel, back and tapping outside only hide the dialog. Confirm runs confirm before dismiss, so
 * the recommendation callback fires before showDialog becomes false.
 */
@Composable
private fun RemoveRecommendationDialog(confirm: () -> Unit, dismiss: () -> Unit) {
    Dialog(onDismissRequest = { dismiss() }) {
        Surface(
            shape = RoundedCornerShape(4.dp),
            color = Color.White,
        ) {
            Box(contentAlignment = Alignment.Center) {
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                        TextHeadingH4(
                            R.string.recommend_remove_title,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                    Spacer(Modifier.height(16.dp))
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                        Spacer(Modifier.weight(1f))
                        TextBodySemiBold(
                            R.string.cancel,
                            modifier = Modifier.clickable(onClick = { dismiss() }),
                            color = errorDialogButton,
                        )
                        TextBodySemiBold(
                            R.string.confirm,
                            modifier = Modifier.clickable(onClick = { confirm(); dismiss() }),
                            color = errorDialogButton,
                        )
                    }
                }
            }
        }
    }
}
