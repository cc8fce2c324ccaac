/*
 * Binds the messaging settings screen to a MessagingSettingsViewModel. Three included settings
 * rows get fixed titles, descriptions, toggles and click listeners, while their checked state and
 * visibility follow LiveData values read from the view model. Changes are recorded as bits in
 * mDirtyFlags: setViewModel, invalidateAll and the LiveData and row callbacks routed through
 * onFieldChange set bits and request a rebind. executeBindings later takes and clears the mask
 * under the object lock and touches only the views whose bits are set. Row clicks arrive through
 * numbered OnClickListener callbacks in _internalCallbackOnClick, which forwards them to the view
 * model when one is set.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.drasatra.tpandroid.settings.BR;

public class FragmentMessagingSettingsBindingImpl extends FragmentMessagingSettingsBinding implements com.drasatra.tpandroid.settings.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 9 is the total number of binding slots. setIncludes on slot 1, the
        // LinearLayoutCompat, places the three settings_row includes into slots 4, 5 and 6, so
        // mapBindings fills those slots with SettingsRowBinding objects rather than plain views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"settings_row", "settings_row", "settings_row"},
            new int[] {4, 5, 6},
            new int[] {com.drasatra.tpandroid.core.ui.R.layout.settings_row,
                com.drasatra.tpandroid.core.ui.R.layout.settings_row,
                com.drasatra.tpandroid.core.ui.R.layout.settings_row});
        // Views that have ids but no binding expressions still need slots so mapBindings can find
        // them and the superclass can receive them: the scroll view goes to slot 7 and the
        // suggested-event divider to slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drasatra.tpandroid.settings.R.id.scroll_view, 7);
        sViewsWithIds.put(com.drasatra.tpandroid.settings.R.id.divider_suggested_event_sentiment_scanner, 8);
    }
    // views
    @Nullable
    private final LinearLayoutCompat mboundView1;
    // listeners
    private final View.OnClickListener mCallback49;
    /**
     * The listener field names do not follow their source ids: mCallback47 carries id 1 (suggested
     * events row), mCallback48 carries id 2 (suggested payments row), and mCallback49 carries id 3
     * (sentiment row).
     */
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback48;

    /**
     * mapBindings walks the inflated tree once and returns an Object[9] indexed by slot, using
     * sIncludes and sViewsWithIds; the private constructor then pulls each view out of that array
     * by index.
     */
    public FragmentMessagingSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMessagingSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 8 is the number of locally observed fields, matching onFieldChange cases 0 to 7.
        // Each cast must agree with the slot layout set up in the static block, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 8
            , (com.google.android.material.divider.MaterialDivider) bindings[3]
            , (com.google.android.material.divider.MaterialDivider) bindings[8]
            , (com.google.android.material.divider.MaterialDivider) bindings[2]
            , (androidx.core.view.insets.ProtectionLayout) bindings[0]
            , (android.widget.ScrollView) bindings[7]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[6]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[4]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[5]
            );
        // Views located through layout tags have those tags cleared after mapping, so the tags do
        // not stay on the live views.
        this.dividerSentimentScannerBottom.setTag(null);
        this.dividerSuggestedPaymentSentimentScanner.setTag(null);
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.protectionLayout.setTag(null);
        // Registering each included row as a contained binding ties it to this parent, so row
        // changes and rebind requests are routed back through this binding.
        setContainedBinding(this.showSentimentSetting);
        setContainedBinding(this.suggestedEventsSetting);
        setContainedBinding(this.suggestedPaymentsSetting);
        // setRootTag links the root view to this binding so the binding can later be retrieved
        // from the view.
        setRootTag(root);
        // listeners
        mCallback49 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 3);
        mCallback47 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 1);
        mCallback48 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 2);
        // invalidateAll must run after the three listeners exist, because the first
        // executeBindings pass attaches them under the constant flag 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x200 replaces the whole mask rather than OR-ing into it. 0x200 is flag 9, the
        // constant flag, and it is part of every section mask in executeBindings (0x301, 0x304,
        // 0x320, 0x340, 0x380, 0x200), so this single bit re-evaluates everything.
        synchronized(this) {
            mDirtyFlags = 0x200L;
        }
        // The rows are invalidated as well, so their own views rebind along with this binding's
        // views.
        suggestedEventsSetting.invalidateAll();
        suggestedPaymentsSetting.invalidateAll();
        showSentimentSetting.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding's mask is non-zero or any included row still has
        // pending work; the first true result ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (suggestedEventsSetting.hasPendingBindings()) {
            return true;
        }
        if (suggestedPaymentsSetting.hasPendingBindings()) {
            return true;
        }
        if (showSentimentSetting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false without changing state. A
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.settings.ui.account.MessagingSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.settings.ui.account.MessagingSettingsViewModel ViewModel) {
        // 0x100 is flag 8 (viewModel) and is contained in each LiveData section mask. A new view
        // model therefore re-reads all five LiveData values and re-registers their observers, but
        // the constant row texts are not re-applied, because 0x100 does not include 0x200.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // The property-changed notification lets anything observing this binding learn that the
        // viewModel variable changed; the rebind request then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is passed to the rows so that LiveData observed here and inside
        // the rows follows one lifecycle. LiveData registrations only deliver updates once an
        // owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        suggestedEventsSetting.setLifecycleOwner(lifecycleOwner);
        suggestedPaymentsSetting.setLifecycleOwner(lifecycleOwner);
        showSentimentSetting.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is either the slot passed to updateLiveDataRegistration (0, 2, 5, 6, 7) or
        // a contained row (1, 3, 4). A true return means a bit was set and a rebind should follow;
        // an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSuggestedPaymentsVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSuggestedEventsSetting((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsSuggestedPaymentRequestsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSuggestedPaymentsSetting((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 4 :
                return onChangeShowSentimentSetting((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 5 :
                return onChangeViewModelSuggestedCalendarEvents((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsShowSentimentSettingEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsSentimentScannerVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to BR._all, meaning the whole observed value changed, and ORs
     * in its own bit under the lock; any other fieldId is ignored and returns false. Here bit 0x1
     * triggers the 0x301 section, which handles payments visibility.
     */
    private boolean onChangeViewModelIsSuggestedPaymentsVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelIsSuggestedPaymentsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuggestedEventsSetting(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding SuggestedEventsSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 triggers the 0x304 section, which re-reads whether suggested payment requests are
     * enabled.
     */
    private boolean onChangeViewModelIsSuggestedPaymentRequestsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSuggestedPaymentRequestsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuggestedPaymentsSetting(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding SuggestedPaymentsSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowSentimentSetting(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding ShowSentimentSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 triggers the 0x320 section, which refreshes the suggested events row's checked
     * state.
     */
    private boolean onChangeViewModelSuggestedCalendarEvents(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSuggestedCalendarEvents, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 triggers the 0x340 section, which refreshes the sentiment row's checked state.
     */
    private boolean onChangeViewModelIsShowSentimentSettingEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowSentimentSettingEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 triggers the 0x380 section, which sets the visibility of the sentiment row and its
     * divider.
     */
    private boolean onChangeViewModelIsSentimentScannerVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelIsSentimentScannerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step, so a change that arrives while binding
        // is in progress sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIsSuggestedPaymentsVisible = null;
        int viewModelIsSuggestedPaymentsVisibleViewVISIBLEViewGONE = 0;
        Boolean viewModelIsSuggestedPaymentRequestsEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSuggestedCalendarEvents = null;
        Boolean viewModelSuggestedCalendarEventsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowSentimentSettingEnabled = null;
        Boolean viewModelIsShowSentimentSettingEnabledGetValue = null;
        int javaLangBooleanFalseJavaLangBooleanFalseJavaLangBooleanTrueViewModelIsSentimentScannerVisibleViewVISIBLEViewGONEViewModelIsSentimentScannerVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIsSentimentScannerVisible = null;
        com.drasatra.tpandroid.settings.ui.account.MessagingSettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSuggestedPaymentRequestsEnabled = null;

        // 0x3e5 is 0x200 | 0x100 | 0x80 | 0x40 | 0x20 | 0x4 | 0x1, the union of all view-model
        // read sections. A change reported only by a row (0x2, 0x8, 0x10) skips every read here.
        if ((dirtyFlags & 0x3e5L) != 0) {


            // 0x301 is the constant flag, viewModel and isSuggestedPaymentsVisible. For example,
            // when only that LiveData emits, dirtyFlags is 0x1 and 0x1 & 0x301 is non-zero.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSuggestedPaymentsVisible
                        viewModelIsSuggestedPaymentsVisible = viewModel.isSuggestedPaymentsVisible();
                    }
                    // Re-registering slot 0 replaces the previous observer; with no view model,
                    // null is registered and the old observation is dropped. safeUnbox turns a
                    // missing or null value into 0, which is View.VISIBLE, so the payments row
                    // shows by default.
                    updateLiveDataRegistration(0, viewModelIsSuggestedPaymentsVisible);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSuggestedPaymentsVisible.getValue())
                    viewModelIsSuggestedPaymentsVisibleViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSuggestedPaymentsVisible != null ? viewModelIsSuggestedPaymentsVisible.getValue() : null);
            }
            // The Boolean stays null when there is no view model or the LiveData holds no value,
            // and that null is passed unchanged to setIsChecked below.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSuggestedPaymentRequestsEnabled
                        viewModelIsSuggestedPaymentRequestsEnabled = viewModel.isSuggestedPaymentRequestsEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelIsSuggestedPaymentRequestsEnabled);


                    if (viewModelIsSuggestedPaymentRequestsEnabled != null) {
                        // read viewModel.isSuggestedPaymentRequestsEnabled.getValue()
                        viewModelIsSuggestedPaymentRequestsEnabledGetValue = viewModelIsSuggestedPaymentRequestsEnabled.getValue();
                    }
            }
            // 0x320 covers the constant flag, viewModel and getSuggestedCalendarEvents; the value
            // read here drives the suggested events row's checked state.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSuggestedCalendarEvents
                        viewModelSuggestedCalendarEvents = viewModel.getSuggestedCalendarEvents();
                    }
                    updateLiveDataRegistration(5, viewModelSuggestedCalendarEvents);


                    if (viewModelSuggestedCalendarEvents != null) {
                        // read viewModel.getSuggestedCalendarEvents.getValue()
                        viewModelSuggestedCalendarEventsGetValue = viewModelSuggestedCalendarEvents.getValue();
                    }
            }
            // 0x340 covers the constant flag, viewModel and isShowSentimentSettingEnabled; the
            // value read here drives the sentiment row's checked state.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowSentimentSettingEnabled
                        viewModelIsShowSentimentSettingEnabled = viewModel.isShowSentimentSettingEnabled();
                    }
                    updateLiveDataRegistration(6, viewModelIsShowSentimentSettingEnabled);


                    if (viewModelIsShowSentimentSettingEnabled != null) {
                        // read viewModel.isShowSentimentSettingEnabled.getValue()
                        viewModelIsShowSentimentSettingEnabledGetValue = viewModelIsShowSentimentSettingEnabled.getValue();
                    }
            }
            // As with payments visibility, a null view model or value unboxes to 0 (View.VISIBLE),
            // so the sentiment row and its divider show by default.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSentimentScannerVisible
                        viewModelIsSentimentScannerVisible = viewModel.isSentimentScannerVisible();
                    }
                    updateLiveDataRegistration(7, viewModelIsSentimentScannerVisible);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSentimentScannerVisible.getValue())
                    javaLangBooleanFalseJavaLangBooleanFalseJavaLangBooleanTrueViewModelIsSentimentScannerVisibleViewVISIBLEViewGONEViewModelIsSentimentScannerVisibleViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSentimentScannerVisible != null ? viewModelIsSentimentScannerVisible.getValue() : null);
            }
        }
        // The divider and the sentiment row get the same visibility value, so they always appear
        // or disappear together.
        if ((dirtyFlags & 0x380L) != 0) {

            this.dividerSentimentScannerBottom.setVisibility(javaLangBooleanFalseJavaLangBooleanFalseJavaLangBooleanTrueViewModelIsSentimentScannerVisibleViewVISIBLEViewGONEViewModelIsSentimentScannerVisibleViewVISIBLEViewGONE);
            this.showSentimentSetting.getRoot().setVisibility(javaLangBooleanFalseJavaLangBooleanFalseJavaLangBooleanTrueViewModelIsSentimentScannerVisibleViewVISIBLEViewGONEViewModelIsSentimentScannerVisibleViewVISIBLEViewGONE);
        }
        // This block runs only when flag 0x200 is set, which happens only through invalidateAll.
        // Texts, enabled state, toggle visibility and click listeners are therefore applied once
        // per full invalidation, not on each view-model change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.showSentimentSetting.getRoot().setOnClickListener(mCallback49);
            this.showSentimentSetting.setDescriptionText(getRoot().getResources().getString(com.drasatra.tpandroid.settings.R.string.sentiment_scanner_setting_description));
            this.showSentimentSetting.setIsEnabled(true);
            this.showSentimentSetting.setSettingsText(getRoot().getResources().getString(com.drasatra.tpandroid.settings.R.string.sentiment_scanner_setting_title));
            this.showSentimentSetting.setToggleVisibility(true);
            this.suggestedEventsSetting.getRoot().setOnClickListener(mCallback47);
            this.suggestedEventsSetting.setDescriptionText(getRoot().getResources().getString(com.drasatra.tpandroid.settings.R.string.suggested_events_setting_description));
            this.suggestedEventsSetting.setIsEnabled(true);
            this.suggestedEventsSetting.setSettingsText(getRoot().getResources().getString(com.drasatra.tpandroid.settings.R.string.suggested_events_setting_title));
            this.suggestedEventsSetting.setToggleVisibility(true);
            this.suggestedPaymentsSetting.getRoot().setOnClickListener(mCallback48);
            this.suggestedPaymentsSetting.setDescriptionText(getRoot().getResources().getString(com.drasatra.tpandroid.settings.R.string.suggested_payments_setting_description));
            this.suggestedPaymentsSetting.setIsEnabled(true);
            this.suggestedPaymentsSetting.setSettingsText(getRoot().getResources().getString(com.drasatra.tpandroid.settings.R.string.suggested_payments_setting_title));
            this.suggestedPaymentsSetting.setToggleVisibility(true);
        }
        // The payments divider shares the payments row's visibility, mirroring how the sentiment
        // divider is handled.
        if ((dirtyFlags & 0x301L) != 0) {

            this.dividerSuggestedPaymentSentimentScanner.setVisibility(viewModelIsSuggestedPaymentsVisibleViewVISIBLEViewGONE);
            this.suggestedPaymentsSetting.getRoot().setVisibility(viewModelIsSuggestedPaymentsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.showSentimentSetting.setIsChecked(viewModelIsShowSentimentSettingEnabledGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.suggestedEventsSetting.setIsChecked(viewModelSuggestedCalendarEventsGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.suggestedPaymentsSetting.setIsChecked(viewModelIsSuggestedPaymentRequestsEnabledGetValue);
        }
        // The rows are flushed last, after their variables were set above, so they render the new
        // titles, checked states and visibility in this same pass.
        executeBindingsOn(suggestedEventsSetting);
        executeBindingsOn(suggestedPaymentsSetting);
        executeBindingsOn(showSentimentSetting);
    }

    /**
     * The source ids match the listeners built in the constructor: 1 is suggested events, 2 is
     * suggested payments and 3 is the sentiment row. mViewModel is read at click time, so a click
     * made while no view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.drasatra.tpandroid.settings.ui.account.MessagingSettingsViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onShowSentimentSettingClick();
                }

                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSuggestedCalendarEventsPreferenceClick();
                }

                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSuggestedPaymentRequestsPreferenceClick();
                }

                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSuggestedPaymentsVisible
        flag 1 (0x2L): suggestedEventsSetting
        flag 2 (0x4L): viewModel.isSuggestedPaymentRequestsEnabled
        flag 3 (0x8L): suggestedPaymentsSetting
        flag 4 (0x10L): showSentimentSetting
        flag 5 (0x20L): viewModel.getSuggestedCalendarEvents
        flag 6 (0x40L): viewModel.isShowSentimentSettingEnabled
        flag 7 (0x80L): viewModel.isSentimentScannerVisible
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
