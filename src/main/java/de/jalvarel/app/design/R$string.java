/*
 * Holds int identifiers for string resources; code resolves the text through Android's resource
 * lookup, such as getString, so the displayed wording can change or be translated without touching
 * the caller. Only the identifiers live here, not the text itself.
 */
package de.jalvarel.app.design;

public final class R$string {
  public static final int buttons = 2131951812;

  public static final int demo_try_this = 2131952032;

  public static final int demo_try_this_buttons = 2131952033;

  public static final int design_tokens = 2131952036;

  public static final int empty_text = 2131952081;

  public static final int error_section = 2131952104;

  public static final int fill_sample = 2131952217;

  public static final int inputs = 2131952435;

  public static final int lorem_ipsum = 2131952517;

  /**
   * A separate identifier from lorem_ipsum, so the two can hold different text.
   */
  public static final int lorem_ipsum_full_line = 2131952518;

  public static final int notifications = 2131952858;

  public static final int preview_add_picture = 2131953026;

  public static final int preview_settings_push_notifications_warning_description = 2131953037;

  public static final int showcase_click_me = 2131953338;

  public static final int showcase_click_me_not = 2131953339;

  public static final int showcase_click_me_to_load = 2131953340;

  public static final int single_image = 2131953383;

  public static final int switches = 2131953424;

  public static final int texts = 2131953443;

  public static final int write_your_own_text_here = 2131953656;
}
