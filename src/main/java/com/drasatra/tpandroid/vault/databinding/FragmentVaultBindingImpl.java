/*
 * Concrete binding for the vault screen. It locates eleven views, wires the included empty-view
 * binding, and keeps the scroll view's and upload button's visibility in step with a
 * VaultViewModel. Three observed slots feed the low dirty bits: slot 0 for the included binding,
 * slot 1 for the searchState LiveData and slot 2 for the fabVisibility LiveData. Setting the view
 * model or invalidating everything sets the higher bits. executeBindings turns the bits into only
 * the reads they need, then runs the include's own pending work. Invalidation, pending checks and
 * the lifecycle owner are all forwarded to that include.
 */
package com.drasatra.tpandroid.vault.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.drasatra.tpandroid.core.ui.R;
import com.drasatra.tpandroid.vault.BR;

public class FragmentVaultBindingImpl extends FragmentVaultBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 contains a single include, empty_view, whose binding is stored at
        // index 3 of the eleven slots.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"empty_view"},
            new int[] {3},
            new int[] {com.drasatra.tpandroid.core.ui.R.layout.empty_view});
        // Views with no expressions are found by id and given the fixed indices 4 to 10 that the
        // constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.drasatra.tpandroid.vault.R.id.folder_breadcrumb_layout, 4);
        sViewsWithIds.put(com.drasatra.tpandroid.vault.R.id.upload_recycler_view, 5);
        sViewsWithIds.put(com.drasatra.tpandroid.vault.R.id.recycler_view, 6);
        sViewsWithIds.put(com.drasatra.tpandroid.vault.R.id.bottom_action_button_container, 7);
        sViewsWithIds.put(com.drasatra.tpandroid.vault.R.id.bottom_action_container_top_divider, 8);
        sViewsWithIds.put(com.drasatra.tpandroid.vault.R.id.bottom_action_button, 9);
        sViewsWithIds.put(com.drasatra.tpandroid.vault.R.id.new_folder_button, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root is 0, the scroll view 1, the upload button 2, the include 3, and
        // the id-mapped views 4 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentVaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots are reserved: the include and the two LiveData fields. Each cast
        // picks a slot for one base-constructor parameter, so the argument order must match that
        // constructor.
        super(bindingComponent, root, 3
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.divider.MaterialDivider) bindings[8]
            , (com.drasatra.tpandroid.core.ui.databinding.EmptyViewBinding) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[1]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Makes the included binding report its changes to this binding through slot 0.
        setContainedBinding(this.emptyView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root, the scroll view and the upload button carry binding tags to clear; the
        // other views were found by id.
        this.scrollView.setTag(null);
        this.uploadButton.setTag(null);
        setRootTag(root);
        // Starting from 0x10 makes the first pass set the empty-view resources and both
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Also marks the include dirty, because the 0x10 bit covers only this binding's own work.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts as well, since executeBindings runs it at the
        // end.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.vault.ui.VaultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drasatra.tpandroid.vault.ui.VaultViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both the 0x1a and 0x1c masks, so a new model causes both LiveData fields
            // to be re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so that LiveData used inside the include is observed with the
        // same lifecycle.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Each slot sets its own bit when a BR._all notification arrives: slot 0 sets 0x1, slot 1
        // sets 0x2 and slot 2 sets 0x4; other notifications return false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((com.drasatra.tpandroid.core.ui.databinding.EmptyViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSearchState((androidx.lifecycle.LiveData<com.drasatra.tpandroid.utilities.view.SearchResultState>) object, fieldId);
            case 2 :
                return onChangeViewModelFabVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(com.drasatra.tpandroid.core.ui.databinding.EmptyViewBinding EmptyView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchState(androidx.lifecycle.LiveData<com.drasatra.tpandroid.utilities.view.SearchResultState> ViewModelSearchState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFabVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFabVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change during this pass leaves bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.drasatra.tpandroid.vault.ui.VaultViewModel viewModel = mViewModel;
        // The default 0 is View.VISIBLE, so a missing model or a missing state leaves the scroll
        // view shown.
        int viewModelSearchStateEmptyStateVisibility = 0;
        com.drasatra.tpandroid.vault.ui.VaultViewModel viewModel_1 = null;
        com.drasatra.tpandroid.vault.ui.VaultViewModel viewModel_2 = null;
        com.drasatra.tpandroid.utilities.view.SearchResultState viewModelSearchStateGetValue = null;
        androidx.lifecycle.LiveData<com.drasatra.tpandroid.utilities.view.SearchResultState> viewModelSearchState = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFabVisibility = null;
        int viewModelFabVisibilityGetValue = 0;

        // 0x1e is every bit except 0x1. A change only in the include skips every read here and is
        // handled by executeBindingsOn at the end.
        if ((dirtyFlags & 0x1eL) != 0) {



                if (viewModel != null) {
                    viewModel_1 = viewModel;
                    viewModel_2 = viewModel;
                }


                // 0x1a joins the searchState, viewModel and invalidate-all bits. For example, a
                // searchState change sets 0x2; 0x2 & 0x1a is nonzero, so the state is re-read,
                // while 0x2 & 0x1c is zero, so fabVisibility is not touched.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel_1 != null) {
                            // read viewModel.searchState
                            viewModelSearchState = viewModel_1.getSearchState();
                        }
                    // Slot 1 follows the current model's searchState LiveData; with no model it is
                    // registered as null.
                    updateLiveDataRegistration(1, viewModelSearchState);


                    if (viewModelSearchState != null) {
                        // read viewModel.searchState.getValue()
                        viewModelSearchStateGetValue = viewModelSearchState.getValue();
                    }


                    if (viewModelSearchStateGetValue != null) {
                        // read viewModel.searchState.getValue().getEmptyStateVisibility()
                        viewModelSearchStateEmptyStateVisibility = viewModelSearchStateGetValue.getEmptyStateVisibility();
                    }
                }
                // 0x1c joins the fabVisibility, viewModel and invalidate-all bits.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel_2 != null) {
                            // read viewModel.fabVisibility
                            viewModelFabVisibility = viewModel_2.getFabVisibility();
                        }
                    // Slot 2 follows the current model's fabVisibility LiveData in the same way.
                    updateLiveDataRegistration(2, viewModelFabVisibility);


                    if (viewModelFabVisibility != null) {
                        // read viewModel.fabVisibility.getValue()
                        viewModelFabVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelFabVisibility.getValue());
                    }
                }
        }
        // The empty view's icon, title and text do not depend on the model, so they are set only
        // on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
                // read @drawable/ic_vault
                emptyView.setIconResId(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_vault));
                // read @string/vault_empty
                emptyView.setTitleResId(getRoot().getResources().getString(com.drasatra.tpandroid.vault.R.string.vault_empty));
                // read @string/vault_empty_description
                emptyView.setTextResId(getRoot().getResources().getString(com.drasatra.tpandroid.vault.R.string.vault_empty_description));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The int goes straight to setVisibility, so searchState has to supply one of View's
            // visibility constants.
            this.scrollView.setVisibility(viewModelSearchStateEmptyStateVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.uploadButton.setVisibility(viewModelFabVisibilityGetValue);
        }
        // Runs the include last, after this pass has set its variables.
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): viewModel.searchState
        flag 2 (0x4L): viewModel.fabVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
