/*
 * Builds AttachmentsListFooter objects from a held Context provider. get() fetches a Context and
 * passes it to newInstance, which calls the constructor, so every get() returns a new footer.
 */
package de.jalvarel.app.ui.pictures.attach.adapter;

import android.content.Context;

import dagger.internal.Provider;

public final class AttachmentsListFooter_Factory implements Provider {
  @Override
  public AttachmentsListFooter get() {
    return newInstance(contextProvider.get());
  }

  private final Provider<Context> contextProvider;

  public AttachmentsListFooter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AttachmentsListFooter newInstance(Context context) {
    return new AttachmentsListFooter(context);
  }
}
