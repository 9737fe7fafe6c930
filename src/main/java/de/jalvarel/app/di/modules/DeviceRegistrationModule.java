/*
 * Binds the device registration preferences and register-device interactor interfaces to their
 * implementations by returning the given implementation objects unchanged.
 */
package de.jalvarel.app.di.modules;

import de.jalvarel.app.business.RegisterDeviceInteractor;
import de.jalvarel.app.business.notifications.DeviceRegistrationPrefs;
import de.jalvarel.app.business.notifications.DeviceRegistrationPrefsImpl;
import de.jalvarel.app.business.notifications.RegisterDeviceInteractorImpl;

public class DeviceRegistrationModule {

    /**
     * Returns its argument as is, so whoever supplies DeviceRegistrationPrefsImpl controls its
     * lifetime.
     */
    public DeviceRegistrationPrefs provideDeviceRegistrationPrefsImpl(DeviceRegistrationPrefsImpl deviceRegistrationPrefs){
        return deviceRegistrationPrefs;
    }

    public RegisterDeviceInteractor providesRegisterInteractor(RegisterDeviceInteractorImpl deviceInteractor){
        return deviceInteractor;
    }

}
