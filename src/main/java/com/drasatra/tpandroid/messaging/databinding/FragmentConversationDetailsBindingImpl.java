/*
 * Binds the conversation-details layout to a ConversationDetailsViewModel. It shows the title, a
 * "created by" line and a formatted creation date and time, and it sends taps on the phone, video
 * and email rows to the view model. Four LiveData values are observed through local field slots
 * 0–3. A change to one of them, a new view model or a full invalidation each set one bit in
 * mDirtyFlags, and executeBindings later reads and clears those bits so that only the affected
 * views are refreshed. Clicks arrive through three listener objects that call back into
 * _internalCallbackOnClick with ids 1–3.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.messaging.BR;
import com.drasatra.tpandroid.messaging.R;

public class FragmentConversationDetailsBindingImpl extends FragmentConversationDetailsBinding implements com.drasatra.tpandroid.messaging.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression. Each is mapped to its slot in the
        // 13-entry bindings array (slots 7–12); slots 0–6 hold the root and the views that do
        // carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drag_handle, 7);
        sViewsWithIds.put(R.id.messages_icon, 8);
        sViewsWithIds.put(R.id.phone_call_icon, 9);
        sViewsWithIds.put(R.id.video_call_icon, 10);
        sViewsWithIds.put(R.id.email_icon, 11);
        sViewsWithIds.put(R.id.email_text_view, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentConversationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 13-slot array, which the private
        // constructor then unpacks into the superclass fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentConversationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching the four LiveData slots handled
        // in onFieldChange and registered in executeBindings.
        super(bindingComponent, root, 4
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[3]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[1]
            , (com.google.android.material.bottomsheet.BottomSheetDragHandleView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Tags are cleared once the views are mapped, and setRootTag then ties this binding to the
        // root view.
        this.conversationCreationDateTime.setTag(null);
        this.conversationCreator.setTag(null);
        this.conversationTitle.setTag(null);
        this.emailLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneCallLayout.setTag(null);
        this.videoCallLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.drasatra.tpandroid.messaging.generated.callback.OnClickListener(this, 2);
        // Each OnClickListener carries a fixed source id: 1 for phone, 2 for video and 3 for
        // email, as dispatched in _internalCallbackOnClick.
        mCallback1 = new com.drasatra.tpandroid.messaging.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.drasatra.tpandroid.messaging.generated.callback.OnClickListener(this, 3);
        // This requests the first binding pass and replaces the all-ones starting value of
        // mDirtyFlags with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough, because every group mask tested in executeBindings
                // (0x31, 0x32, 0x3c, 0x20) includes it. One full pass therefore re-reads all
                // values and attaches the click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this binding knows. Any other id changes nothing and
        // returns false so the caller can tell the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.messaging.ui.conversation.ConversationDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.messaging.ui.conversation.ConversationDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of all three text masks but not of 0x20. Swapping view models
            // therefore re-reads every LiveData without reattaching listeners, which look up
            // mViewModel at click time anyway.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged reports the new viewModel to observers of this binding, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 title, 1 owner, 2 date,
        // 3 time. An unknown slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOwnerName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCreatedWhenDateText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCreatedWhenTimeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitleText, int fieldId) {
        // Only a whole-object change (BR._all), which is what a LiveData update reports, marks bit
        // 0x1. Returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOwnerName(androidx.lifecycle.LiveData<java.lang.String> ViewModelOwnerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreatedWhenDateText(androidx.lifecycle.LiveData<java.lang.String> ViewModelCreatedWhenDateText, int fieldId) {
        // Date and time set separate bits, 0x4 and 0x8. Both fall under mask 0x3c, so a change to
        // either one reformats the combined timestamp.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreatedWhenTimeText(androidx.lifecycle.LiveData<java.lang.String> ViewModelCreatedWhenTimeText, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCreatedWhenDateTextGetValue = null;
        java.lang.String conversationCreationDateTimeText = null;
        java.lang.String viewModelCreatedWhenTimeTextGetValue = null;
        java.lang.String stringValueOfViewModelOwnerNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOwnerName = null;
        com.drasatra.tpandroid.messaging.ui.conversation.ConversationDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCreatedWhenDateText = null;
        java.lang.String viewModelTitleTextGetValue = null;
        java.lang.String viewModelOwnerNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCreatedWhenTimeText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleText = null;

        // 0x3f covers bits 0–5. With no bit set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is the title bit 0x1 plus the view model bit 0x10 plus the invalidate-all
            // bit 0x20. For example, after setViewModel dirtyFlags is 0x10, and 0x10 & 0x31 =
            // 0x10, so the title is re-read.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel != null ? viewModel.titleText : null
                    viewModelTitleText = ((viewModel != null) ? viewModel.getTitleText() : null);
                    // Registering on every pass keeps slot 0 tied to the current view model's
                    // LiveData rather than to an earlier one's.
                    updateLiveDataRegistration(0, viewModelTitleText);


                    // With no view model or no LiveData, the title text stays null and the view is
                    // set to null.
                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.getValue()
                        viewModelTitleTextGetValue = viewModelTitleText.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel != null ? viewModel.ownerName : null
                    viewModelOwnerName = ((viewModel != null) ? viewModel.getOwnerName() : null);
                    updateLiveDataRegistration(1, viewModelOwnerName);


                    // If the LiveData or its value is missing, null still goes into
                    // created_by_template, which is formatted every time this branch runs.
                    if (viewModelOwnerName != null) {
                        // read viewModel.ownerName.getValue()
                        viewModelOwnerNameGetValue = viewModelOwnerName.getValue();
                    }


                    // read @string/created_by_template
                    stringValueOfViewModelOwnerNameGetValue = conversationCreator.getResources().getString(R.string.created_by_template, viewModelOwnerNameGetValue);
            }
            // Mask 0x3c joins date bit 0x4 and time bit 0x8 with 0x10 and 0x20. A change to either
            // value re-reads both and rebuilds one call_timestamp string, with the date passed
            // first and the time second.
            if ((dirtyFlags & 0x3cL) != 0) {


                    // read viewModel != null ? viewModel.createdWhenDateText : null
                    viewModelCreatedWhenDateText = ((viewModel != null) ? viewModel.getCreatedWhenDateText() : null);
                    // read viewModel != null ? viewModel.createdWhenTimeText : null
                    viewModelCreatedWhenTimeText = ((viewModel != null) ? viewModel.getCreatedWhenTimeText() : null);
                    // Slots 2 and 3 are re-registered together because they share one dirty group.
                    updateLiveDataRegistration(2, viewModelCreatedWhenDateText);
                    updateLiveDataRegistration(3, viewModelCreatedWhenTimeText);


                    if (viewModelCreatedWhenDateText != null) {
                        // read viewModel.createdWhenDateText.getValue()
                        viewModelCreatedWhenDateTextGetValue = viewModelCreatedWhenDateText.getValue();
                    }
                    if (viewModelCreatedWhenTimeText != null) {
                        // read viewModel.createdWhenTimeText.getValue()
                        viewModelCreatedWhenTimeTextGetValue = viewModelCreatedWhenTimeText.getValue();
                    }


                    // read @string/call_timestamp
                    conversationCreationDateTimeText = conversationCreationDateTime.getResources().getString(R.string.call_timestamp, viewModelCreatedWhenDateTextGetValue, viewModelCreatedWhenTimeTextGetValue);
            }
        }
        // Views are written only for the groups whose bits were dirty. Each group uses the same
        // mask as its read above, so only freshly computed values are applied.
        if ((dirtyFlags & 0x3cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conversationCreationDateTime, conversationCreationDateTimeText);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conversationCreator, stringValueOfViewModelOwnerNameGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conversationTitle, viewModelTitleTextGetValue);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers once.
        if ((dirtyFlags & 0x20L) != 0) {

            // Each row gets the listener whose id selects its handler: email 3, phone 1, video 2.
            this.emailLayout.setOnClickListener(mCallback3);
            this.phoneCallLayout.setOnClickListener(mCallback1);
            this.videoCallLayout.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener received in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.messaging.ui.conversation.ConversationDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local, so the null check and the call use the
                // same object even if setViewModel runs meanwhile. With no view model, the click
                // is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickPhoneCall();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.messaging.ui.conversation.ConversationDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The same pattern applies to id 2, the video-call row.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickVideoCall();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.messaging.ui.conversation.ConversationDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The same pattern applies to id 3, the email row.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickEmailRecord();
                }
                break;
            }
        }
    }
}
// flag mapping
        //   flag 0 (0x1L): viewModel.titleText
        //   flag 1 (0x2L): viewModel.ownerName
        //   flag 2 (0x4L): viewModel.createdWhenDateText
        //   flag 3 (0x8L): viewModel.createdWhenTimeText
        //   flag 4 (0x10L): viewModel
        //   flag 5 (0x20L): invalidate all
