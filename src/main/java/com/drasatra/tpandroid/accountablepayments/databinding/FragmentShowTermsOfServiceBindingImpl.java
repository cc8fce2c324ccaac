/*
 * Binds the terms-of-service layout to a ShowTermsOfServiceViewModel, showing or hiding the root
 * ConstraintLayout from the model's isContentVisible LiveData. The LiveData is registered as local
 * field 0, so when it changes, onFieldChange sets its dirty bit and a rebind follows; replacing
 * the model or invalidating sets other bits. executeBindings reads and clears the dirty mask under
 * the instance lock, re-registers the current LiveData, unboxes its value and maps it to VISIBLE
 * or INVISIBLE.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.accountablepayments.BR;
import com.drasatra.tpandroid.accountablepayments.R;

public class FragmentShowTermsOfServiceBindingImpl extends FragmentShowTermsOfServiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The text view has an id but no expression, so it needs only its slot, index 1, in the
        // bindings array.
        sViewsWithIds.put(R.id.terms_of_service_text_view, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShowTermsOfServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentShowTermsOfServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the isContentVisible LiveData, tracked under id 0.
        super(bindingComponent, root, 1
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass flag; it satisfies the 0x7 checks in executeBindings, so
                // everything is recomputed.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.accountablepayments.ui.termsofservice.ShowTermsOfServiceViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.accountablepayments.ui.termsofservice.ShowTermsOfServiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the model as replaced; executeBindings then reads isContentVisible from
            // the new model and moves the LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 is the only observed field; the cast matches what
                // updateLiveDataRegistration(0, ...) registered.
                return onChangeViewModelIsContentVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsContentVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsContentVisible, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0x1 and asks for a rebind; any other
        // field id returns false.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasatra.tpandroid.accountablepayments.ui.termsofservice.ShowTermsOfServiceViewModel viewModel = mViewModel;
        int viewModelIsContentVisibleGetBooleanValueViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelIsContentVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsContentVisible = null;

        // Any of the three source bits reruns the block: LiveData changed (0x1), model replaced
        // (0x2) or full pass (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isContentVisible
                    viewModelIsContentVisible = viewModel.isContentVisible();
                }
                // Called even with null, so slot 0 always tracks the current model's LiveData and
                // the old one is no longer tracked.
                updateLiveDataRegistration(0, viewModelIsContentVisible);


                // A null LiveData or a null value unboxes to false, so the layout becomes
                // INVISIBLE, which still keeps its space, unlike GONE.
                if (viewModelIsContentVisible != null) {
                    // read viewModel.isContentVisible.getValue()
                    viewModelIsContentVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsContentVisible.getValue());
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModelIsContentVisibleGetValue) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
                // read ViewModel.isContentVisible.getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelIsContentVisibleGetBooleanValueViewVISIBLEViewINVISIBLE = ((viewModelIsContentVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applies to the root layout, so the whole screen, including the terms text, is shown
            // or hidden together.
            this.mboundView0.setVisibility(viewModelIsContentVisibleGetBooleanValueViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isContentVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isContentVisible.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): viewModel.isContentVisible.getValue() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
