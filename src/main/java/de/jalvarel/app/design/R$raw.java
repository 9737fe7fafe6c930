/*
 * Holds the int identifiers of two raw resources, looked up by field name.
 */
package de.jalvarel.app.design;

public final class R$raw {
  public static final int loading_wheel_gray = 2131886087;

  public static final int lottie_loading_wheel_green = 2131886090;
}
