/*
 * Declares the view handles of the vault item options layout together with static factories that
 * inflate it or bind to a view already inflated from it. The constructor stores each view passed
 * in by a concrete subclass. The inflate overloads load R.layout.fragment_vault_item_options
 * through inflateInternal, and bind attaches to an existing view. Overloads without a component
 * fill in DataBindingUtil's default component and delegate to the deprecated overloads that take
 * one explicitly.
 */
package com.drasatra.tpandroid.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.vault.R;

/**
 * Abstract, so a concrete subclass supplies the mapped views and any binding logic. This type
 * declares no binding variables of its own.
 */
public abstract class FragmentVaultItemOptionsBinding extends ViewDataBinding {

    /**
     * Each public view field is final, set once in the constructor and annotated non-null.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat addToFavorites;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat download;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat edit;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView favoriteImageView;

    @NonNull
    public final com.drasatra.tpandroid.core.ui.textview.TPTextView favoritesTextView;

    @NonNull
    public final com.drasatra.tpandroid.core.ui.textview.TPTextView itemDescription;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemTypeImageView;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat move;

    @NonNull
    public final com.drasatra.tpandroid.core.ui.textview.TPTextView moveTextView;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat remove;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat restore;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat share;

    @NonNull
    public final com.drasatra.tpandroid.core.ui.textview.TPTextView titleTextView;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat trash;

    /**
     * Stores the views handed over by the subclass in parameter order. _localFieldCount sizes the
     * parent's table of observed fields.
     */
    protected FragmentVaultItemOptionsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.appcompat.widget.LinearLayoutCompat addToFavorites,
        androidx.appcompat.widget.LinearLayoutCompat download,
        androidx.appcompat.widget.LinearLayoutCompat edit,
        androidx.appcompat.widget.AppCompatImageView favoriteImageView,
        com.drasatra.tpandroid.core.ui.textview.TPTextView favoritesTextView,
        com.drasatra.tpandroid.core.ui.textview.TPTextView itemDescription,
        androidx.appcompat.widget.AppCompatImageView itemTypeImageView,
        androidx.appcompat.widget.LinearLayoutCompat move,
        com.drasatra.tpandroid.core.ui.textview.TPTextView moveTextView,
        androidx.appcompat.widget.LinearLayoutCompat remove,
        androidx.appcompat.widget.LinearLayoutCompat restore,
        androidx.appcompat.widget.LinearLayoutCompat share,
        com.drasatra.tpandroid.core.ui.textview.TPTextView titleTextView,
        androidx.appcompat.widget.LinearLayoutCompat trash) {
            super(_bindingComponent, _root, _localFieldCount);
        this.addToFavorites = addToFavorites;
        this.download = download;
        this.edit = edit;
        this.favoriteImageView = favoriteImageView;
        this.favoritesTextView = favoritesTextView;
        this.itemDescription = itemDescription;
        this.itemTypeImageView = itemTypeImageView;
        this.move = move;
        this.moveTextView = moveTextView;
        this.remove = remove;
        this.restore = restore;
        this.share = share;
        this.titleTextView = titleTextView;
        this.trash = trash;
    }

    @NonNull
    public static FragmentVaultItemOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new root is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVaultItemOptionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent and false for attachToRoot.
        return ViewDataBinding.<FragmentVaultItemOptionsBinding>inflateInternal(inflater, R.layout.fragment_vault_item_options, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentVaultItemOptionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new root is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVaultItemOptionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentVaultItemOptionsBinding>inflateInternal(inflater, R.layout.fragment_vault_item_options, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentVaultItemOptionsBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVaultItemOptionsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from fragment_vault_item_options.
        return (FragmentVaultItemOptionsBinding)bind(bindingComponent, view, R.layout.fragment_vault_item_options);
    }
}
