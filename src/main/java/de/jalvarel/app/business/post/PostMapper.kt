package de.jalvarel.app.business.post

import de.jalvarel.app.api.model.HoodMessageDto
import de.jalvarel.app.business.pictures.toValue

object PostMapper {

  /**
   * A missing image list maps to an empty list, never null.
   */
  fun copyImages(hoodMessage: HoodMessageDto) =
    hoodMessage.images?.let { list -> list.toValue() } ?: emptyList()
}
