package de.jalvarel.app.business.model

import de.jalvarel.app.business.hood.maps.MapHoodDisplayValue

/**
 * A [PostInfoViewModel] that also implements the [MapHoodDisplayValue] interface.
 */
abstract class PostInfoMapDisplayValue : PostInfoViewModel(), MapHoodDisplayValue
