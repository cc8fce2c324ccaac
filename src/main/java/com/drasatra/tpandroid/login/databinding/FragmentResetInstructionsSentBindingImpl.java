/*
 * Drives the reset-instructions-sent screen from a `ResetInstructionsSentViewModel`. `mapBindings`
 * fills four slots: root 0, back button 1, included header 2 and instructions text 3. A
 * back-button click goes through a callback with id 1 to `_internalCallbackOnClick`, which calls
 * `onBackToSignInClicked` on the view model current at click time. Dirty bits are 0x1 for a header
 * change, 0x2 for the view model and 0x4 for full invalidation. `executeBindings` consumes them,
 * attaches the listener only on full invalidation, and then runs the header's own pending
 * bindings. Invalidation and the lifecycle owner are also forwarded to the header.
 */
package com.drasatra.tpandroid.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.login.BR;
import com.drasatra.tpandroid.login.R;

public class FragmentResetInstructionsSentBindingImpl extends FragmentResetInstructionsSentBinding implements com.drasatra.tpandroid.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 4 matches the bindings array. `setIncludes(0, ...)` says the root's subtree
        // includes `header_create_account`, whose binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"header_create_account"}
            , new int[] {2}
            , new int[] {com.drasatra.tpandroid.login.R.layout.header_create_account});
        sViewsWithIds = new SparseIntArray();
        // Only the text view needs an id mapping; the back button in slot 1 is located without
        // one, and its tag is cleared in the constructor.
        sViewsWithIds.put(R.id.reset_instructions, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    public FragmentResetInstructionsSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentResetInstructionsSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is the header, observed as local field 0 in `onFieldChange`.
        super(bindingComponent, root, 1
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[1]
            , (com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding) bindings[2]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[3]
            );
        this.backButton.setTag(null);
        // Registers the header as a contained binding, so its changes are reported to
        // `onFieldChange`.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 1);
        // Runs after `mCallback58` exists, so the first `executeBindings` attaches a non-null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with the full-rebind bit 0x4.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts the nested header's pending work too, so this returns true while either binding
        // is dirty.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only `BR.viewModel` is accepted; other ids return false. A value of the wrong type
        // throws `ClassCastException` at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.login.ui.resetwithemail.ResetInstructionsSentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drasatra.tpandroid.login.ui.resetwithemail.ResetInstructionsSentViewModel ViewModel) {
        // Clicks read `mViewModel` directly, so a new view model takes effect for the next click
        // even before any rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone does not reattach the listener, since `executeBindings` tests only
            // 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header's bindings use the same lifecycle owner.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding Header, int fieldId) {
        // Only `BR._all` marks the header dirty (bit 0x1) and returns true; any other field id is
        // ignored.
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
        com.drasatra.tpandroid.login.ui.resetwithemail.ResetInstructionsSentViewModel viewModel = mViewModel;
        // True after the constructor or `invalidateAll`. For example, after only `setViewModel`,
        // the flags are 0x2, so this block is skipped and the listener already attached remains.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backButton.setOnClickListener(mCallback58);
        }
        // Runs every pass, whatever the flags, so the header's pending work is flushed along with
        // this binding's.
        executeBindingsOn(header);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.drasatra.tpandroid.login.ui.resetwithemail.ResetInstructionsSentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // `sourceId` is not checked; the only callback created uses id 1. A click before a view
        // model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackToSignInClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
