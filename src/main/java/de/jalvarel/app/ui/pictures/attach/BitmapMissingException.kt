/*
 * Exception signalling that an expected Bitmap is null.
 */
package de.jalvarel.app.ui.pictures.attach

class BitmapMissingException : Exception("Bitmap is null")
