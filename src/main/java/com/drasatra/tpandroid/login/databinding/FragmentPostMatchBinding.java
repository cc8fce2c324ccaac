/*
 * Wraps the post-match layout so callers reach its buttons, texts, scroll view and three plan
 * cards as typed fields. inflate creates the view tree and always hands the root to bind. bind
 * looks up every required child by id in a fixed order and builds each plan card's own binding
 * from the child it finds. The first missing child stops the lookup and raises a
 * NullPointerException that names that view's resource. A binding is built only when every view is
 * present.
 */
package com.drasatra.tpandroid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.insets.ProtectionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.button.TPTextButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.login.R;

/**
 * View binding of fragment_post_match, the post-match paywall: the three plan cards, the start trial and
 * learn more buttons, the free plan link and the pricing line. The root is the ProtectionLayout.
 */
public final class FragmentPostMatchBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the same object as protectionLayout.
   */
  @NonNull
  private final ProtectionLayout rootView;

  @NonNull
  public final TPTextButton continueFreePlanText;

  /**
   * Each plan card field is a nested binding that the card's own bind builds from the child view
   * with that id.
   */
  @NonNull
  public final EnhancedCardLayoutBinding enhancedPlan;

  @NonNull
  public final EssentialsCardLayoutBinding essentialsPlan;

  @NonNull
  public final TPButton learnMoreBtn;

  @NonNull
  public final TPTextView pricingDisclaimer;

  /**
   * The root view itself, cast, and not a child found by id.
   */
  @NonNull
  public final ProtectionLayout protectionLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TPButton startTrialBtn;

  @NonNull
  public final UltimateCardLayoutBinding ultimatePlan;

  private FragmentPostMatchBinding(@NonNull ProtectionLayout rootView, @NonNull TPTextButton continueFreePlanText, @NonNull EnhancedCardLayoutBinding enhancedPlan, @NonNull EssentialsCardLayoutBinding essentialsPlan, @NonNull TPButton learnMoreBtn, @NonNull TPTextView pricingDisclaimer, @NonNull ProtectionLayout protectionLayout, @NonNull ScrollView scrollView, @NonNull TPButton startTrialBtn, @NonNull UltimateCardLayoutBinding ultimatePlan) {
    this.rootView = rootView;
    this.continueFreePlanText = continueFreePlanText;
    this.enhancedPlan = enhancedPlan;
    this.essentialsPlan = essentialsPlan;
    this.learnMoreBtn = learnMoreBtn;
    this.pricingDisclaimer = pricingDisclaimer;
    this.protectionLayout = protectionLayout;
    this.scrollView = scrollView;
    this.startTrialBtn = startTrialBtn;
    this.ultimatePlan = ultimatePlan;
  }

  @Override
  @NonNull
  public ProtectionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent's layout params be applied to
    // the root, while attaching is done separately below. If attachToParent is true, parent must
    // not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_post_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostMatchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id at
    // the first view that was not found. For example, if only learn_more_btn is absent, the three
    // lookups before it succeed and the error names learn_more_btn.
    missingId: {
      id = R.id.continue_free_plan_text;
      TPTextButton continueFreePlanText = ViewBindings.findChildViewById(rootView, id);
      if (continueFreePlanText == null) {
        break missingId;
      }

      id = R.id.enhanced_plan;
      View enhancedPlan = ViewBindings.findChildViewById(rootView, id);
      if (enhancedPlan == null) {
        break missingId;
      }
      // A card child that exists but lacks its own required views makes the card's bind throw
      // here, before the remaining lookups run.
      EnhancedCardLayoutBinding binding_enhancedPlan = EnhancedCardLayoutBinding.bind(enhancedPlan);

      id = R.id.essentials_plan;
      View essentialsPlan = ViewBindings.findChildViewById(rootView, id);
      if (essentialsPlan == null) {
        break missingId;
      }
      EssentialsCardLayoutBinding binding_essentialsPlan = EssentialsCardLayoutBinding.bind(essentialsPlan);

      id = R.id.learn_more_btn;
      TPButton learnMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreBtn == null) {
        break missingId;
      }

      id = R.id.pricing_disclaimer;
      TPTextView pricingDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (pricingDisclaimer == null) {
        break missingId;
      }

      // A root that is not a ProtectionLayout throws ClassCastException here instead of the
      // missing-view error.
      ProtectionLayout protectionLayout = (ProtectionLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.start_trial_btn;
      TPButton startTrialBtn = ViewBindings.findChildViewById(rootView, id);
      if (startTrialBtn == null) {
        break missingId;
      }

      id = R.id.ultimate_plan;
      View ultimatePlan = ViewBindings.findChildViewById(rootView, id);
      if (ultimatePlan == null) {
        break missingId;
      }
      UltimateCardLayoutBinding binding_ultimatePlan = UltimateCardLayoutBinding.bind(ultimatePlan);

      // Reached only after all eight child lookups succeed.
      return new FragmentPostMatchBinding((ProtectionLayout) rootView, continueFreePlanText, binding_enhancedPlan, binding_essentialsPlan, learnMoreBtn, pricingDisclaimer, protectionLayout, scrollView, startTrialBtn, binding_ultimatePlan);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
