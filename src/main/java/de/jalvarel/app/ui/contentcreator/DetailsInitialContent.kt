/*
 * Bundles a mutable list of picture upload data with one main content category.
 */
package de.jalvarel.app.ui.contentcreator

import de.jalvarel.app.business.model.ContentCategory
import de.jalvarel.app.business.model.PictureUploadData

data class DetailsInitialContent(
    val images: MutableList<PictureUploadData>,
    val mainCategory: ContentCategory
)
