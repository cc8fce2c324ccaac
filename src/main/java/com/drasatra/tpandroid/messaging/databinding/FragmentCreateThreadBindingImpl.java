/*
 * Binds the create-thread form to a CreateThreadViewModel with androidx data binding. The bound
 * parts are subject and message text, two character counters and their visibility, a send button
 * image, and clicks for attachments and sending. Each of seven LiveData properties owns a bit in
 * mDirtyFlags; bit 7 marks the view model and bit 8 a full rebind. Setters and LiveData callbacks
 * set bits and request a rebind, and executeBindings takes and clears them, refreshing only the
 * matching views. Text typed into the two edit fields flows back into the view model through
 * inverse binding listeners.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.messaging.BR;
import com.drasatra.tpandroid.messaging.R;

/**
 * Implementing the click Listener interface lets both click callbacks built in the constructor
 * report back through _internalCallbackOnClick, each with its own source id.
 */
public class FragmentCreateThreadBindingImpl extends FragmentCreateThreadBinding implements com.drasatra.tpandroid.messaging.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id that has no binding expression to its slot in the bindings array.
        // These fill slots 7 to 12, after the root and the six bound views in slots 0 to 6. With
        // no included layouts, sIncludes stays null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subject_layout, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.message_layout, 9);
        sViewsWithIds.put(R.id.pending_attachments_view, 10);
        sViewsWithIds.put(R.id.pending_attachments_layout, 11);
        sViewsWithIds.put(R.id.error_margin, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image in bindings slot 5 that shows the send button drawable from the view model and
     * forwards clicks as source id 2.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Both callbacks are created once in the constructor: mCallback12 carries source id 1 for the
     * attachment image, and mCallback13 carries source id 2 for the send image.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener messageEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the message field's text changes: it reads the current text and writes it into
        // viewModel.message, and does nothing while the view model or its LiveData is null. The
        // write fires field 1, whose rebind calls setText with the same string.
        // TextViewBindingAdapter.setText returns early when the text is unchanged, so the two
        // directions do not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.message.getValue()
            //         is viewModel.message.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageEditText);
            // localize variables for thread safety
            // viewModel.message != null
            boolean viewModelMessageJavaLangObjectNull = false;
            // viewModel.message
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
            // viewModel
            com.drasatra.tpandroid.messaging.ui.createthread.CreateThreadViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMessage = viewModel.getMessage();

                viewModelMessageJavaLangObjectNull = (viewModelMessage) != (null);
                if (viewModelMessageJavaLangObjectNull) {




                    // LiveData.setValue requires the main thread, which holds here because text
                    // change callbacks of an EditText run on the UI thread.
                    viewModelMessage.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener subjectEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the message listener for the subject field: typed text goes into
        // viewModel.subject, and a null view model or LiveData drops the change.
        @Override
        public void onChange() {
            // Inverse of viewModel.subject.getValue()
            //         is viewModel.subject.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(subjectEditText);
            // localize variables for thread safety
            // viewModel.subject != null
            boolean viewModelSubjectJavaLangObjectNull = false;
            // viewModel
            com.drasatra.tpandroid.messaging.ui.createthread.CreateThreadViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.subject
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubject = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSubject = viewModel.getSubject();

                viewModelSubjectJavaLangObjectNull = (viewModelSubject) != (null);
                if (viewModelSubjectJavaLangObjectNull) {




                    viewModelSubject.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 13-slot array, slots 0 to 6 from the tagged
     * bound views and 7 to 12 from sViewsWithIds, which the private constructor then unpacks.
     */
    public FragmentCreateThreadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCreateThreadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed as the local field count matches the seven observed LiveData properties
        // handled by onFieldChange cases 0 to 6. Each cast hands one array slot to its base-class
        // field, so any change to the slot numbering must be mirrored here.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[6]
            , (android.widget.Space) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.chip.ChipGroup) bindings[11]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (android.widget.ScrollView) bindings[8]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // Clearing the tags removes the markers mapBindings used to locate each bound view;
        // setRootTag then associates the root view with this binding.
        this.attachmentImageView.setTag(null);
        this.characterCounter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.messageEditText.setTag(null);
        this.subjectCharacterCounter.setTag(null);
        this.subjectEditText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.drasatra.tpandroid.messaging.generated.callback.OnClickListener(this, 2);
        // Both listeners must exist before invalidateAll, because the first executeBindings
        // attaches them under bit 0x100.
        mCallback12 = new com.drasatra.tpandroid.messaging.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x100 and schedules the first bind; since 0x100 is in every block's mask,
        // that pass fills every view.
        invalidateAll();
    }

    /**
     * Overwrites the pending bits with 0x100 instead of OR-ing. That is enough because every mask
     * tested in executeBindings includes 0x100, so the next pass recomputes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set; with no included layouts there are no child
     * bindings to consult.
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
     * Accepts only BR.viewModel; any other id leaves state untouched and returns false, telling
     * the caller this layout has no such variable. A value of the wrong type fails at the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.messaging.ui.createthread.CreateThreadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x80; no view is redrawn here. Because 0x80 is in all seven
     * read masks, the next executeBindings re-reads every LiveData from the new model and moves
     * each observation to it. A null model leaves both texts null and every number unboxed to 0.
     */
    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.messaging.ui.createthread.CreateThreadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The library calls this when a LiveData observed under local field id 0 to 6 emits. The id
     * selects the handler, and a true result makes the library request a rebind. The ids must
     * match the updateLiveDataRegistration calls in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubjectCharacterCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCharacterCountVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCharacterCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelSendButtonDrawable((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelSubject((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSubjectCharacterCountVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to BR._all, the id a LiveData change arrives with, and
     * sets its own bit, here 0x1. Any other field id returns false and no rebind follows.
     */
    private boolean onChangeViewModelSubjectCharacterCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSubjectCharacterCount, int fieldId) {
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
    private boolean onChangeViewModelCharacterCountVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCharacterCountVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCharacterCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCharacterCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendButtonDrawable(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSendButtonDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubject(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubjectCharacterCountVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSubjectCharacterCountVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock before reading anything, so a change that
     * arrives during the pass sets fresh bits for a later pass instead of being lost. Values are
     * then read only for blocks whose mask hits a set bit, and views are written under the same
     * masks. For example, after a subject change (0x20) only the 0x1a0 blocks run, and only
     * subjectEditText is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.subjectCharacterCount.getValue()
        java.lang.Integer viewModelSubjectCharacterCountGetValue = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.characterCountVisibility.getValue())
        int viewModelCharacterCountVisibilityInt0 = 0;
        // viewModel.characterCountVisibility.getValue()
        java.lang.Integer viewModelCharacterCountVisibilityGetValue = null;
        // viewModel.characterCountVisibility
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCharacterCountVisibility = null;
        // viewModel.subject
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubject = null;
        // viewModel.subject.getValue()
        java.lang.String viewModelSubjectGetValue = null;
        // viewModel.message
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
        // viewModel.characterCount
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCharacterCount = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.subjectCharacterCountVisibility.getValue())
        int viewModelSubjectCharacterCountVisibilityInt0 = 0;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.subjectCharacterCountVisibility.getValue()
        java.lang.Integer viewModelSubjectCharacterCountVisibilityGetValue = null;
        // viewModel.sendButtonDrawable
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSendButtonDrawable = null;
        // viewModel.sendButtonDrawable.getValue()
        java.lang.Integer viewModelSendButtonDrawableGetValue = null;
        // viewModel.message.getValue()
        java.lang.String viewModelMessageGetValue = null;
        // viewModel.subjectCharacterCount
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSubjectCharacterCount = null;
        // viewModel
        com.drasatra.tpandroid.messaging.ui.createthread.CreateThreadViewModel viewModel = mViewModel;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sendButtonDrawable.getValue())
        int viewModelSendButtonDrawableInt0 = 0;
        // viewModel.subjectCharacterCountVisibility
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSubjectCharacterCountVisibility = null;
        // subjectCharacterCounter.getResources().getString(R.string.character_count_indicator, viewModel.subjectCharacterCount.getValue(), 100)
        java.lang.String contextGetResourcesGetStringR_stringCharacter_count_indicatorViewModelSubjectCharacterCountGetValueSafeUnbox100 = null;
        // viewModel.subject.getValue()
        java.lang.String viewModelSubjectGetValueViewModelSubject = null;
        // viewModel.message.getValue()
        java.lang.String viewModelMessageGetValueViewModelMessage = null;
        // characterCounter.getResources().getString(R.string.character_count_indicator, viewModel.characterCount.getValue(), 4000)
        java.lang.String contextGetResourcesGetStringR_stringCharacter_count_indicatorViewModelCharacterCountGetValueSafeUnbox4000 = null;
        // viewModel.characterCount.getValue()
        java.lang.Integer viewModelCharacterCountGetValue = null;

        // 0x1ff is the union of all nine bits, so this guard skips every read when nothing is
        // dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // 0x181 combines the subjectCharacterCount bit 0x1 with the view model bit 0x80
                // and the full-rebind bit 0x100; each block below follows the same pattern with
                // its own low bit.
                if ((dirtyFlags & 0x181L) != 0) {
                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                            // read viewModel.subjectCharacterCount
                            viewModelSubjectCharacterCount = viewModel.getSubjectCharacterCount();
                        }
                    // Re-targets observer slot 0 to the current LiveData and drops the previous
                    // one, so later emissions arrive in onFieldChange as case 0.
                    updateLiveDataRegistration(0, viewModelSubjectCharacterCount);


                    // A null LiveData or value leaves the count null, and it is unboxed to 0
                    // before being passed to getString together with the limit 100. With a count
                    // of 42, the format arguments are 42 and 100.
                    if (viewModelSubjectCharacterCount != null) {
                        // read viewModel.subjectCharacterCount.getValue()
                        viewModelSubjectCharacterCountGetValue = viewModelSubjectCharacterCount.getValue();
                    }


                        // read subjectCharacterCounter.getResources().getString(R.string.character_count_indicator, viewModel.subjectCharacterCount.getValue(), 100)
                        contextGetResourcesGetStringR_stringCharacter_count_indicatorViewModelSubjectCharacterCountGetValueSafeUnbox100 = subjectCharacterCounter.getResources().getString(R.string.character_count_indicator, androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubjectCharacterCountGetValue), 100);
                }
                // A null message LiveData or value leaves the text null, and the setText further
                // down then empties the field.
                if ((dirtyFlags & 0x182L) != 0) {
                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                            // read viewModel.message
                            viewModelMessage = viewModel.getMessage();
                        }
                    updateLiveDataRegistration(1, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }


                        // read viewModel.message.getValue()
                        viewModelMessageGetValueViewModelMessage = viewModelMessageGetValue;
                }
                // A null visibility value unboxes to 0, which is View.VISIBLE, so the message
                // counter shows while the view model or its LiveData is absent.
                if ((dirtyFlags & 0x184L) != 0) {
                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                            // read viewModel.characterCountVisibility
                            viewModelCharacterCountVisibility = viewModel.getCharacterCountVisibility();
                        }
                    updateLiveDataRegistration(2, viewModelCharacterCountVisibility);


                    if (viewModelCharacterCountVisibility != null) {
                        // read viewModel.characterCountVisibility.getValue()
                        viewModelCharacterCountVisibilityGetValue = viewModelCharacterCountVisibility.getValue();
                    }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.characterCountVisibility.getValue())
                        viewModelCharacterCountVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCharacterCountVisibilityGetValue);
                }
                // The message counter formats its count against 4000: with a count of 250 the
                // format arguments are 250 and 4000, and a missing count gives 0 and 4000.
                if ((dirtyFlags & 0x188L) != 0) {
                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                            // read viewModel.characterCount
                            viewModelCharacterCount = viewModel.getCharacterCount();
                        }
                    updateLiveDataRegistration(3, viewModelCharacterCount);


                    if (viewModelCharacterCount != null) {
                        // read viewModel.characterCount.getValue()
                        viewModelCharacterCountGetValue = viewModelCharacterCount.getValue();
                    }


                        // read characterCounter.getResources().getString(R.string.character_count_indicator, viewModel.characterCount.getValue(), 4000)
                        contextGetResourcesGetStringR_stringCharacter_count_indicatorViewModelCharacterCountGetValueSafeUnbox4000 = characterCounter.getResources().getString(R.string.character_count_indicator, androidx.databinding.ViewDataBinding.safeUnbox(viewModelCharacterCountGetValue), 4000);
                }
                // A missing drawable value unboxes to 0, and that 0 is passed unchanged to
                // setImageViewResource.
                if ((dirtyFlags & 0x190L) != 0) {
                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                            // read viewModel.sendButtonDrawable
                            viewModelSendButtonDrawable = viewModel.getSendButtonDrawable();
                        }
                    updateLiveDataRegistration(4, viewModelSendButtonDrawable);


                    if (viewModelSendButtonDrawable != null) {
                        // read viewModel.sendButtonDrawable.getValue()
                        viewModelSendButtonDrawableGetValue = viewModelSendButtonDrawable.getValue();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sendButtonDrawable.getValue())
                        viewModelSendButtonDrawableInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendButtonDrawableGetValue);
                }
                // The subject text read here reaches subjectEditText only through the write
                // guarded by the same 0x1a0 mask.
                if ((dirtyFlags & 0x1a0L) != 0) {
                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                            // read viewModel.subject
                            viewModelSubject = viewModel.getSubject();
                        }
                    updateLiveDataRegistration(5, viewModelSubject);


                    if (viewModelSubject != null) {
                        // read viewModel.subject.getValue()
                        viewModelSubjectGetValue = viewModelSubject.getValue();
                    }


                        // read viewModel.subject.getValue()
                        viewModelSubjectGetValueViewModelSubject = viewModelSubjectGetValue;
                }
                // Follows the same null-to-0 rule as the message counter's visibility, so the
                // subject counter shows when no value is set.
                if ((dirtyFlags & 0x1c0L) != 0) {
                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                            // read viewModel.subjectCharacterCountVisibility
                            viewModelSubjectCharacterCountVisibility = viewModel.getSubjectCharacterCountVisibility();
                        }
                    updateLiveDataRegistration(6, viewModelSubjectCharacterCountVisibility);


                    if (viewModelSubjectCharacterCountVisibility != null) {
                        // read viewModel.subjectCharacterCountVisibility.getValue()
                        viewModelSubjectCharacterCountVisibilityGetValue = viewModelSubjectCharacterCountVisibility.getValue();
                    }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.subjectCharacterCountVisibility.getValue())
                        viewModelSubjectCharacterCountVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubjectCharacterCountVisibilityGetValue);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // Click listeners, length limits and text watchers depend on no LiveData, so they are
            // applied only on a full rebind (bit 0x100), which the constructor's invalidateAll
            // requests once.
            this.attachmentImageView.setOnClickListener(mCallback12);
            this.mboundView5.setOnClickListener(mCallback13);
            // The message field is capped at 10000 characters and the subject at 100. Each
            // setTextWatcher call installs the matching inverse listener, so typed text reaches
            // the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.messageEditText, 10000);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.subjectEditText, 100);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subjectEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, subjectEditTextandroidTextAttrChanged);
        }
        // View writes come in their own order, each guarded by the mask of its read block, so a
        // view is touched only when its input was recomputed in this pass.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.characterCounter, contextGetResourcesGetStringR_stringCharacter_count_indicatorViewModelCharacterCountGetValueSafeUnbox4000);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.characterCounter.setVisibility(viewModelCharacterCountVisibilityInt0);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.drasatra.tpandroid.core.ui.bindingadapters.BindingAdaptersKt.setImageViewResource(this.mboundView5, viewModelSendButtonDrawableInt0);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // This write often follows the inverse listener's own update. When the text already
            // matches, the adapter leaves the field as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageEditText, viewModelMessageGetValueViewModelMessage);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectCharacterCounter, contextGetResourcesGetStringR_stringCharacter_count_indicatorViewModelSubjectCharacterCountGetValueSafeUnbox100);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.subjectCharacterCounter.setVisibility(viewModelSubjectCharacterCountVisibilityInt0);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectEditText, viewModelSubjectGetValueViewModelSubject);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback12 on the attachment image and id 2 from mCallback13 on
        // the send image. Clicks are ignored while no view model is set, and any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.messaging.ui.createthread.CreateThreadViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAttachmentPopupClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.messaging.ui.createthread.CreateThreadViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickSendMessage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.subjectCharacterCount
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel.characterCountVisibility
        flag 3 (0x8L): viewModel.characterCount
        flag 4 (0x10L): viewModel.sendButtonDrawable
        flag 5 (0x20L): viewModel.subject
        flag 6 (0x40L): viewModel.subjectCharacterCountVisibility
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
