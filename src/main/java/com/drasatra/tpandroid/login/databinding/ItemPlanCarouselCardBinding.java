/*
 * Holds typed references into the item_plan_carousel_card layout. Its MaterialCardView root
 * contains a scroll container, a LinearLayout, two dividers, plan text views and two TPButton
 * views. inflate creates the layout detached, adds it to a parent if asked, and passes the root to
 * bind, which resolves all eleven children in the order they are declared. Any absent child stops
 * binding with an exception naming that id, so every public field of a built instance refers to a
 * view inside this one layout. The binding keeps no other state.
 */
package com.drasatra.tpandroid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.login.R;

public final class ItemPlanCarouselCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A ConstraintLayout Barrier is a helper view that draws nothing, but it is still a required id
   * here, and binding fails if the layout drops it.
   */
  @NonNull
  public final Barrier buttonBarrier;

  /**
   * Declared as a TPButton. Each lookup's result is cast to the declared field type, so the view
   * in the layout must be of a compatible class or the assignment throws a ClassCastException.
   */
  @NonNull
  public final TPButton currentPlanText;

  /**
   * The NestedScrollView and the LinearLayout are bound as two separate ids, and each is checked
   * on its own in bind.
   */
  @NonNull
  public final NestedScrollView featuresList;

  @NonNull
  public final LinearLayout featuresListView;

  @NonNull
  public final MaterialDivider footerDivider;

  @NonNull
  public final TPTextView footerText;

  @NonNull
  public final MaterialDivider headerDivider;

  @NonNull
  public final TPTextView planDescription;

  @NonNull
  public final TPTextView planName;

  @NonNull
  public final TPTextView planPrice;

  @NonNull
  public final TPButton startTrialButton;

  /**
   * Private, so the only way to build one is bind, which guarantees all eleven arguments are
   * non-null.
   */
  private ItemPlanCarouselCardBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier buttonBarrier, @NonNull TPButton currentPlanText,
      @NonNull NestedScrollView featuresList, @NonNull LinearLayout featuresListView,
      @NonNull MaterialDivider footerDivider, @NonNull TPTextView footerText,
      @NonNull MaterialDivider headerDivider, @NonNull TPTextView planDescription,
      @NonNull TPTextView planName, @NonNull TPTextView planPrice, @NonNull TPButton startTrialButton) {
    this.rootView = rootView;
    this.buttonBarrier = buttonBarrier;
    this.currentPlanText = currentPlanText;
    this.featuresList = featuresList;
    this.featuresListView = featuresListView;
    this.footerDivider = footerDivider;
    this.footerText = footerText;
    this.headerDivider = headerDivider;
    this.planDescription = planDescription;
    this.planName = planName;
    this.planPrice = planPrice;
    this.startTrialButton = startTrialButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanCarouselCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanCarouselCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root stays the card itself; if attachToParent is true, parent
    // must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_plan_carousel_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanCarouselCardBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.button_barrier;
      // The generic lookup result is cast to Barrier on assignment, so a view of the wrong class
      // under this id throws a ClassCastException rather than breaking out.
      Barrier buttonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      id = R.id.current_plan_text;
      TPButton currentPlanText = ViewBindings.findChildViewById(rootView, id);
      if (currentPlanText == null) {
        break missingId;
      }

      id = R.id.features_list;
      NestedScrollView featuresList = ViewBindings.findChildViewById(rootView, id);
      if (featuresList == null) {
        break missingId;
      }

      id = R.id.features_list_view;
      LinearLayout featuresListView = ViewBindings.findChildViewById(rootView, id);
      if (featuresListView == null) {
        break missingId;
      }

      id = R.id.footer_divider;
      MaterialDivider footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TPTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.header_divider;
      MaterialDivider headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.plan_description;
      TPTextView planDescription = ViewBindings.findChildViewById(rootView, id);
      if (planDescription == null) {
        break missingId;
      }

      id = R.id.plan_name;
      TPTextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      // The same id name is bound in the plan card layout, but the search covers only this
      // rootView's descendants, so it finds this card's own price view.
      id = R.id.plan_price;
      TPTextView planPrice = ViewBindings.findChildViewById(rootView, id);
      if (planPrice == null) {
        break missingId;
      }

      id = R.id.start_trial_button;
      TPButton startTrialButton = ViewBindings.findChildViewById(rootView, id);
      if (startTrialButton == null) {
        break missingId;
      }

      // rootView must be the MaterialCardView at the top of this layout; any other root type
      // throws a ClassCastException here.
      return new ItemPlanCarouselCardBinding((MaterialCardView) rootView, buttonBarrier,
          currentPlanText, featuresList, featuresListView, footerDivider, footerText, headerDivider,
          planDescription, planName, planPrice, startTrialButton);
    }
    // For example, if footer_divider is the first absent view, the four lookups before it have
    // succeeded, id names footer_divider, and footer_text and the views after it are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
