/*
 * Binds a CallDetailsViewModel's LiveData values to the call details screen and routes three
 * button clicks back to the view model. Each observed value owns one bit in mDirtyFlags, and
 * onFieldChange sets that bit when the value changes. executeBindings snapshots and clears the
 * flags, re-reads only the dirty values, re-registers their observers and pushes the results to
 * views. Setting the view model sets bit 9, which is in every value mask, while invalidateAll sets
 * bit 10, which is the only bit that installs the click listeners. The included empty_view binding
 * is invalidated, checked for pending work and executed alongside this one, and it receives the
 * same lifecycle owner.
 */
package com.drasatra.tpandroid.calling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.calling.BR;
import com.drasatra.tpandroid.calling.R;

public class FragmentCallDetailsBindingImpl extends FragmentCallDetailsBinding implements com.drasatra.tpandroid.calling.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(15) matches the 15-slot binding array. The include declared on the root
        // (index 0) places the empty_view binding in slot 10, which the private constructor reads
        // as emptyTranscriptView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"empty_view"},
            new int[] {10},
            new int[] {com.drasatra.tpandroid.core.ui.R.layout.empty_view});
        // Views with ids but no expressions fill slots 11 to 14. Slots 0 to 9 hold the root and
        // the views carrying expressions or listeners, and slot 10 holds the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.call_type_image_view, 11);
        sViewsWithIds.put(R.id.top_divider, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
        sViewsWithIds.put(R.id.upgrade_description, 14);
    }
    /**
     * These are the root plus three unnamed views with expressions: slot 3 shows the call date,
     * slot 4 the call time, and slot 5 is a container whose visibility follows
     * standardPlanVisibility.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView3;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView5;
    /**
     * Click listeners built once in the constructor. Each carries the source id that
     * _internalCallbackOnClick switches on: 2 for contact us, 3 for play recording and 1 for
     * upgrade.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentCallDetailsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the total slot count: the root at 0, bound views at 1 to 9, the include at 10 and
        // the views with ids only at 11 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCallDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local fields, ids 0 to 8 in onFieldChange. Field id n owns
        // dirty bit 1 << n; for example, id 8 owns 0x100.
        super(bindingComponent, root, 9
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[1]
            , (com.drasatra.tpandroid.core.ui.button.TPSecondaryButton) bindings[8]
            , (com.drasatra.tpandroid.core.ui.databinding.EmptyViewBinding) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.divider.MaterialDivider) bindings[12]
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[6]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[14]
            );
        // Clears the tags of the bound views now that mapBindings has located them; the root's tag
        // is then taken over by setRootTag.
        this.callLengthTextView.setTag(null);
        this.callTypeTextView.setTag(null);
        this.contactUsButton.setTag(null);
        // Links the included empty_view binding to this one as its container; executeBindings
        // later drives it through executeBindingsOn.
        setContainedBinding(this.emptyTranscriptView);
        this.failedVoiceMailRecordContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.playRecordingButton.setTag(null);
        this.upgradeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.drasatra.tpandroid.calling.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.drasatra.tpandroid.calling.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.drasatra.tpandroid.calling.generated.callback.OnClickListener(this, 1);
        // Sets only bit 10, which every mask in executeBindings contains, so the first pass reads
        // all view model values and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier per-field bits are replaced; bit 10 alone
                // still selects every branch.
                mDirtyFlags = 0x400L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        emptyTranscriptView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (emptyTranscriptView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and stores nothing. The cast
        // throws ClassCastException if the value is not a CallDetailsViewModel.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.calling.ui.calldetails.CallDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.calling.ui.calldetails.CallDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 9 is in every value mask, so the next pass re-reads all LiveData from the new
            // model and re-registers observers on its instances. A null model clears those
            // registrations.
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners of this binding's own viewModel property, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle as this one.
        emptyTranscriptView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the first argument of updateLiveDataRegistration in executeBindings. An id
        // outside 0 to 8 changes no flags and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFailedVoicemailRecordVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRecordingButtonVisibility((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCallTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeEmptyTranscriptView((com.drasatra.tpandroid.core.ui.databinding.EmptyViewBinding) object, fieldId);
            case 4 :
                return onChangeViewModelStandardPlanVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelCallDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCallLength((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCallTitleResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelTranscriptTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFailedVoicemailRecordVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFailedVoicemailRecordVisibility, int fieldId) {
        // LiveData updates arrive as BR._all; only then is bit 0 set, and true is returned so a
        // rebind is scheduled. Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2), which mask 0x602 tests, so only the recording button's visibility is
     * recomputed.
     */
    private boolean onChangeViewModelRecordingButtonVisibility(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelRecordingButtonVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4), which mask 0x604 tests, so only the call time text in slot 4 is
     * recomputed.
     */
    private boolean onChangeViewModelCallTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCallTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8). No value mask includes it, so the pass it triggers only reaches
     * executeBindingsOn for the included binding.
     */
    private boolean onChangeEmptyTranscriptView(com.drasatra.tpandroid.core.ui.databinding.EmptyViewBinding EmptyTranscriptView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 (0x10), which mask 0x610 tests, so only the slot 5 container's visibility is
     * recomputed.
     */
    private boolean onChangeViewModelStandardPlanVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelStandardPlanVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20), which mask 0x620 tests, so only the call date text in slot 3 is
     * recomputed.
     */
    private boolean onChangeViewModelCallDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCallDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 (0x40), which mask 0x640 tests, so only callLengthTextView is recomputed.
     */
    private boolean onChangeViewModelCallLength(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCallLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 (0x80), which mask 0x680 tests, so only callTypeTextView's resource-id text is
     * recomputed.
     */
    private boolean onChangeViewModelCallTitleResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCallTitleResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 (0x100), which mask 0x700 tests, so only the title passed to the included binding
     * is recomputed.
     */
    private boolean onChangeViewModelTranscriptTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTranscriptTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock. A change arriving during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null or 0, so with a null view model or LiveData, text becomes null
        // and visibility becomes 0, which is View.VISIBLE.
        java.lang.Integer viewModelFailedVoicemailRecordVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFailedVoicemailRecordVisibility = null;
        int viewModelRecordingButtonVisibilityGetValueUnbox = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelRecordingButtonVisibility = null;
        java.lang.Integer viewModelRecordingButtonVisibilityGetValue = null;
        java.lang.String viewModelCallTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCallTime = null;
        java.lang.Integer viewModelStandardPlanVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelStandardPlanVisibility = null;
        int viewModelFailedVoicemailRecordVisibilityGetValueUnbox = 0;
        java.lang.String viewModelCallDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCallDate = null;
        java.lang.Integer viewModelCallTitleResIdGetValue = null;
        java.lang.String viewModelCallLengthGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCallLength = null;
        com.drasatra.tpandroid.calling.ui.calldetails.CallDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCallTitleResId = null;
        java.lang.String viewModelTranscriptTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTranscriptTitle = null;
        int viewModelStandardPlanVisibilityGetValueUnbox = 0;

        // 0x7f7 is the union of the eight value masks below (bits 0 to 2 and 4 to 10), so all
        // reads are skipped when only bit 3 is set.
        if ((dirtyFlags & 0x7f7L) != 0) {


            // Each mask is the value's own bit plus 0x200 (view model replaced) and 0x400 (full
            // invalidation). For example, 0x601 matches when failedVoicemailRecordVisibility
            // changed, a new model was set, or everything was invalidated.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.failedVoicemailRecordVisibility
                        viewModelFailedVoicemailRecordVisibility = viewModel.getFailedVoicemailRecordVisibility();
                    }
                    // Called even with a null LiveData, so an earlier registration for id 0 is
                    // dropped when the model or its LiveData becomes null.
                    updateLiveDataRegistration(0, viewModelFailedVoicemailRecordVisibility);


                    if (viewModelFailedVoicemailRecordVisibility != null) {
                        // read viewModel.failedVoicemailRecordVisibility.getValue()
                        viewModelFailedVoicemailRecordVisibilityGetValue = viewModelFailedVoicemailRecordVisibility.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.failedVoicemailRecordVisibility.getValue())
                viewModelFailedVoicemailRecordVisibilityGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFailedVoicemailRecordVisibilityGetValue);
            }
            // recordingButtonVisibility is a MediatorLiveData, but it is observed and read exactly
            // like the plain LiveData values.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recordingButtonVisibility
                        viewModelRecordingButtonVisibility = viewModel.getRecordingButtonVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelRecordingButtonVisibility);


                    if (viewModelRecordingButtonVisibility != null) {
                        // read viewModel.recordingButtonVisibility.getValue()
                        viewModelRecordingButtonVisibilityGetValue = viewModelRecordingButtonVisibility.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.recordingButtonVisibility.getValue())
                viewModelRecordingButtonVisibilityGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRecordingButtonVisibilityGetValue);
            }
            // String values need no unboxing; a null value is passed on to setText unchanged.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.callTime
                        viewModelCallTime = viewModel.getCallTime();
                    }
                    updateLiveDataRegistration(2, viewModelCallTime);


                    if (viewModelCallTime != null) {
                        // read viewModel.callTime.getValue()
                        viewModelCallTimeGetValue = viewModelCallTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.standardPlanVisibility
                        viewModelStandardPlanVisibility = viewModel.getStandardPlanVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelStandardPlanVisibility);


                    if (viewModelStandardPlanVisibility != null) {
                        // read viewModel.standardPlanVisibility.getValue()
                        viewModelStandardPlanVisibilityGetValue = viewModelStandardPlanVisibility.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.standardPlanVisibility.getValue())
                viewModelStandardPlanVisibilityGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStandardPlanVisibilityGetValue);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.callDate
                        viewModelCallDate = viewModel.getCallDate();
                    }
                    updateLiveDataRegistration(5, viewModelCallDate);


                    if (viewModelCallDate != null) {
                        // read viewModel.callDate.getValue()
                        viewModelCallDateGetValue = viewModelCallDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.callLength
                        viewModelCallLength = viewModel.getCallLength();
                    }
                    updateLiveDataRegistration(6, viewModelCallLength);


                    if (viewModelCallLength != null) {
                        // read viewModel.callLength.getValue()
                        viewModelCallLengthGetValue = viewModelCallLength.getValue();
                    }
            }
            // The resource id stays boxed, so a missing value reaches the adapter as null rather
            // than 0.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.callTitleResId
                        viewModelCallTitleResId = viewModel.getCallTitleResId();
                    }
                    updateLiveDataRegistration(7, viewModelCallTitleResId);


                    if (viewModelCallTitleResId != null) {
                        // read viewModel.callTitleResId.getValue()
                        viewModelCallTitleResIdGetValue = viewModelCallTitleResId.getValue();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transcriptTitle
                        viewModelTranscriptTitle = viewModel.getTranscriptTitle();
                    }
                    updateLiveDataRegistration(8, viewModelTranscriptTitle);


                    if (viewModelTranscriptTitle != null) {
                        // read viewModel.transcriptTitle.getValue()
                        viewModelTranscriptTitleGetValue = viewModelTranscriptTitle.getValue();
                    }
            }
        }
        // Each view write uses the same mask that guarded its read, so a local that was not read
        // this pass is never written to a view.
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callLengthTextView, viewModelCallLengthGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            com.drasatra.tpandroid.core.ui.bindingadapters.BindingAdaptersKt.setText(this.callTypeTextView, viewModelCallTitleResIdGetValue);
        }
        // Listeners are attached only on a full invalidation. A new view model does not need them
        // reattached, because the callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x400L) != 0) {

            this.contactUsButton.setOnClickListener(mCallback4);
            this.playRecordingButton.setOnClickListener(mCallback5);
            this.upgradeButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The included binding's views pick this up when executeBindingsOn runs at the end of
            // this method.
            this.emptyTranscriptView.setTextResId(viewModelTranscriptTitleGetValue);
        }
        // safeUnbox has turned a missing value into 0, so the container is visible when there is
        // no model or no value.
        if ((dirtyFlags & 0x601L) != 0) {

            this.failedVoiceMailRecordContainer.setVisibility(viewModelFailedVoicemailRecordVisibilityGetValueUnbox);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCallDateGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCallTimeGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.mboundView5.setVisibility(viewModelStandardPlanVisibilityGetValueUnbox);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // playRecordingButton gets its listener under bit 10 and its visibility under mask
            // 0x602, so a full invalidation sets both in one pass.
            this.playRecordingButton.setVisibility(viewModelRecordingButtonVisibilityGetValueUnbox);
        }
        // Runs the included binding's pending work on every pass, even when none of this binding's
        // value bits were set.
        executeBindingsOn(emptyTranscriptView);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 2 is the contact us button.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.calling.ui.calldetails.CallDetailsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onContactUsClicked();
                }
                break;
            }
            // Source id 3 is the play recording button.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.calling.ui.calldetails.CallDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The recording is always requested with the fixed argument 0.
                    viewModel.onPlayRecordingClicked(((int) (0)));
                }
                break;
            }
            // Source id 1 is the upgrade button.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.calling.ui.calldetails.CallDetailsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onUpgradePlanClicked();
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set, so the binding counts as pending from the moment it exists until
     * the constructor's invalidateAll replaces the value with 0x400. Every read and write shown
     * takes the lock on this object.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.failedVoicemailRecordVisibility
        flag 1 (0x2L): viewModel.recordingButtonVisibility
        flag 2 (0x4L): viewModel.callTime
        flag 3 (0x8L): emptyTranscriptView
        flag 4 (0x10L): viewModel.standardPlanVisibility
        flag 5 (0x20L): viewModel.callDate
        flag 6 (0x40L): viewModel.callLength
        flag 7 (0x80L): viewModel.callTitleResId
        flag 8 (0x100L): viewModel.transcriptTitle
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
