/*
 * Exposes the onboarding start screen's views and the PaymentsOnboardingStartViewModel bound to
 * them. The views are the button held in addBankAccountButton, a card with a title and help text,
 * and four steps that each have a marker and a brief description. All static inflate and bind
 * methods use R.layout.fragment_payment_onboarding_start. Those without a component argument
 * forward to the deprecated overloads with DataBindingUtil.getDefaultComponent(). setViewModel is
 * abstract and left to a concrete subclass.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.drasatra.tpandroid.accountablepayments.R;
import com.drasatra.tpandroid.accountablepayments.ui.onboarding.PaymentsOnboardingStartViewModel;
import com.drasatra.tpandroid.core.ui.button.TPButton;

public abstract class FragmentPaymentOnboardingStartBinding extends ViewDataBinding {
  /**
   * Twelve view references in all, each fixed at construction.
   */
  @NonNull
  public final TPButton addBankAccountButton;

  @NonNull
  public final MaterialCardView cardLayout;

  @NonNull
  public final TextView onboardingStartCardTitle;

  @NonNull
  public final TextView onboardingStartHelpText;

  /**
   * Steps 1 to 4 each pair a marker view with a description view, and each of the four pairs is
   * held in its own two fields.
   */
  @NonNull
  public final TextView step1BriefDescription;

  @NonNull
  public final TextView step1Marker;

  @NonNull
  public final TextView step2BriefDescription;

  @NonNull
  public final TextView step2Marker;

  @NonNull
  public final TextView step3BriefDescription;

  @NonNull
  public final TextView step3Marker;

  @NonNull
  public final TextView step4BriefDescription;

  @NonNull
  public final TextView step4Marker;

  /**
   * Starts null and is returned as is by getViewModel.
   */
  @Bindable
  protected PaymentsOnboardingStartViewModel mViewModel;

  protected FragmentPaymentOnboardingStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TPButton addBankAccountButton, MaterialCardView cardLayout,
      TextView onboardingStartCardTitle, TextView onboardingStartHelpText,
      TextView step1BriefDescription, TextView step1Marker, TextView step2BriefDescription,
      TextView step2Marker, TextView step3BriefDescription, TextView step3Marker,
      TextView step4BriefDescription, TextView step4Marker) {
    // Passes the component, root and observed-field count to ViewDataBinding, then stores each
    // view argument in the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.addBankAccountButton = addBankAccountButton;
    this.cardLayout = cardLayout;
    this.onboardingStartCardTitle = onboardingStartCardTitle;
    this.onboardingStartHelpText = onboardingStartHelpText;
    this.step1BriefDescription = step1BriefDescription;
    this.step1Marker = step1Marker;
    this.step2BriefDescription = step2BriefDescription;
    this.step2Marker = step2Marker;
    this.step3BriefDescription = step3BriefDescription;
    this.step3Marker = step3Marker;
    this.step4BriefDescription = step4BriefDescription;
    this.step4Marker = step4Marker;
  }

  public abstract void setViewModel(@Nullable PaymentsOnboardingStartViewModel viewModel);

  @Nullable
  public PaymentsOnboardingStartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPaymentOnboardingStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentOnboardingStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view isn't added to any parent.
    return ViewDataBinding.<FragmentPaymentOnboardingStartBinding>inflateInternal(inflater, R.layout.fragment_payment_onboarding_start, null, false, component);
  }

  @NonNull
  public static FragmentPaymentOnboardingStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach choice along with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentOnboardingStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the onboarding start layout into the given parent, attaching only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentPaymentOnboardingStartBinding>inflateInternal(inflater, R.layout.fragment_payment_onboarding_start, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentOnboardingStartBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentOnboardingStartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_payment_onboarding_start.
    return (FragmentPaymentOnboardingStartBinding)bind(component, view, R.layout.fragment_payment_onboarding_start);
  }
}
