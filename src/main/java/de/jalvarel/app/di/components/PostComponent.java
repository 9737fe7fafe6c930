/*
 * Injects BasePostLayout and is reachable from the main, controller-host and post-detail
 * components alike.
 */
package de.jalvarel.app.di.components;

import de.jalvarel.app.ui.post.BasePostLayout;

import org.jetbrains.annotations.NotNull;

public interface PostComponent {

    void inject(@NotNull BasePostLayout basePostLayout);
}
