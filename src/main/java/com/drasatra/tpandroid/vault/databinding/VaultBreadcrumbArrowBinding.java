/*
 * Wraps a layout whose root view is itself the arrow image, so the binding holds that one view
 * twice: as its root and as the public arrow field. Both inflate overloads end in bind.
 */
package com.drasatra.tpandroid.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.drasatra.tpandroid.vault.R;

public final class VaultBreadcrumbArrowBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView arrow;

  private VaultBreadcrumbArrowBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView arrow) {
    this.rootView = rootView;
    this.arrow = arrow;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static VaultBreadcrumbArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VaultBreadcrumbArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout parameters, while inflate
    // returns the new view itself rather than parent, which bind needs; attaching is done just
    // below.
    View root = inflater.inflate(R.layout.vault_breadcrumb_arrow, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VaultBreadcrumbArrowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so bind throws ClassCastException for any view that is not an
    // AppCompatImageView.
    AppCompatImageView arrow = (AppCompatImageView) rootView;

    return new VaultBreadcrumbArrowBinding((AppCompatImageView) rootView, arrow);
  }
}
