/*
 * Holds the two text views of the funding source summary item, whose root is a ConstraintLayout.
 * inflate creates item_funding_source_summary and passes its root to bind. bind finds primary_text
 * and then secondary_text by id and builds the binding, or throws an exception naming the first
 * one that is absent. Nothing is bound or observed, and the fields are set once.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatra.tpandroid.accountablepayments.R;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;

public final class ItemFundingSourceSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TPTextView primaryText;

  @NonNull
  public final TPTextView secondaryText;

  private ItemFundingSourceSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TPTextView primaryText, @NonNull TPTextView secondaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundingSourceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundingSourceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. With attachToParent true, the root is added afterwards, and
    // a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_funding_source_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundingSourceSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the missing view. primary_text is
    // checked first, so if both are missing, primary_text is the one reported.
    missingId: {
      id = R.id.primary_text;
      TPTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TPTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemFundingSourceSummaryBinding((ConstraintLayout) rootView, primaryText,
          secondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
