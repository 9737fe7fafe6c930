/*
 * Injects the multi-search controller; its factory, multiSearchComponent, takes no module
 * argument.
 */
package de.jalvarel.app.di.components;

import de.jalvarel.app.ui.search.multiple.MultiSearchController;

public interface MultiSearchComponent {

    void inject(MultiSearchController multiSearchController);
}
