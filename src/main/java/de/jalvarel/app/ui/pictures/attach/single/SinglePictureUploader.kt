/*
 * Presenter for an upload view that is also a picture uploader.
 */
package de.jalvarel.app.ui.pictures.attach.single

import de.jalvarel.app.ui.base.Presenter
import de.jalvarel.app.ui.pictures.attach.PictureUploader

interface SinglePictureUploader<V : PictureUploadView> : Presenter<V>, PictureUploader
