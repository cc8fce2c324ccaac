/*
 * Gives typed access to the item_plan_feature_circle_check layout. Its ConstraintLayout root holds
 * an ImageView with id checkmark and a TPTextView with id plan_feature_detail, the same ids and
 * field types as the plain check variant. The inflate overloads inflate the layout, optionally add
 * it to a parent, and pass its root to bind, or bind can take a root inflated elsewhere. bind
 * finds both children in order and throws for the first missing one, so a returned binding always
 * has both fields set.
 */
package com.drasatra.tpandroid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.login.R;

public final class ItemPlanFeatureCircleCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final TPTextView planFeatureDetail;

  private ItemPlanFeatureCircleCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkmark, @NonNull TPTextView planFeatureDetail) {
    this.rootView = rootView;
    this.checkmark = checkmark;
    this.planFeatureDetail = planFeatureDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanFeatureCircleCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanFeatureCircleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the view, so root is the inflated layout itself; if
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_plan_feature_circle_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanFeatureCircleCheckBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.checkmark;
      // The search covers only this rootView's descendants, so the shared id name resolves to this
      // row's own checkmark.
      ImageView checkmark = ViewBindings.findChildViewById(rootView, id);
      if (checkmark == null) {
        break missingId;
      }

      id = R.id.plan_feature_detail;
      TPTextView planFeatureDetail = ViewBindings.findChildViewById(rootView, id);
      if (planFeatureDetail == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or the cast throws before any binding is
      // returned.
      return new ItemPlanFeatureCircleCheckBinding((ConstraintLayout) rootView, checkmark,
          planFeatureDetail);
    }
    // If checkmark is absent, plan_feature_detail is never looked up and the message names
    // checkmark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
