/*
 * Builds a new NavigatorImpl on each call and exposes it as the Navigator binding.
 */
package de.jalvarel.app.di.modules;

import dagger.Module;
import dagger.Provides;

import de.jalvarel.app.ui.navigation.Navigator;
import de.jalvarel.app.ui.navigation.NavigatorImpl;

@Module
public class NavigatorModule {
    @Provides
    public Navigator provideNavigator() {
        return new NavigatorImpl();
    }

}
