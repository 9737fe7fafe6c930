/*
 * Picker modes passed to PicturePickerActivity when building its launch intent.
 */
package de.jalvarel.app.ui.pictures.attach.picker

enum class PicturePickerMode {
    Legacy,
    Single,
    Multi
}
