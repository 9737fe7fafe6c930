/*
 * Injects only the event publishing activity and is created by publishComponent with a
 * PublishModule.
 */
package de.jalvarel.app.di.components;

import de.jalvarel.app.ui.publish.event.PublishEventActivity;

public interface PublishComponent {
    void inject(PublishEventActivity publishEventActivity);
}
