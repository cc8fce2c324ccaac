/*
 * Abstract binding type for the confirm-send-payment layout. It exposes the layout's views as
 * final public fields and holds a bindable ConfirmSendPaymentViewModel. Its static inflate and
 * bind entry points go through ViewDataBinding, which returns the concrete binding for
 * R.layout.fragment_confirm_send_payment. Subclasses supply setViewModel, which stores the model
 * and drives the rebinding.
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
import com.drasatra.tpandroid.accountablepayments.R;
import com.drasatra.tpandroid.accountablepayments.ui.confirmsendpayment.ConfirmSendPaymentViewModel;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.core.ui.textview.TPTitleTextView;

public abstract class FragmentConfirmSendPaymentBinding extends ViewDataBinding {

    @NonNull
    public final TPTitleTextView amountTextView;
    @NonNull
    public final TPButton confirmButton;
    @NonNull
    public final TPTextView depositTextView;
    @NonNull
    public final TPTextView descriptionTextView;
    @NonNull
    public final BottomSheetDragHandleView dragHandle;
    @NonNull
    public final TPTextView requestDateTextView;
    @NonNull
    public final TPTitleTextView sendPaymentTextview;
    @NonNull
    public final TPTextView serviceFeeTextView;
    @NonNull
    public final TPTextView smallAmountTextView;
    @NonNull
    public final TPTextView totalTextView;
    @NonNull
    public final TPTextView transactionDetailsTextView;
    /**
     * Stored by a subclass's setViewModel and returned by getViewModel. It stays null until a
     * model is set.
     */
    @Bindable
    protected ConfirmSendPaymentViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed fields, and the base class sizes its tracking
     * from it. The view arguments are kept in the public fields without any checks.
     */
    protected FragmentConfirmSendPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, TPTitleTextView amountTextView, TPButton confirmButton, TPTextView depositTextView, TPTextView descriptionTextView, BottomSheetDragHandleView dragHandle, TPTextView requestDateTextView, TPTitleTextView sendPaymentTextview, TPTextView serviceFeeTextView, TPTextView smallAmountTextView, TPTextView totalTextView, TPTextView transactionDetailsTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountTextView = amountTextView;
        this.confirmButton = confirmButton;
        this.depositTextView = depositTextView;
        this.descriptionTextView = descriptionTextView;
        this.dragHandle = dragHandle;
        this.requestDateTextView = requestDateTextView;
        this.sendPaymentTextview = sendPaymentTextview;
        this.serviceFeeTextView = serviceFeeTextView;
        this.smallAmountTextView = smallAmountTextView;
        this.totalTextView = totalTextView;
        this.transactionDetailsTextView = transactionDetailsTextView;
    }

    /**
     * An implementation is expected to store the model in mViewModel and schedule a rebind.
     * Passing null clears the model.
     */
    public abstract void setViewModel(@Nullable ConfirmSendPaymentViewModel viewModel);

    @Nullable
    public ConfirmSendPaymentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentConfirmSendPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentConfirmSendPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under the given parent. attachToRoot behaves as in LayoutInflater:
        // when false, the parent is used only to supply layout parameters.
        return ViewDataBinding.<FragmentConfirmSendPaymentBinding>inflateInternal(inflater, R.layout.fragment_confirm_send_payment, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentConfirmSendPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentConfirmSendPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no parent layout
        // parameters until it is added somewhere.
        return ViewDataBinding.<FragmentConfirmSendPaymentBinding>inflateInternal(inflater, R.layout.fragment_confirm_send_payment, null, false, component);
    }

    public static FragmentConfirmSendPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConfirmSendPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from this layout. The cast assumes the view
        // really comes from fragment_confirm_send_payment.
        return (FragmentConfirmSendPaymentBinding)bind(component, view, R.layout.fragment_confirm_send_payment);
    }
}
