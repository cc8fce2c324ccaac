/*
 * Wraps the item_plan_card_list_footer layout, whose ConstraintLayout root holds two text views,
 * in a binding with direct references to both. The inflate overloads inflate the layout and pass
 * its root to bind; bind can also be called on a root inflated elsewhere. bind checks
 * full_pricing_text before need_help_button and throws for the first one that is absent, so a
 * returned binding always has both fields set.
 */
package com.drasatra.tpandroid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.login.R;

public final class ItemPlanCardListFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TPTextView fullPricingText;

  @NonNull
  public final TPTextView needHelpButton;

  private ItemPlanCardListFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TPTextView fullPricingText, @NonNull TPTextView needHelpButton) {
    this.rootView = rootView;
    this.fullPricingText = fullPricingText;
    this.needHelpButton = needHelpButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanCardListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanCardListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, the next line adds
    // it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_plan_card_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanCardListFooterBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.full_pricing_text;
      TPTextView fullPricingText = ViewBindings.findChildViewById(rootView, id);
      if (fullPricingText == null) {
        break missingId;
      }

      id = R.id.need_help_button;
      TPTextView needHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (needHelpButton == null) {
        break missingId;
      }

      // The cast requires the footer layout's root to be a ConstraintLayout.
      return new ItemPlanCardListFooterBinding((ConstraintLayout) rootView, fullPricingText,
          needHelpButton);
    }
    // If both views are missing, the message names only full_pricing_text, because the search
    // stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
