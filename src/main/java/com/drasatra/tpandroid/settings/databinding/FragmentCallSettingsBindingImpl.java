/*
 * Binds the call settings screen to a CallSettingsViewModel: two included settings rows for phone
 * and video calls, two text views and two buttons. Each LiveData read from the view model is
 * observed under a local field id. A change to it sets the matching bit in mDirtyFlags and
 * requests a rebind. executeBindings then snapshots those bits and updates only the views whose
 * inputs changed. Four click listeners share one dispatcher, _internalCallbackOnClick, which
 * routes by source id to a view model method. Dirty bits are always read and written under the
 * instance lock.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.settings.BR;
import com.drasatra.tpandroid.settings.R;

/**
 * Implements the click Listener interface so the four OnClickListener instances built in the
 * constructor can call back into _internalCallbackOnClick with their source id.
 */
@SuppressWarnings("unchecked")
public class FragmentCallSettingsBindingImpl extends FragmentCallSettingsBinding implements com.drasatra.tpandroid.settings.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has seven slots, matching the seven bindings mapped in the constructor; slot
        // 0, the root layout, includes two settings_row layouts whose bindings land in slots 5 and
        // 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"settings_row", "settings_row"},
            new int[] {5, 6},
            new int[] {com.drasatra.tpandroid.core.ui.R.layout.settings_row,
                com.drasatra.tpandroid.core.ui.R.layout.settings_row});
        // Null means no extra views are mapped by id beyond the seven slots above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView1;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView2;
    /**
     * Button whose clicks call onAddMinutesClicked through source id 3; it shares the minutes
     * visibility with views 1 and 2.
     */
    @NonNull
    private final com.drasatra.tpandroid.core.ui.button.TPButton mboundView3;
    /**
     * Button whose clicks call onUpgradeClicked through source id 4; its visibility follows
     * upgradeVisibility alone.
     */
    @NonNull
    private final com.drasatra.tpandroid.core.ui.button.TPButton mboundView4;
    // listeners
    private final View.OnClickListener mCallback13;
    /**
     * Callback names do not follow source order: mCallback10 is source 1 (phone row), mCallback11
     * is source 2 (video row), mCallback12 is source 3 (view 3) and mCallback13 is source 4 (view
     * 4).
     */
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback10;

    public FragmentCallSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated layout into a seven-slot array and hands it to the private
        // constructor: the root is at 0, the plain views at 1 to 4, and the two included row
        // bindings at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCallSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 reserves observer ids 0 to 6, the ids onFieldChange switches
        // on; the two included row bindings are passed up to become the phoneCalls and videoCalls
        // fields.
        super(bindingComponent, root, 7
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[5]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[6]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each view's tag is cleared once the view has been captured in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[4];
        this.mboundView4.setTag(null);
        // Registers each included row as a child of this binding.
        setContainedBinding(this.phoneCalls);
        setContainedBinding(this.videoCalls);
        // Stores this binding on the root view so a later bind call on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback13 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 4);
        mCallback11 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 1);
        // Runs last so every field, listeners included, exists before the first rebind is
        // scheduled. It also replaces the all-ones starting value of mDirtyFlags with bit 0x100
        // alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x100 still refreshes everything. Every read mask in
                // executeBindings includes 0x100, so all five LiveData values are re-read, and the
                // 0x100 block rewires the listeners and the static row text. The included rows are
                // invalidated separately because their bits, 0x4 and 0x40, are not set here.
                mDirtyFlags = 0x100L;
        }
        phoneCalls.invalidateAll();
        videoCalls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own pending bits are checked first under the lock; if there are none, the answer
            // depends on whether either included row still has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (phoneCalls.hasPendingBindings()) {
            return true;
        }
        if (videoCalls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable is recognised; any other id returns false and changes
        // nothing. A non-null value of another type under the viewModel id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.settings.ui.callsettings.CallSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.settings.ui.callsettings.CallSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every read mask (0x181, 0x182, 0x188, 0x190, 0x1a0), so a new view
            // model causes all five LiveData fields to be fetched and re-observed on the next
            // pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so both included rows get the same lifecycle owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        phoneCalls.setLifecycleOwner(lifecycleOwner);
        videoCalls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n maps to dirty bit 1 << n; for example, id 3 (minutesVisibility) sets
        // 0x8. Ids 2 and 6 are the included rows rather than LiveData. An unknown id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvailableMinutes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUpgradeVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangePhoneCalls((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 3 :
                return onChangeViewModelMinutesVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelVideoCallsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPhoneCallsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVideoCalls((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvailableMinutes(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvailableMinutes, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true, which asks for a
        // rebind; a change reported under a single property id is ignored, and each handler below
        // follows the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpgradeVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelUpgradeVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The included phone row reports under id 2. Its bit, 0x4, is outside every read and apply
     * mask, so setting it triggers a pass that only reaches executeBindingsOn for the rows.
     */
    private boolean onChangePhoneCalls(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding PhoneCalls, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinutesVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMinutesVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoCallsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVideoCallsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneCallsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPhoneCallsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoCalls(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding VideoCalls, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A change that arrives while views are
        // being updated therefore sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasatra.tpandroid.settings.ui.callsettings.CallSettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelUpgradeVisibility = null;
        java.lang.String viewModelAvailableMinutes = null;
        int viewModelUpgradeVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVideoCallsEnabled = null;
        int viewModelMinutesVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMinutesVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvailableMinutes1 = null;
        java.lang.Boolean viewModelPhoneCallsEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPhoneCallsEnabled = null;
        java.lang.Boolean viewModelVideoCallsEnabledGetValue = null;

        // 0x1bb covers every bit except the two included rows (0x4, 0x40). Each inner block tests
        // 0x180 plus its own LiveData bit. So a new view model (0x80) or a full invalidate (0x100)
        // refreshes all five values, while a lone minutesVisibility change (0x8) runs only the
        // 0x188 block.
        if ((dirtyFlags & 0x1bbL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.availableMinutes
                        viewModelAvailableMinutes1 = viewModel.getAvailableMinutes();
                    }
                    // Observes the current LiveData under id 0, which routes its later changes
                    // back to onFieldChange case 0. With no view model the reference stays null,
                    // and the text below is then set to null.
                    updateLiveDataRegistration(0, viewModelAvailableMinutes1);


                    if (viewModelAvailableMinutes1 != null) {
                        // read viewModel.availableMinutes.getValue()
                        viewModelAvailableMinutes = viewModelAvailableMinutes1.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upgradeVisibility
                        viewModelUpgradeVisibility = viewModel.getUpgradeVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelUpgradeVisibility);


                    // read viewModel.upgradeVisibility.getValue(), 0 when missing
                    viewModelUpgradeVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelUpgradeVisibility != null ? viewModelUpgradeVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minutesVisibility
                        viewModelMinutesVisibility = viewModel.getMinutesVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelMinutesVisibility);


                    // read viewModel.minutesVisibility.getValue(), 0 when missing
                    viewModelMinutesVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelMinutesVisibility != null ? viewModelMinutesVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoCallsEnabled
                        viewModelVideoCallsEnabled = viewModel.getVideoCallsEnabled();
                    }
                    updateLiveDataRegistration(4, viewModelVideoCallsEnabled);


                    // A missing LiveData or value leaves the Boolean null, and that null is passed
                    // to the phone or video row's setIsChecked as it is.
                    if (viewModelVideoCallsEnabled != null) {
                        // read viewModel.videoCallsEnabled.getValue()
                        viewModelVideoCallsEnabledGetValue = viewModelVideoCallsEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneCallsEnabled
                        viewModelPhoneCallsEnabled = viewModel.getPhoneCallsEnabled();
                    }
                    updateLiveDataRegistration(5, viewModelPhoneCallsEnabled);


                    if (viewModelPhoneCallsEnabled != null) {
                        // read viewModel.phoneCallsEnabled.getValue()
                        viewModelPhoneCallsEnabledGetValue = viewModelPhoneCallsEnabled.getValue();
                    }
            }
        }
        // The apply section runs after all reads and uses the same masks, so each view is touched
        // only when one of its inputs, the view model or the full invalidate bit changed.
        if ((dirtyFlags & 0x188L) != 0) {

            // A value of 0, which is what a missing view model, LiveData or value gives, equals
            // View.VISIBLE, so the three minutes views are then shown.
            this.mboundView1.setVisibility(viewModelMinutesVisibilityGetValue);
            this.mboundView2.setVisibility(viewModelMinutesVisibilityGetValue);
            this.mboundView3.setVisibility(viewModelMinutesVisibilityGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAvailableMinutes);
        }
        // The upgrade button in view 4 has its own visibility, independent of the minutes group.
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView4.setVisibility(viewModelUpgradeVisibilityGetValue);
        }
        // Runs only after invalidateAll, not after setViewModel alone. It wires the four click
        // listeners and gives both rows their fixed text from string resources, an enabled state
        // and a visible toggle.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView3.setOnClickListener(mCallback12);
            this.mboundView4.setOnClickListener(mCallback13);
            this.phoneCalls.getRoot().setOnClickListener(mCallback10);
            this.phoneCalls.setDescriptionText(getRoot().getResources().getString(R.string.phone_calls_description));
            this.phoneCalls.setIsEnabled(true);
            this.phoneCalls.setSettingsText(getRoot().getResources().getString(R.string.phone_calls));
            this.phoneCalls.setToggleVisibility(true);
            this.videoCalls.getRoot().setOnClickListener(mCallback11);
            this.videoCalls.setDescriptionText(getRoot().getResources().getString(R.string.video_calls_description));
            this.videoCalls.setIsEnabled(true);
            this.videoCalls.setSettingsText(getRoot().getResources().getString(R.string.video_calls));
            this.videoCalls.setToggleVisibility(true);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.phoneCalls.setIsChecked(viewModelPhoneCallsEnabledGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.videoCalls.setIsChecked(viewModelVideoCallsEnabledGetValue);
        }
        // Flushes the included rows last, so values just set on them, such as setIsChecked, take
        // effect in this same pass.
        executeBindingsOn(phoneCalls);
        executeBindingsOn(videoCalls);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 is the phone row, 2 the
        // video row, 3 the button in view 3 and 4 the button in view 4.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.settings.ui.callsettings.CallSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click does nothing; the same holds in every case
                // below.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPhoneCallsClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.settings.ui.callsettings.CallSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onVideoCallsClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.settings.ui.callsettings.CallSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAddMinutesClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.settings.ui.callsettings.CallSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onUpgradeClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.availableMinutes
        flag 1 (0x2L): viewModel.upgradeVisibility
        flag 2 (0x4L): phoneCalls
        flag 3 (0x8L): viewModel.minutesVisibility
        flag 4 (0x10L): viewModel.videoCallsEnabled
        flag 5 (0x20L): viewModel.phoneCallsEnabled
        flag 6 (0x40L): videoCalls
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
