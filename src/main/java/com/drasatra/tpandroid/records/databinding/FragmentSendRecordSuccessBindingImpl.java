/*
 * Binds a bottom sheet's two texts and its close button to a view model through dirty bits.
 * Setting the view model, a full invalidation, or a change in either observed LiveData sets a bit
 * and asks for a rebind. executeBindings then takes and clears the bits under the lock and
 * refreshes only the views those bits touch. The email and timestamp LiveData are read again and
 * registered again whenever the view model changes, so the observers follow the current instance.
 * Clicks on the close button arrive through a generated callback and go to the view model.
 */
package com.drasatra.tpandroid.records.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.records.BR;
import com.drasatra.tpandroid.records.R;

/**
 * Binds the send-record success sheet to SendRecordSuccessViewModel: the e-mail address and the
 * timestamp texts, and the close button click.
 */
public class FragmentSendRecordSuccessBindingImpl extends FragmentSendRecordSuccessBinding implements com.drasatra.tpandroid.records.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root, the two texts and the close button take slots 0 to 3 without entries here.
        sViewsWithIds.put(R.id.drag_handle, 4);
        sViewsWithIds.put(R.id.success_fragment_recyclerview, 5);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView1;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView2;
    /**
     * Created once in the constructor with source id 1 and attached to the close button only on
     * the invalidate-all pass; it forwards clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x8; the
     * meaning of each bit is listed in the mapping at the end of the class.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSendRecordSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSendRecordSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields are LiveData ids 0 email and 1 timestamp.
        super(bindingComponent, root, 2
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[3]
            , (com.google.android.material.bottomsheet.BottomSheetDragHandleView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drasatra.tpandroid.records.generated.callback.OnClickListener(this, 1);
        // Marks the whole binding dirty, so the first executeBindings sets both texts and the
        // click listener even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 on its own makes executeBindings take every branch,
                // because each mask it tests (0xf, 0xd, 0xe, 0x8) contains 0x8.
                mDirtyFlags = 0x8L;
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
        // Only the viewModel variable is known; any other id returns false, so the caller can tell
        // that nothing was applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.records.ui.recordsList.SendRecordSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drasatra.tpandroid.records.ui.recordsList.SendRecordSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model reads both LiveData fields again and
            // moves both registrations, but does not set the click listener again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTimestamp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // Only a whole-object change, the BR._all id that a LiveData emission reports, marks the
        // email dirty; any other field id returns false and requests nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimestamp(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimestamp, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTimestamp = null;
        java.lang.String viewModelTimestampGetValue = null;
        // The view model is read once into a local, so a concurrent setViewModel cannot change it
        // halfway through the pass.
        com.drasatra.tpandroid.records.ui.recordsList.SendRecordSuccessViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = invalidate 0x8 | viewModel 0x4 | email 0x1.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                // Registers the current email LiveData under local field id 0, so its emissions
                // reach onFieldChange; with no view model, null is passed and the old registration
                // is dropped.
                updateLiveDataRegistration(0, viewModelEmail);


                // A missing LiveData or a null value leaves the text null, and the text view then
                // shows nothing.
                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
            }
            // 0xe = invalidate 0x8 | viewModel 0x4 | timestamp 0x2.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timestamp
                        viewModelTimestamp = viewModel.getTimestamp();
                    }
                updateLiveDataRegistration(1, viewModelTimestamp);


                if (viewModelTimestamp != null) {
                    // read viewModel.timestamp.getValue()
                    viewModelTimestampGetValue = viewModelTimestamp.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.closeButton.setOnClickListener(mCallback1);
        }
        // Example: a timestamp emission sets only 0x2; 0x2 & 0xd is 0, so the email text is
        // skipped, while 0x2 & 0xe is nonzero, so only mboundView2 is refreshed.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTimestampGetValue);
        }
    }
    /**
     * Called through mCallback1 for the close button; sourceId is not checked, since mCallback1 is
     * this binding's only click callback.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.drasatra.tpandroid.records.ui.recordsList.SendRecordSuccessViewModel viewModel = mViewModel;

        if (viewModel != null) {
            // Clicks while no view model is set are ignored.
            viewModel.onCloseClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.timestamp
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
