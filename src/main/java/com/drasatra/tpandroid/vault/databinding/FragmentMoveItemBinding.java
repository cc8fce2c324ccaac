/*
 * Abstract binding for the move-item layout: it holds public references to the layout's views and
 * the bound MoveItemViewModel. Its static inflate and bind factories delegate to ViewDataBinding
 * with R.layout.fragment_move_item. FragmentMoveItemBindingImpl supplies setViewModel and the
 * logic that pushes view model values into these views.
 */
package com.drasatra.tpandroid.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.button.TPSecondaryButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.core.ui.textview.TPTitleTextView;
import com.drasatra.tpandroid.vault.R;
import com.drasatra.tpandroid.vault.ui.moveitem.MoveItemViewModel;

public abstract class FragmentMoveItemBinding extends ViewDataBinding {

        /**
         * Assigned by the subclass's setViewModel; it stays null until a view model is set, and
         * getViewModel returns it as is.
         */
        @Bindable
        protected MoveItemViewModel mViewModel;

        public final TPSecondaryButton cancelButton;
        public final TPTextView currentFolderTextView;
        public final TPTextView emptyVaultTextView;
        public final TPTextView folderNameTextView;
        public final Guideline guideline;
        public final TPButton moveButton;
        public final RecyclerView recyclerView;
        public final TPTextView selectFolderDescriptionTextView;
        public final TPTitleTextView selectFolderTextView;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks (2 in
     * FragmentMoveItemBindingImpl); the view arguments arrive in the order the subclass picks them
     * from its bindings array.
     */
    protected FragmentMoveItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TPSecondaryButton cancelButton, TPTextView currentFolderTextView, TPTextView emptyVaultTextView, TPTextView folderNameTextView, Guideline guideline, TPButton moveButton, RecyclerView recyclerView, TPTextView selectFolderDescriptionTextView, TPTitleTextView selectFolderTextView) {
          super(_bindingComponent, _root, _localFieldCount );
          this.cancelButton = cancelButton;
          this.currentFolderTextView = currentFolderTextView;
          this.emptyVaultTextView = emptyVaultTextView;
          this.folderNameTextView = folderNameTextView;
          this.guideline = guideline;
          this.moveButton = moveButton;
          this.recyclerView = recyclerView;
          this.selectFolderDescriptionTextView = selectFolderDescriptionTextView;
          this.selectFolderTextView = selectFolderTextView;
    }


    public MoveItemViewModel getViewModel() {
        return mViewModel;
    }

        /**
         * Implementations store the view model and request a rebind; null is allowed and clears
         * the bound values.
         */
        public abstract void setViewModel(@Nullable MoveItemViewModel viewModel) ;


    @NonNull
    public static FragmentMoveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false, root only supplies layout
        // parameters and the caller adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
        @NonNull
        @Deprecated
        public static FragmentMoveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return ViewDataBinding.<FragmentMoveItemBinding>inflateInternal(inflater, R.layout.fragment_move_item, root, attachToRoot, component);
        }
        @NonNull
        public static FragmentMoveItemBinding inflate(@NonNull LayoutInflater inflater) {
            // Passes a null parent and false to inflateInternal, so the inflated root is returned
            // unattached.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static FragmentMoveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            return ViewDataBinding.<FragmentMoveItemBinding>inflateInternal(inflater, R.layout.fragment_move_item, null, false, component);
        }

    /**
     * For a view that is already inflated; the cast in the two-argument overload assumes the view
     * came from fragment_move_item.
     */
    public static FragmentMoveItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
        public static FragmentMoveItemBinding bind(@NonNull View view, @Nullable Object component) {
            return (FragmentMoveItemBinding)bind(component, view, R.layout.fragment_move_item);
        }
}
