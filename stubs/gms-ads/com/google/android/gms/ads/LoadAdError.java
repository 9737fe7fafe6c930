// Stand-in for the Google Mobile Ads SDK's load error (com.google.android.gms.ads.LoadAdError).
package com.google.android.gms.ads;

public class LoadAdError {
  /** The SDK's code for "the request succeeded but no ad was returned". */
  public static final int ERROR_CODE_NO_FILL = 3;

  private final int code;
  private final String message;

  public LoadAdError(int code, String message) {
    this.code = code;
    this.message = message;
  }

  public int getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }
}
