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

/**
 * Binding for the onboarding options screen. Menu items are added to layoutMenu at run time.
 */
public final class ActivityOnboardingOptionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout layoutMenu;

  private ActivityOnboardingOptionsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout layoutMenu) {
    this.rootView = rootView;
    this.layoutMenu = layoutMenu;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no parent supplies layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not parent, is bound. attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_onboarding_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingOptionsBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block: a missing layout_menu throws at once
    // with its resource name.
    int id = R.id.layout_menu;
    LinearLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
    if (layoutMenu == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityOnboardingOptionsBinding((ScrollView) rootView, layoutMenu);
  }
}
