/*
 * Declares typed references to the eleven views of the request-payment layout plus the
 * RequestPaymentViewModel variable, and leaves the binding logic to a concrete subclass that
 * implements setViewModel. The view fields are set once in the constructor from views the subclass
 * has already found; only mViewModel changes afterward. Every static inflate and bind entry point
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the request-payment layout
 * resource, which builds the concrete binding for that layout and returns it as this type. The
 * overloads without a component argument supply DataBindingUtil's default component.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drasatra.tpandroid.accountablepayments.R;
import com.drasatra.tpandroid.accountablepayments.ui.requestpayment.RequestPaymentViewModel;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.core.ui.textview.TPWarningTextView;

public abstract class FragmentRequestPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText amountEditText;

  @NonNull
  public final TextInputLayout amountInputLayout;

  @NonNull
  public final TPWarningTextView coparentIssueWarningView;

  @NonNull
  public final TextInputEditText descriptionEditText;

  @NonNull
  public final TextInputLayout descriptionInputLayout;

  /**
   * Typed as a plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View disabledScrim;

  @NonNull
  public final TPTextView disclaimerTextView;

  @NonNull
  public final TPWarningTextView noFundingSourcesWarningView;

  /**
   * A MaterialAutoCompleteTextView rather than a Spinner, so its choice is handled through
   * text-view and adapter calls, not Spinner selection methods.
   */
  @NonNull
  public final MaterialAutoCompleteTextView paymentMethodSpinner;

  @NonNull
  public final TextInputLayout paymentMethodSpinnerLayout;

  @NonNull
  public final TPTextView titleTextView;

  @Bindable
  protected RequestPaymentViewModel mViewModel;

  /**
   * Parameters arrive in the same order as the fields are declared; _localFieldCount tells the
   * base class how many observable fields the subclass tracks.
   */
  protected FragmentRequestPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText amountEditText, TextInputLayout amountInputLayout,
      TPWarningTextView coparentIssueWarningView, TextInputEditText descriptionEditText,
      TextInputLayout descriptionInputLayout, View disabledScrim, TPTextView disclaimerTextView,
      TPWarningTextView noFundingSourcesWarningView,
      MaterialAutoCompleteTextView paymentMethodSpinner,
      TextInputLayout paymentMethodSpinnerLayout, TPTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEditText = amountEditText;
    this.amountInputLayout = amountInputLayout;
    this.coparentIssueWarningView = coparentIssueWarningView;
    this.descriptionEditText = descriptionEditText;
    this.descriptionInputLayout = descriptionInputLayout;
    this.disabledScrim = disabledScrim;
    this.disclaimerTextView = disclaimerTextView;
    this.noFundingSourcesWarningView = noFundingSourcesWarningView;
    this.paymentMethodSpinner = paymentMethodSpinner;
    this.paymentMethodSpinnerLayout = paymentMethodSpinnerLayout;
    this.titleTextView = titleTextView;
  }

  public abstract void setViewModel(@Nullable RequestPaymentViewModel viewModel);

  /**
   * Returns whatever the subclass last stored, null before any setViewModel call.
   */
  @Nullable
  public RequestPaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRequestPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root, yet the call still returns the
    // binding and not the parent.
    return ViewDataBinding.<FragmentRequestPaymentBinding>inflateInternal(inflater, R.layout.fragment_request_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequestPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned binding's root is detached and must
    // be added to a container by the caller.
    return ViewDataBinding.<FragmentRequestPaymentBinding>inflateInternal(inflater, R.layout.fragment_request_payment, null, false, component);
  }

  @NonNull
  public static FragmentRequestPaymentBinding bind(@NonNull View view) {
    // Delegates to the component-taking overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of the request-payment layout, because the binding
    // class is chosen by the layout resource id.
    return (FragmentRequestPaymentBinding)bind(component, view, R.layout.fragment_request_payment);
  }
}
