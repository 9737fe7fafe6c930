/*
 * Binds PublishEventPresenter as the AttachMultiplePicturesClickActions for the publish graph.
 * get() obtains the presenter from eventPresenterProvider and routes it through
 * PublishModule.provideUploadsPresenter, which returns it unchanged.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.pictures.attach.multiple.AttachMultiplePicturesClickActions;
import de.jalvarel.app.ui.publish.event.PublishEventPresenter;

public final class PublishModule_ProvideUploadsPresenterFactory implements Provider<AttachMultiplePicturesClickActions> {
  private final PublishModule module;

  private final Provider<PublishEventPresenter> eventPresenterProvider;

  public PublishModule_ProvideUploadsPresenterFactory(PublishModule module, Provider<PublishEventPresenter> eventPresenterProvider) {
    this.module = module;
    this.eventPresenterProvider = eventPresenterProvider;
  }

  @Override
  public AttachMultiplePicturesClickActions get() {
    // The click-actions object is the presenter itself. When the provider is scoped, any state the
    // presenter keeps is shared with code that holds it through this interface.
    return provideUploadsPresenter(module, eventPresenterProvider.get());
  }

  public static PublishModule_ProvideUploadsPresenterFactory create(PublishModule module, Provider<PublishEventPresenter> eventPresenterProvider) {
    return new PublishModule_ProvideUploadsPresenterFactory(module, eventPresenterProvider);
  }

  public static AttachMultiplePicturesClickActions provideUploadsPresenter(PublishModule instance,
      PublishEventPresenter eventPresenter) {
    // Null results throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadsPresenter(eventPresenter));
  }
}
