/*
 * Binds three interfaces used around the home feed to their implementations: the feed interactor,
 * the aggregate feed use case and the notify-modal-closed use case. Each method returns its
 * argument unchanged, so the Impl instance is what consumers of the interface receive. None of
 * these methods carries a scope annotation.
 */
package de.jalvarel.app.di.modules;

import dagger.Module;
import dagger.Provides;

import de.jalvarel.app.business.HomeFeedInteractor;
import de.jalvarel.app.business.aggregate.AggregateFeedUseCase;
import de.jalvarel.app.business.aggregate.AggregateFeedUseCaseImpl;
import de.jalvarel.app.business.forderer.NotifyFordererModalClosedUsecase;
import de.jalvarel.app.business.forderer.NotifyFordererModalClosedUsecaseImpl;
import de.jalvarel.app.business.homefeed.HomeFeedInteractorImpl;

@Module
public class HomeFeedModule {

    @Provides
    public HomeFeedInteractor providesHomeFeedInteractor(HomeFeedInteractorImpl homeFeedInteractor) {
        return homeFeedInteractor;
    }

    @Provides
    public AggregateFeedUseCase providesAggregateFeedUseCase(AggregateFeedUseCaseImpl aggregateFeedUseCase) {
        return aggregateFeedUseCase;
    }

    @Provides
    public NotifyFordererModalClosedUsecase provideNotifyFordererModalClosed(NotifyFordererModalClosedUsecaseImpl notifyFdModalClosedUsecase) {
        return notifyFdModalClosedUsecase;
    }
}
