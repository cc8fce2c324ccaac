/*
 * Binds the item_plan_card layout to typed fields, so callers reach each child view directly
 * instead of looking it up themselves. Callers get an instance in one of two ways: an inflate
 * overload inflates the layout and passes its root to bind, or bind is called on a root that was
 * inflated elsewhere. bind looks up the eleven required children in a fixed order. It either
 * returns a binding with every field set or throws, naming the first id it could not find. Once
 * built, the instance only holds view references and does no further work.
 */
package com.drasatra.tpandroid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.core.ui.textview.TPTitleTextView;
import com.drasatra.tpandroid.login.R;

public final class ItemPlanCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as FrameLayout because bind casts
   * the inflated root to that type before calling the constructor.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TPButton planActionButton;

  @NonNull
  public final TPTitleTextView planFeaturesHeader;

  @NonNull
  public final LinearLayout planFeaturesList;

  @NonNull
  public final ImageView planIcon;

  @NonNull
  public final TPTitleTextView planPrice;

  @NonNull
  public final TPTextView planQualifier;

  @NonNull
  public final TPTextView planRate;

  @NonNull
  public final TPTextView planSavings;

  @NonNull
  public final TPTitleTextView planTitle;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private ItemPlanCardBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout cardLayout,
      @NonNull MaterialCardView cardView, @NonNull TPButton planActionButton,
      @NonNull TPTitleTextView planFeaturesHeader, @NonNull LinearLayout planFeaturesList,
      @NonNull ImageView planIcon, @NonNull TPTitleTextView planPrice,
      @NonNull TPTextView planQualifier, @NonNull TPTextView planRate,
      @NonNull TPTextView planSavings, @NonNull TPTitleTextView planTitle) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.cardView = cardView;
    this.planActionButton = planActionButton;
    this.planFeaturesHeader = planFeaturesHeader;
    this.planFeaturesList = planFeaturesList;
    this.planIcon = planIcon;
    this.planPrice = planPrice;
    this.planQualifier = planQualifier;
    this.planRate = planRate;
    this.planSavings = planSavings;
    this.planTitle = planTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the root's XML layout parameters
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, though a non-null parent is still
    // used to build layout parameters. Attaching by hand below keeps root pointing at the layout's
    // own root; inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.item_plan_card, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanCardBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.card_layout;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view has the id.
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.plan_action_button;
      TPButton planActionButton = ViewBindings.findChildViewById(rootView, id);
      if (planActionButton == null) {
        break missingId;
      }

      id = R.id.plan_features_header;
      TPTitleTextView planFeaturesHeader = ViewBindings.findChildViewById(rootView, id);
      if (planFeaturesHeader == null) {
        break missingId;
      }

      id = R.id.plan_features_list;
      LinearLayout planFeaturesList = ViewBindings.findChildViewById(rootView, id);
      if (planFeaturesList == null) {
        break missingId;
      }

      id = R.id.plan_icon;
      ImageView planIcon = ViewBindings.findChildViewById(rootView, id);
      if (planIcon == null) {
        break missingId;
      }

      id = R.id.plan_price;
      TPTitleTextView planPrice = ViewBindings.findChildViewById(rootView, id);
      if (planPrice == null) {
        break missingId;
      }

      id = R.id.plan_qualifier;
      TPTextView planQualifier = ViewBindings.findChildViewById(rootView, id);
      if (planQualifier == null) {
        break missingId;
      }

      id = R.id.plan_rate;
      TPTextView planRate = ViewBindings.findChildViewById(rootView, id);
      if (planRate == null) {
        break missingId;
      }

      id = R.id.plan_savings;
      TPTextView planSavings = ViewBindings.findChildViewById(rootView, id);
      if (planSavings == null) {
        break missingId;
      }

      id = R.id.plan_title;
      TPTitleTextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type fails
      // here with a ClassCastException after all lookups have succeeded.
      return new ItemPlanCardBinding((FrameLayout) rootView, cardLayout, cardView,
          planActionButton, planFeaturesHeader, planFeaturesList, planIcon, planPrice, planQualifier,
          planRate, planSavings, planTitle);
    }
    // Reached only through a break, so id holds the first missing view. For example, if
    // card_layout exists but card_view does not, the message names card_view and
    // plan_action_button and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout without a required child breaks at bind time, rather than
    // leaving a null field for later code to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
