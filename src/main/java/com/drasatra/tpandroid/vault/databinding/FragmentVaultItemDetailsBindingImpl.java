/*
 * Connects a VaultItemDetailsViewModel to the item-details layout by observing each
 * MutableLiveData the view model exposes and pushing its current value into the text or visibility
 * of the matching views, while four click callbacks send button taps back to view-model methods.
 * Changes are tracked in one bitmask, mDirtyFlags: a LiveData change, a new view model or
 * invalidateAll sets bits, and executeBindings takes and clears the whole mask under a lock, then
 * re-reads and re-applies only the parts whose bits are set. The included progress-indicator
 * binding is kept in step, since invalidation, pending checks, the lifecycle owner and execution
 * are all forwarded to it.
 */
package com.drasatra.tpandroid.vault.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.vault.BR;
import com.drasatra.tpandroid.vault.R;

/**
 * Implements the callback Listener so the four listener objects created in the constructor can
 * call back into _internalCallbackOnClick with their source id.
 */
public class FragmentVaultItemDetailsBindingImpl extends FragmentVaultItemDetailsBinding implements com.drasatra.tpandroid.vault.generated.callback.OnClickListener.Listener {

    /**
     * Describes the 20-slot view array that mapBindings fills: slot 0, the root, hosts the
     * included linear_progress_indicator layout, whose binding lands in slot 16.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, mapped by id to slots 17, 18 and 19 so
     * mapBindings can still place them in the array given to the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0
            , new String[] {"linear_progress_indicator"}
            , new int[] {16}
            , new int[] {com.drasatra.tpandroid.core.ui.R.layout.linear_progress_indicator});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 17);
        sViewsWithIds.put(R.id.vertical_guideline, 18);
        sViewsWithIds.put(R.id.empty_view_background, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown and hidden together with progressIndicator by progressBarVisibility; it is kept here
     * because the parent class exposes no field for it.
     */
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView1;
    /**
     * Download action: its clicks go to callback id 2, and its visibility follows
     * deletedItemVisibility, like mboundView12.
     */
    @NonNull
    private final com.drasatra.tpandroid.core.ui.button.TPSecondaryButton mboundView11;
    /**
     * Share action: its clicks go to callback id 3, and it is also shown or hidden by
     * deletedItemVisibility.
     */
    @NonNull
    private final com.drasatra.tpandroid.core.ui.button.TPButton mboundView12;
    /**
     * Shown and hidden together with fullscreenPhotoView and mboundView15 by fullscreenVisibility.
     */
    @NonNull
    private final android.view.View mboundView13;
    /**
     * Close button for the fullscreen view: its clicks go to callback id 4, and it is visible only
     * with the other fullscreen views.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView15;
    /**
     * Shown and hidden together with noPreviewTextView by emptyViewVisibility.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each listener carries a source id (mCallback4 = 1, mCallback5 = 2, mCallback6 = 3,
     * mCallback7 = 4) that _internalCallbackOnClick switches on. They are attached to views only
     * in a pass where the 0x1000 bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks the inflated tree and returns its views in slot order, 20 slots as sized
     * by sIncludes. The private constructor then picks views out of that array by index.
     */
    public FragmentVaultItemDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentVaultItemDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the parent class its named views by slot index. The 11 is the count of observed
        // local fields, ids 0 to 10, matching the cases in onFieldChange and the indices passed to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 11
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[10]
            , (android.view.View) bindings[19]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[7]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[6]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.drasatra.tpandroid.core.ui.databinding.LinearProgressIndicatorBinding) bindings[16]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            );
        // Clears the tag of each bound view once it has been located in the array.
        this.descriptionTextView.setTag(null);
        this.fileSizeTextView.setTag(null);
        this.filenameTextView.setTag(null);
        this.fullscreenButton.setTag(null);
        this.fullscreenPhotoView.setTag(null);
        this.itemTypeTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.drasatra.tpandroid.core.ui.button.TPSecondaryButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatImageButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.noPreviewTextView.setTag(null);
        this.previewImageView.setTag(null);
        // Makes this binding the container of the included progress-indicator binding, so that
        // binding's rebind requests go through this one.
        setContainedBinding(this.progressIndicator);
        this.timestampTextView.setTag(null);
        // Tags the root with this binding so that the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.drasatra.tpandroid.vault.generated.callback.OnClickListener(this, 3);
        // The second argument is the source id that _internalCallbackOnClick dispatches on; here
        // id 1 is used for the fullscreen button.
        mCallback4 = new com.drasatra.tpandroid.vault.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.drasatra.tpandroid.vault.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.drasatra.tpandroid.vault.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so that the first executeBindings applies every value and
        // attaches the click listeners.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 to 0x400 are local fields 0 to 10, 0x800 is a new view model
     * and 0x1000 is a full rebind. The mask is replaced by 0x1000, not ORed, because every check
     * in executeBindings includes that bit, so one pass redoes everything. The field starts at all
     * ones, but the constructor's call to this method overwrites it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        progressIndicator.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here, or if the included binding has pending work of
     * its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the child binding guards its own state.
        if (progressIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id leaves state untouched and returns false, so the
     * caller can tell that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.vault.ui.itemdetails.VaultItemDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x800, which is part of every LiveData mask in executeBindings. Each getter is
     * therefore called again on the new view model, and each observer moves to the new LiveData.
     * With a null view model, text becomes null and every visibility unboxes to 0.
     */
    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.vault.ui.itemdetails.VaultItemDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies property observers of this binding before requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so that its LiveData observation follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressIndicator.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration in executeBindings, and each
     * case ORs in the bit 1 << localFieldId. For example, timestamp at index 2 sets 0x4. Unknown
     * ids return false, meaning nothing became dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFullscreenVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeProgressIndicator((com.drasatra.tpandroid.core.ui.databinding.LinearProgressIndicatorBinding) object, fieldId);
            case 2 :
                return onChangeViewModelTimestamp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFileName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelProgressBarVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelPreviewVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelDeletedItemVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelFileSize((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelEmptyViewVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelItemType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the field dirty; any other field id returns false
     * and leaves the mask alone. The handlers below follow the same shape, each with its own bit.
     */
    private boolean onChangeViewModelFullscreenVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFullscreenVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 1 belongs to the included binding. Its bit 0x2 is the one left out of the 0x1ffd mask
     * in executeBindings, so it triggers no re-read of view-model values.
     */
    private boolean onChangeProgressIndicator(com.drasatra.tpandroid.core.ui.databinding.LinearProgressIndicatorBinding ProgressIndicator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimestamp(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimestamp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFileName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreviewVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPreviewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeletedItemVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDeletedItemVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileSize(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFileSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyViewVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEmptyViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelItemType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the mask under the lock, so a change arriving during the pass sets fresh
     * bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescriptionGetValue = null;
        java.lang.Integer viewModelProgressBarVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTimestamp = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelEmptyViewVisibility = null;
        // mViewModel is read once here, so a view model swapped in mid-pass takes effect on the
        // next pass through its 0x800 bit.
        com.drasatra.tpandroid.vault.ui.itemdetails.VaultItemDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFileName = null;
        int viewModelProgressBarVisibilityValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFileSize = null;
        java.lang.String viewModelTimestampGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPreviewVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelItemType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgressBarVisibility = null;
        int viewModelPreviewVisibilityValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDeletedItemVisibility = null;
        java.lang.Integer viewModelItemTypeGetValue = null;
        int viewModelDeletedItemVisibilityValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFullscreenVisibility = null;
        int viewModelFullscreenVisibilityValue = 0;
        java.lang.String viewModelFileSizeGetValue = null;
        java.lang.String viewModelFileNameGetValue = null;
        int viewModelEmptyViewVisibilityPreviewVisibilityValue = 0;

        // 0x1ffd is every bit but 0x2, so a change only in the included binding skips all the
        // view-model reads below.
        if ((dirtyFlags & 0x1ffdL) != 0) {


            // Each mask is the field's own bit plus 0x800 and 0x1000. Here 0x1801 = 0x1000 | 0x800
            // | 0x1, so a fullscreenVisibility change, a new view model or a full invalidate each
            // reach this block.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullscreenVisibility
                        viewModelFullscreenVisibility = viewModel.getFullscreenVisibility();
                    }
                    // Observes the LiveData under index 0, the same id onFieldChange maps back to
                    // this field. When viewModel is null, null is passed here.
                    updateLiveDataRegistration(0, viewModelFullscreenVisibility);


                    if (viewModelFullscreenVisibility != null) {
                        // read viewModel.fullscreenVisibility.getValue()
                        viewModelFullscreenVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFullscreenVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timestamp
                        viewModelTimestamp = viewModel.getTimestamp();
                    }
                    updateLiveDataRegistration(2, viewModelTimestamp);


                    if (viewModelTimestamp != null) {
                        // read viewModel.timestamp.getValue()
                        viewModelTimestampGetValue = viewModelTimestamp.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fileName
                        viewModelFileName = viewModel.getFileName();
                    }
                    updateLiveDataRegistration(3, viewModelFileName);


                    if (viewModelFileName != null) {
                        // read viewModel.fileName.getValue()
                        viewModelFileNameGetValue = viewModelFileName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(4, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarVisibility
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    updateLiveDataRegistration(5, viewModelProgressBarVisibility);


                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.progressBarVisibility.getValue()
                        viewModelProgressBarVisibilityGetValue = viewModelProgressBarVisibility.getValue();
                    }
                    // Unboxed outside the null check, so a missing LiveData also yields 0. The
                    // boxed value is kept as well, because progressIndicator below receives it.
                    viewModelProgressBarVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressBarVisibilityGetValue);
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.previewVisibility
                        viewModelPreviewVisibility = viewModel.getPreviewVisibility();
                    }
                    updateLiveDataRegistration(6, viewModelPreviewVisibility);


                    if (viewModelPreviewVisibility != null) {
                        // read viewModel.previewVisibility.getValue()
                        viewModelPreviewVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPreviewVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deletedItemVisibility
                        viewModelDeletedItemVisibility = viewModel.getDeletedItemVisibility();
                    }
                    updateLiveDataRegistration(7, viewModelDeletedItemVisibility);


                    if (viewModelDeletedItemVisibility != null) {
                        // read viewModel.deletedItemVisibility.getValue()
                        viewModelDeletedItemVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeletedItemVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fileSize
                        viewModelFileSize = viewModel.getFileSize();
                    }
                    updateLiveDataRegistration(8, viewModelFileSize);


                    if (viewModelFileSize != null) {
                        // read viewModel.fileSize.getValue()
                        viewModelFileSizeGetValue = viewModelFileSize.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyViewVisibility
                        viewModelEmptyViewVisibility = viewModel.getEmptyViewVisibility();
                    }
                    updateLiveDataRegistration(9, viewModelEmptyViewVisibility);


                    if (viewModelEmptyViewVisibility != null) {
                        // read viewModel.emptyViewVisibility.getValue()
                        viewModelEmptyViewVisibilityPreviewVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyViewVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemType
                        viewModelItemType = viewModel.getItemType();
                    }
                    updateLiveDataRegistration(10, viewModelItemType);


                    if (viewModelItemType != null) {
                        // read viewModel.itemType.getValue()
                        viewModelItemTypeGetValue = viewModelItemType.getValue();
                    }
            }
        }
        // Results are applied in a second phase, each write guarded by the same mask as its read.
        // A value left null because the view model or LiveData is absent is still written, which
        // sets the text to null.
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileSizeTextView, viewModelFileSizeGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filenameTextView, viewModelFileNameGetValue);
        }
        // Listeners are attached only on a full invalidate. A new view model needs no
        // re-attachment because the click handler reads mViewModel at the moment of the click.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.fullscreenButton.setOnClickListener(mCallback4);
            this.mboundView11.setOnClickListener(mCallback5);
            this.mboundView12.setOnClickListener(mCallback6);
            this.mboundView15.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // The fullscreen button and the preview image share previewVisibility.
            this.fullscreenButton.setVisibility(viewModelPreviewVisibilityValue);
            this.previewImageView.setVisibility(viewModelPreviewVisibilityValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.fullscreenPhotoView.setVisibility(viewModelFullscreenVisibilityValue);
            this.mboundView13.setVisibility(viewModelFullscreenVisibilityValue);
            this.mboundView15.setVisibility(viewModelFullscreenVisibilityValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // The item type goes to the core binding adapter as the raw Integer, null included.
            com.drasatra.tpandroid.core.ui.bindingadapters.BindingAdaptersKt.setText(this.itemTypeTextView, viewModelItemTypeGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.mboundView1.setVisibility(viewModelProgressBarVisibilityValue);
            // The included binding receives the boxed Integer, which may be null, while
            // mboundView1 gets the unboxed value.
            this.progressIndicator.setVisibility(viewModelProgressBarVisibilityGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.mboundView11.setVisibility(viewModelDeletedItemVisibilityValue);
            this.mboundView12.setVisibility(viewModelDeletedItemVisibilityValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.mboundView3.setVisibility(viewModelEmptyViewVisibilityPreviewVisibilityValue);
            this.noPreviewTextView.setVisibility(viewModelEmptyViewVisibilityPreviewVisibilityValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timestampTextView, viewModelTimestampGetValue);
        }
        // Runs the included binding's pending work after this layout's own updates.
        executeBindingsOn(progressIndicator);
    }
    /**
     * Invoked by the listener objects with their source id: 1 goes to full screen, 2 to download,
     * 3 to share and 4 to close fullscreen. mViewModel is read at click time, so a click before a
     * view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.drasatra.tpandroid.vault.ui.itemdetails.VaultItemDetailsViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 3: {
                if (viewModel != null) {
                    // viewModel.onShareClicked()
                    viewModel.onShareClicked();
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    // viewModel.onFullScreenClicked()
                    viewModel.onFullScreenClicked();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    // viewModel.closeFullscreen()
                    viewModel.closeFullscreen();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    // viewModel.onDownloadClicked()
                    viewModel.onDownloadClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
