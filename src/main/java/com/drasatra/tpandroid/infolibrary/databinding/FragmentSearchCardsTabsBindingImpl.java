/*
 * Concrete binding for the search tab layout. It locates the views once, observes the view model's
 * searchState and the included empty view, and updates the screen in executeBindings. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits and runs just the blocks they select. The new card button's visibility
 * follows searchState's emptyStateVisibility, while the empty view's icon and texts are written
 * only on a full invalidate. The included EmptyViewBinding is invalidated, given the lifecycle
 * owner and executed together with this binding.
 */
package com.drasatra.tpandroid.infolibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.infolibrary.BR;

public class FragmentSearchCardsTabsBindingImpl extends FragmentSearchCardsTabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots match the five views mapped below. Slot 0 is the root; it includes
        // empty_view, and that included binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"empty_view"}
            , new int[] {2}
            , new int[] {com.drasatra.tpandroid.core.ui.R.layout.empty_view});
        // Views with an id get fixed slots here: the list takes 3 and the template button takes 4.
        // Slot 1, the new card button, is not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.drasatra.tpandroid.infolibrary.R.id.search_recyclerview, 3);
        sViewsWithIds.put(com.drasatra.tpandroid.infolibrary.R.id.template_button, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSearchCardsTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of five views or bindings,
        // indexed by the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSearchCardsTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: field 0 is the included emptyView and field 1 is the searchState
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.drasatra.tpandroid.core.ui.databinding.EmptyViewBinding) bindings[2]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[4]
            );
        // Registers the included binding as a child, so its changes reach this binding through
        // onFieldChange case 0.
        setContainedBinding(this.emptyView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that identified the root and the new card button during mapping are cleared
        // once the views are held in fields.
        this.mboundView0.setTag(null);
        this.newCardButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x8, which still makes the first
        // pass run every block.
        invalidateAll();
    }

    /**
     * Setting only 0x8 is enough for a full pass: 0x8 & 0xe is 0x8, not zero, so both the constant
     * block and the view model block run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        emptyView.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or the included empty view still has changes that have not been
     * applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the viewModel variable is known, and any other id returns false. A value of the wrong
     * type for viewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.infolibrary.ui.searchCardsTabs.SearchCardsTabsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies inside the 0xe mask, so the next pass re-reads searchState from the new model
     * and moves the LiveData observer over to it.
     */
    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.infolibrary.ui.searchCardsTabs.SearchCardsTabsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps the index of the observed field to its dirty bit. Returning true reports that the
     * change affects this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((com.drasatra.tpandroid.core.ui.databinding.EmptyViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSearchState((androidx.lifecycle.LiveData<com.drasatra.tpandroid.utilities.view.SearchResultState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(com.drasatra.tpandroid.core.ui.databinding.EmptyViewBinding EmptyView, int fieldId) {
        // Only a whole-object change, BR._all, is acted on; a change to a single property id
        // leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchState(androidx.lifecycle.LiveData<com.drasatra.tpandroid.utilities.view.SearchResultState> ViewModelSearchState, int fieldId) {
        // Each update reported as BR._all sets 0x2, which falls in the 0xe mask, so the visibility
        // is read again on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and clears them under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasatra.tpandroid.infolibrary.ui.searchCardsTabs.SearchCardsTabsViewModel viewModel = mViewModel;
        // Stays 0 when the view model, its LiveData or the current value is null. 0 is
        // View.VISIBLE, so the button is then shown.
        int viewModelSearchStateEmptyStateVisibility = 0;
        androidx.lifecycle.LiveData<com.drasatra.tpandroid.utilities.view.SearchResultState> viewModelSearchState = null;
        com.drasatra.tpandroid.utilities.view.SearchResultState viewModelSearchStateValue = null;

        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchState
                    viewModelSearchState = viewModel.getSearchState();
                }
                // Runs on every such pass so the observer follows the current LiveData. With a
                // null LiveData the earlier observer is dropped.
                updateLiveDataRegistration(1, viewModelSearchState);


                if (viewModelSearchState != null) {
                    // read viewModel.searchState.getValue()
                    viewModelSearchStateValue = viewModelSearchState.getValue();
                }


                if (viewModelSearchStateValue != null) {
                    // read viewModel.searchState.getValue().emptyStateVisibility
                    viewModelSearchStateEmptyStateVisibility = viewModelSearchStateValue.getEmptyStateVisibility();
                }
        }
        // These constant values are written only on the first pass and after invalidateAll, since
        // nothing else sets bit 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            this.emptyView.setIconResId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.drasatra.tpandroid.core.ui.R.drawable.ic_info_library_padded));
            this.emptyView.setTitleResId(getRoot().getResources().getString(com.drasatra.tpandroid.infolibrary.R.string.no_results));
            this.emptyView.setTextResId(getRoot().getResources().getString(com.drasatra.tpandroid.infolibrary.R.string.tap_fab));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs when the model, its searchState or the constant bit changed. For example,
            // setViewModel sets 0x4, and 0x4 & 0xe is nonzero.
            this.newCardButton.setVisibility(viewModelSearchStateEmptyStateVisibility);
        }
        // Lets the included binding apply its own pending changes, including the icon and texts
        // just set, in the same pass.
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): viewModel.searchState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
