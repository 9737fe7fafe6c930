/*
 * Builds picture uploaders for two view types, the single-picture upload view and the attachments
 * list view, from one shared set of collaborators. Both methods construct a new
 * PictureUploaderImpl around the attach interactor and then inject the errors processor and the
 * Firebase interactor by setter, so the uploader is fully wired before it is returned.
 */
package de.jalvarel.app.di.modules;

import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.PictureAttachInteractor;
import de.jalvarel.app.ui.base.error.ErrorsProcessor;
import de.jalvarel.app.ui.pictures.attach.multiple.AttachmentsListView;
import de.jalvarel.app.ui.pictures.attach.single.PictureUploadView;
import de.jalvarel.app.ui.pictures.attach.single.PictureUploaderImpl;
import de.jalvarel.app.ui.pictures.attach.single.SinglePictureUploader;

public class PictureUploadDelegateModule {

	public SinglePictureUploader<PictureUploadView> provideUploadDelegate(
			PictureAttachInteractor interactor,
			ErrorsProcessor processor,
			FirebaseInteractor firebase) {
		// The interactor is the only constructor argument; the errors processor and Firebase
		// interactor arrive through the setters below, so the object is complete only after both
		// have run.
		PictureUploaderImpl<PictureUploadView> delegate = new PictureUploaderImpl<PictureUploadView>(interactor);
		delegate.setErrorsProcessor(processor);
		delegate.setFirebase(firebase);
		return delegate;
	}

	public SinglePictureUploader<AttachmentsListView> provideUploadsDelegate(
			PictureAttachInteractor interactor,
			ErrorsProcessor processor,
			FirebaseInteractor firebase) {
		PictureUploaderImpl<AttachmentsListView> delegate = new PictureUploaderImpl<AttachmentsListView>(interactor);
		delegate.setErrorsProcessor(processor);
		delegate.setFirebase(firebase);
		return delegate;
	}
}
