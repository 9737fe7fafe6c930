/*
 * Binds the two subscription use cases, fetching and verifying, to their injected implementations.
 * Each instance is returned unchanged under its interface type, so callers depend only on the
 * interfaces.
 */
package de.jalvarel.app.di.modules

import de.jalvarel.app.business.forderer.GetSubscriptionsUsecase
import de.jalvarel.app.business.forderer.GetSubscriptionsUsecaseImpl
import de.jalvarel.app.business.forderer.VerifySubscriptionsUsecase
import de.jalvarel.app.business.forderer.VerifySubscriptionsUsecaseImpl

class FordererModule {
    fun provideGetSubscriptionsUsecase(useCase: GetSubscriptionsUsecaseImpl): GetSubscriptionsUsecase = useCase

    fun provideVerifySubscriptionsUsecase(useCase: VerifySubscriptionsUsecaseImpl): VerifySubscriptionsUsecase =
        useCase
}
