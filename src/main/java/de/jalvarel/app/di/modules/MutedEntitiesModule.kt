/*
 * Exposes the muted entities use case by returning its injected implementation under the interface
 * type.
 */
package de.jalvarel.app.di.modules

import de.jalvarel.app.business.mutedentities.MutedEntitiesUseCase
import de.jalvarel.app.business.mutedentities.MutedEntitiesUseCaseImpl

class MutedEntitiesModule {
    fun provideMutedEntitiesUseCase(impl: MutedEntitiesUseCaseImpl): MutedEntitiesUseCase = impl
}
