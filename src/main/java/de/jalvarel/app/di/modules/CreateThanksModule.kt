/*
 * Binds the thanks-message creation use case interface to its injected implementation and returns
 * that instance as is.
 */
package de.jalvarel.app.di.modules

import de.jalvarel.app.ui.post.givethanks.CreateThanksMessageUseCase
import de.jalvarel.app.ui.post.givethanks.CreateThanksMessageUseCaseCaseImpl

class CreateThanksModule {
    fun provideCreateThanksUseCase(impl: CreateThanksMessageUseCaseCaseImpl): CreateThanksMessageUseCase = impl
}
