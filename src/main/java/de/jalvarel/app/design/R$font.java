/*
 * Holds int resource identifiers for the Inter font family, one per weight from thin to black, for
 * APIs that load a font by resource id.
 */
package de.jalvarel.app.design;

public final class R$font {
  public static final int inter_black = 2131296256;

  public static final int inter_bold = 2131296257;

  public static final int inter_extrabold = 2131296258;

  public static final int inter_extralight = 2131296259;

  public static final int inter_light = 2131296260;

  public static final int inter_medium = 2131296261;

  public static final int inter_regular = 2131296262;

  public static final int inter_semibold = 2131296263;

  public static final int inter_thin = 2131296264;
}
