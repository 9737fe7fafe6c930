/*
 * Supplies NotifyPostActions through PostEventsModule.provideMutableFlow, taking no other input.
 * It sits beside the StreamPostActions factory over the same module type, and whether the two
 * return related objects is up to the module.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.post.NotifyPostActions;

public final class PostEventsModule_ProvideMutableFlowFactory implements Provider {
  private final PostEventsModule module;

  public PostEventsModule_ProvideMutableFlowFactory(PostEventsModule module) {
    this.module = module;
  }

  @Override
  public NotifyPostActions get() {
    return provideMutableFlow(module);
  }

  public static PostEventsModule_ProvideMutableFlowFactory create(PostEventsModule module) {
    return new PostEventsModule_ProvideMutableFlowFactory(module);
  }

  public static NotifyPostActions provideMutableFlow(PostEventsModule instance) {
    // A null from provideMutableFlow raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMutableFlow());
  }
}
