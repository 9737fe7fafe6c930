/*
 * Exception for a Bitmap that Picasso could not load from a Uri.
 */
package de.jalvarel.app.ui.pictures.attach

class BitmapLoadException : Exception("Picasso failed to load Bitmap from Uri")
