/*
 * Binds the move-item screen to a MoveItemViewModel: a folder name label, one visibility value
 * applied to both an empty-state text view and an image, and cancel and move buttons. Two LiveData
 * values are observed in slots 0 (folder name) and 1 (visibility). Bit 0x4 marks a new view model
 * and 0x8 marks a full invalidation. Setters and observers OR bits into mDirtyFlags under the
 * object's lock. executeBindings then takes and clears those bits and updates only the views whose
 * mask matches. Clicks come back through two numbered callbacks and are dispatched by source id.
 */
package com.drasatra.tpandroid.vault.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.vault.BR;
import com.drasatra.tpandroid.vault.R;
import com.drasatra.tpandroid.vault.generated.callback.OnClickListener;

public class FragmentMoveItemBindingImpl extends FragmentMoveItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 6 to 10 hold views that have ids but no binding expressions; executeBindings never
        // touches them.
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.select_folder_text_view, 7);
        sViewsWithIds.put(R.id.select_folder_description_text_view, 8);
        sViewsWithIds.put(R.id.current_folder_text_view, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The image view has no public field; it receives the same visibility as emptyVaultTextView.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * Source id 1, installed on the cancel button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Source id 2, installed on the move button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public FragmentMoveItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array (slots 0 to 10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMoveItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable slots: 0 for the folder name and 1 for the empty-view visibility.
        super(bindingComponent, root, 2
            , (com.drasatra.tpandroid.core.ui.button.TPSecondaryButton) bindings[4]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[9]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[3]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[8]
            , (com.drasatra.tpandroid.core.ui.textview.TPTitleTextView) bindings[7]
            );
        this.cancelButton.setTag(null);
        this.emptyVaultTextView.setTag(null);
        this.folderNameTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.moveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        mCallback19 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in 0xd, 0xe and 0xf, so this single bit refreshes every view
                // and reinstalls both click listeners.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.vault.ui.moveitem.MoveItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drasatra.tpandroid.vault.ui.moveitem.MoveItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both read masks (0xd, 0xe) but not in 0x8, so a new view model refreshes
            // data without reattaching click listeners.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding object that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFolderName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyViewVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFolderName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFolderName, int fieldId) {
        // Only a whole-value change marks the slot dirty; returning true lets the base class
        // request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyViewVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEmptyViewVisibility, int fieldId) {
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
        synchronized(this) {
            // The snapshot and reset share one lock, so a change that arrives mid-update sets new
            // bits for a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFolderNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFolderName = null;
        int viewModelEmptyViewVisibilityInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelEmptyViewVisibility = null;
        com.drasatra.tpandroid.vault.ui.moveitem.MoveItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is folder name (0x1), view model (0x4) and invalidate (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel != null
                if (viewModel != null) {
                    // read viewModel.getFolderName()
                    viewModelFolderName = viewModel.getFolderName();
                }

                // Moves observer slot 0 to the current LiveData, or drops it when that is null.
                updateLiveDataRegistration(0, viewModelFolderName);


                if (viewModelFolderName != null) {
                    // read viewModel.getFolderName().getValue()
                    viewModelFolderNameGetValue = viewModelFolderName.getValue();
                }
            }
            // 0xe is visibility (0x2), view model (0x4) and invalidate (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel != null
                if (viewModel != null) {
                    // read viewModel.getEmptyViewVisibility()
                    viewModelEmptyViewVisibility = viewModel.getEmptyViewVisibility();
                }

                updateLiveDataRegistration(1, viewModelEmptyViewVisibility);


                if (viewModelEmptyViewVisibility != null) {
                    // read viewModel.getEmptyViewVisibility().getValue()
                    viewModelEmptyViewVisibilityInt0 = ViewDataBinding.safeUnbox(viewModelEmptyViewVisibility.getValue());
                }
            }
        }
        // Only a full invalidation installs the listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cancelButton.setOnClickListener(mCallback18);
            this.moveButton.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The same value drives the text and the image, so they always show or hide together.
            this.emptyVaultTextView.setVisibility(viewModelEmptyViewVisibilityInt0);
            this.mboundView2.setVisibility(viewModelEmptyViewVisibilityInt0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.folderNameTextView, viewModelFolderNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.drasatra.tpandroid.vault.ui.moveitem.MoveItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source id 1 is cancel and 2 is move; either does nothing when no view model is bound.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMoveItemClicked();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCancelButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.folderName
        flag 1 (0x2L): viewModel.emptyViewVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
