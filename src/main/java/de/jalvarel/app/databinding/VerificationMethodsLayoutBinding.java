/*
 * Gives typed access to the verification_methods_layout, a ScrollView root holding two
 * LinearLayouts, a HorizontalIndeterminateProgress and an OnboardingHeaderView. inflate creates
 * the tree detached, attaches it when asked and calls bind. bind looks up the four ids in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first id not
 * found.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.progress.HorizontalIndeterminateProgress;
import de.jalvarel.app.ui.onboarding.views.OnboardingHeaderView;

public final class VerificationMethodsLayoutBinding implements ViewBinding {
  /**
   * The ScrollView returned by getRoot; the four fields are its descendants, found by id.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout contactUs;

  @NonNull
  public final LinearLayout layoutListMethods;

  @NonNull
  public final HorizontalIndeterminateProgress progress;

  @NonNull
  public final OnboardingHeaderView verificationMethodsHeader;

  private VerificationMethodsLayoutBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout contactUs, @NonNull LinearLayout layoutListMethods,
      @NonNull HorizontalIndeterminateProgress progress,
      @NonNull OnboardingHeaderView verificationMethodsHeader) {
    this.rootView = rootView;
    this.contactUs = contactUs;
    this.layoutListMethods = layoutListMethods;
    this.progress = progress;
    this.verificationMethodsHeader = verificationMethodsHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationMethodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching happens during inflation, so with attachToParent true the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.verification_methods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationMethodsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order is contact_us, layoutListMethods, progress, then verification_methods_header. id is
    // set before each search, so it names the view that broke the block.
    missingId: {
      id = R.id.contact_us;
      LinearLayout contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.layoutListMethods;
      LinearLayout layoutListMethods = ViewBindings.findChildViewById(rootView, id);
      if (layoutListMethods == null) {
        break missingId;
      }

      id = R.id.progress;
      HorizontalIndeterminateProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.verification_methods_header;
      OnboardingHeaderView verificationMethodsHeader = ViewBindings.findChildViewById(rootView, id);
      if (verificationMethodsHeader == null) {
        break missingId;
      }

      // The ScrollView cast happens last, so a wrong root type passes all four lookups and then
      // throws ClassCastException.
      return new VerificationMethodsLayoutBinding((ScrollView) rootView, contactUs,
          layoutListMethods, progress, verificationMethodsHeader);
    }
    // For example, a layout lacking progress yields a message ending in the full resource name of
    // R.id.progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
