/*
 * Implements the enable-MFA dialog binding. One LiveData, loadingVisibility, is observed and its
 * value applied to the included progress-indicator binding. A click on sendCodeTextView is routed
 * through mCallback1 to onSendCodeButtonClicked. Setter calls and LiveData changes set bits in
 * mDirtyFlags and request a rebind. executeBindings takes the bits under the lock, re-reads and
 * re-registers the LiveData, then applies the one-time click listener and the visibility. The
 * indicator binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.settings.BR;
import com.drasatra.tpandroid.settings.R;

/**
 * Binds fragment_enable_mfa_dialog to EnableMfaDialogViewModel: loadingVisibility drives the
 * included progress indicator, and the send-code text button calls onSendCodeButtonClicked().
 */
public class FragmentEnableMfaDialogBindingImpl extends FragmentEnableMfaDialogBinding implements com.drasatra.tpandroid.settings.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 binding slots; the root at slot 0 includes linear_progress_indicator, whose binding
        // lands in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"linear_progress_indicator"},
            new int[] {7},
            new int[] {com.drasatra.tpandroid.core.ui.R.layout.linear_progress_indicator});
        // Five views are found by id and put in slots 1 to 5, which the private constructor casts
        // to their types.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drag_handle, 1);
        sViewsWithIds.put(R.id.title_text_view, 2);
        sViewsWithIds.put(R.id.description_text_view, 3);
        sViewsWithIds.put(R.id.verify_code_edit_text, 4);
        sViewsWithIds.put(R.id.error_text_view, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentEnableMfaDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEnableMfaDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for loadingVisibility (id 0). The arguments follow the base
        // constructor's parameter order, so the slot indexes are not ascending: for example,
        // bindings[3] comes first.
        super(bindingComponent, root, 1
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[3]
            , (com.google.android.material.bottomsheet.BottomSheetDragHandleView) bindings[1]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[5]
            , (com.drasatra.tpandroid.core.ui.databinding.LinearProgressIndicatorBinding) bindings[7]
            , (com.drasatra.tpandroid.core.ui.button.TPTextButton) bindings[6]
            , (com.drasatra.tpandroid.core.ui.textview.TPTitleTextView) bindings[2]
            , (com.drasatra.tpandroid.core.ui.edittext.VerifyCodeEditText) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.sendCodeTextView.setTag(null);
        // Links the indicator binding to this one as its container.
        setContainedBinding(this.loadingIndicator);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the one-time setup flag. The mask 0x7 contains it, so a full invalidation
                // also reads loadingVisibility and reattaches the click listener.
                mDirtyFlags = 0x4L;
        }
        loadingIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the indicator binding also counts, even when no local bit is set.
        if (loadingIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false, and a value of the wrong type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.settings.ui.account.EnableMfaDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.settings.ui.account.EnableMfaDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is the viewModel flag. It lies inside mask 0x7, so a new view model re-reads and
            // re-registers loadingVisibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The indicator gets the same owner so its LiveData follows the same lifecycle.
        loadingIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists here; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoadingVisibility, int fieldId) {
        // LiveData changes come in with BR._all; other field ids leave the flags untouched.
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
            // Copy and clear under the lock, so changes that arrive during the pass trigger
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingVisibility = null;
        java.lang.Integer viewModelLoadingVisibilityGetValue = null;
        com.drasatra.tpandroid.settings.ui.account.EnableMfaDialogViewModel viewModel = mViewModel;

        // Example: after only a loadingVisibility change, dirtyFlags is 0x1. 0x1 & 0x7 is
        // non-zero, so the value is re-read and applied, while 0x1 & 0x4 = 0 skips the listener
        // setup.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoadingVisibility()
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    // Called even when the LiveData is null, so the previous observer is dropped
                    // when the view model is cleared or replaced.
                    updateLiveDataRegistration(0, viewModelLoadingVisibility);

                    if (viewModelLoadingVisibility != null) {
                        // read viewModel.getLoadingVisibility().getValue()
                        viewModelLoadingVisibilityGetValue = viewModelLoadingVisibility.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on passes carrying the 0x4 setup flag, so normally once after
            // construction.
            this.sendCodeTextView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The boxed Integer goes straight to the indicator binding's setter, so it is null
            // when no view model or no value is set.
            this.loadingIndicator.setVisibility(viewModelLoadingVisibilityGetValue);
        }
        // Runs the indicator's own pending bindings in the same pass, after its visibility has
        // been set.
        executeBindingsOn(loadingIndicator);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.drasatra.tpandroid.settings.ui.account.EnableMfaDialogViewModel viewModel = mViewModel;
        // A click while no view model is set does nothing.
        if ((viewModel) != (null)) {
            viewModel.onSendCodeButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
