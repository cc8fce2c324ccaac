/*
 * Declares typed references to the reset password layout's views: three TextInputLayout and
 * TextInputEditText pairs for the current, new and confirm password, and an update button. It also
 * holds a bindable ResetPasswordViewModel. A subclass must supply setViewModel. The static inflate
 * and bind methods create or attach the binding, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.settings.R;
import com.drasatra.tpandroid.settings.ui.account.ResetPasswordViewModel;

/**
 * A databinding generated class for R.layout.fragment_reset_password.
 *
 * @see R.layout.fragment_reset_password
 */
public abstract class FragmentResetPasswordBinding extends ViewDataBinding { 

    @NonNull
    public final TextInputLayout confirmPasswordLayout;
    @NonNull
    public final TextInputEditText confirmPasswordText;
    @NonNull
    public final TextInputLayout currentPasswordLayout;
    @NonNull
    public final TextInputEditText currentPasswordText;
    @NonNull
    public final TextInputLayout newPasswordLayout;
    @NonNull
    public final TextInputEditText newPasswordText;
    @NonNull
    public final TPButton updateButton;
    /**
     * Null until the subclass's setViewModel stores a model. getViewModel returns whatever is
     * stored.
     */
    @Bindable
    protected ResetPasswordViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
     * are stored as final references and are never reassigned.
     */
    protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull TextInputLayout confirmPasswordLayout, @NonNull TextInputEditText confirmPasswordText,
        @NonNull TextInputLayout currentPasswordLayout, @NonNull TextInputEditText currentPasswordText,
        @NonNull TextInputLayout newPasswordLayout, @NonNull TextInputEditText newPasswordText,
        @NonNull TPButton updateButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.confirmPasswordText = confirmPasswordText;
        this.currentPasswordLayout = currentPasswordLayout;
        this.currentPasswordText = currentPasswordText;
        this.newPasswordLayout = newPasswordLayout;
        this.newPasswordText = newPasswordText;
        this.updateButton = updateButton;
    }

    public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

    @Nullable
    public ResetPasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach false gives a detached view. The cast relies on
        // fragment_reset_password mapping to this binding type.
        return (FragmentResetPasswordBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_reset_password, null, false, component);
    }

    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is not null, the inflated view is added to root.
        return (FragmentResetPasswordBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_reset_password, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentResetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResetPasswordBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that is already inflated. The view must be the root of
        // fragment_reset_password for the cast to hold.
        return (FragmentResetPasswordBinding)bind(component, view, R.layout.fragment_reset_password);
    }
}
