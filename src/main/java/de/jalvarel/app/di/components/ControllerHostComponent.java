/*
 * Injects the controller host activity and returns a PostComponent from which post layouts are
 * injected.
 */
package de.jalvarel.app.di.components;

import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity;

public interface ControllerHostComponent {
    void inject(ControllerHostActivity controllerHostActivity);

    PostComponent postComponent();
}
