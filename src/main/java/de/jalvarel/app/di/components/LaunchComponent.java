/*
 * Injects only LaunchActivity, while LoadAndRedirectActivity is served by
 * AuthenticatedApiComponent instead.
 */
package de.jalvarel.app.di.components;

import de.jalvarel.app.ui.main.LaunchActivity;

public interface LaunchComponent {
    void inject(LaunchActivity launchActivity);
}
