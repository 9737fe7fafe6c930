/*
 * Injects the main activity and the home feed and home-feed tabs controllers. It also returns a
 * PostComponent, so post layouts can be injected from it as well.
 */
package de.jalvarel.app.di.components;

import de.jalvarel.app.ui.homefeed.HomeFeedController;
import de.jalvarel.app.ui.homefeed.HomeFeedTabsController;
import de.jalvarel.app.ui.main.MainActivity;

import org.jetbrains.annotations.NotNull;

public interface MainComponent {
    PostComponent postComponent();

    void inject(@NotNull HomeFeedController homeFeedController);

    void inject(MainActivity mainActivity);

    void inject(@NotNull HomeFeedTabsController homeFeedTabsController);
}
