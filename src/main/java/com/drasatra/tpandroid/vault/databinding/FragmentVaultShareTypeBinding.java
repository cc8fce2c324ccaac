/*
 * Declares the share-type screen's binding: email and note input layouts with their edit texts,
 * and three expiry buttons (never, one day, two days). A nullable VaultShareTypeViewModel sits
 * behind an abstract setter, so a subclass decides how it reaches the views. The views are final
 * public fields assigned once in the constructor. The static inflate and bind factories all target
 * the fragment_vault_share_type layout. Overloads without a component pass DataBindingUtil's
 * default component to the ones that take one.
 */
package com.drasatra.tpandroid.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.vault.R;
import com.drasatra.tpandroid.vault.ui.sharetype.VaultShareTypeViewModel;

public abstract class FragmentVaultShareTypeBinding extends ViewDataBinding {

        /**
         * Each field holds its view for the binding's whole lifetime, so code can reach it without
         * calling findViewById.
         */
        @NonNull
        public final com.google.android.material.textfield.TextInputEditText emailEditText;
        @NonNull
        public final com.google.android.material.textfield.TextInputLayout emailInputLayout;
        @NonNull
        public final com.google.android.material.button.MaterialButton neverButton;
        @NonNull
        public final com.google.android.material.textfield.TextInputEditText noteEditText;
        @NonNull
        public final com.google.android.material.textfield.TextInputLayout noteInputLayout;
        @NonNull
        public final com.google.android.material.button.MaterialButton oneDayButton;
        @NonNull
        public final com.google.android.material.button.MaterialButton twoDayButton;
        /**
         * Null until setViewModel runs; getViewModel returns the last value stored.
         */
        @Nullable
        @Bindable
        protected VaultShareTypeViewModel mViewModel;

    /**
     * The views arrive in alphabetical order of field name. A subclass must pass its casts in
     * exactly this order, or views end up in the wrong fields.
     */
    protected FragmentVaultShareTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText emailEditText
        , com.google.android.material.textfield.TextInputLayout emailInputLayout
        , com.google.android.material.button.MaterialButton neverButton
        , com.google.android.material.textfield.TextInputEditText noteEditText
        , com.google.android.material.textfield.TextInputLayout noteInputLayout
        , com.google.android.material.button.MaterialButton oneDayButton
        , com.google.android.material.button.MaterialButton twoDayButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailEditText = emailEditText;
        this.emailInputLayout = emailInputLayout;
        this.neverButton = neverButton;
        this.noteEditText = noteEditText;
        this.noteInputLayout = noteInputLayout;
        this.oneDayButton = oneDayButton;
        this.twoDayButton = twoDayButton;
    }

    /**
     * An implementation is expected to store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable VaultShareTypeViewModel viewModel);

    @Nullable
    public VaultShareTypeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentVaultShareTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Looks up the default component on each call before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVaultShareTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root. Otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentVaultShareTypeBinding>inflateInternal(inflater, R.layout.fragment_vault_share_type, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVaultShareTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVaultShareTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root layout parameters are not resolved against any container.
        return ViewDataBinding.<FragmentVaultShareTypeBinding>inflateInternal(inflater, R.layout.fragment_vault_share_type, null, false, component);
    }

    @NonNull
    public static FragmentVaultShareTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVaultShareTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_vault_share_type layout for this cast to hold.
        return (FragmentVaultShareTypeBinding)bind(component, view, R.layout.fragment_vault_share_type);
    }
}
