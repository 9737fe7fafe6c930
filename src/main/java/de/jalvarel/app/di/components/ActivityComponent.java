/*
 * Declares one injection entry point, filling a SimpleNeighbourListActivity's injected members.
 */
package de.jalvarel.app.di.components;

import de.jalvarel.app.ui.neighbour.SimpleNeighbourListActivity;

public interface ActivityComponent {
  void inject(SimpleNeighbourListActivity target);
}
