/*
 * Fills the full-message screen from ViewFullMessageViewModel. The message and timestamp LiveData
 * text goes into both a user container and a coparent container, and two Integer LiveData set each
 * container's visibility. A long click on the user message text calls copyMessage. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears them under the object lock and updates only the views whose inputs changed.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.messaging.BR;

public class FragmentViewFullMessageBindingImpl extends FragmentViewFullMessageBinding implements com.drasatra.tpandroid.messaging.generated.callback.OnLongClickListener.Listener {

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
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat userContainer;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView coparentMessageTextView;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView coparentTimestampTextView;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat coparentContainer;
    @Nullable
    private final android.view.View.OnLongClickListener copyMessageCallback;

    public FragmentViewFullMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: scroll view 0, user container 1, message and timestamp 2 and 3, coparent
        // container 4, coparent message and timestamp 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentViewFullMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observer slots: message 0, timestamp 1, user visibility 2, coparent visibility 3,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[3]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the marker tag mapBindings used to find each of these views.
        this.scrollView.setTag(null);
        this.userContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.userContainer.setTag(null);
        this.coparentContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.coparentContainer.setTag(null);
        this.coparentMessageTextView = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[5];
        this.coparentMessageTextView.setTag(null);
        this.coparentTimestampTextView = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[6];
        this.coparentTimestampTextView.setTag(null);
        this.messageTextView.setTag(null);
        this.timestampTextView.setTag(null);
        setRootTag(root);
        // listeners
        copyMessageCallback = new com.drasatra.tpandroid.messaging.generated.callback.OnLongClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20, which lies inside all four field masks (0x31, 0x32, 0x34, 0x38).
                // The next pass therefore reads every value, and it also installs the long-click
                // listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for BR.viewModel even when the value is null; any other id is reported as
        // not handled and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.messaging.ui.viewfullmessage.ViewFullMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.messaging.ui.viewfullmessage.ViewFullMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass fetch all four LiveData from the new view model and
            // move the observers onto them.
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of this binding's own bindable viewModel property learn of the change.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTimestamp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCoparentVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit: 0x1 here, and 0x2, 0x4 and 0x8 in the
        // three handlers below. Any other field id returns false.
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
    private boolean onChangeViewModelUserVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUserVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoparentVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCoparentVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives while the views
        // are being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTimestamp = null;
        java.lang.String viewModelTimestampGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelUserVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelUserVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCoparentVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCoparentVisibility = null;
        com.drasatra.tpandroid.messaging.ui.viewfullmessage.ViewFullMessageViewModel viewModel = mViewModel;
        java.lang.Integer viewModelUserVisibilityGetValueJavaLangIntegerViewModelGetUserVisibilityGetValue = null;
        java.lang.Integer viewModelCoparentVisibilityGetValueJavaLangIntegerViewModelGetCoparentVisibilityGetValue = null;

        // 0x3f covers every bit. Each inner mask pairs one LiveData bit with 0x10 (view model
        // replaced) and 0x20 (full refresh). Example: a timestamp change alone gives 0x2, which
        // matches only 0x32, so only the two timestamp views are reset.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMessage()
                        viewModelMessage = viewModel.getMessage();
                    }
                    // Registering null when no view model is bound removes the observer from
                    // whatever LiveData held slot 0 before.
                    updateLiveDataRegistration(0, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.getMessage().getValue()
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTimestamp()
                        viewModelTimestamp = viewModel.getTimestamp();
                    }
                    updateLiveDataRegistration(1, viewModelTimestamp);


                    if (viewModelTimestamp != null) {
                        // read viewModel.getTimestamp().getValue()
                        viewModelTimestampGetValue = viewModelTimestamp.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUserVisibility()
                        viewModelUserVisibility = viewModel.getUserVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelUserVisibility);


                    if (viewModelUserVisibility != null) {
                        // read viewModel.getUserVisibility().getValue()
                        viewModelUserVisibilityGetValueJavaLangIntegerViewModelGetUserVisibilityGetValue = viewModelUserVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getUserVisibility().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUserVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserVisibilityGetValueJavaLangIntegerViewModelGetUserVisibilityGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCoparentVisibility()
                        viewModelCoparentVisibility = viewModel.getCoparentVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelCoparentVisibility);


                    if (viewModelCoparentVisibility != null) {
                        // read viewModel.getCoparentVisibility().getValue()
                        viewModelCoparentVisibilityGetValueJavaLangIntegerViewModelGetCoparentVisibilityGetValue = viewModelCoparentVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCoparentVisibility().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCoparentVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCoparentVisibilityGetValueJavaLangIntegerViewModelGetCoparentVisibilityGetValue);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Example: userVisibility holding View.GONE (8) and coparentVisibility holding
            // View.VISIBLE (0) hide the user container and show the coparent one. Both containers
            // still receive the same text below.
            this.userContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelUserVisibilityGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.coparentContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCoparentVisibilityGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The same message string goes to both containers' text views; the visibility values
            // decide which one is seen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coparentMessageTextView, viewModelMessageGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTextView, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coparentTimestampTextView, viewModelTimestampGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timestampTextView, viewModelTimestampGetValue);
        }
        // Only the full-refresh bit installs the long-click listener, and only on the user's
        // messageTextView; the coparent message view gets none.
        if ((dirtyFlags & 0x20L) != 0) {

            this.messageTextView.setOnLongClickListener(this.copyMessageCallback);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.drasatra.tpandroid.messaging.ui.viewfullmessage.ViewFullMessageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.copyMessage(callbackArg_0)
        boolean viewModelCopyMessageCallbackArg_0 = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model, the long click returns false and is not consumed; otherwise
        // copyMessage's result decides that.
        if (viewModelJavaLangObjectNull) {




            viewModelCopyMessageCallbackArg_0 = viewModel.copyMessage(callbackArg_0);
        }
        return viewModelCopyMessageCallbackArg_0;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.timestamp
        flag 2 (0x4L): viewModel.userVisibility
        flag 3 (0x8L): viewModel.coparentVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
