/*
 * Supplies RxSchedulers2 as a new SchedulersAndroid2 instance on each call to provideScheduler2.
 */
package de.jalvarel.app.di.modules;

import de.jalvarel.app.business.rx.RxSchedulers2;
import de.jalvarel.app.business.rx.SchedulersAndroid2;

public class AndroidSchedulerModule {

    public RxSchedulers2 provideScheduler2() {
        return new SchedulersAndroid2();
    }
}
