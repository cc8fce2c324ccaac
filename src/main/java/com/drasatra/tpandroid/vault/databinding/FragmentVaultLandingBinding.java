/*
 * Declares the landing screen's binding: a nullable VaultLandingViewModel variable, three nested
 * bindings for the included filter-option rows, and the quota button. The static factories all end
 * in either inflateInternal or bind, using the fragment_vault_landing layout. The overloads
 * without a component argument look up DataBindingUtil's default component and delegate to the
 * overloads that take one. A subclass supplies setViewModel and the actual view updates.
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
import com.drasatra.tpandroid.vault.ui.landing.VaultLandingViewModel;

public abstract class FragmentVaultLandingBinding extends ViewDataBinding {

        /**
         * Null until setViewModel is called; getViewModel returns whatever was last stored,
         * including null.
         */
        @Nullable
        @Bindable
        protected VaultLandingViewModel mViewModel;
        /**
         * Nested bindings for the included rows, not plain views. The parent must invalidate them,
         * forward the lifecycle owner to them and run their bindings.
         */
        @NonNull
        public final com.drasatra.tpandroid.core.ui.databinding.FragmentFilterOptionsBinding allFiles;
        @NonNull
        public final com.drasatra.tpandroid.core.ui.databinding.FragmentFilterOptionsBinding deletedFiles;
        @NonNull
        public final com.drasatra.tpandroid.core.ui.databinding.FragmentFilterOptionsBinding favoriteFiles;
        @NonNull
        public final com.drasatra.tpandroid.core.ui.button.TPTextButton quotaTextView;

    /**
     * _localFieldCount sets how many observable slots the base class keeps for this binding.
     */
    protected FragmentVaultLandingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.drasatra.tpandroid.core.ui.databinding.FragmentFilterOptionsBinding allFiles
        , com.drasatra.tpandroid.core.ui.databinding.FragmentFilterOptionsBinding deletedFiles
        , com.drasatra.tpandroid.core.ui.databinding.FragmentFilterOptionsBinding favoriteFiles
        , com.drasatra.tpandroid.core.ui.button.TPTextButton quotaTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allFiles = allFiles;
        this.deletedFiles = deletedFiles;
        this.favoriteFiles = favoriteFiles;
        this.quotaTextView = quotaTextView;
    }

    /**
     * Must store the model and schedule a rebind so that views bound to it refresh.
     */
    public abstract void setViewModel(@Nullable VaultLandingViewModel viewModel);

    @Nullable
    public VaultLandingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentVaultLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVaultLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root. Otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentVaultLandingBinding>inflateInternal(inflater, R.layout.fragment_vault_landing, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVaultLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVaultLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the returned view is detached and its root layout
        // parameters are not resolved against any container.
        return ViewDataBinding.<FragmentVaultLandingBinding>inflateInternal(inflater, R.layout.fragment_vault_landing, null, false, component);
    }

    @NonNull
    public static FragmentVaultLandingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVaultLandingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of a fragment_vault_landing layout for the cast to
        // hold.
        return (FragmentVaultLandingBinding)bind(component, view, R.layout.fragment_vault_landing);
    }
}
