/*
 * Holds typed references to the payment details layout's views and to the PaymentDetailsViewModel
 * bound to them, and offers static inflate and bind entry points that all use
 * R.layout.fragment_payment_details. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, which call
 * ViewDataBinding.inflateInternal or bind. setViewModel is abstract, so a concrete subclass
 * decides how a new view model reaches the views.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.drasatra.tpandroid.accountablepayments.R;
import com.drasatra.tpandroid.accountablepayments.ui.paymentdetails.PaymentDetailsViewModel;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.button.TPSecondaryButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;

public abstract class FragmentPaymentDetailsBinding extends ViewDataBinding {
  /**
   * Each view reference is set once in the constructor and can't be reassigned.
   */
  @NonNull
  public final TPTextView amountTextView;

  @NonNull
  public final TPTextView descriptionTextView;

  @NonNull
  public final TPTextView detailsHeader;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final TPSecondaryButton negativeButtonButton;

  @NonNull
  public final RecyclerView paymentDetailsList;

  @NonNull
  public final RecyclerView paymentHistoryRecyclerView;

  @NonNull
  public final TPButton positiveButton;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Starts null and is returned as is by getViewModel.
   */
  @Bindable
  protected PaymentDetailsViewModel mViewModel;

  protected FragmentPaymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TPTextView amountTextView, TPTextView descriptionTextView, TPTextView detailsHeader,
      BottomSheetDragHandleView dragHandle, TPSecondaryButton negativeButtonButton,
      RecyclerView paymentDetailsList, RecyclerView paymentHistoryRecyclerView,
      TPButton positiveButton, NestedScrollView scrollView) {
    // _localFieldCount goes to ViewDataBinding as the number of observable local fields; the view
    // arguments are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTextView = amountTextView;
    this.descriptionTextView = descriptionTextView;
    this.detailsHeader = detailsHeader;
    this.dragHandle = dragHandle;
    this.negativeButtonButton = negativeButtonButton;
    this.paymentDetailsList = paymentDetailsList;
    this.paymentHistoryRecyclerView = paymentHistoryRecyclerView;
    this.positiveButton = positiveButton;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(@Nullable PaymentDetailsViewModel viewModel);

  @Nullable
  public PaymentDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view isn't added to any parent.
    return ViewDataBinding.<FragmentPaymentDetailsBinding>inflateInternal(inflater, R.layout.fragment_payment_details, null, false, component);
  }

  @NonNull
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach choice along with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentDetailsBinding>inflateInternal(inflater, R.layout.fragment_payment_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentDetailsBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_payment_details.
    return (FragmentPaymentDetailsBinding)bind(component, view, R.layout.fragment_payment_details);
  }
}
