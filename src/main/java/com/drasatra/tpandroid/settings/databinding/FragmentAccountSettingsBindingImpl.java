/*
 * Binds the account settings screen. Six included rows each get an icon, a label and a click
 * handler, and each click is routed to a view model method. The constructor collects the root
 * layout and the six row bindings from the inflated views. It then creates one click listener per
 * row, each tagged with an id from 1 to 6, and calls invalidateAll. The next executeBindings pass
 * sees bit 0x80, sets up every row, then runs each row's own pending bindings. A click comes back
 * through _internalCallbackOnClick with its id and calls the matching method on whatever view
 * model is current. All dirty-bit reads and writes lock on this.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.settings.BR;

/**
 * Each listener is built with this object and an id, so row clicks come back to
 * _internalCallbackOnClick as that id.
 */
public class FragmentAccountSettingsBindingImpl extends FragmentAccountSettingsBinding implements com.drasatra.tpandroid.settings.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The seven slots are the root layout at index 0 plus the six rows at indices 1–6.
        // setIncludes(0, ...) places all six rows directly under the view at index 0, and each one
        // is inflated from the same settings_row layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"settings_row", "settings_row", "settings_row", "settings_row", "settings_row", "settings_row"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {com.drasatra.tpandroid.core.ui.R.layout.settings_row,
                com.drasatra.tpandroid.core.ui.R.layout.settings_row,
                com.drasatra.tpandroid.core.ui.R.layout.settings_row,
                com.drasatra.tpandroid.core.ui.R.layout.settings_row,
                com.drasatra.tpandroid.core.ui.R.layout.settings_row,
                com.drasatra.tpandroid.core.ui.R.layout.settings_row});
        // Only the root and the included rows are looked up, so no extra id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Ids given to the listeners below: 16 is 1 (general information), 17 is 2 (appearance), 18 is
     * 3 (plan details), 19 is 4 (accountable calling), 20 is 5 (notifications) and 21 is 6
     * (password).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Bits: 0x1 accountableCalling, 0x2 generalInformation, 0x4 password, 0x8 notifications, 0x10
     * appearance, 0x20 planDetails, 0x40 viewModel, 0x80 full refresh. Starting at -1L sets every
     * bit, so the binding counts as pending until invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public FragmentAccountSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-element array: bindings[0] is the root layout and
        // bindings[1]–[6] are the row bindings, in the order of the include ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAccountSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six local field slots are the six row bindings, matching onFieldChange cases 0–5.
        // The array indices are passed in the superclass's parameter order, so changing an index
        // attaches a different row view to a field.
        super(bindingComponent, root, 6
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[4]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[2]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[1]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[5]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[6]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[3]
            );
        // Marks each row binding as contained by this one, so that row is rebound as part of this
        // binding.
        setContainedBinding(this.accountableCalling);
        setContainedBinding(this.appearance);
        setContainedBinding(this.generalInformation);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that was used to find the root layout while the views were mapped.
        this.mboundView0.setTag(null);
        setContainedBinding(this.notifications);
        setContainedBinding(this.password);
        setContainedBinding(this.planDetails);
        // Stores this binding on the root view, so a later bind on that view finds it.
        setRootTag(root);
        // listeners
        mCallback17 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 2);
        mCallback21 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 6);
        mCallback19 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 4);
        mCallback20 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 5);
        mCallback16 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 3);
        // This runs after all six listeners are assigned, so the first executeBindings pass
        // attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces every pending bit with 0x80. That bit alone
                // is enough for executeBindings to redo the full row setup.
                mDirtyFlags = 0x80L;
        }
        // The rows are invalidated as well, because their bindings run at the end of this
        // binding's executeBindings.
        generalInformation.invalidateAll();
        appearance.invalidateAll();
        planDetails.invalidateAll();
        accountableCalling.invalidateAll();
        notifications.invalidateAll();
        password.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first. Even when they are zero, any row with
            // pending work still makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (generalInformation.hasPendingBindings()) {
            return true;
        }
        if (appearance.hasPendingBindings()) {
            return true;
        }
        if (planDetails.hasPendingBindings()) {
            return true;
        }
        if (accountableCalling.hasPendingBindings()) {
            return true;
        }
        if (notifications.hasPendingBindings()) {
            return true;
        }
        if (password.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable belongs to this layout. Any other id returns false and
        // leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value that is not an AccountSettingsViewModel fails this cast with a
            // ClassCastException.
            setViewModel((com.drasatra.tpandroid.settings.ui.account.AccountSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.settings.ui.account.AccountSettingsViewModel ViewModel) {
        // The click handler reads mViewModel at the moment of each click, so a new model takes
        // effect on the next click without rebinding the listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each row gets the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        generalInformation.setLifecycleOwner(lifecycleOwner);
        appearance.setLifecycleOwner(lifecycleOwner);
        planDetails.setLifecycleOwner(lifecycleOwner);
        accountableCalling.setLifecycleOwner(lifecycleOwner);
        notifications.setLifecycleOwner(lifecycleOwner);
        password.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0–5 map to accountableCalling, generalInformation, password, notifications,
        // appearance and planDetails. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountableCalling((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 1 :
                return onChangeGeneralInformation((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 2 :
                return onChangePassword((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 3 :
                return onChangeNotifications((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 4 :
                return onChangeAppearance((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 5 :
                return onChangePlanDetails((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) marks a row's bit and returns true. A change to a
     * single field returns false.
     */
    private boolean onChangeAccountableCalling(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding AccountableCalling, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGeneralInformation(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding GeneralInformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassword(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding Password, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotifications(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding Notifications, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppearance(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding Appearance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlanDetails(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding PlanDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasatra.tpandroid.settings.ui.account.AccountSettingsViewModel viewModel = mViewModel;
        // The row setup runs only when bit 0x80 is set. After invalidateAll the flags are 0x80, so
        // the block runs. After only setViewModel the flags are 0x40, so it is skipped.
        if ((dirtyFlags & 0x80L) != 0) {

            this.accountableCalling.getRoot().setOnClickListener(mCallback19);
            // The icon is loaded as a Drawable through AppCompatResources using the root view's
            // context. The label is read from this module's string resources.
            this.accountableCalling.setIconResId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.drasatra.tpandroid.core.ui.R.drawable.ic_accountable_calling_outline));
            this.accountableCalling.setSettingsText(getRoot().getResources().getString(com.drasatra.tpandroid.settings.R.string.accountable_calling));
            this.appearance.getRoot().setOnClickListener(mCallback17);
            this.appearance.setIconResId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.drasatra.tpandroid.core.ui.R.drawable.ic_palette));
            this.appearance.setSettingsText(getRoot().getResources().getString(com.drasatra.tpandroid.settings.R.string.appearance_label));
            this.generalInformation.getRoot().setOnClickListener(mCallback16);
            this.generalInformation.setIconResId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.drasatra.tpandroid.core.ui.R.drawable.ic_profile_outline));
            this.generalInformation.setSettingsText(getRoot().getResources().getString(com.drasatra.tpandroid.settings.R.string.general_information));
            this.notifications.getRoot().setOnClickListener(mCallback20);
            this.notifications.setIconResId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.drasatra.tpandroid.core.ui.R.drawable.ic_notifications_unread_outline));
            this.notifications.setSettingsText(getRoot().getResources().getString(com.drasatra.tpandroid.settings.R.string.notifications));
            this.password.getRoot().setOnClickListener(mCallback21);
            this.password.setIconResId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.drasatra.tpandroid.core.ui.R.drawable.ic_lock));
            this.password.setSettingsText(getRoot().getResources().getString(com.drasatra.tpandroid.settings.R.string.password));
            this.planDetails.getRoot().setOnClickListener(mCallback18);
            this.planDetails.setIconResId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.drasatra.tpandroid.core.ui.R.drawable.ic_credit_card_outline));
            this.planDetails.setSettingsText(getRoot().getResources().getString(com.drasatra.tpandroid.settings.R.string.plan));
        }
        // Each row's own pending bindings run after the setup above, so the new icons and texts
        // reach the row views in this same pass.
        executeBindingsOn(generalInformation);
        executeBindingsOn(appearance);
        executeBindingsOn(planDetails);
        executeBindingsOn(accountableCalling);
        executeBindingsOn(notifications);
        executeBindingsOn(password);
    }
    // dispatches a row click by the callback id it was created with
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps ids to actions: 1 calls onAccountInformationClicked, 2 onAppearanceClicked, 3
        // onPlanDetailsClicked, 4 onCallSettingsClicked, 5 onNotificationsClicked and 6
        // onPasswordClicked.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.settings.ui.account.AccountSettingsViewModel viewModel = mViewModel;
                // With no view model set, the click is ignored.
                if ((viewModel) != (null)) {
                    viewModel.onAccountInformationClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.settings.ui.account.AccountSettingsViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onAppearanceClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.settings.ui.account.AccountSettingsViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onPlanDetailsClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.settings.ui.account.AccountSettingsViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onCallSettingsClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.settings.ui.account.AccountSettingsViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onNotificationsClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.settings.ui.account.AccountSettingsViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onPasswordClicked();
                }
                break;
            }
            // Any id outside 1–6 is ignored.
            default:
                break;
        }
    }
}
