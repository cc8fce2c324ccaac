/*
 * Binds a notifications settings screen: a root layout holding three included settings rows, wired
 * to a NotificationsViewModel. Setting the view model, a new value in its sendNewMessages
 * LiveData, or a change in a row raises a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock and applies only the parts they
 * cover. Row clicks go through three OnClickListener wrappers with source ids 1 to 3, which land
 * in _internalCallbackOnClick and call the matching view model method only when a model is set.
 * The rows are given the same lifecycle owner as this binding.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.drasatra.tpandroid.settings.BR;

/**
 * Implements Listener so the three click wrappers can call back into _internalCallbackOnClick with
 * their source id.
 */
public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding implements com.drasatra.tpandroid.settings.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all: slot 0 is the root, and the three included settings_row layouts
        // inside it take slots 1 to 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"settings_row", "settings_row", "settings_row"},
            new int[] {1, 2, 3},
            new int[] {com.drasatra.tpandroid.core.ui.R.layout.settings_row,
                com.drasatra.tpandroid.core.ui.R.layout.settings_row,
                com.drasatra.tpandroid.core.ui.R.layout.settings_row});
        // Null because no view here is bound by id alone; the root and the three includes fill all
        // four slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public FragmentNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a four-element array by the slot
        // indices set up in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The row bindings are taken from slots 2, 3 and 1, in the order the superclass
        // constructor takes them; all three share one type, so a wrong order would still compile
        // but mix up which row gets which text and click.
        super(bindingComponent, root, 4
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[2]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[3]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[1]
            );
        // Each row is registered as contained in this binding so it is rebound as part of this
        // binding's pass.
        setContainedBinding(this.appNotifications);
        setContainedBinding(this.emailNewsletters);
        setContainedBinding(this.emailNotifications);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The layout tag is only needed while mapBindings finds views, so it is cleared before
        // setRootTag marks the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 3);
        // Source ids tie each wrapper to one row as assigned in executeBindings: 1 is email
        // notifications, 2 is in-app notifications, 3 (mCallback45) is email newsletters.
        mCallback43 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 2);
        // Forces a full first bind so texts, click listeners and the checked state are all applied
        // on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 5 (0x20) is set, which replaces the all-ones start value;
                // executeBindings treats it as a full rebind, since it alone gates the static
                // texts and listeners and is also inside the 0x38 mask for the LiveData read. The
                // rows are invalidated separately below.
                mDirtyFlags = 0x20L;
        }
        emailNotifications.invalidateAll();
        appNotifications.invalidateAll();
        emailNewsletters.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or any row has its own pending
            // bindings; the row checks run outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emailNotifications.hasPendingBindings()) {
            return true;
        }
        if (appNotifications.hasPendingBindings()) {
            return true;
        }
        if (emailNewsletters.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not set here.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.settings.ui.account.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.settings.ui.account.NotificationsViewModel ViewModel) {
        // The model is stored before the flag is raised, so the rebind that follows reads the new
        // one. Flag 4 (0x10) is inside the 0x38 mask, so a new model re-reads and re-registers
        // sendNewMessages but leaves the static row texts alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each row so they observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        emailNotifications.setLifecycleOwner(lifecycleOwner);
        appNotifications.setLifecycleOwner(lifecycleOwner);
        emailNewsletters.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches flag bits 0 to 3: 0 to 2 are the rows and 3 is the sendNewMessages
        // LiveData registered in executeBindings; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEmailNotifications((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 1 :
                return onChangeEmailNewsletters((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 2 :
                return onChangeAppNotifications((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 3 :
                return onChangeViewModelSendNewMessages((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmailNotifications(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding EmailNotifications, int fieldId) {
        // Only a change reported as BR._all marks flag 0 and returns true; a single-property
        // change returns false and triggers nothing here. The two row handlers below follow the
        // same rule with flags 1 and 2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailNewsletters(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding EmailNewsletters, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppNotifications(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding AppNotifications, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendNewMessages(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSendNewMessages, int fieldId) {
        // A new LiveData value arrives as BR._all and sets flag 3, which is inside the 0x38 mask,
        // so the next pass re-reads the value and updates the toggle.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a change that arrives during this pass
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appNotificationsSettingsText = null;
        java.lang.String appNotificationsDescriptionText = null;
        com.drasatra.tpandroid.settings.ui.account.NotificationsViewModel viewModel = mViewModel;
        java.lang.String emailNotificationsSettingsText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSendNewMessages = null;
        java.lang.String emailNewslettersSettingsText = null;
        java.lang.String emailNewslettersDescriptionText = null;
        java.lang.String emailNotificationsDescriptionText = null;
        java.lang.Boolean ViewModelSendNewMessagesGetValue = null;

        // 0x38 is flags 3, 4 and 5 (0x8 + 0x10 + 0x20): a LiveData change, a new view model or a
        // full invalidate. With viewModel null, ViewModelSendNewMessages stays null, slot 3 is
        // registered with null and the checked value passed on is null.
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.sendNewMessages
                    ViewModelSendNewMessages = viewModel.getSendNewMessages();
                }
                // Registering slot 3 replaces whatever LiveData was there, so switching models
                // stops updates from the old one; null drops the observation.
                updateLiveDataRegistration(3, ViewModelSendNewMessages);


                if (ViewModelSendNewMessages != null) {
                    // read viewModel.sendNewMessages.getValue()
                    ViewModelSendNewMessagesGetValue = ViewModelSendNewMessages.getValue();
                }
        }
        // Texts, click listeners and icon and toggle visibility do not depend on the view model,
        // so they are set only on a full invalidate; for example dirty 0x10 from setViewModel
        // skips this block.
        if ((dirtyFlags & 0x20L) != 0) {

            this.appNotifications.getRoot().setOnClickListener(mCallback44);
            appNotificationsSettingsText = getRoot().getResources().getString(com.drasatra.tpandroid.settings.R.string.in_app_notifications);
            this.appNotifications.setSettingsText(appNotificationsSettingsText);
            appNotificationsDescriptionText = getRoot().getResources().getString(com.drasatra.tpandroid.settings.R.string.in_app_notification_text);
            this.appNotifications.setDescriptionText(appNotificationsDescriptionText);
            this.appNotifications.setExternalIconVisibility(true);
            this.emailNewsletters.getRoot().setOnClickListener(mCallback45);
            emailNewslettersSettingsText = getRoot().getResources().getString(com.drasatra.tpandroid.settings.R.string.email_newsletters_title);
            this.emailNewsletters.setSettingsText(emailNewslettersSettingsText);
            emailNewslettersDescriptionText = getRoot().getResources().getString(com.drasatra.tpandroid.settings.R.string.email_newsletters_description);
            this.emailNewsletters.setDescriptionText(emailNewslettersDescriptionText);
            this.emailNewsletters.setExternalIconVisibility(true);
            this.emailNotifications.getRoot().setOnClickListener(mCallback43);
            emailNotificationsSettingsText = getRoot().getResources().getString(com.drasatra.tpandroid.settings.R.string.email_notifications);
            this.emailNotifications.setSettingsText(emailNotificationsSettingsText);
            emailNotificationsDescriptionText = getRoot().getResources().getString(com.drasatra.tpandroid.settings.R.string.email_notifications_text);
            this.emailNotifications.setDescriptionText(emailNotificationsDescriptionText);
            this.emailNotifications.setToggleVisibility(true);
            this.emailNotifications.setIsEnabled(true);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The toggle follows sendNewMessages; a null Boolean is passed on as is when there is
            // no model or no value yet.
            this.emailNotifications.setIsChecked(ViewModelSendNewMessagesGetValue);
        }
        // Rows are bound after the setters above so they show the new texts and checked state in
        // this same pass.
        executeBindingsOn(emailNotifications);
        executeBindingsOn(appNotifications);
        executeBindingsOn(emailNewsletters);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel into a local once, so the null check and the call see the
        // same object; with no model the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.settings.ui.account.NotificationsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.updateAllowNewMessageEmails();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.settings.ui.account.NotificationsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goToAppNotificationSettings();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.settings.ui.account.NotificationsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.getConsentsUrl();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emailNotifications
        flag 1 (0x2L): emailNewsletters
        flag 2 (0x4L): appNotifications
        flag 3 (0x8L): viewModel.sendNewMessages
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
