/*
 * Exception carrying a caller-supplied message about an image picker failure.
 */
package de.jalvarel.app.ui.pictures.attach

data class ImagePickerException(override val message: String) : Exception(message)
