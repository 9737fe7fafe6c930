/*
 * Supplies StreamPostActions by calling PostEventsModule.provideFlow with no other dependency, so
 * the module alone decides the returned object and whether it is shared.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.post.StreamPostActions;

public final class PostEventsModule_ProvideFlowFactory implements Provider {
  private final PostEventsModule module;

  public PostEventsModule_ProvideFlowFactory(PostEventsModule module) {
    this.module = module;
  }

  @Override
  public StreamPostActions get() {
    return provideFlow(module);
  }

  /**
   * Static builder that only calls the constructor.
   */
  public static PostEventsModule_ProvideFlowFactory create(PostEventsModule module) {
    return new PostEventsModule_ProvideFlowFactory(module);
  }

  public static StreamPostActions provideFlow(PostEventsModule instance) {
    // Throws NullPointerException if provideFlow returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFlow());
  }
}
