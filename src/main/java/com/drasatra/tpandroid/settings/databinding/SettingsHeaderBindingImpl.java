/*
 * Fills settings_header from SettingsViewModel through a bitmask of dirty flags. A new view model
 * sets 0x2, a change in its accountInfo LiveData sets 0x1, and invalidateAll sets 0x4; each of
 * them schedules a rebind. executeBindings takes and clears the mask, re-subscribes to
 * accountInfo, and writes the full name and email into the two text views, or null into both when
 * there is no account info.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.settings.BR;
import com.drasatra.tpandroid.settings.R;

/**
 * Binds settings_header to SettingsViewModel: the name and email rows show the full name and
 * email of accountInfo, and show nothing while it is null.
 */
public class SettingsHeaderBindingImpl extends SettingsHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only this view needs an id lookup; the root and the two text views fill the other slots
        // of the 4-slot array.
        sViewsWithIds.put(R.id.initials_text_view, 1);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public SettingsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayoutCompat, 1 the image view, and 2 and 3 the two
        // TPTextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the accountInfo LiveData; the arguments follow the superclass
        // constructor's parameter order (slots 3, 1, 2), not slot order.
        super(bindingComponent, root, 1
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the two text views with bound text get their tags cleared; setRootTag
        // then records this binding on root.
        this.nameTextView.setTag(null);
        this.emailTextView.setTag(null);
        setRootTag(root);
        // The first pass has 0x4 set, so the text views are filled as soon as the view model is
        // available.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value; 0x4 lies inside the 0x7
                // mask, so the next pass re-reads and rewrites both texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Unlike the messages layout, there is no included row to check, so only this binding's
        // own flags count.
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
        // Only the viewModel variable is recognised; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.settings.ui.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.settings.ui.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside 0x7, so the next pass reads accountInfo from the new view model and
            // moves the LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        // Tells any observer of the @Bindable viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the accountInfo LiveData registered in executeBindings; other ids are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccountInfo((androidx.lifecycle.MutableLiveData<com.drasatra.tpandroid.core.storage.model.TPAccountInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccountInfo(androidx.lifecycle.MutableLiveData<com.drasatra.tpandroid.core.storage.model.TPAccountInfo> ViewModelAccountInfo, int fieldId) {
        // A new value of the LiveData arrives as BR._all; it sets 0x1, and returning true asks for
        // a rebind.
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
        // Taking and zeroing the mask under the lock keeps a change that arrives during the pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.drasatra.tpandroid.core.storage.model.TPAccountInfo> viewModelAccountInfo = null;
        com.drasatra.tpandroid.core.storage.model.TPAccountInfo viewModelAccountInfoGetValue = null;
        com.drasatra.tpandroid.settings.ui.SettingsViewModel viewModel = mViewModel;

        // All three bits lead to the same work, because both text views depend only on the account
        // info.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAccountInfo()
                        viewModelAccountInfo = viewModel.getAccountInfo();
                    }
                    // Called even with null, so the LiveData of a view model that is gone or
                    // replaced is no longer observed.
                    updateLiveDataRegistration(0, viewModelAccountInfo);

                    // Stays null if there is no view model, no LiveData, or no value posted yet.
                    if (viewModelAccountInfo != null) {
                        // read viewModel.getAccountInfo().getValue()
                        viewModelAccountInfoGetValue = viewModelAccountInfo.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With account info present, getFullName() is shown; for example, before any value is
            // posted both text views are given null and show no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, viewModelAccountInfoGetValue != null ? viewModelAccountInfoGetValue.getFullName() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same mask and the same value as the name, so both text views always change
            // together in one pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailTextView, viewModelAccountInfoGetValue != null ? viewModelAccountInfoGetValue.getEmail() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.accountInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
