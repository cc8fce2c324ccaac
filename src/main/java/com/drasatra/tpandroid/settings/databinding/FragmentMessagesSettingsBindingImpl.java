/*
 * Connects the messages settings layout to MessagesSettingsViewModel through a bitmask of dirty
 * flags. Setting the view model, or a change in its showTimestamp LiveData, sets a bit and
 * schedules a rebind. executeBindings then takes and clears the mask, re-subscribes to the
 * LiveData and pushes its value into the included row's checked state. The row's texts, toggle
 * visibility, enabled state and click listener are set only on a pass that carries bit 0x4, which
 * only invalidateAll sets. Clicks reach _internalCallbackOnClick through mCallback1 and call
 * onShowTimestampClicked on whatever view model is current at that moment.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.settings.BR;
import com.drasatra.tpandroid.settings.R;

/**
 * Binds fragment_messages_settings to MessagesSettingsViewModel: the row toggle shows showTimestamp and a
 * click on the row calls onShowTimestampClicked().
 */
public class FragmentMessagesSettingsBindingImpl extends FragmentMessagesSettingsBinding implements com.drasatra.tpandroid.settings.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size 2 matches the two binding slots; the entry on slot 0, the root, marks its
        // child at slot 1 as an included settings_row, so mapBindings stores a SettingsRowBinding
        // there.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"settings_row"},
            new int[] {1},
            new int[] {com.drasatra.tpandroid.core.ui.R.layout.settings_row});
        // No view is looked up by id, because the only other mapped object is the included row.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentMessagesSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array from root: slot 0 is the root LinearLayoutCompat and
        // slot 1 is the binding of the included row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMessagesSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the showTimestamp LiveData, registered as local field 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root's tag is cleared once the view has been mapped; setRootTag below then records
        // this binding on root.
        this.mboundView0.setTag(null);
        // Registers the row binding as contained in this one; executeBindingsOn at the end of
        // executeBindings runs its pending work in the same pass.
        setContainedBinding(this.showTimestampSetting);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x4 and requests a rebind, so the first pass sets the row texts and listener
        // as well as the checked state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value and any earlier bits; 0x4
                // lies inside the 0x7 mask, so it triggers both the LiveData read and the one-time
                // row setup.
                mDirtyFlags = 0x4L;
        }
        // The row is invalidated too, so its own bindings are redone along with this one.
        showTimestampSetting.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or the included row has dirty flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (showTimestampSetting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false and
        // changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.settings.ui.appsettings.messages.MessagesSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.settings.ui.appsettings.messages.MessagesSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside 0x7 but outside 0x4, so a new view model makes the next pass re-read
            // showTimestamp while the row texts and listener are left as they were.
            mDirtyFlags |= 0x2L;
        }
        // Tells any observer of the @Bindable viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The row gets the same lifecycle owner, so LiveData inside it is observed under the same
        // lifecycle as this binding.
        showTimestampSetting.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
        // executeBindings; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowTimestamp((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowTimestamp(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowTimestamp, int fieldId) {
        // A change of the whole LiveData value arrives as BR._all; it sets bit 0x1, and returning
        // true asks for a rebind.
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
        // Taking and zeroing the mask under the lock means a change that arrives while the views
        // are updated sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowTimestamp = null;
        java.lang.Boolean viewModelShowTimestampGetValue = null;
        com.drasatra.tpandroid.settings.ui.appsettings.messages.MessagesSettingsViewModel viewModel = mViewModel;

        // Any of the three bits causes a re-read: 0x1 for a new LiveData value, 0x2 for a new view
        // model, 0x4 for a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowTimestamp()
                        viewModelShowTimestamp = viewModel.getShowTimestamp();
                    }
                    // Called even when the LiveData is null, so a view model that is gone or
                    // replaced stops being observed and only the current LiveData stays registered
                    // at slot 0.
                    updateLiveDataRegistration(0, viewModelShowTimestamp);

                    // The value stays null when the view model is null, when it has no LiveData,
                    // or when the LiveData holds no value yet; setIsChecked then gets null.
                    if (viewModelShowTimestamp != null) {
                        // read viewModel.getShowTimestamp().getValue()
                        viewModelShowTimestampGetValue = viewModelShowTimestamp.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a pass carrying 0x4; for example, setViewModel alone gives 0x2, so
            // these texts and the listener are not set again.
            this.showTimestampSetting.setSettingsText(getRoot().getResources().getString(R.string.show_message_timestamps_title));
            this.showTimestampSetting.setDescriptionText(getRoot().getResources().getString(R.string.show_message_timestamps_description));
            this.showTimestampSetting.setToggleVisibility(true);
            this.showTimestampSetting.setIsEnabled(true);
            // The listener is set once; it reads mViewModel at click time, so it keeps working
            // after the view model is replaced.
            this.showTimestampSetting.getRoot().setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the Boolean as is, null included, whenever any of the three bits is set.
            this.showTimestampSetting.setIsChecked(viewModelShowTimestampGetValue);
        }
        // Runs the row's pending bindings now, so the setters called above show up in this same
        // pass.
        executeBindingsOn(showTimestampSetting);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.drasatra.tpandroid.settings.ui.appsettings.messages.MessagesSettingsViewModel viewModel = mViewModel;
        // A click before any view model is set, or after it is set to null, does nothing.
        if ((viewModel) != (null)) {
            viewModel.onShowTimestampClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showTimestamp
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
