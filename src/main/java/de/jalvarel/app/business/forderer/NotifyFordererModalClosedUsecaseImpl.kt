/*
 * Reports the modal close by sending an EngagementModalInput through
 * JalvarelService.notifyInteraction and returning that Completable with the injected schedulers
 * applied.
 */
package de.jalvarel.app.business.forderer

import de.jalvarel.app.api.JalvarelService
import de.jalvarel.app.api.model.EngagementModalInput
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers

import io.reactivex.Completable

class NotifyFordererModalClosedUsecaseImpl(
    private val jalvarelService: JalvarelService,
    private val schedulers: RxSchedulers2
) : NotifyFordererModalClosedUsecase {
    override fun notify(): Completable {
        // The name is hard-coded, so every call reports the same modal.
        val modal = EngagementModalInput(modalName = "vol_mod_android_supporter_01")
        val completable = jalvarelService.notifyInteraction(modal)
        return completable.applySchedulers(schedulers)
    }
}
