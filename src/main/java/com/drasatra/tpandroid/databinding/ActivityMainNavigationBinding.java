/*
 * Holds the inflated activity_main_navigation layout, a CoordinatorLayout root with one required
 * child, mainNavigation, whose own views are wrapped by a nested ContentMainNavigationBinding.
 * inflate builds the tree and calls bind; bind looks up the child, lets the nested binding resolve
 * its five views, and only then creates this holder, so every instance has all nested views
 * present.
 */
package com.drasatra.tpandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatra.tpandroid.R;

public final class ActivityMainNavigationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentMainNavigationBinding mainNavigation;

  private ActivityMainNavigationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentMainNavigationBinding mainNavigation) {
    this.rootView = rootView;
    this.mainNavigation = mainNavigation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_navigation, parent, false);
    // Attaching needs a non-null parent; with a null parent and attachToParent true, addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNavigationBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, report the ID that was not found.
    int id;
    missingId: {
      id = R.id.mainNavigation;
      View mainNavigation = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigation == null) {
        break missingId;
      }
      ContentMainNavigationBinding binding_mainNavigation = ContentMainNavigationBinding.bind(mainNavigation);

      return new ActivityMainNavigationBinding((CoordinatorLayout) rootView, binding_mainNavigation);
    }
    // id still holds mainNavigation's ID here, the only lookup, so the message names it in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
