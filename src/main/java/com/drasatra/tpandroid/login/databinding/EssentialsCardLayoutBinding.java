/*
 * Wraps an inflated essentials_card_layout, giving typed access to its card container, check mark,
 * radio button and plan header text. Either inflate overload creates the view tree and passes it
 * to bind, which resolves the four children by ID in a fixed order. bind returns a binding only
 * when all are present; otherwise it throws a NullPointerException carrying the missing ID's
 * resource name.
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

public final class EssentialsCardLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout essentialsCardview;

  @NonNull
  public final AppCompatImageView essentialsCheckMark;

  @NonNull
  public final AppCompatImageView essentialsRadioButton;

  @NonNull
  public final TPTextView pricingPlanHeaderText;

  private EssentialsCardLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout essentialsCardview,
      @NonNull AppCompatImageView essentialsCheckMark,
      @NonNull AppCompatImageView essentialsRadioButton,
      @NonNull TPTextView pricingPlanHeaderText) {
    this.rootView = rootView;
    this.essentialsCardview = essentialsCardview;
    this.essentialsCheckMark = essentialsCheckMark;
    this.essentialsRadioButton = essentialsRadioButton;
    this.pricingPlanHeaderText = pricingPlanHeaderText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EssentialsCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EssentialsCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here returns the inflated root itself instead of parent, so bind receives the
    // card; parent only shapes the layout parameters until addView attaches it.
    View root = inflater.inflate(R.layout.essentials_card_layout, parent, false);
    // Attaching requires a non-null parent; the one-argument inflate passes null with false, so it
    // never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EssentialsCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a child is null the break leaves id holding that
    // child's ID; if essentials_check_mark is absent, the message names it and the radio button
    // and header are never searched.
    missingId: {
      id = R.id.essentials_cardview;
      ConstraintLayout essentialsCardview = ViewBindings.findChildViewById(rootView, id);
      if (essentialsCardview == null) {
        break missingId;
      }

      id = R.id.essentials_check_mark;
      AppCompatImageView essentialsCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (essentialsCheckMark == null) {
        break missingId;
      }

      id = R.id.essentials_radio_button;
      AppCompatImageView essentialsRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (essentialsRadioButton == null) {
        break missingId;
      }

      id = R.id.pricing_plan_header_text;
      TPTextView pricingPlanHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (pricingPlanHeaderText == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a
      // MaterialCardView throws ClassCastException here.
      return new EssentialsCardLayoutBinding((MaterialCardView) rootView, essentialsCardview,
          essentialsCheckMark, essentialsRadioButton, pricingPlanHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
