/*
 * Supplies the schedulers that the Rx helpers in RxUtils choose threads from.
 */
package de.jalvarel.app.business.rx

import io.reactivex.Scheduler

interface RxSchedulers2 {

  val io: Scheduler

  val ui: Scheduler

  val computation: Scheduler

  val newThread: Scheduler
}
