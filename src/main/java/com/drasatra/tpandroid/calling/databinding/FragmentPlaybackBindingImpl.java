/*
 * Shows a PlaybackViewModel's callDate LiveData string in the layout's one bound text view, and
 * exposes the player view, which is found by id. setViewModel and LiveData changes only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * instance lock and pushes the current value to the view. Bit 0 marks callDate, bit 1 a new view
 * model and bit 2 a full invalidate.
 */
package com.drasatra.tpandroid.calling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.calling.BR;
import com.drasatra.tpandroid.calling.R;

public class FragmentPlaybackBindingImpl extends FragmentPlaybackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The player view is found by its id rather than by a binding tag, and it goes into slot 2
        // of the bindings array.
        sViewsWithIds.put(R.id.player_view, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView1;

    public FragmentPlaybackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the date text view and 2 the player view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPlaybackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 tracks the callDate LiveData so that its changes reach
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.media3.ui.PlayerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already found the views through their binding tags, so the tags are
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the all-ones start value rather than OR-ing into it, so
                // only bit 2 is left pending. 0x4 still falls inside the 0x7 mask in
                // executeBindings, so everything is refreshed.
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
            setViewModel((com.drasatra.tpandroid.calling.ui.playback.PlaybackViewModel) variable);
        }
        else {
            // Any variable id other than viewModel is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.calling.ui.playback.PlaybackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 makes executeBindings fetch callDate from the new view model and move the
            // observer over to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCallDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCallDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCallDate, int fieldId) {
        // Only a whole-value change (BR._all) counts. Returning true makes the base class schedule
        // a rebind.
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
            // The bits are read and cleared under the lock. A change arriving during the bind then
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCallDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCallDate = null;
        com.drasatra.tpandroid.calling.ui.playback.PlaybackViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.callDate
                    viewModelCallDate = viewModel.getCallDate();
                }
                // Slot 0 is re-registered on every pass, so the observer follows a swapped
                // LiveData and is dropped when the view model or its callDate is null. In that
                // case the text is set to null.
                updateLiveDataRegistration(0, viewModelCallDate);


                if (viewModelCallDate != null) {
                    // read viewModel.callDate.getValue()
                    viewModelCallDateGetValue = viewModelCallDate.getValue();
                }
        }
        // This uses the same 0x7 mask as the read block above, so the text is written only when
        // the value was just read.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCallDateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.callDate
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
