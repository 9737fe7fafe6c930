/*
 * Supplies the RxJava schedulers behind RxSchedulers2: the shared io, new-thread and computation
 * schedulers, and the Android main thread as ui.
 */
package de.jalvarel.app.business.rx

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchedulersAndroid2 : RxSchedulers2 {

  override val io: Scheduler get() = Schedulers.io()

  override val ui: Scheduler get() = AndroidSchedulers.mainThread()

  override val newThread: Scheduler get() = Schedulers.newThread()

  override val computation: Scheduler get() = Schedulers.computation()
}
