/*
 * Supplies the NeighbourValue view holder listener. get() fetches a NeighbourListPresenter from
 * its provider and hands it to ActivityModule, which returns it as the listener. The result must
 * pass Dagger's null check before it is returned.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.model.NeighbourValue;
import de.jalvarel.app.ui.common.list.ViewHolderActionListener;
import de.jalvarel.app.ui.neighbour.NeighbourListPresenter;

public final class ActivityModule_ProvideHoodNeighboursViewHolderListenerFactory implements Provider<ViewHolderActionListener<NeighbourValue>> {

    private final ActivityModule module;

    private final javax.inject.Provider<NeighbourListPresenter> presenterProvider;

    public ActivityModule_ProvideHoodNeighboursViewHolderListenerFactory(ActivityModule module, javax.inject.Provider<NeighbourListPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ViewHolderActionListener<NeighbourValue> get() {
        // Each call resolves the presenter again, so whether calls share one presenter depends on
        // how presenterProvider is scoped.
        return provideHoodNeighboursViewHolderListener(module, presenterProvider.get());
    }

    /**
     * Callable without a factory; checkNotNullFromProvides throws a NullPointerException if the
     * module returns null.
     */
    public static ViewHolderActionListener<NeighbourValue> provideHoodNeighboursViewHolderListener(ActivityModule module, NeighbourListPresenter presenter) {
        return Preconditions.checkNotNullFromProvides(module.provideHoodNeighboursViewHolderListener(presenter));
    }
}
