/*
 * Connects the vault download dialog's views to a VaultDownloadViewModel. Four LiveData values
 * from the model drive the progress bar's value and visibility, the completion image's visibility
 * and a formatted details text, and the primary button forwards clicks to the model. Each source
 * has a bit in mDirtyFlags: 0x1 progress, 0x2 progress visibility, 0x4 description, 0x8 completion
 * visibility, 0x10 the model itself and 0x20 full rebind. setViewModel, invalidateAll and the
 * LiveData change handlers set bits and ask for a rebind. executeBindings then takes and clears
 * those bits under the object lock, re-reads only the affected values, re-registers their
 * observers and writes them to the views.
 */
package com.drasatra.tpandroid.vault.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.drasatra.tpandroid.core.ui.button.TPTextButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.vault.BR;
import com.drasatra.tpandroid.vault.R;
import com.drasatra.tpandroid.vault.generated.callback.OnClickListener;
import com.drasatra.tpandroid.vault.ui.download.VaultDownloadViewModel;

/**
 * Also serves as the click target: the shared OnClickListener calls back into
 * _internalCallbackOnClick with its source id.
 */
public class FragmentVaultDownloadDialogBindingImpl extends FragmentVaultDownloadDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions are mapped to slots 5 to 7 of the bindings
        // array so mapBindings can still find them; the bound views take slots 1 to 4 and the root
        // takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.progress_barrier, 6);
        sViewsWithIds.put(R.id.secondary_button, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback1;

    public FragmentVaultDownloadDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views under root into an array of 8 slots using the id table above; the
        // private constructor then casts each slot into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentVaultDownloadDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per LiveData the layout reads; their
        // ids 0 to 3 match the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (ImageView) bindings[2]
            , (TPTextView) bindings[3]
            , (TPTextButton) bindings[4]
            , (CircularProgressIndicator) bindings[1]
            , (Barrier) bindings[6]
            , (TPTextButton) bindings[7]
            , (TPTextView) bindings[5]
            );
        // Clears the tags that marked the bound views for lookup, now that each view is held in a
        // field.
        this.completionImage.setTag(null);
        this.detailsText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after the field initializer has set every dirty bit, and replaces them with only
        // the full-rebind bit, so the first executeBindings writes every view and installs the
        // click listener.
        invalidateAll();
    }

    // all bits set until the first invalidateAll()
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment rather than an OR is enough, because every mask in executeBindings
                // includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is waiting for executeBindings, including the initial 0x20.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false and
        // leaves the binding untouched.
        if (BR.viewModel == variableId) {
            setViewModel((VaultDownloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VaultDownloadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every LiveData mask in executeBindings includes 0x10 (for example 0x31 & 0x10 is
            // non-zero), so swapping the model re-reads and re-registers all four values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of writing the views now, so several changes made
        // before it runs are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id given to updateLiveDataRegistration; a true result
        // reports that the binding became dirty, so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressVisibility((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDescriptionText((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCompletionVisibility((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(LiveData<Integer> ViewModelProgress, int fieldId) {
        // A LiveData change arrives as BR._all and sets only this value's bit; any other field id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(LiveData<Integer> ViewModelProgressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionText(LiveData<String> ViewModelDescriptionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompletionVisibility(LiveData<Integer> ViewModelCompletionVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under one lock, so a change that arrives while the views are
        // being written sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer viewModelProgressGetValue = null;
        LiveData<Integer> viewModelProgress = null;
        int viewModelProgressSafeUnboxViewModelProgressGetValue = 0;
        LiveData<Integer> viewModelProgressVisibility = null;
        VaultDownloadViewModel viewModel = mViewModel;
        String viewModelDescriptionTextFormatted = null;
        int viewModelProgressVisibilitySafeUnboxViewModelProgressVisibilityGetValue = 0;
        LiveData<String> viewModelDescriptionText = null;
        Integer viewModelProgressVisibilityGetValue = null;
        Integer viewModelCompletionVisibilityGetValue = null;
        LiveData<Integer> viewModelCompletionVisibility = null;
        String viewModelDescriptionTextGetValue = null;
        int viewModelCompletionVisibilitySafeUnboxViewModelCompletionVisibilityGetValue = 0;

        // 0x3f covers all six bits; when none of them is set, nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs when progress changed (0x1), the model changed (0x10) or a full rebind is due
            // (0x20); the three blocks below follow the same pattern with 0x2, 0x4 and 0x8.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.progress
                    viewModelProgress = null;
                if (viewModel != null) {
                    // read viewModel.getProgress()
                    viewModelProgress = viewModel.getProgress();
                }
                // Points observer slot 0 at the model's current LiveData, so its changes come back
                // through onFieldChange case 0; with no model the slot gets null.
                updateLiveDataRegistration(0, viewModelProgress);


                // With no model or no LiveData the value stays null, and safeUnbox turns null into
                // 0, so the progress bar shows 0.
                if (viewModelProgress != null) {
                    // read viewModel.getProgress().getValue()
                    viewModelProgressGetValue = viewModelProgress.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getProgress().getValue())
                    viewModelProgressSafeUnboxViewModelProgressGetValue = ViewDataBinding.safeUnbox(viewModelProgressGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.progressVisibility
                    viewModelProgressVisibility = null;
                if (viewModel != null) {
                    // read viewModel.getProgressVisibility()
                    viewModelProgressVisibility = viewModel.getProgressVisibility();
                }
                updateLiveDataRegistration(1, viewModelProgressVisibility);


                // The same null-to-0 rule gives 0 here, which is View.VISIBLE, so a missing
                // visibility value shows the progress bar.
                if (viewModelProgressVisibility != null) {
                    // read viewModel.getProgressVisibility().getValue()
                    viewModelProgressVisibilityGetValue = viewModelProgressVisibility.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getProgressVisibility().getValue())
                    viewModelProgressVisibilitySafeUnboxViewModelProgressVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelProgressVisibilityGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.descriptionText
                    viewModelDescriptionText = null;
                if (viewModel != null) {
                    // read viewModel.getDescriptionText()
                    viewModelDescriptionText = viewModel.getDescriptionText();
                }
                updateLiveDataRegistration(2, viewModelDescriptionText);


                // The raw text becomes the argument of the downloading_descriptor string resource,
                // read through the details view's resources, so the view receives the formatted
                // string rather than the value itself.
                if (viewModelDescriptionText != null) {
                    // read viewModel.getDescriptionText().getValue()
                    viewModelDescriptionTextGetValue = viewModelDescriptionText.getValue();
                }


                    // read @string/downloading_descriptor(viewModel.getDescriptionText().getValue())
                    viewModelDescriptionTextFormatted = detailsText.getResources().getString(R.string.downloading_descriptor, viewModelDescriptionTextGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.completionVisibility
                    viewModelCompletionVisibility = null;
                if (viewModel != null) {
                    // read viewModel.getCompletionVisibility()
                    viewModelCompletionVisibility = viewModel.getCompletionVisibility();
                }
                updateLiveDataRegistration(3, viewModelCompletionVisibility);


                // As with progress visibility, a missing value unboxes to 0 and leaves the
                // completion image visible.
                if (viewModelCompletionVisibility != null) {
                    // read viewModel.getCompletionVisibility().getValue()
                    viewModelCompletionVisibilityGetValue = viewModelCompletionVisibility.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCompletionVisibility().getValue())
                    viewModelCompletionVisibilitySafeUnboxViewModelCompletionVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelCompletionVisibilityGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {
            // Views are written only after all reads finish, and each write uses the same mask as
            // the read that produced its value, so a view is touched only when its input was
            // recomputed.
            this.completionImage.setVisibility(viewModelCompletionVisibilitySafeUnboxViewModelCompletionVisibilityGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.detailsText, viewModelDescriptionTextFormatted);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only the full-rebind bit installs the listener, because mCallback1 never changes and
            // reads the model at click time, so a later setViewModel needs no new listener.
            this.primaryButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.progressBar.setProgress(viewModelProgressSafeUnboxViewModelProgressGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.progressBar.setVisibility(viewModelProgressVisibilitySafeUnboxViewModelProgressVisibilityGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        VaultDownloadViewModel viewModel = mViewModel;

        // Reads mViewModel once into a local, so a setViewModel from another thread cannot make it
        // null between the check and the call; a click with no model does nothing, and sourceId
        // goes unchecked because mCallback1 is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onPrimaryButtonClicked();
        }
    }
    // flag mapping
    //   flag 0 (0x1L): viewModel.progress
    //   flag 1 (0x2L): viewModel.progressVisibility
    //   flag 2 (0x4L): viewModel.descriptionText
    //   flag 3 (0x8L): viewModel.completionVisibility
    //   flag 4 (0x10L): viewModel
    //   flag 5 (0x20L): null
    // flag mapping end
}
