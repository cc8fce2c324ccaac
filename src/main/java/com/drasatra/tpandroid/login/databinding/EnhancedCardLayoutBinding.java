/*
 * Wraps the inflated enhanced_card_layout so callers reach its card container, check mark, radio
 * button and header text as typed fields. inflate creates the view tree and hands it to bind,
 * which looks up each required child by ID and builds the binding only if all four exist. A
 * missing child stops binding with a NullPointerException naming that ID, and a root that is not a
 * MaterialCardView fails the final cast.
 */
package com.drasatra.tpandroid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.login.R;

public final class EnhancedCardLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout enhancedCardview;

  @NonNull
  public final AppCompatImageView enhancedCheckMark;

  @NonNull
  public final AppCompatImageView enhancedRadioButton;

  @NonNull
  public final TPTextView pricingPlanHeaderText;

  private EnhancedCardLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout enhancedCardview, @NonNull AppCompatImageView enhancedCheckMark,
      @NonNull AppCompatImageView enhancedRadioButton, @NonNull TPTextView pricingPlanHeaderText) {
    this.rootView = rootView;
    this.enhancedCardview = enhancedCardview;
    this.enhancedCheckMark = enhancedCheckMark;
    this.enhancedRadioButton = enhancedRadioButton;
    this.pricingPlanHeaderText = pricingPlanHeaderText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EnhancedCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnhancedCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // parent, which bind needs; parent still supplies layout parameters, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.enhanced_card_layout, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnhancedCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so breaking out leaves id naming the
    // first child not found; for example, a layout lacking enhanced_radio_button reports that
    // name, and the header text is never checked.
    missingId: {
      id = R.id.enhanced_cardview;
      ConstraintLayout enhancedCardview = ViewBindings.findChildViewById(rootView, id);
      if (enhancedCardview == null) {
        break missingId;
      }

      id = R.id.enhanced_check_mark;
      AppCompatImageView enhancedCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (enhancedCheckMark == null) {
        break missingId;
      }

      id = R.id.enhanced_radio_button;
      AppCompatImageView enhancedRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (enhancedRadioButton == null) {
        break missingId;
      }

      id = R.id.pricing_plan_header_text;
      TPTextView pricingPlanHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (pricingPlanHeaderText == null) {
        break missingId;
      }

      return new EnhancedCardLayoutBinding((MaterialCardView) rootView, enhancedCardview,
          enhancedCheckMark, enhancedRadioButton, pricingPlanHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
