/*
 * Binds the deleted-events fragment layout to DeletedCalendarEventsViewModel, whose
 * emptyViewVisibility LiveData sets the visibility of both the no-events image view and the
 * no-events text view. Changes are recorded as bits in mDirtyFlags: 0x1 when the observed LiveData
 * changes, 0x2 when a view model is set, and 0x4 on invalidateAll. A rebind request leads to
 * executeBindings. It takes and clears the bits, re-reads the LiveData, re-registers the observer
 * and applies the value to both views.
 */
package com.drasatra.tpandroid.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.calendar.BR;
import com.drasatra.tpandroid.calendar.R;

public class FragmentDeletedCalendarEventsBindingImpl extends FragmentDeletedCalendarEventsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has an id but no expression, so it is found by id and placed at slot 3
        // of the bindings array, which the constructor casts to RecyclerView.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentDeletedCalendarEventsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the root: slot 0 is the ConstraintLayout, 1 the
        // image view, 2 the text view and 3 the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDeletedCalendarEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which is the emptyViewVisibility LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noEventsImageView.setTag(null);
        this.noEventsTextView.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x4 alone still passes the 0x7 test in
                // executeBindings, so every value is re-read.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.calendar.ui.deletedevents.DeletedCalendarEventsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drasatra.tpandroid.calendar.ui.deletedevents.DeletedCalendarEventsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model makes executeBindings fetch its LiveData and move the observer to
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyViewVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyViewVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEmptyViewVisibility, int fieldId) {
        // Only a whole-value notification marks bit 0x1; returning true lets the base class
        // request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that arrives during this
            // pass sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelEmptyViewVisibilityGetValue = null;
        com.drasatra.tpandroid.calendar.ui.deletedevents.DeletedCalendarEventsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelEmptyViewVisibility = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emptyViewVisibility
                    viewModelEmptyViewVisibility = viewModel.getEmptyViewVisibility();
                }
                // Called even with null, which drops the observer on any earlier LiveData so a
                // replaced view model no longer triggers updates.
                updateLiveDataRegistration(0, viewModelEmptyViewVisibility);


                if (viewModelEmptyViewVisibility != null) {
                    // read viewModel.emptyViewVisibility.getValue()
                    viewModelEmptyViewVisibilityGetValue = viewModelEmptyViewVisibility.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox maps a null Integer to 0, so with no view model, or a LiveData with no
            // value yet, both views get 0, which is View.VISIBLE.
            this.noEventsImageView.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyViewVisibilityGetValue));
            this.noEventsTextView.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyViewVisibilityGetValue));
        }
    }
}
