/*
 * Declares the typed binding for the update-payment dialog layout. It exposes seven views as final
 * fields: amount, description and details-header text views, a bottom-sheet drag handle, a reply
 * input with its TextInputLayout, and a request button. It also holds a bindable
 * UpdatePaymentDialogViewModel. An implementing subclass passes the views found in the inflated
 * layout to the protected constructor, which stores them so callers reach them directly. Static
 * inflate and bind factories create the layout or wrap an existing view; the overloads without a
 * component forward to the deprecated ones using DataBindingUtil's default component, all through
 * R.layout.fragment_update_payment_dialog.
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

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drasatra.tpandroid.accountablepayments.R;
import com.drasatra.tpandroid.accountablepayments.ui.updatepayment.UpdatePaymentDialogViewModel;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;

public abstract class FragmentUpdatePaymentDialogBinding extends ViewDataBinding {
  @NonNull
  public final TPTextView amountTextView;

  @NonNull
  public final TPTextView descriptionTextView;

  @NonNull
  public final TPTextView detailsHeader;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final TextInputEditText replyEditText;

  @NonNull
  public final TextInputLayout replyLayout;

  @NonNull
  public final TPButton requestButton;

  @Bindable
  protected UpdatePaymentDialogViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the implementation watches, passed
   * unchanged to ViewDataBinding.
   */
  protected FragmentUpdatePaymentDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TPTextView amountTextView, TPTextView descriptionTextView,
      TPTextView detailsHeader, BottomSheetDragHandleView dragHandle,
      TextInputEditText replyEditText, TextInputLayout replyLayout, TPButton requestButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTextView = amountTextView;
    this.descriptionTextView = descriptionTextView;
    this.detailsHeader = detailsHeader;
    this.dragHandle = dragHandle;
    this.replyEditText = replyEditText;
    this.replyLayout = replyLayout;
    this.requestButton = requestButton;
  }

  /**
   * Left abstract; the implementation decides how a new model triggers rebinding.
   */
  public abstract void setViewModel(@Nullable UpdatePaymentDialogViewModel viewModel);

  @Nullable
  public UpdatePaymentDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUpdatePaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdatePaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the view is also added to it.
    return ViewDataBinding.<FragmentUpdatePaymentDialogBinding>inflateInternal(inflater, R.layout.fragment_update_payment_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdatePaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdatePaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so no container layout params apply.
    return ViewDataBinding.<FragmentUpdatePaymentDialogBinding>inflateInternal(inflater, R.layout.fragment_update_payment_dialog, null, false, component);
  }

  public static FragmentUpdatePaymentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdatePaymentDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (FragmentUpdatePaymentDialogBinding)bind(component, view, R.layout.fragment_update_payment_dialog);
  }
}
