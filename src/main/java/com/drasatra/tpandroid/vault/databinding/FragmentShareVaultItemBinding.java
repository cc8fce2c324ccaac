/*
 * Abstract binding for the share-item layout; it holds no view references, only the bound
 * ShareVaultItemViewModel. Its static inflate and bind factories delegate to ViewDataBinding with
 * R.layout.fragment_share_vault_item.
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
import com.drasatra.tpandroid.vault.ui.shareitem.ShareVaultItemViewModel;

public abstract class FragmentShareVaultItemBinding extends ViewDataBinding {

        /**
         * Set by a subclass's setViewModel; getViewModel returns it, and it is null until one is
         * set.
         */
        @Bindable
        protected ShareVaultItemViewModel mViewModel;


    protected FragmentShareVaultItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
          // Passes only the observable slot count on; there are no view fields to assign.
          super(_bindingComponent, _root, _localFieldCount );
    }


    public ShareVaultItemViewModel getViewModel() {
        return mViewModel;
    }

        /**
         * Subclasses store the view model and schedule the views that depend on it for update.
         */
        public abstract void setViewModel(@Nullable ShareVaultItemViewModel viewModel) ;


    @NonNull
    public static FragmentShareVaultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root supplies layout parameters and is added to only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
        @NonNull
        @Deprecated
        public static FragmentShareVaultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return ViewDataBinding.<FragmentShareVaultItemBinding>inflateInternal(inflater, R.layout.fragment_share_vault_item, root, attachToRoot, component);
        }
        @NonNull
        public static FragmentShareVaultItemBinding inflate(@NonNull LayoutInflater inflater) {
            // Inflates with no parent, so the caller attaches the returned root.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static FragmentShareVaultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            return ViewDataBinding.<FragmentShareVaultItemBinding>inflateInternal(inflater, R.layout.fragment_share_vault_item, null, false, component);
        }

    /**
     * Wraps an already inflated view; the cast assumes it came from fragment_share_vault_item.
     */
    public static FragmentShareVaultItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
        public static FragmentShareVaultItemBinding bind(@NonNull View view, @Nullable Object component) {
            return (FragmentShareVaultItemBinding)bind(component, view, R.layout.fragment_share_vault_item);
        }
}
