// Stand-in for the Google Mobile Ads SDK's ad size (com.google.android.gms.ads.AdSize).
package com.google.android.gms.ads;

public final class AdSize {
  /** A size that follows the ad's content: width and height are -3, as the SDK marks it. */
  public static final AdSize FLUID = new AdSize(-3, -3);
  public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

  private final int width;
  private final int height;

  public AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }
}
