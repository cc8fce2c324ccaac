/*
 * Gives typed access to the two children of the item_plan_feature_check layout, an ImageView with
 * id checkmark and a TPTextView with id plan_feature_detail, under a ConstraintLayout root. The
 * inflate overloads inflate the layout, optionally add it to a parent, and pass the root to bind;
 * bind also accepts a root inflated elsewhere. bind checks checkmark first and then
 * plan_feature_detail, and throws for the first one missing, so a constructed binding never holds
 * a null field.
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

public final class ItemPlanFeatureCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final TPTextView planFeatureDetail;

  private ItemPlanFeatureCheckBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemPlanFeatureCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanFeatureCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that root is the layout's own root; attaching is done below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_plan_feature_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanFeatureCheckBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.checkmark;
      ImageView checkmark = ViewBindings.findChildViewById(rootView, id);
      if (checkmark == null) {
        break missingId;
      }

      id = R.id.plan_feature_detail;
      TPTextView planFeatureDetail = ViewBindings.findChildViewById(rootView, id);
      if (planFeatureDetail == null) {
        break missingId;
      }

      // The cast requires this layout's root element to be a ConstraintLayout.
      return new ItemPlanFeatureCheckBinding((ConstraintLayout) rootView, checkmark,
          planFeatureDetail);
    }
    // If only plan_feature_detail is missing, checkmark has already been found, and the message
    // names plan_feature_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
