/*
 * Exposes NeighbourListPresenter as the ViewHolderActionListener for NeighbourValue items, so view
 * holder actions go straight to the presenter.
 */
package de.jalvarel.app.di.modules;

import android.app.Activity;

import de.jalvarel.app.business.model.NeighbourValue;
import de.jalvarel.app.ui.common.list.ViewHolderActionListener;
import de.jalvarel.app.ui.neighbour.NeighbourListPresenter;

public class ActivityModule {

    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns the injected presenter itself, with no adapter in between.
     */
    public ViewHolderActionListener<NeighbourValue> provideHoodNeighboursViewHolderListener(NeighbourListPresenter presenter) {
        return presenter;
    }

}
