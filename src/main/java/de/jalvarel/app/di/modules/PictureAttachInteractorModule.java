/*
 * Provides the PictureAttachInteractor by constructing a PictureAttachInteractorImpl from the
 * JalvarelService and RxSchedulers2 it receives; each call creates a new instance.
 */
package de.jalvarel.app.di.modules;

import androidx.annotation.NonNull;

import dagger.Module;
import dagger.Provides;

import de.jalvarel.app.api.JalvarelService;
import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.PictureAttachInteractor;
import de.jalvarel.app.business.pictures.PictureAttachInteractorImpl;
import de.jalvarel.app.business.rx.RxSchedulers2;

@Module
public class PictureAttachInteractorModule {

  @Provides
  @NonNull
  public PictureAttachInteractor providesPictureAttachInteractor(
      @NonNull RxSchedulers2 rxSchedulers2,
      @NonNull JalvarelService service,
      @NonNull FirebaseInteractor firebaseInteractor
  ) {
    // The constructor takes the service before the schedulers, the reverse of this method's
    // parameter order.
    return new PictureAttachInteractorImpl(service, rxSchedulers2);
  }
}
