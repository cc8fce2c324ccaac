/*
 * Binds the fragment_match_success layout, exposing its buttons, background images, scroll view,
 * no-internet overlay and headline text as typed fields. inflate builds the tree and hands the
 * root to bind, which finds nine children by ID and reuses the root itself as protectionLayout.
 * The first child that is absent ends binding with a NullPointerException naming its ID; a root
 * that is not a ProtectionLayout fails with ClassCastException.
 */
package com.drasatra.tpandroid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.insets.ProtectionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.button.TPTextButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.login.R;

public final class FragmentMatchSuccessBinding implements ViewBinding {
  @NonNull
  private final ProtectionLayout rootView;

  @NonNull
  public final TPButton btnBrowsePlans;

  @NonNull
  public final TPTextButton btnLogout;

  @NonNull
  public final AppCompatImageView ellipsesBackground;

  @NonNull
  public final AppCompatImageView matchSuccessBg;

  @NonNull
  public final ScrollView matchSuccessScrollView;

  @NonNull
  public final FrameLayout noInternetLayout;

  @NonNull
  public final TPTextView noInternetTextView;

  /**
   * Same object as rootView: bind takes it from the root rather than by an ID lookup, so there is
   * no missing-ID check for it.
   */
  @NonNull
  public final ProtectionLayout protectionLayout;

  @NonNull
  public final AppCompatImageView tpLogo;

  @NonNull
  public final TPTextView youAreMatched;

  private FragmentMatchSuccessBinding(@NonNull ProtectionLayout rootView,
      @NonNull TPButton btnBrowsePlans, @NonNull TPTextButton btnLogout,
      @NonNull AppCompatImageView ellipsesBackground, @NonNull AppCompatImageView matchSuccessBg,
      @NonNull ScrollView matchSuccessScrollView, @NonNull FrameLayout noInternetLayout,
      @NonNull TPTextView noInternetTextView, @NonNull ProtectionLayout protectionLayout,
      @NonNull AppCompatImageView tpLogo, @NonNull TPTextView youAreMatched) {
    this.rootView = rootView;
    this.btnBrowsePlans = btnBrowsePlans;
    this.btnLogout = btnLogout;
    this.ellipsesBackground = ellipsesBackground;
    this.matchSuccessBg = matchSuccessBg;
    this.matchSuccessScrollView = matchSuccessScrollView;
    this.noInternetLayout = noInternetLayout;
    this.noInternetTextView = noInternetTextView;
    this.protectionLayout = protectionLayout;
    this.tpLogo = tpLogo;
    this.youAreMatched = youAreMatched;
  }

  @Override
  @NonNull
  public ProtectionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root instead of parent, which bind needs;
    // parent only supplies layout parameters before any addView below.
    View root = inflater.inflate(R.layout.fragment_match_success, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before searching, so a break leaves id on the child that was not found;
    // with no_internet_layout absent, for example, the error names it and the three lookups after
    // it never run.
    missingId: {
      id = R.id.btn_browse_plans;
      TPButton btnBrowsePlans = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowsePlans == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      TPTextButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.ellipses_background;
      AppCompatImageView ellipsesBackground = ViewBindings.findChildViewById(rootView, id);
      if (ellipsesBackground == null) {
        break missingId;
      }

      id = R.id.match_success_bg;
      AppCompatImageView matchSuccessBg = ViewBindings.findChildViewById(rootView, id);
      if (matchSuccessBg == null) {
        break missingId;
      }

      id = R.id.match_success_scroll_view;
      ScrollView matchSuccessScrollView = ViewBindings.findChildViewById(rootView, id);
      if (matchSuccessScrollView == null) {
        break missingId;
      }

      id = R.id.no_internet_layout;
      FrameLayout noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }

      id = R.id.no_internet_text_view;
      TPTextView noInternetTextView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetTextView == null) {
        break missingId;
      }

      // The root is cast here, before tp_logo and you_are_matched are searched, so a root of
      // another type throws ClassCastException even if those two children are also missing.
      ProtectionLayout protectionLayout = (ProtectionLayout) rootView;

      id = R.id.tp_logo;
      AppCompatImageView tpLogo = ViewBindings.findChildViewById(rootView, id);
      if (tpLogo == null) {
        break missingId;
      }

      id = R.id.you_are_matched;
      TPTextView youAreMatched = ViewBindings.findChildViewById(rootView, id);
      if (youAreMatched == null) {
        break missingId;
      }

      // This cast repeats the one made for protectionLayout, so rootView and protectionLayout end
      // up referring to the same view.
      return new FragmentMatchSuccessBinding((ProtectionLayout) rootView, btnBrowsePlans, btnLogout,
          ellipsesBackground, matchSuccessBg, matchSuccessScrollView, noInternetLayout,
          noInternetTextView, protectionLayout, tpLogo, youAreMatched);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name for the
    // message, such as the entry for btn_logout when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
