/*
 * Supplies MultiImagePicker objects, which need no dependencies.
 */
package de.jalvarel.app.ui.pictures.attach.picker;

import dagger.internal.Provider;

public final class MultiImagePicker_Factory implements Provider {
  @Override
  public MultiImagePicker get() {
    return newInstance();
  }

  /**
   * create always returns the one factory held by InstanceHolder. Each get or newInstance call
   * still returns a new picker.
   */
  public static MultiImagePicker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MultiImagePicker newInstance() {
    return new MultiImagePicker();
  }

  /**
   * The holder class is loaded only when create first reads INSTANCE, so the factory is built
   * lazily.
   */
  private static final class InstanceHolder {
    private static final MultiImagePicker_Factory INSTANCE = new MultiImagePicker_Factory();
  }
}
