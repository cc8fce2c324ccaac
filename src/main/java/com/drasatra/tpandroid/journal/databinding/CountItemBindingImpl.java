/*
 * Keeps the count_item text view in step with JournalViewModel.entryCount. setViewModel and
 * LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the instance lock, re-reads the model, re-registers the LiveData
 * observer and writes the formatted total_count string into totalEntriesCount. The lock guards
 * only mDirtyFlags, so a flag raised during a rebind is kept for the next pass.
 */
package com.drasatra.tpandroid.journal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.journal.BR;
import com.drasatra.tpandroid.journal.R;

public class CountItemBindingImpl extends CountItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CountItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects 2 views into an array. Index 0 is the
        // ConstraintLayout root and index 1 is the total text view, which matches the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only slot 0, the entryCount LiveData, is
        // watched.
        super(bindingComponent, root, 1
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The mapped views have their tags cleared, and setRootTag then marks root as the view
        // that leads back to this binding.
        this.mboundView0.setTag(null);
        this.totalEntriesCount.setTag(null);
        setRootTag(root);
        // Schedules the first full rebind, so the text is written even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 alone is enough for a full rebind, because executeBindings tests the mask
                // 0x7, which covers all three flags. Assigning the value instead of OR-ing it
                // drops bits that would then be redundant.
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
            setViewModel((com.drasatra.tpandroid.journal.ui.journalList.JournalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.journal.ui.journalList.JournalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing in flag 1 keeps any pending entryCount bit. The flag makes the next
            // executeBindings read the new model's entryCount.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntryCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntryCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEntryCount, int fieldId) {
        // Only a whole-object change (BR._all) of the LiveData sets flag 0 and returns true to ask
        // for a rebind. Any other field id is ignored.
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
            // Copying and zeroing the flags in one locked step means a change that arrives while
            // bindings run sets a fresh bit and is handled in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasatra.tpandroid.journal.ui.journalList.JournalViewModel viewModel = mViewModel;
        java.lang.String tpandroidJournalDatabindingTotalCountTotalEntriesCountResourcesGetStringTotalCountViewMode = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelEntryCount = null;
        java.lang.Integer viewModelEntryCountGetValue = null;

        // Any of the three flags leads to the same work. For example, after a count change
        // dirtyFlags is 0x1, and 0x1 & 0x7 = 1, so the count is re-read and the text rewritten.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.entryCount
                    viewModelEntryCount = viewModel.getEntryCount();
                }
                // Slot 0 is pointed at the current model's entryCount on every pass, so
                // onFieldChange hears changes from whichever LiveData the present model holds.
                updateLiveDataRegistration(0, viewModelEntryCount);


                if (viewModelEntryCount != null) {
                    // read viewModel.entryCount.getValue()
                    viewModelEntryCountGetValue = viewModelEntryCount.getValue();
                }
                // read @string/total_count
                tpandroidJournalDatabindingTotalCountTotalEntriesCountResourcesGetStringTotalCountViewMode = totalEntriesCount.getResources().getString(R.string.total_count, viewModelEntryCountGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalEntriesCount, tpandroidJournalDatabindingTotalCountTotalEntriesCountResourcesGetStringTotalCountViewMode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entryCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
