/*
 * Binds the conversation screen's views to a ConversationViewModel through the Android Data
 * Binding library's ViewDataBinding machinery. Each of six LiveData values on the view model owns
 * one dirty bit, the view model itself owns bit 6, and a full refresh owns bit 7. setViewModel,
 * onFieldChange and invalidateAll set bits and request a rebind. executeBindings later reads and
 * clears the bits and updates only the views whose masks match. Clicks on five views come back
 * through one listener class and are routed by id to view-model methods, while typing in the
 * message field is written back to the view model's message LiveData.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.messaging.BR;
import com.drasatra.tpandroid.messaging.R;

/**
 * Also serves as the Listener target for the click callbacks it creates, so every wired click
 * returns here with the source id it was built with.
 */
public class FragmentConversationBindingImpl extends FragmentConversationBinding implements com.drasatra.tpandroid.messaging.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, each mapped to its slot in the bindings
     * array; for example messages_recycler_view goes to slot 10, which the constructor then casts
     * to RecyclerView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.messages_recycler_view, 10);
        sViewsWithIds.put(R.id.input_guideline, 11);
        sViewsWithIds.put(R.id.pending_attachments_view, 12);
        sViewsWithIds.put(R.id.pending_attachments_layout, 13);
        sViewsWithIds.put(R.id.message_layout, 14);
        sViewsWithIds.put(R.id.error_margin, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 4 ImageView works as the send button: it gets click id 3, and its image comes from
     * sendButtonDrawable.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Slot 8 button gets click id 4 (closeFullscreen) and shares the fullscreen visibility value.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView8;
    // click callbacks
    @NonNull
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each callback carries the id that _internalCallbackOnClick switches on, and the number in a
     * field's name is not that id; for example mCallback17 carries id 4.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback15;
    @NonNull
    private final android.view.View.OnClickListener mCallback16;
    @NonNull
    private final android.view.View.OnClickListener mCallback14;
    @NonNull
    private final android.view.View.OnClickListener mCallback18;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener messageEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Inverse binding for messageEditText: when the text changes, the current text is copied
        // into the view model's message LiveData. With no view model, or a null LiveData, the edit
        // is dropped. executeBindings installs this listener through setTextWatcher.
        @Override
        public void onChange() {
            // Inverse of viewModel.message
            String viewModelMessage = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageEditText);
            // viewModel
            com.drasatra.tpandroid.messaging.ui.conversation.ConversationViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.getMessage()
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessageLiveData = viewModel.getMessage();
                if (viewModelMessageLiveData != null) {
                    // LiveData.setValue must run on the main thread. While slot 1 observes this
                    // LiveData, the update also sets bit 1, which writes the same text back to the
                    // field in a later pass.
                    viewModelMessageLiveData.setValue(viewModelMessage);
                }
            }
        }
    };

    /**
     * 16 is the size of the bindings array, slots 0 to 15: the root view, the bound views, and the
     * id-only views listed in sViewsWithIds.
     */
    public FragmentConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed LiveData slots, matching registration indices 0 to 5 in
        // executeBindings and the cases in onFieldChange. The array entries are cast to the typed
        // fields the base class exposes; for example slot 3 becomes messageEditText and slot 1
        // becomes newMessagesFab.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[5]
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[9]
            , (android.widget.Space) bindings[15]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[1]
            , (com.google.android.material.chip.ChipGroup) bindings[13]
            , (android.widget.HorizontalScrollView) bindings[12]
            , (android.view.View) bindings[6]
            );
        // The binding tags on these views are cleared once mapBindings has located them, so they
        // do not stay on the views.
        this.attachmentImageView.setTag(null);
        this.characterCounter.setTag(null);
        this.downloadAttachmentButton.setTag(null);
        this.fullscreenPhotoView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageButton) bindings[8];
        this.mboundView8.setTag(null);
        this.messageEditText.setTag(null);
        this.newMessagesFab.setTag(null);
        this.previewBgView.setTag(null);
        // Ties the root view to this binding instance.
        setRootTag(root);
        // listeners
        mCallback17 = new com.drasatra.tpandroid.messaging.generated.callback.OnClickListener(this, 4);
        // The ids 1 to 5 passed here are the values the click dispatch switches on.
        mCallback15 = new com.drasatra.tpandroid.messaging.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.drasatra.tpandroid.messaging.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.drasatra.tpandroid.messaging.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.drasatra.tpandroid.messaging.generated.callback.OnClickListener(this, 5);
        // Schedules the first pass so that every view is filled and wired.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with bit 7 alone. This still refreshes everything, because 0x80 is
     * part of every mask tested in executeBindings. It is also the one case in which click
     * listeners, the length limit and the text watcher are attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, which is the time between a change and the
     * executeBindings pass that clears the bits. There are no included bindings to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Other ids return false and their value is ignored. A value of
     * the wrong type for viewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.messaging.ui.conversation.ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model and sets bit 6. On the next pass 0x40 matches all six LiveData masks,
     * so each getter is called again and each observer slot is re-registered on the new model's
     * LiveData. Click listeners are not re-attached, because bit 7 stays clear. A null model makes
     * every read fall back to null or 0.
     */
    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.messaging.ui.conversation.ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called for an observed LiveData with the slot it was registered under. Each slot sets the
     * bit of the same number; for example slot 4 (characterCount) sets 0x10. A true result asks
     * the base class to rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewMessageVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFullscreenVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCharacterCountVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelCharacterCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelSendButtonDrawable((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the bit only for BR._all, the id for a whole-value change, and returns false for any
     * other field id. The five handlers below follow the same rule with bits 1 to 5.
     */
    private boolean onChangeViewModelNewMessageVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNewMessageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullscreenVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFullscreenVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCharacterCountVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCharacterCountVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCharacterCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCharacterCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendButtonDrawable(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelSendButtonDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads each needed LiveData value into locals, then pushes
     * those values to the views, with each block gated by its own mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock before any view work. A change that
        // arrives mid-pass therefore sets fresh bits and gets its own later pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, 0 and null, are what the views receive when the model or a LiveData is
        // missing.
        int viewModelNewMessageVisibilityGetValue = 0;
        java.lang.String viewModelMessageGetValue = null;
        com.drasatra.tpandroid.messaging.ui.conversation.ConversationViewModel viewModel = mViewModel;
        int viewModelFullscreenVisibilityGetValue = 0;
        int viewModelCharacterCountVisibilityGetValue = 0;
        java.lang.String viewModelCharacterCountGetValueCharacterCounterResourcesGetStringRStringCharacterCountIndicatorViewModelCharacterCountGetValue4000 = null;
        int viewModelSendButtonDrawableGetValue = 0;

        // 0xff covers all eight bits, so when nothing is dirty no reads happen.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is bit 0 plus bits 6 and 7, so the value is re-read when its LiveData changed,
            // when the model was replaced, or on a full refresh. The masks below follow the same
            // pattern, for example 0xc2 for message.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.newMessageVisibility
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNewMessageVisibility = null;

                    if (viewModel != null) {
                        viewModelNewMessageVisibility = viewModel.getNewMessageVisibility();
                    }
                    // Points observer slot 0 at the current LiveData, or clears it when the
                    // LiveData is null, so a replaced model stops driving this view. safeUnbox
                    // then turns a missing value into 0, which equals View.VISIBLE, so the button
                    // shows until a value is set.
                    updateLiveDataRegistration(0, viewModelNewMessageVisibility);

                    // read viewModel.newMessageVisibility.getValue()
                    viewModelNewMessageVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewMessageVisibility != null ? viewModelNewMessageVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.message
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;

                    if (viewModel != null) {
                        viewModelMessage = viewModel.getMessage();
                    }
                    // The message string is kept as read, so a null value reaches setText
                    // unchanged.
                    updateLiveDataRegistration(1, viewModelMessage);

                    if (viewModelMessage != null) {
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.fullscreenVisibility
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFullscreenVisibility = null;

                    if (viewModel != null) {
                        viewModelFullscreenVisibility = viewModel.getFullscreenVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelFullscreenVisibility);

                    // read viewModel.fullscreenVisibility.getValue()
                    viewModelFullscreenVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFullscreenVisibility != null ? viewModelFullscreenVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.characterCountVisibility
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelCharacterCountVisibility = null;

                    if (viewModel != null) {
                        viewModelCharacterCountVisibility = viewModel.getCharacterCountVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelCharacterCountVisibility);

                    // read viewModel.characterCountVisibility.getValue()
                    viewModelCharacterCountVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCharacterCountVisibility != null ? viewModelCharacterCountVisibility.getValue() : null);
            }
            // 0xd0 is bit 4 plus bits 6 and 7. The count is passed to getString as a possibly null
            // Integer without unboxing, together with the fixed 4000, and the string is resolved
            // from the counter view's own resources.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.characterCount
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelCharacterCount = null;
                    // read viewModel.characterCount.getValue()
                    java.lang.Integer viewModelCharacterCountGetValue = null;
                    // read characterCounter.getResources()
                    android.content.res.Resources characterCounterResources = null;

                    if (viewModel != null) {
                        viewModelCharacterCount = viewModel.getCharacterCount();
                    }
                    updateLiveDataRegistration(4, viewModelCharacterCount);

                    if (viewModelCharacterCount != null) {
                        viewModelCharacterCountGetValue = viewModelCharacterCount.getValue();
                    }
                    // read characterCounter.getResources().getString(R.string.character_count_indicator, viewModel.characterCount.getValue(), 4000)
                    characterCounterResources = characterCounter.getResources();
                    // For example, a count of 12 gives the format the arguments 12 and 4000.
                    viewModelCharacterCountGetValueCharacterCounterResourcesGetStringRStringCharacterCountIndicatorViewModelCharacterCountGetValue4000 = characterCounterResources.getString(R.string.character_count_indicator, viewModelCharacterCountGetValue, 4000);
            }
            // 0xe0 is bit 5 plus bits 6 and 7. A missing drawable id becomes 0 through safeUnbox.
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel.sendButtonDrawable
                    androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelSendButtonDrawable = null;
                    // read viewModel.sendButtonDrawable.getValue()
                    java.lang.Integer viewModelSendButtonDrawableGetValue1 = null;

                    if (viewModel != null) {
                        viewModelSendButtonDrawable = viewModel.getSendButtonDrawable();
                    }
                    updateLiveDataRegistration(5, viewModelSendButtonDrawable);

                    if (viewModelSendButtonDrawable != null) {
                        viewModelSendButtonDrawableGetValue1 = viewModelSendButtonDrawable.getValue();
                    }

                    viewModelSendButtonDrawableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendButtonDrawableGetValue1);
            }
        }
        // This block runs only when bit 7 is set. Listeners and the 10000-character limit survive
        // model swaps, because the callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.attachmentImageView.setOnClickListener(mCallback15);
            this.downloadAttachmentButton.setOnClickListener(mCallback18);
            this.mboundView4.setOnClickListener(mCallback16);
            this.mboundView8.setOnClickListener(mCallback17);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.messageEditText, 10000);
            // Only the inverse listener is passed; the before, on and after text callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageEditTextandroidTextAttrChanged);
            this.newMessagesFab.setOnClickListener(mCallback14);
        }
        // Each view update uses the same mask as its read block, so a view is set only in a pass
        // where its value was read.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.characterCounter, viewModelCharacterCountGetValueCharacterCounterResourcesGetStringRStringCharacterCountIndicatorViewModelCharacterCountGetValue4000);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.characterCounter.setVisibility(viewModelCharacterCountVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // One value drives four views, so the download button, photo view, slot 8 button and
            // background view show and hide together.
            this.downloadAttachmentButton.setVisibility(viewModelFullscreenVisibilityGetValue);
            this.fullscreenPhotoView.setVisibility(viewModelFullscreenVisibilityGetValue);
            this.mboundView8.setVisibility(viewModelFullscreenVisibilityGetValue);
            this.previewBgView.setVisibility(viewModelFullscreenVisibilityGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.drasatra.tpandroid.core.ui.bindingadapters.BindingAdaptersKt.setImageViewResource(this.mboundView4, viewModelSendButtonDrawableGetValue);
        }
        // This runs after a model change or a message update, including one started by the inverse
        // listener while the user types.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageEditText, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.newMessagesFab.setVisibility(viewModelNewMessageVisibilityGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.drasatra.tpandroid.messaging.ui.conversation.ConversationViewModel viewModel = mViewModel;

        // Routes by the ids given in the constructor: 1 is newMessagesFab, 2 attachmentImageView,
        // 3 the slot 4 send image, 4 the slot 8 button, and 5 downloadAttachmentButton. mViewModel
        // is read once, so a click works against a single model, and a click with no model set
        // does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.onLoadNewMessagesClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLoadNewMessagesClick();
                }
                break;
            }
            case 2: {
                // viewModel.onAttachmentPopupClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAttachmentPopupClicked();
                }
                break;
            }
            case 3: {
                // viewModel.onClickSendMessage()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickSendMessage();
                }
                break;
            }
            case 4: {
                // viewModel.closeFullscreen()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.closeFullscreen();
                }
                break;
            }
            case 5: {
                // viewModel.onDownloadAttachmentClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDownloadAttachmentClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newMessageVisibility
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel.fullscreenVisibility
        flag 3 (0x8L): viewModel.characterCountVisibility
        flag 4 (0x10L): viewModel.characterCount
        flag 5 (0x20L): viewModel.sendButtonDrawable
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
