package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.pictures.attach.multiple.AttachMultiplePicturesClickActions;
import de.jalvarel.app.ui.publish.event.PublishEventPresenter;

public final class PublishModule_ProvideUploadsPresenterFactory implements Provider<AttachMultiplePicturesClickActions> {
  /**
   * Returns the presenter as the click-actions interface, throwing NullPointerException on a null
   * result.
   */
  public static AttachMultiplePicturesClickActions provideUploadsPresenter(PublishModule instance,
      PublishEventPresenter eventPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadsPresenter(eventPresenter));
  }
}
