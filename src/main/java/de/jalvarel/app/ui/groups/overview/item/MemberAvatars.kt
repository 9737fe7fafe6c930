/*
 * Represents one member avatar in a group item, either as a drawable resource id or as a
 * neighbour's salutation id, id and thumbnail URL.
 */
package de.jalvarel.app.ui.groups.overview.item

import androidx.annotation.DrawableRes
import de.jalvarel.app.business.model.NeighbourValue

sealed interface MemberAvatars {
    data class PrivateSample(@DrawableRes val resource: Int) : MemberAvatars
    data class Neighbour(
        val salutationId: Int,
        val id: String,
        val photoThumbUrl: String,
    ) : MemberAvatars {
        companion object {
            /**
             * Copies the three same-named fields of a NeighbourValue into a Neighbour.
             */
            fun fromNeighbourValue(neighbourValue: NeighbourValue) =
                Neighbour(
                    salutationId = neighbourValue.salutationId,
                    id = neighbourValue.id,
                    photoThumbUrl = neighbourValue.photoThumbUrl,
                )
        }
    }
}
