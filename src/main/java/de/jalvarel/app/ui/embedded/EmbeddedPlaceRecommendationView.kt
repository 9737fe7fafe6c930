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

class EmbeddedPlaceRecommendationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private var inEditMode = false
    private var postRecommendationsData: PostRecommendationsData? = null

    private var onRecoClick: (Boolean) -> Unit = {}
    private var onDismiss: () -> Unit = {}

    /**
     * Throws if read before bind or bindEditable, and assumes the bound value is an EmbeddedPlace.
     */
    private val embeddedPlace: EmbeddedPlace
        get() = (postRecommendationsData!!.embeddedValue as EmbeddedPlace)

    /**
     * Only the background is observable state, so overrideBackground recomposes in place without
     * disposing the composition.
     */
    private var overrideBackgroundColor: MutableState<Color> = mutableStateOf(ColorToken.surfaceSurface)

    fun bind(embeddedPlace: EmbeddedPlace, onRecoClick: (Boolean) -> Unit) {
        inEditMode = false
        // Local state is flipped before the caller's callback runs.
        this.onRecoClick = {
            toggle()
            onRecoClick(it)
        }
        postRecommendationsData = PostRecommendationsData(embeddedPlace, isNotPublicFeed = false)
        overrideBackground(ColorToken.surfaceSurface)
        // The other fields are plain vars that Compose does not observe, so the composition is
        // dropped and the next one reads the new values.
        disposeComposition()
    }

    fun bindEditable(embeddedPlace: EmbeddedPlace, onDismiss: () -> Unit) {
        inEditMode = true
        this.onDismiss = onDismiss
        postRecommendationsData = PostRecommendationsData(embeddedPlace, isNotPublicFeed = false)
        disposeComposition()
    }

    fun overrideBackground(color: Color) {
        overrideBackgroundColor.value = color
    }

    // Flips the recommendation state locally and adjusts the count accordingly.
    private fun toggle() {
        // A recommended place with count 5 becomes unrecommended with 4; an unrecommended one with
        // 5 becomes recommended with 6.
        postRecommendationsData = postRecommendationsData!!.copy(
                embeddedValue = embeddedPlace.copy(
                        recommendedCount = if (embeddedPlace.isRecommended) embeddedPlace.recommendedCount - 1 else embeddedPlace.recommendedCount + 1,
                        isRecommended = !embeddedPlace.isRecommended
                )
        )
    }

    @SuppressLint("ComposeUnstableReceiver")
    @Composable
    override fun Content() {
        PlaceRecommendationView(
                postRecommendationsData = postRecommendationsData,
                inEditMode = inEditMode,
                background = overrideBackgroundColor.value,
                onRecoClick = onRecoClick,
                onDismiss = onDismiss
        )
    }
}
