/*
 * Binds the confirm-SMS layout to a ConfirmSmsViewModel and to an included progress-indicator
 * layout, writing text and visibility into the views. Any change sets bits in mDirtyFlags and asks
 * for a rebind: a new view model, one of the three watched LiveData fields, the included binding,
 * or a full invalidation. executeBindings then takes and clears those bits under the lock and
 * updates only the views whose bits are set. The included binding is invalidated, checked for
 * pending work, given the lifecycle owner and executed together with this binding.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.settings.BR;
import com.drasatra.tpandroid.settings.R;

public class FragmentConfirmSmsBindingImpl extends FragmentConfirmSmsBinding  {

    /**
     * Tells mapBindings that the view at index 0 contains the included progress-indicator layout,
     * whose binding goes into slot 4 of the 8-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places views that have an id but no binding expression into slots 5 to 7, so mapBindings can
     * find them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"linear_progress_indicator"},
            new int[] {4},
            new int[] {com.drasatra.tpandroid.core.ui.R.layout.linear_progress_indicator});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mfa_title_text_view, 5);
        sViewsWithIds.put(R.id.enter_verification_code_text_view, 6);
        sViewsWithIds.put(R.id.verify_code_edit_text, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * mapBindings walks the view tree under root and fills an 8-slot array using both tables
     * above; the private constructor then casts each slot to its view type.
     */
    public FragmentConfirmSmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmSmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local field ids (0 to 3) that onFieldChange handles. The slots
        // are passed out of numeric order to match the superclass parameter order, for example
        // slot 6 before slot 3.
        super(bindingComponent, root, 4
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[1]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[6]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[3]
            , (com.drasatra.tpandroid.core.ui.databinding.LinearProgressIndicatorBinding) bindings[4]
            , (com.drasatra.tpandroid.core.ui.textview.TPTitleTextView) bindings[5]
            , (com.drasatra.tpandroid.core.ui.edittext.VerifyCodeEditText) bindings[7]
            );
        this.confirmSmsTextView1.setTag(null);
        this.confirmSmsTextView2.setTag(null);
        this.errorText.setTag(null);
        // Links the included binding to this one, so its changes arrive through onFieldChange as
        // local field 1.
        setContainedBinding(this.loadingIndicator);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a complete first bind; without it the views would keep their layout defaults
        // until some variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x20. Every mask tested in executeBindings (0x31, 0x34, 0x38, and
                // the constant-text mask 0x20) contains this bit, so this single bit refreshes
                // every view.
                mDirtyFlags = 0x20L;
        }
        loadingIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when any bit here is set, or when the included binding has pending
        // work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout. A value of the wrong type fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.settings.ui.account.ConfirmSmsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.settings.ui.account.ConfirmSmsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of the 0x31, 0x34 and 0x38 masks, so all three view-model-driven
            // views are recomputed. Their LiveData registrations also move to the new object. A
            // null view model is allowed and yields null LiveData throughout.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so that its LiveData observers follow the
        // same lifecycle.
        loadingIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration calls in executeBindings: 0 for error
        // visibility, 2 for loading visibility and 3 for phone number. Id 1 is the included
        // binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeLoadingIndicator((com.drasatra.tpandroid.core.ui.databinding.LinearProgressIndicatorBinding) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelErrorVisibility, int fieldId) {
        // Like the three handlers below, this marks a change only when the whole object is
        // reported (BR._all). Any other field id returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingIndicator(com.drasatra.tpandroid.core.ui.databinding.LinearProgressIndicatorBinding LoadingIndicator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies in none of the inner masks. It only causes a rebind pass in
                    // which executeBindingsOn runs for the included binding.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared while holding the lock. Changes that arrive during
        // binding then set new bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfPhoneNumbe = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhoneNumber = null;
        java.lang.Integer viewModelErrorVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLoadingVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelErrorVisibilityGetValue = 0;
        java.lang.Integer viewModelLoadingVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelErrorVisibility = null;
        com.drasatra.tpandroid.settings.ui.account.ConfirmSmsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 covers error visibility (0x1), the view model (0x10) and a full invalidation
            // (0x20). Registering under id 0 moves observation to the current LiveData, or stops
            // it when that is null. safeUnbox turns a null value into 0 before it reaches
            // setVisibility.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorVisibility
                        viewModelErrorVisibility = viewModel.getErrorVisibility();
                    }
                    updateLiveDataRegistration(0, viewModelErrorVisibility);


                    if (viewModelErrorVisibility != null) {
                        // read viewModel.errorVisibility.getValue()
                        viewModelErrorVisibilityGetValue = viewModelErrorVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelErrorVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorVisibilityGetValue);
            }
            // 0x34 covers loading visibility (0x4), the view model and a full invalidation. The
            // value stays boxed, and may be null, because it goes to the included binding.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loadingVisibility
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelLoadingVisibility);


                    if (viewModelLoadingVisibility != null) {
                        // read viewModel.loadingVisibility.getValue()
                        viewModelLoadingVisibilityGetValue = viewModelLoadingVisibility.getValue();
                    }
            }
            // 0x38 covers phone number (0x8), the view model and a full invalidation.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    updateLiveDataRegistration(3, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.getValue()
                        stringValueOfPhoneNumbe = viewModelPhoneNumber.getValue();
                    }


                    // The phone number is the format argument of the description string. Because
                    // getString formats with String.format, a null number appears as the text
                    // "null".
                    stringValueOfPhoneNumbe = confirmSmsTextView1.getResources().getString(R.string.verification_code_sent_description_1, stringValueOfPhoneNumbe);
            }
        }
        // View writes reuse the same masks as the reads above, so each view is touched only when
        // its own inputs changed.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmSmsTextView1, stringValueOfPhoneNumbe);
        }
        // The second description depends on no variable, so only a full invalidation (bit 0x20)
        // rewrites it.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmSmsTextView2, confirmSmsTextView2.getResources().getString(R.string.verification_code_sent_description_2));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.errorText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelErrorVisibilityGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.loadingIndicator.setVisibility(viewModelLoadingVisibilityGetValue);
        }
        // This runs on every pass, so the included binding's own pending changes are applied even
        // when no bit here selects it.
        executeBindingsOn(loadingIndicator);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorVisibility
        flag 1 (0x2L): loadingIndicator
        flag 2 (0x4L): viewModel.loadingVisibility
        flag 3 (0x8L): viewModel.phoneNumber
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
