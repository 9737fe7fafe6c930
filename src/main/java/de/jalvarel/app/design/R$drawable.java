/*
 * Holds int constants naming drawable resources, the Android resource identifiers that
 * image-taking APIs accept; code refers to an image by field name, so the numeric values need not
 * be written out anywhere else.
 */
package de.jalvarel.app.design;

public final class R$drawable {
  public static final int ic_camera_new = 2131231150;

  public static final int ic_cross = 2131231179;

  public static final int ic_go_to_link = 2131231243;

  public static final int ic_more_menu_settings = 2131231374;

  public static final int ic_nav_arrow_left = 2131231385;

  public static final int ic_placeholder_single_image_picker = 2131231411;

  public static final int ic_remove_photo = 2131231440;

  public static final int ic_reply = 2131231441;

  public static final int ic_search = 2131231449;

  public static final int ic_thumb_up = 2131231478;

  public static final int pic_post_sample1 = 2131231698;

  public static final int pic_post_sample2 = 2131231699;
}
