/*
 * Gives typed access to the fragment_confirm_pay_balance_dialog layout. The constructor receives
 * the seven views the layout gives ids to, and static inflate and bind overloads produce an
 * instance through the data binding library. Code that fills the dialog reads these final fields
 * directly. The ConfirmPayBalanceViewModel is stored through the abstract setter and read back
 * with getViewModel. The overloads without a component delegate to the component-taking ones with
 * DataBindingUtil's default component.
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

import com.drasatra.tpandroid.accountablepayments.R;
import com.drasatra.tpandroid.accountablepayments.ui.paybalance.ConfirmPayBalanceViewModel;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;

/**
 * Binding for fragment_confirm_pay_balance_dialog: the amount, fee and date rows and the confirm button.
 */
public abstract class FragmentConfirmPayBalanceDialogBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this is fixed at construction and points into the inflated tree
   * returned by getRoot.
   */
  @NonNull
  public final TPTextView amountTextView;

  /**
   * No click listener is attached in this class; whoever handles the confirmation has to set it on
   * this button.
   */
  @NonNull
  public final TPButton confirmButton;

  @NonNull
  public final TPTextView depositTextView;

  @NonNull
  public final TPTextView requestDateTextView;

  @NonNull
  public final TPTextView sendDateDisclaimer;

  @NonNull
  public final TPTextView serviceFeeTextView;

  @NonNull
  public final TPTextView smallAmountTextView;

  /**
   * Null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected ConfirmPayBalanceViewModel mViewModel;

  /**
   * Only stores the views in the order the subclass maps them; swapping two arguments would
   * silently point fields at the wrong text views of the same type.
   */
  protected FragmentConfirmPayBalanceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TPTextView amountTextView, TPButton confirmButton, TPTextView depositTextView, TPTextView requestDateTextView, TPTextView sendDateDisclaimer, TPTextView serviceFeeTextView, TPTextView smallAmountTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTextView = amountTextView;
    this.confirmButton = confirmButton;
    this.depositTextView = depositTextView;
    this.requestDateTextView = requestDateTextView;
    this.sendDateDisclaimer = sendDateDisclaimer;
    this.serviceFeeTextView = serviceFeeTextView;
    this.smallAmountTextView = smallAmountTextView;
  }

  /**
   * Abstract because storing the model, setting dirty flags and requesting a rebind belong to the
   * subclass.
   */
  public abstract void setViewModel(@Nullable ConfirmPayBalanceViewModel viewModel);

  @Nullable
  public ConfirmPayBalanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConfirmPayBalanceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmPayBalanceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.<FragmentConfirmPayBalanceDialogBinding>inflateInternal(inflater, R.layout.fragment_confirm_pay_balance_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmPayBalanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmPayBalanceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is returned unattached.
    return ViewDataBinding.<FragmentConfirmPayBalanceDialogBinding>inflateInternal(inflater, R.layout.fragment_confirm_pay_balance_dialog, null, false, component);
  }

  public static FragmentConfirmPayBalanceDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmPayBalanceDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_confirm_pay_balance_dialog.
    return (FragmentConfirmPayBalanceDialogBinding)bind(component, view, R.layout.fragment_confirm_pay_balance_dialog);
  }
}
