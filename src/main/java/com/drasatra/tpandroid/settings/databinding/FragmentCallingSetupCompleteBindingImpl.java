/*
 * Binds the calling-setup-complete screen, a root layout with two buttons, to a
 * CallingSetupCompleteViewModel. One LiveData, inviteCoparentVisibility, is observed under local
 * field id 0 and drives the first button's visibility. Dirty bits 0x1, 0x2 and 0x4 mark that
 * value, the view model and a full invalidate. executeBindings snapshots the bits under the lock
 * and updates the views. Both buttons' clicks go through _internalCallbackOnClick to the view
 * model.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.settings.BR;

/**
 * Implements the click Listener so the two listeners built in the constructor call back here with
 * source id 1 or 2.
 */
@SuppressWarnings("unchecked")
public class FragmentCallingSetupCompleteBindingImpl extends FragmentCallingSetupCompleteBinding implements com.drasatra.tpandroid.settings.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no extra id-mapped views, so the three mapped slots hold only
        // the root and the two buttons.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.button.TPSecondaryButton mboundView1;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.button.TPButton mboundView2;
    // listeners
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;

    public FragmentCallingSetupCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three slots: the root at 0, the secondary button at 1 and the button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCallingSetupCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves only observer id 0, for the single LiveData; the three
        // views do not count toward it.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.drasatra.tpandroid.core.ui.button.TPSecondaryButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x7, so a full invalidate both re-reads the visibility
                // LiveData and, through the 0x4 block, attaches the click listeners.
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
        // Only the viewModel id is accepted; any other id returns false. A value of the wrong type
        // under that id fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.settings.ui.callingsetupcomplete.CallingSetupCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.settings.ui.callingsetupcomplete.CallingSetupCompleteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is covered by mask 0x7, so a new view model causes its LiveData to be
            // fetched and re-observed. The listeners, tied to 0x4 alone, are left as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the only observed field; any other id returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInviteCoparentVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInviteCoparentVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelInviteCoparentVisibility, int fieldId) {
        // Only a whole-object change marks bit 0x1 and asks for a rebind.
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
        // Copying and clearing in one locked step keeps a change that arrives during binding for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelInviteCoparentVisibilityViewModelInviteCo = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelInviteCoparentVisibility = null;
        com.drasatra.tpandroid.settings.ui.callingsetupcomplete.CallingSetupCompleteViewModel viewModel = mViewModel;
        java.lang.Integer viewModelInviteCoparentVisibilityGetValue = null;

        // Any of the three bits causes a re-read. For example, flags 0x1 after a value change run
        // this block and the visibility update, but not the listener block.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.inviteCoparentVisibility
                    viewModelInviteCoparentVisibility = viewModel.getInviteCoparentVisibility();
                }
                // Observes under id 0, linking later value changes back to onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelInviteCoparentVisibility);


                if (viewModelInviteCoparentVisibility != null) {
                    // read viewModel.inviteCoparentVisibility.getValue()
                    viewModelInviteCoparentVisibilityGetValue = viewModelInviteCoparentVisibility.getValue();
                }


                // read viewModel.inviteCoparentVisibility.getValue() != null ? viewModel.inviteCoparentVisibility.getValue() : 0
                viewModelInviteCoparentVisibilityViewModelInviteCo = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInviteCoparentVisibilityGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A missing view model, LiveData or value gives 0, which is View.VISIBLE, so the
            // secondary button is shown in that case.
            this.mboundView1.setVisibility(viewModelInviteCoparentVisibilityViewModelInviteCo);
        }
        // Listeners are attached only on a full invalidate, not when the view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback7);
            this.mboundView2.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes by the source id given to each listener: 1 invites through the secondary button,
        // 2 continues through the other button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.settings.ui.callingsetupcomplete.CallingSetupCompleteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click does nothing; case 2 behaves the same way.
                if (viewModelJavaLangObjectNull) {




                    viewModel.inviteCoparent();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.settings.ui.callingsetupcomplete.CallingSetupCompleteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.continueClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inviteCoparentVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
