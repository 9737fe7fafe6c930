/*
 * Lets an object hand out its PostComponent so callers can reach that component's bindings.
 */
package de.jalvarel.app.di;

import de.jalvarel.app.di.components.PostComponent;

public interface HasPostComponent {
  PostComponent getPostComponent();
}
