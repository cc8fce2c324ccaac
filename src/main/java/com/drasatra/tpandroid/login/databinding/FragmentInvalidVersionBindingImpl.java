/*
 * Binds the invalid-version screen's layout to an InvalidVersionViewModel and routes its three
 * click targets to that model. The constructor unpacks a five-slot view array: the root layout,
 * two buttons, an included account-settings header at slot 3 and a description text view at slot
 * 4. It then creates the click listeners and invalidates everything. Each binding pass takes and
 * clears the dirty flags under a lock and wires listeners and the header title. Clicks come back
 * through _internalCallbackOnClick by source id and read the current view model at that moment.
 */
package com.drasatra.tpandroid.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.button.TPSecondaryButton;
import com.drasatra.tpandroid.core.ui.databinding.AccountSettingsHeaderBinding;
import com.drasatra.tpandroid.login.BR;
import com.drasatra.tpandroid.login.R;
import com.drasatra.tpandroid.login.generated.callback.OnClickListener;

public class FragmentInvalidVersionBindingImpl extends FragmentInvalidVersionBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots matches the five-entry bindings array; the header layout is included under
        // the root view (slot 0) and lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"account_settings_header"},
            new int[] {3},
            new int[] {com.drasatra.tpandroid.core.ui.R.layout.account_settings_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // The description text view is looked up by id only, with no expressions bound to it, and
        // is handed to the superclass from slot 4.
        sViewsWithIds.put(R.id.invalid_version_description_text_view, 4);
    }
    // bit 0: viewModel changed, bit 1: static bindings pending
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final AccountSettingsHeaderBinding mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView01;
    @NonNull
    private final TPButton mboundView1;
    @NonNull
    private final TPSecondaryButton mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback31;

    public FragmentInvalidVersionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-element array from the view tree, which the private constructor
        // then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentInvalidVersionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[4]
            );
        this.mboundView0 = (com.drasatra.tpandroid.core.ui.databinding.AccountSettingsHeaderBinding) bindings[3];
        // Registering the header as a contained binding ties its rebinding and lifecycle to this
        // one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the view's tag now that the view is held in a field.
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.drasatra.tpandroid.core.ui.button.TPSecondaryButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 2);
        mCallback33 = new OnClickListener(this, 3);
        mCallback31 = new OnClickListener(this, 1);
        // Runs last so the first binding pass sees the static bit and sets the listeners and
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: after this only the static bit 0x2 is set.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so its own bindings rerun on the next pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the view-model bit 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell it was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.login.ui.invalidversion.InvalidVersionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.login.ui.invalidversion.InvalidVersionViewModel ViewModel) {
        // Stored before the flag is set, so the next rebind or click sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the included header on the same lifecycle as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observed field can trigger a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take a snapshot of the flags and clear them under the lock, so changes arriving
            // mid-pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasatra.tpandroid.login.ui.invalidversion.InvalidVersionViewModel viewModel = mViewModel;
        // For example, after invalidateAll (flags 0x2) this block runs, but after setViewModel
        // alone (flags 0x1) it is skipped. That works because each click reads mViewModel itself.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.getRoot().setOnClickListener(mCallback31);
            this.mboundView0.setTitleText(getRoot().getResources().getString(R.string.invalid_version_title));
            this.mboundView1.setOnClickListener(mCallback32);
            this.mboundView2.setOnClickListener(mCallback33);
        }
        // Runs on every pass; the header's own flags decide what it rebinds.
        executeBindingsOn(mboundView0);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local once and does nothing when it is null, so
        // clicks before setViewModel are dropped.
        switch(sourceId) {
        case 3: {
        // localize variables for thread safety
        com.drasatra.tpandroid.login.ui.invalidversion.InvalidVersionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Secondary button, source id 3.
            viewModel.contactUs();
        }
        break;
        }
        case 1: {
        // localize variables for thread safety
        com.drasatra.tpandroid.login.ui.invalidversion.InvalidVersionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Click on the header's root view, source id 1.
            viewModel.goToDebugSettings();
        }
        break;
        }
        case 2: {
        // localize variables for thread safety
        com.drasatra.tpandroid.login.ui.invalidversion.InvalidVersionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Primary button, source id 2.
            viewModel.updateApp();
        }
        break;
        }
        }
    }
}
