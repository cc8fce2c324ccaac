/*
 * Holds the inflated content_main_navigation layout: a ConstraintLayout root with a bottom
 * navigation bar, a loading indicator, a fragment host, a no-internet text view and a toolbar.
 * bind resolves these five children in a fixed order, wraps the loading indicator's view in a
 * nested LinearProgressIndicatorBinding, and throws on the first missing one with its resource
 * name. Only a complete set reaches the private constructor, and ActivityMainNavigationBinding
 * builds this class through bind for its mainNavigation child.
 */
package com.drasatra.tpandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.drasatra.tpandroid.R;
import com.drasatra.tpandroid.core.ui.databinding.LinearProgressIndicatorBinding;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;

public final class ContentMainNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final LinearProgressIndicatorBinding loadingIndicator;

  @NonNull
  public final FragmentContainerView mainHostFragment;

  @NonNull
  public final TPTextView noInternetTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only stores the references; every argument comes from bind after its null checks, so none is
   * null.
   */
  private ContentMainNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull LinearProgressIndicatorBinding loadingIndicator,
      @NonNull FragmentContainerView mainHostFragment, @NonNull TPTextView noInternetTextView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.loadingIndicator = loadingIndicator;
    this.mainHostFragment = mainHostFragment;
    this.noInternetTextView = noInternetTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so the root takes its layout params, and attaching
    // happens in the next step only when asked.
    View root = inflater.inflate(R.layout.content_main_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainNavigationBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, report the ID that was not found.
    int id;
    missingId: {
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // The indicator is looked up as a plain View and then wrapped, so its own children are
      // reached through the nested binding rather than through this class.
      id = R.id.loading_indicator;
      View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      // This wrapping happens before the remaining lookups, so the nested binding is already built
      // if a later view turns out to be missing and the method throws.
      LinearProgressIndicatorBinding binding_loadingIndicator = LinearProgressIndicatorBinding.bind(loadingIndicator);

      id = R.id.main_host_fragment;
      FragmentContainerView mainHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainHostFragment == null) {
        break missingId;
      }

      // no_internet_text_view and toolbar reuse the IDs from content_entry, and each lookup here
      // is limited to the children of this rootView.
      id = R.id.no_internet_text_view;
      TPTextView noInternetTextView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ContentMainNavigationBinding((ConstraintLayout) rootView, bottomNavigation,
          binding_loadingIndicator, mainHostFragment, noInternetTextView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
