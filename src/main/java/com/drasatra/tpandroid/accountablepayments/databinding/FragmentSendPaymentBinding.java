/*
 * Holds typed references to the views of the send-payment layout together with a bindable
 * SendPaymentViewModel. Static factories either inflate that layout or attach to a view that is
 * already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_send_payment, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass must implement setViewModel; this
 * class only stores the field and exposes it through getViewModel.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drasatra.tpandroid.accountablepayments.R;
import com.drasatra.tpandroid.accountablepayments.ui.sendpayment.SendPaymentViewModel;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.button.TPTextButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.core.ui.textview.TPTitleTextView;
import com.drasatra.tpandroid.core.ui.textview.TPWarningTextView;

/**
 * Fields are final and assigned once in the constructor, so a binding always refers to the views
 * it was created with; inflating again yields a new binding.
 */
public abstract class FragmentSendPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText amountEditText;

  @NonNull
  public final TextInputLayout amountInputLayout;

  @NonNull
  public final AppCompatEditText calendarEditText;

  @NonNull
  public final TPWarningTextView coparentIssueWarningView;

  @NonNull
  public final TextInputLayout dateInputLayout;

  @NonNull
  public final TextInputEditText descriptionEditText;

  @NonNull
  public final TextInputLayout descriptionInputLayout;

  /**
   * Typed as a plain View, so only base View operations are available on it without a cast.
   */
  @NonNull
  public final View disabledScrim;

  @NonNull
  public final TPTextView disclaimerTextView;

  @NonNull
  public final AppCompatImageView expressPayImageView;

  @NonNull
  public final TPWarningTextView noFundingSourcesWarningView;

  @NonNull
  public final TPTextView oneTimeFeeLabel;

  @NonNull
  public final TPTextView oneTimeFeeValue;

  @NonNull
  public final TPButton payButton;

  @NonNull
  public final TPTextView paymentAmountLabel;

  @NonNull
  public final TPTextView paymentAmountValue;

  @NonNull
  public final TPTextView paymentDateDisclaimer;

  @NonNull
  public final MaterialAutoCompleteTextView paymentMethodSpinner;

  @NonNull
  public final TextInputLayout paymentMethodSpinnerLayout;

  @NonNull
  public final TPTextView recurringPaymentDescription;

  @NonNull
  public final MaterialSwitch recurringPaymentSwitch;

  @NonNull
  public final TPTextView serviceFeeLabel;

  @NonNull
  public final TPTextView serviceFeeValue;

  @NonNull
  public final TPTextView titleTextView;

  @NonNull
  public final TPTextView totalLabel;

  @NonNull
  public final TPTitleTextView totalValue;

  @NonNull
  public final TPTextButton upgradeDisclaimer;

  @Bindable
  protected SendPaymentViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its table of observed fields. The view
   * arguments arrive in the same order as the fields they fill.
   */
  protected FragmentSendPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText amountEditText, TextInputLayout amountInputLayout,
      AppCompatEditText calendarEditText, TPWarningTextView coparentIssueWarningView,
      TextInputLayout dateInputLayout, TextInputEditText descriptionEditText,
      TextInputLayout descriptionInputLayout, View disabledScrim, TPTextView disclaimerTextView,
      AppCompatImageView expressPayImageView, TPWarningTextView noFundingSourcesWarningView,
      TPTextView oneTimeFeeLabel, TPTextView oneTimeFeeValue, TPButton payButton,
      TPTextView paymentAmountLabel, TPTextView paymentAmountValue,
      TPTextView paymentDateDisclaimer, MaterialAutoCompleteTextView paymentMethodSpinner,
      TextInputLayout paymentMethodSpinnerLayout, TPTextView recurringPaymentDescription,
      MaterialSwitch recurringPaymentSwitch, TPTextView serviceFeeLabel,
      TPTextView serviceFeeValue, TPTextView titleTextView, TPTextView totalLabel,
      TPTitleTextView totalValue, TPTextButton upgradeDisclaimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEditText = amountEditText;
    this.amountInputLayout = amountInputLayout;
    this.calendarEditText = calendarEditText;
    this.coparentIssueWarningView = coparentIssueWarningView;
    this.dateInputLayout = dateInputLayout;
    this.descriptionEditText = descriptionEditText;
    this.descriptionInputLayout = descriptionInputLayout;
    this.disabledScrim = disabledScrim;
    this.disclaimerTextView = disclaimerTextView;
    this.expressPayImageView = expressPayImageView;
    this.noFundingSourcesWarningView = noFundingSourcesWarningView;
    this.oneTimeFeeLabel = oneTimeFeeLabel;
    this.oneTimeFeeValue = oneTimeFeeValue;
    this.payButton = payButton;
    this.paymentAmountLabel = paymentAmountLabel;
    this.paymentAmountValue = paymentAmountValue;
    this.paymentDateDisclaimer = paymentDateDisclaimer;
    this.paymentMethodSpinner = paymentMethodSpinner;
    this.paymentMethodSpinnerLayout = paymentMethodSpinnerLayout;
    this.recurringPaymentDescription = recurringPaymentDescription;
    this.recurringPaymentSwitch = recurringPaymentSwitch;
    this.serviceFeeLabel = serviceFeeLabel;
    this.serviceFeeValue = serviceFeeValue;
    this.titleTextView = titleTextView;
    this.totalLabel = totalLabel;
    this.totalValue = totalValue;
    this.upgradeDisclaimer = upgradeDisclaimer;
  }

  /**
   * Each subclass decides how storing the view model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SendPaymentViewModel viewModel);

  /**
   * Returns whatever was last stored, or null if no view model has been set.
   */
  @Nullable
  public SendPaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSendPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes a null parent and attachToRoot false,
    // so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSendPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated root; when attachToRoot is true the view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path produces this same layout whichever
    // overload is used.
    return ViewDataBinding.<FragmentSendPaymentBinding>inflateInternal(inflater, R.layout.fragment_send_payment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSendPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSendPaymentBinding>inflateInternal(inflater, R.layout.fragment_send_payment, null, false, component);
  }

  public static FragmentSendPaymentBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_send_payment layout; bind looks up or creates the
    // binding for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id argument selecting this binding type.
    return (FragmentSendPaymentBinding)bind(component, view, R.layout.fragment_send_payment);
  }
}
