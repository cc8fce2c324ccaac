/*
 * Declares the binding for the negative-account-balance layout: it exposes two text views and a
 * bindable NegativeBalanceViewModel field, and leaves setViewModel to a concrete subclass. Static
 * inflate and bind factories resolve the layout by resource id. Versions without a component
 * argument pass the default component from DataBindingUtil.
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
import com.drasatra.tpandroid.accountablepayments.ui.negativebalance.NegativeBalanceViewModel;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;

public abstract class FragmentNegativeAccountBalanceBinding extends ViewDataBinding {
    @NonNull
    public final TPTextView debugSettingsEnabledTextView;

    @NonNull
    public final TPTextView dwollaBalanceTextView;

    /**
     * Holds the bound view model; the subclass's setViewModel is the only code shown that is meant
     * to assign it.
     */
    @Bindable
    protected NegativeBalanceViewModel mViewModel;

    /**
     * _localFieldCount is how many observable inputs the subclass tracks; the views are stored as
     * the mapping supplies them.
     */
    protected FragmentNegativeAccountBalanceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TPTextView debugSettingsEnabledTextView, TPTextView dwollaBalanceTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.debugSettingsEnabledTextView = debugSettingsEnabledTextView;
        this.dwollaBalanceTextView = dwollaBalanceTextView;
    }

    /**
     * The implementation assigns the field and schedules a rebind so the views reflect the new
     * model.
     */
    public abstract void setViewModel(@Nullable NegativeBalanceViewModel viewModel);

    @Nullable
    public NegativeBalanceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentNegativeAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNegativeAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_negative_account_balance under root, attaching only if attachToRoot is
        // true, and returns the binding created for it.
        return ViewDataBinding.<FragmentNegativeAccountBalanceBinding>inflateInternal(inflater, R.layout.fragment_negative_account_balance, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNegativeAccountBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNegativeAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the returned root view is detached and
        // layout params from a parent are not applied.
        return ViewDataBinding.<FragmentNegativeAccountBalanceBinding>inflateInternal(inflater, R.layout.fragment_negative_account_balance, null, false, component);
    }

    @NonNull
    public static FragmentNegativeAccountBalanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNegativeAccountBalanceBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_negative_account_balance; a view
        // from another layout gives a binding of another type.
        return (FragmentNegativeAccountBalanceBinding)bind(component, view, R.layout.fragment_negative_account_balance);
    }
}
