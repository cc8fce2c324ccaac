/*
 * Binds the calendar notifications screen to its view model. It keeps the root layout and an image
 * view itself, hands a recycler view and a text view to the parent class, and drives the
 * visibility of the image and text views from the view model's emptyViewVisibility LiveData. A
 * call to setViewModel, a LiveData change or invalidateAll sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits, re-registers the LiveData and pushes
 * one visibility value to both views. Every read and write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.drasatra.tpandroid.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.calendar.BR;
import com.drasatra.tpandroid.calendar.R;

public class FragmentCalendarNotificationsBindingImpl extends FragmentCalendarNotificationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler view has no binding expression, so it is located by its id and stored in
        // slot 3 of the bindings array; slots 0 to 2 hold the views this class reads or binds.
        sViewsWithIds.put(R.id.calendar_notifications_recyclerview, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragmentCalendarNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the size of the bindings array, covering slots 0 to 3 that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, for the emptyViewVisibility LiveData that
        // executeBindings registers as slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views are collected. setRootTag then marks the root, and
        // invalidateAll schedules the first full bind.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.noNotificationsTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone falls inside the 0x7 mask checked in
                // executeBindings, so every expression is evaluated again.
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
            setViewModel((com.drasatra.tpandroid.calendar.ui.notifications.CalendarNotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.calendar.ui.notifications.CalendarNotificationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model reference as changed; the views themselves are updated
            // in executeBindings, not here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyViewVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyViewVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEmptyViewVisibility, int fieldId) {
        // Only a change reported with BR._all sets bit 0x1 and returns true; any other field id is
        // ignored and returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasatra.tpandroid.calendar.ui.notifications.CalendarNotificationsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelEmptyViewVisibility = null;
        int viewModelEmptyViewVisibilityInt0 = 0;
        java.lang.Integer viewModelEmptyViewVisibilityGetValue = null;

        // Any of the three bits triggers the read, so a new view model, a new LiveData value or a
        // full invalidate all lead to the visibility being computed again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.emptyViewVisibility
                    viewModelEmptyViewVisibility = viewModel.getEmptyViewVisibility();
                }
                // The current LiveData is passed even when it is null, so slot 0 always refers to
                // the one this bind actually read.
                updateLiveDataRegistration(0, viewModelEmptyViewVisibility);


                if (viewModelEmptyViewVisibility != null) {
                    // read viewModel.emptyViewVisibility.getValue()
                    viewModelEmptyViewVisibilityGetValue = viewModelEmptyViewVisibility.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyViewVisibility.getValue())
                viewModelEmptyViewVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyViewVisibilityGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(viewModelEmptyViewVisibilityInt0);
            // The image and the text view always receive the same visibility value.
            this.noNotificationsTextView.setVisibility(viewModelEmptyViewVisibilityInt0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyViewVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
