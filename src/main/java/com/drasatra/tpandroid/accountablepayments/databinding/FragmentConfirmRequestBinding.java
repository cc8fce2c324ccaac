/*
 * Declares the typed binding for the fragment_confirm_request layout. It exposes seven of the
 * layout's views as final fields and holds a ConfirmRequestViewModel that concrete subclasses
 * assign through setViewModel. The static inflate and bind methods create instances for that
 * layout, and the overloads without a component delegate with DataBindingUtil's default component.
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
import com.drasatra.tpandroid.accountablepayments.ui.confirmrequest.ConfirmRequestViewModel;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;

public abstract class FragmentConfirmRequestBinding extends ViewDataBinding {

    public final TPTextView amountTextView;

    public final TPButton confirmButton;

    public final TPTextView depositTextView;

    public final TPTextView descriptionTextView;

    public final BottomSheetDragHandleView dragHandle;

    public final TPTextView requestDateTextView;

    public final TPTextView sendPaymentTextview;

    @Bindable
    protected ConfirmRequestViewModel mViewModel;

    /**
     * _localFieldCount tells the superclass how many observable slots the concrete subclass
     * registers.
     */
    protected FragmentConfirmRequestBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TPTextView amountTextView, TPButton confirmButton,
            TPTextView depositTextView, TPTextView descriptionTextView,
            BottomSheetDragHandleView dragHandle, TPTextView requestDateTextView,
            TPTextView sendPaymentTextview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountTextView = amountTextView;
        this.confirmButton = confirmButton;
        this.depositTextView = depositTextView;
        this.descriptionTextView = descriptionTextView;
        this.dragHandle = dragHandle;
        this.requestDateTextView = requestDateTextView;
        this.sendPaymentTextview = sendPaymentTextview;
    }

    public abstract void setViewModel(ConfirmRequestViewModel viewModel);

    public ConfirmRequestViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentConfirmRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentConfirmRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation is tied to R.layout.fragment_confirm_request, so the returned object always
        // wraps that layout.
        return ViewDataBinding.<FragmentConfirmRequestBinding>inflateInternal(inflater, R.layout.fragment_confirm_request, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentConfirmRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentConfirmRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent and false means the view is neither attached nor given parent
        // layout parameters.
        return ViewDataBinding.<FragmentConfirmRequestBinding>inflateInternal(inflater, R.layout.fragment_confirm_request, null, false, component);
    }

    /**
     * Binds an already-inflated view; it must come from fragment_confirm_request, whose layout id
     * is passed along to choose the binding.
     */
    public static FragmentConfirmRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConfirmRequestBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentConfirmRequestBinding)bind(component, view, R.layout.fragment_confirm_request);
    }
}
