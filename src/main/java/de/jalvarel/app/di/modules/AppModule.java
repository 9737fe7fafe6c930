/*
 * Provides app-wide objects: new image picker observables on each call, a WebView availability
 * flag probed through CookieManager, the Braze in-app message manager, fixed DeviceInfo for the
 * android base, and a debuggable flag that is always false.
 */
package de.jalvarel.app.di.modules;

import android.webkit.CookieManager;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import de.jalvarel.app.api.model.DeviceInfo;
import de.jalvarel.app.business.common.WebViewAvailability;
import de.jalvarel.app.ui.pictures.attach.picker.LegacyMultiImagePickerObservable;
import de.jalvarel.app.ui.pictures.attach.picker.SingleImagePickerObservable;

import org.jetbrains.annotations.NotNull;

public class AppModule {

    public SingleImagePickerObservable provideSingleImagePickerObservable() {
        return new SingleImagePickerObservable();
    }

    public LegacyMultiImagePickerObservable provideMultiImagePickerObservable() {
        return new LegacyMultiImagePickerObservable();
    }

    // CookieManager throws when no WebView implementation is installed
    WebViewAvailability provideIsWebViewSupported() {
        // Only whether the call throws matters here; the returned manager is discarded, and any
        // Exception, not just one type, yields false.
        try {
            CookieManager.getInstance();
            return new WebViewAvailability(true);
        }catch (Exception e){
            return new WebViewAvailability(false);
        }
    }

    BrazeInAppMessageManager provideBrazeInAppMessageManager() {
        return BrazeInAppMessageManager.getInstance();
    }

    @NotNull
    public DeviceInfo provideDeviceInfo() {
        // Every field is a literal, so DeviceInfo carries the same values on every call, whatever
        // build is running.
        return DeviceInfo.builder()
                .setBase("android")
                .setVersionName("1.45.1")
                .setVersionNumber(1021106)
                .setVersionFlavor("release")
                .build();
    }

    /**
     * A constant Boolean.FALSE, never null, so the factory's null check always passes.
     */
    public Boolean provideIsDebuggable() {
        return Boolean.FALSE;
    }
}
