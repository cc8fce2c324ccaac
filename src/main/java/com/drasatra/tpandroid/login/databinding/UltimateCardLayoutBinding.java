/*
 * Binds the ultimate_card_layout, a MaterialCardView holding a header text, an inner
 * ConstraintLayout and two AppCompatImageView views, to typed fields. The inflate overloads
 * inflate the layout, add it to a parent when asked, and pass the root to bind, which callers can
 * also use on a root inflated elsewhere. bind resolves the four children in declaration order and
 * throws at the first missing id, so a built instance has every field non-null and refers only to
 * views inside this card.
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

public final class UltimateCardLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The header text is a direct field, so callers can set it without searching the card.
   */
  @NonNull
  public final TPTextView pricingPlanHeaderText;

  @NonNull
  public final ConstraintLayout ultimateCardview;

  /**
   * The check mark and the radio button are both AppCompatImageView views, and each must have its
   * own id in the layout.
   */
  @NonNull
  public final AppCompatImageView ultimateCheckMark;

  @NonNull
  public final AppCompatImageView ultimateRadioButton;

  /**
   * Private, so bind is the only path to an instance, and all four children have already been
   * checked for null before it runs.
   */
  private UltimateCardLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull TPTextView pricingPlanHeaderText, @NonNull ConstraintLayout ultimateCardview,
      @NonNull AppCompatImageView ultimateCheckMark,
      @NonNull AppCompatImageView ultimateRadioButton) {
    this.rootView = rootView;
    this.pricingPlanHeaderText = pricingPlanHeaderText;
    this.ultimateCardview = ultimateCardview;
    this.ultimateCheckMark = ultimateCheckMark;
    this.ultimateRadioButton = ultimateRadioButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UltimateCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UltimateCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the MaterialCardView root is what gets bound; attaching
    // happens afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.ultimate_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UltimateCardLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    missingId: {
      // findChildViewById does not match rootView itself, so this id must sit on a descendant of
      // the card root.
      id = R.id.pricing_plan_header_text;
      TPTextView pricingPlanHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (pricingPlanHeaderText == null) {
        break missingId;
      }

      // The inner ConstraintLayout is bound under the id ultimate_cardview, separately from the
      // MaterialCardView root that getRoot returns.
      id = R.id.ultimate_cardview;
      ConstraintLayout ultimateCardview = ViewBindings.findChildViewById(rootView, id);
      if (ultimateCardview == null) {
        break missingId;
      }

      id = R.id.ultimate_check_mark;
      AppCompatImageView ultimateCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (ultimateCheckMark == null) {
        break missingId;
      }

      id = R.id.ultimate_radio_button;
      AppCompatImageView ultimateRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (ultimateRadioButton == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a MaterialCardView.
      return new UltimateCardLayoutBinding((MaterialCardView) rootView, pricingPlanHeaderText,
          ultimateCardview, ultimateCheckMark, ultimateRadioButton);
    }
    // For example, if ultimate_check_mark is the first absent view, the header text and
    // ultimate_cardview have been found, ultimate_radio_button is never looked up, and the message
    // names ultimate_check_mark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
