/*
 * Binds a notification screen to VideoNotificationsViewModel: a title shows the
 * incoming_video_call string formatted with the caller name, and two buttons call declineCall and
 * acceptCall. State changes only set bits in mDirtyFlags under a lock (0x1 caller name LiveData
 * changed, 0x2 view model replaced, 0x4 full invalidate) and request a rebind; executeBindings
 * later takes and clears those bits and pushes values to the views. Click listeners route back
 * through _internalCallbackOnClick, so they read the view model current at click time.
 */
package com.drasatra.tpandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.R;

public class ActivityVideoNotificationsBindingImpl extends ActivityVideoNotificationsBinding implements com.drasatra.tpandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only icon is mapped by ID, to slot 4 of the bindings array; slots 0 to 3 are the root,
        // the title and the two buttons, found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTitleTextView mboundView1;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.button.TPSecondaryButton mboundView2;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.button.TPButton mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flags
    private long mDirtyFlags;

    public ActivityVideoNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVideoNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: one observed LiveData, callerName, at local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.drasatra.tpandroid.core.ui.textview.TPTitleTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.drasatra.tpandroid.core.ui.button.TPSecondaryButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.drasatra.tpandroid.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.drasatra.tpandroid.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with 0x4 and schedules the first binding pass,
        // which sets both the text and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits, which loses nothing because
                // 0x4 makes executeBindings redo every view.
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
        // Only this variable ID is accepted, the same one passed to notifyPropertyChanged in
        // setViewModel; any other ID returns false so the caller knows nothing was set.
        if (28 == variableId) {
            setViewModel((com.drasatra.tpandroid.ui.videonotifications.VideoNotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drasatra.tpandroid.ui.videonotifications.VideoNotificationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as replaced; the next executeBindings re-reads callerName and
            // moves the LiveData observation to the new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCallerName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCallerName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCallerName, int fieldId) {
        // Returning true marks flag 0x1 and tells the base class a rebind is needed; any other
        // field ID leaves the flags unchanged.
        if (fieldId == 0) {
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
            // Copying and clearing under the lock lets changes that arrive during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasatra.tpandroid.ui.videonotifications.VideoNotificationsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCallerName = null;
        java.lang.String callerNameAndroidStringIncomingVideoCallViewModelCallerName = null;
        java.lang.String viewModelCallerNameGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getCallerName()
                        viewModelCallerName = viewModel.getCallerName();
                    }

                    // Called even when viewModelCallerName is null, so removing the view model
                    // also drops the old LiveData observation.
                    updateLiveDataRegistration(0, viewModelCallerName);

                    if (viewModelCallerName != null) {
                        // read viewModel.callerName.getValue()
                        viewModelCallerNameGetValue = viewModelCallerName.getValue();
                    }

                    // With no view model, or a LiveData holding no value yet, null is passed as
                    // the format argument.
                    callerNameAndroidStringIncomingVideoCallViewModelCallerName = mboundView1.getResources().getString(R.string.incoming_video_call, viewModelCallerNameGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, callerNameAndroidStringIncomingVideoCallViewModelCallerName);
        }
        // Listeners depend on no variable, so they are attached only on a full invalidate, such as
        // the one the constructor triggers.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    /**
     * Each listener arrives here with the sourceId it was created with; a null view model makes
     * the click do nothing, and unknown IDs fall through the switch.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.drasatra.tpandroid.ui.videonotifications.VideoNotificationsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.declineCall();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.acceptCall();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.callerName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
