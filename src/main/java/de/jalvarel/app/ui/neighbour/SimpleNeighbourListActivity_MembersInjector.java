/*
 * Static setters for the presenter and message list adapter fields of a
 * SimpleNeighbourListActivity; each overwrites one field, and neither depends on the other.
 */
package de.jalvarel.app.ui.neighbour;

public final class SimpleNeighbourListActivity_MembersInjector {
  public static void injectPresenter(SimpleNeighbourListActivity instance,
      NeighbourListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(SimpleNeighbourListActivity instance,
      NeighbourMessageListAdapter adapter) {
    instance.adapter = adapter;
  }
}
