/*
 * Declares the typed binding for `fragment_reset_with_email`. It exposes the email input and its
 * layout, the submit and need-help buttons, the helper and bullet texts, the support text, a
 * constraint barrier and the included header's binding, all as final fields. It also holds a
 * nullable view model. Each `inflate` variant and `bind` resolves to
 * `R.layout.fragment_reset_with_email` and uses the default component when none is passed. A
 * concrete subclass supplies `setViewModel` and the actual binding.
 */
package com.drasatra.tpandroid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.button.TPTextButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.login.R;
import com.drasatra.tpandroid.login.ui.resetwithemail.ResetWithEmailViewModel;

public abstract class FragmentResetWithEmailBinding extends ViewDataBinding {
    @NonNull
    public final TPTextView bullet1;

    @NonNull
    public final TPTextView bullet2;

    /**
     * Holds the editable text widget; `emailAddressLayout` is kept as a separate field for the
     * surrounding `TextInputLayout`.
     */
    @NonNull
    public final AppCompatEditText emailAddress;

    @NonNull
    public final TextInputLayout emailAddressLayout;

    /**
     * Holds a nested binding for the included header layout, not a plain view.
     */
    @NonNull
    public final HeaderCreateAccountBinding header;

    @NonNull
    public final TPTextView helper1;

    @NonNull
    public final TPTextView helper2;

    @NonNull
    public final TPTextView helperHeader;

    @NonNull
    public final TPTextButton needHelpButton;

    @NonNull
    public final TPButton submitButton;

    @NonNull
    public final TPTextView supportButtons;

    /**
     * A `ConstraintLayout` `Barrier` is a positioning helper, not a visible widget.
     */
    @NonNull
    public final Barrier supportUiBarrier;

    @Bindable
    protected ResetWithEmailViewModel mViewModel;

    /**
     * The parameters arrive in a fixed order that the subclass's casts must follow. Each final
     * field is assigned exactly once here.
     */
    protected FragmentResetWithEmailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TPTextView bullet1, TPTextView bullet2,
            AppCompatEditText emailAddress, TextInputLayout emailAddressLayout,
            HeaderCreateAccountBinding header, TPTextView helper1, TPTextView helper2,
            TPTextView helperHeader, TPTextButton needHelpButton, TPButton submitButton,
            TPTextView supportButtons, Barrier supportUiBarrier) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bullet1 = bullet1;
        this.bullet2 = bullet2;
        this.emailAddress = emailAddress;
        this.emailAddressLayout = emailAddressLayout;
        this.header = header;
        this.helper1 = helper1;
        this.helper2 = helper2;
        this.helperHeader = helperHeader;
        this.needHelpButton = needHelpButton;
        this.submitButton = submitButton;
        this.supportButtons = supportButtons;
        this.supportUiBarrier = supportUiBarrier;
    }

    /**
     * Left abstract, so the subclass decides which dirty bits to set and when to rebind.
     */
    public abstract void setViewModel(@Nullable ResetWithEmailViewModel viewModel);

    @Nullable
    public ResetWithEmailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentResetWithEmailBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default component. `attachToRoot` follows `LayoutInflater`: only with a
        // non-null `root` is the view added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResetWithEmailBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object component) {
        // Inflates this layout and returns the binding created for it, typed by the generic
        // argument.
        return ViewDataBinding.<FragmentResetWithEmailBinding>inflateInternal(inflater, R.layout.fragment_reset_with_email, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentResetWithEmailBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent container and uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResetWithEmailBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // Passes a null parent and no attach, so no container layout parameters are applied.
        return ViewDataBinding.<FragmentResetWithEmailBinding>inflateInternal(inflater, R.layout.fragment_reset_with_email, null, false, component);
    }

    @NonNull
    public static FragmentResetWithEmailBinding bind(@NonNull final View view) {
        // Wraps an existing view inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentResetWithEmailBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // The cast relies on `view` having been inflated from
        // `R.layout.fragment_reset_with_email`.
        return (FragmentResetWithEmailBinding)bind(component, view, R.layout.fragment_reset_with_email);
    }
}
