/*
 * Collects typed references to the basic-info part of a profile: an edit image, a pets container,
 * the root layout, and seven parallel groups of a separator line, a value text and a title text,
 * plus textView18. bind is the only way to create an instance. It requires the given root to be a
 * ConstraintLayout and looks up every other view beneath it in alphabetical field order. It throws
 * an exception naming the first id that is absent. The holder keeps no state beyond these final
 * references.
 */
package de.jalvarel.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import de.jalvarel.app.R;

public final class LayoutProfileBasicInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonBasicInfoEdit;

  /**
   * The root itself rather than a child, which is why bind does no id lookup for it.
   */
  @NonNull
  public final ConstraintLayout layoutBasicInfo;

  /**
   * Typed as FlexboxLayout, so callers get that container's API without casting.
   */
  @NonNull
  public final FlexboxLayout layoutPets;

  /**
   * The line, text and title fields form seven groups of three; bind requires every view of every
   * group, so a layout that drops any one of them fails to bind.
   */
  @NonNull
  public final View lineBirthday;

  @NonNull
  public final View lineFamily;

  @NonNull
  public final View lineHasKids;

  @NonNull
  public final View lineHasPets;

  @NonNull
  public final View lineInHoodSince;

  @NonNull
  public final View lineOriginalFrom;

  @NonNull
  public final View lineProfession;

  @NonNull
  public final TextView textBirthday;

  @NonNull
  public final TextView textFamily;

  @NonNull
  public final TextView textHasKids;

  @NonNull
  public final TextView textHasPets;

  @NonNull
  public final TextView textInHoodSince;

  @NonNull
  public final TextView textOriginalFrom;

  @NonNull
  public final TextView textProfession;

  /**
   * Named after its layout id as it stands; like every other field it must be present for bind to
   * succeed.
   */
  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView titleBirthday;

  @NonNull
  public final TextView titleFamily;

  @NonNull
  public final TextView titleHasKids;

  @NonNull
  public final TextView titleHasPets;

  @NonNull
  public final TextView titleInHoodSince;

  @NonNull
  public final TextView titleOriginalFrom;

  @NonNull
  public final TextView titleProfession;

  /**
   * Private; the root arrives twice, once as rootView and once as layoutBasicInfo, so both fields
   * point at one view.
   */
  private LayoutProfileBasicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonBasicInfoEdit, @NonNull ConstraintLayout layoutBasicInfo,
      @NonNull FlexboxLayout layoutPets, @NonNull View lineBirthday, @NonNull View lineFamily,
      @NonNull View lineHasKids, @NonNull View lineHasPets, @NonNull View lineInHoodSince,
      @NonNull View lineOriginalFrom, @NonNull View lineProfession, @NonNull TextView textBirthday,
      @NonNull TextView textFamily, @NonNull TextView textHasKids, @NonNull TextView textHasPets,
      @NonNull TextView textInHoodSince, @NonNull TextView textOriginalFrom,
      @NonNull TextView textProfession, @NonNull TextView textView18,
      @NonNull TextView titleBirthday, @NonNull TextView titleFamily,
      @NonNull TextView titleHasKids, @NonNull TextView titleHasPets,
      @NonNull TextView titleInHoodSince, @NonNull TextView titleOriginalFrom,
      @NonNull TextView titleProfession) {
    this.rootView = rootView;
    this.buttonBasicInfoEdit = buttonBasicInfoEdit;
    this.layoutBasicInfo = layoutBasicInfo;
    this.layoutPets = layoutPets;
    this.lineBirthday = lineBirthday;
    this.lineFamily = lineFamily;
    this.lineHasKids = lineHasKids;
    this.lineHasPets = lineHasPets;
    this.lineInHoodSince = lineInHoodSince;
    this.lineOriginalFrom = lineOriginalFrom;
    this.lineProfession = lineProfession;
    this.textBirthday = textBirthday;
    this.textFamily = textFamily;
    this.textHasKids = textHasKids;
    this.textHasPets = textHasPets;
    this.textInHoodSince = textInHoodSince;
    this.textOriginalFrom = textOriginalFrom;
    this.textProfession = textProfession;
    this.textView18 = textView18;
    this.titleBirthday = titleBirthday;
    this.titleFamily = titleFamily;
    this.titleHasKids = titleHasKids;
    this.titleHasPets = titleHasPets;
    this.titleInHoodSince = titleInHoodSince;
    this.titleOriginalFrom = titleOriginalFrom;
    this.titleProfession = titleProfession;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileBasicInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // All lookups inside this block leave through break on failure, but the root cast below is not
    // a lookup. A root that is not a ConstraintLayout raises ClassCastException rather than the
    // missing-view exception.
    missingId: {
      id = R.id.button_basic_info_edit;
      ImageView buttonBasicInfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonBasicInfoEdit == null) {
        break missingId;
      }

      // This cast runs only after the edit image was found. A root lacking that image therefore
      // reports button_basic_info_edit before its type is checked. A root of the wrong type that
      // does contain the image fails here with ClassCastException.
      ConstraintLayout layoutBasicInfo = (ConstraintLayout) rootView;

      // From here on each step repeats the pattern of assigning id first and then searching, so
      // any break leaves id pointing at the view that failed.
      id = R.id.layout_pets;
      FlexboxLayout layoutPets = ViewBindings.findChildViewById(rootView, id);
      if (layoutPets == null) {
        break missingId;
      }

      // The seven line views are searched first, then the seven text views, then textView18, then
      // the seven titles. This order decides which id the exception names when several are absent.
      // For example, a layout missing both line_family and title_family reports line_family.
      id = R.id.line_birthday;
      View lineBirthday = ViewBindings.findChildViewById(rootView, id);
      if (lineBirthday == null) {
        break missingId;
      }

      id = R.id.line_family;
      View lineFamily = ViewBindings.findChildViewById(rootView, id);
      if (lineFamily == null) {
        break missingId;
      }

      id = R.id.line_has_kids;
      View lineHasKids = ViewBindings.findChildViewById(rootView, id);
      if (lineHasKids == null) {
        break missingId;
      }

      id = R.id.line_has_pets;
      View lineHasPets = ViewBindings.findChildViewById(rootView, id);
      if (lineHasPets == null) {
        break missingId;
      }

      id = R.id.line_in_hood_since;
      View lineInHoodSince = ViewBindings.findChildViewById(rootView, id);
      if (lineInHoodSince == null) {
        break missingId;
      }

      id = R.id.line_original_from;
      View lineOriginalFrom = ViewBindings.findChildViewById(rootView, id);
      if (lineOriginalFrom == null) {
        break missingId;
      }

      id = R.id.line_profession;
      View lineProfession = ViewBindings.findChildViewById(rootView, id);
      if (lineProfession == null) {
        break missingId;
      }

      id = R.id.text_birthday;
      TextView textBirthday = ViewBindings.findChildViewById(rootView, id);
      if (textBirthday == null) {
        break missingId;
      }

      id = R.id.text_family;
      TextView textFamily = ViewBindings.findChildViewById(rootView, id);
      if (textFamily == null) {
        break missingId;
      }

      id = R.id.text_has_kids;
      TextView textHasKids = ViewBindings.findChildViewById(rootView, id);
      if (textHasKids == null) {
        break missingId;
      }

      id = R.id.text_has_pets;
      TextView textHasPets = ViewBindings.findChildViewById(rootView, id);
      if (textHasPets == null) {
        break missingId;
      }

      id = R.id.text_in_hood_since;
      TextView textInHoodSince = ViewBindings.findChildViewById(rootView, id);
      if (textInHoodSince == null) {
        break missingId;
      }

      id = R.id.text_original_from;
      TextView textOriginalFrom = ViewBindings.findChildViewById(rootView, id);
      if (textOriginalFrom == null) {
        break missingId;
      }

      id = R.id.text_profession;
      TextView textProfession = ViewBindings.findChildViewById(rootView, id);
      if (textProfession == null) {
        break missingId;
      }

      // Searched between the text group and the title group, keeping the alphabetical order used
      // throughout bind.
      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.title_birthday;
      TextView titleBirthday = ViewBindings.findChildViewById(rootView, id);
      if (titleBirthday == null) {
        break missingId;
      }

      id = R.id.title_family;
      TextView titleFamily = ViewBindings.findChildViewById(rootView, id);
      if (titleFamily == null) {
        break missingId;
      }

      id = R.id.title_has_kids;
      TextView titleHasKids = ViewBindings.findChildViewById(rootView, id);
      if (titleHasKids == null) {
        break missingId;
      }

      id = R.id.title_has_pets;
      TextView titleHasPets = ViewBindings.findChildViewById(rootView, id);
      if (titleHasPets == null) {
        break missingId;
      }

      id = R.id.title_in_hood_since;
      TextView titleInHoodSince = ViewBindings.findChildViewById(rootView, id);
      if (titleInHoodSince == null) {
        break missingId;
      }

      id = R.id.title_original_from;
      TextView titleOriginalFrom = ViewBindings.findChildViewById(rootView, id);
      if (titleOriginalFrom == null) {
        break missingId;
      }

      id = R.id.title_profession;
      TextView titleProfession = ViewBindings.findChildViewById(rootView, id);
      if (titleProfession == null) {
        break missingId;
      }

      // The root is cast again here although layoutBasicInfo already holds it, so the first two
      // view arguments are one reference.
      return new LayoutProfileBasicInfoBinding((ConstraintLayout) rootView, buttonBasicInfoEdit,
          layoutBasicInfo, layoutPets, lineBirthday, lineFamily, lineHasKids, lineHasPets,
          lineInHoodSince, lineOriginalFrom, lineProfession, textBirthday, textFamily, textHasKids,
          textHasPets, textInHoodSince, textOriginalFrom, textProfession, textView18, titleBirthday,
          titleFamily, titleHasKids, titleHasPets, titleInHoodSince, titleOriginalFrom,
          titleProfession);
    }
    // Reached only through a break; the message names the id as package:type/entry so the failing
    // view can be found in the layout resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
