/*
 * Binds a MatchStatusViewModel to an account-settings screen. It pushes the model's LiveData
 * values into text views, visibility flags and eleven included row bindings, sends seventeen click
 * sources to model methods, and writes two edited text fields back into the model. All pending
 * work is tracked in one long bitmask, mDirtyFlags: bits 0–32 mark a changed observed field, bit
 * 33 a new view model and bit 34 a full invalidate. Change handlers set bits under the object lock
 * and a rebind is requested; executeBindings later takes and clears the mask, re-reads only the
 * LiveData whose bits are set and updates only the matching views. Click listeners, text watchers
 * and constant row texts are installed only when bit 34 is set, which is why the constructor calls
 * invalidateAll before the screen is used.
 */
package com.drasatra.tpandroid.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.drasatra.tpandroid.login.BR;
import com.drasatra.tpandroid.login.ui.matchstatus.MatchStatusViewModel;

/**
 * Acts as its own click target. Each OnClickListener built in the constructor gets this instance
 * and a source id, and the switch in _internalCallbackOnClick maps that id to a view-model call.
 * Because of this, one method handles every click on the screen.
 */
public class FragmentMatchStatusBindingImpl extends FragmentMatchStatusBinding implements com.drasatra.tpandroid.login.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included inside the inflated tree. mapBindings uses it to create a
     * binding for each include and put it into the slot array, so included rows arrive as binding
     * objects rather than bare views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that have an id but no binding expression, so mapBindings
     * can still find them in the tree and hand them to the base binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 52 slots, numbered 0 to 51. This must match the count passed to mapBindings in
        // the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(52);
        // Slot 1 is the ConstraintLayout kept in mboundView1, and it holds eleven includes: one
        // account_settings_header and ten settings_row. They go into slots 26 to 36 in array
        // order, so the name array, slot array and layout array must stay the same length and in
        // step.
        sIncludes.setIncludes(1, 
            new String[] {"account_settings_header", "settings_row", "settings_row", "settings_row", "settings_row", "settings_row", "settings_row", "settings_row", "settings_row", "settings_row", "settings_row"},
            new int[] {26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36},
            new int[] {com.drasatra.tpandroid.core.ui.R.layout.account_settings_header, com.drasatra.tpandroid.core.ui.R.layout.settings_row, com.drasatra.tpandroid.core.ui.R.layout.settings_row, com.drasatra.tpandroid.core.ui.R.layout.settings_row, com.drasatra.tpandroid.core.ui.R.layout.settings_row, com.drasatra.tpandroid.core.ui.R.layout.settings_row, com.drasatra.tpandroid.core.ui.R.layout.settings_row, com.drasatra.tpandroid.core.ui.R.layout.settings_row, com.drasatra.tpandroid.core.ui.R.layout.settings_row, com.drasatra.tpandroid.core.ui.R.layout.settings_row, com.drasatra.tpandroid.core.ui.R.layout.settings_row});
        // The fifteen ids below fill slots 37 to 51, after the include slots, so includes and
        // id-only views never share a slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.margin_start, 37);
        sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.margin_end, 38);
        sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.center_line, 39);
        sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.section_header_account_matching, 40);
        sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.account_status_label, 41);
        sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.account_created, 42);
        sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.section_divider_account_matching, 43);
        sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.section_header_your_information, 44);
        sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.section_divider_your_information, 45);
        sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.section_header_password_and_security, 46);
        sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.section_divider_password_and_security, 47);
        sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.section_header_co_parent_information, 48);
        sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.section_divider_co_parent_information, 49);
        sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.section_divider_child_information, 50);
        sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.terms_and_policy, 51);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The container at slot 1 that hosts the included header and settings rows. It is held here
     * only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The button at slot 3. Its click, source id 1, calls onChooseAPlanClicked, the same model
     * method as the plan row click.
     */
    @NonNull
    private final com.drasatra.tpandroid.core.ui.button.TPSecondaryButton mboundView3;
    // listeners
    private final View.OnClickListener mCallback39;
    /**
     * Each listener field's suffix is its source id plus 38. For example, mCallback43 carries id 5
     * and ends in onEditPhoneNumberClicked, and mCallback55 carries id 17 and ends in
     * onDeleteAccountClicked. They are created once in the constructor and attached to views only
     * in the full-invalidate block of executeBindings.
     */
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback55;
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback49;
    private final View.OnClickListener mCallback52;
    private final View.OnClickListener mCallback40;
    private final View.OnClickListener mCallback54;
    private final View.OnClickListener mCallback41;
    private final View.OnClickListener mCallback53;
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback51;
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback46;
    // Inverse Binding Event Handlers
    private InverseBindingListener mfaSettingCountryCodeSpinnerandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of the country-code field, through the watcher installed in
        // the full-invalidate block. It reads the current text as a String and stores it with
        // setValue, so it must run on the main thread, where text changes are delivered.
        @Override
        public void onChange() {
            // writes the typed country code back to viewModel.selectedCountryCode
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mfaSettingCountryCodeSpinner);
            // Reads mViewModel once into a local, so the null check and the write use the same
            // model even if setViewModel runs in between.
            com.drasatra.tpandroid.login.ui.matchstatus.MatchStatusViewModel viewModel = mViewModel;
            // With no view model, or a null selectedCountryCode LiveData, the typed text is
            // dropped and stored nowhere.
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelSelectedCountryCode = viewModel.getSelectedCountryCode();
                if (viewModelSelectedCountryCode != null) {
                    // setValue notifies the observer registered under local field 26, which sets
                    // bit 0x4000000 and schedules a rebind. That rebind calls
                    // TextViewBindingAdapter.setText with the same string, and the adapter leaves
                    // a view alone when its text is unchanged, so the round trip stops there
                    // instead of looping.
                    viewModelSelectedCountryCode.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * The same write-back as the country-code handler, but for the phone field into
     * mfaPhoneNumber. That LiveData is observed as local field 7, bit 0x80, so each keystroke also
     * schedules a rebind of the phone text.
     */
    private InverseBindingListener mfaSettingPhoneEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the typed phone number back to viewModel.mfaPhoneNumber
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mfaSettingPhoneEditText);
            com.drasatra.tpandroid.login.ui.matchstatus.MatchStatusViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelMfaPhoneNumber = viewModel.getMfaPhoneNumber();
                if (viewModelMfaPhoneNumber != null) {
                    viewModelMfaPhoneNumber.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * The pending-work bitmask, always read and written under synchronized(this). Bit n matches
     * local field id n for ids 0 to 32; bit 33 (0x200000000) means setViewModel ran, and bit 34
     * (0x400000000) means a full invalidate. It starts at -1L, with every bit set, but the
     * constructor's invalidateAll call replaces that with 0x400000000 before the first pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * Takes an already inflated root and has mapBindings walk it once. mapBindings fills a
     * 52-entry array from the view tags, sIncludes and sViewsWithIds, and the private constructor
     * then casts that array into fields.
     */
    public FragmentMatchStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 52 here, the 52 in IncludedLayouts and the highest slot index, 51, must agree.
        // Otherwise a slot read by the private constructor would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to one fixed view or binding type. If a layout change moves a view to
     * another slot or changes its class, this constructor throws ClassCastException.
     */
    private FragmentMatchStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 33 is the number of observable local field ids and matches cases 0 to 32 in
        // onFieldChange. Adding an observed value means a new id, a new dirty bit and a higher
        // count here.
        super(bindingComponent, root, 33
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[42]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[7]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[41]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[4]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[35]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[34]
            , (com.drasatra.tpandroid.core.ui.button.TPSecondaryButton) bindings[18]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[33]
            , (com.drasatra.tpandroid.core.ui.button.TPTextButton) bindings[25]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[28]
            , (com.drasatra.tpandroid.core.ui.databinding.AccountSettingsHeaderBinding) bindings[26]
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[11]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[10]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[8]
            , (com.drasatra.tpandroid.core.ui.textview.TPGradientTextView) bindings[9]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[5]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[6]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[14]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[17]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[27]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[30]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[29]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[36]
            , (com.drasatra.tpandroid.core.ui.button.TPSecondaryButton) bindings[22]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[21]
            , (com.google.android.material.divider.MaterialDivider) bindings[43]
            , (com.google.android.material.divider.MaterialDivider) bindings[50]
            , (com.google.android.material.divider.MaterialDivider) bindings[49]
            , (com.google.android.material.divider.MaterialDivider) bindings[47]
            , (com.google.android.material.divider.MaterialDivider) bindings[23]
            , (com.google.android.material.divider.MaterialDivider) bindings[45]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[40]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[19]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[48]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[46]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[20]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[44]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[51]
            , (android.widget.LinearLayout) bindings[2]
            );
        // mapBindings needed the tags only to find each view's slot. Once the views are stored in
        // fields, the tags are cleared.
        this.accountCreatedDate.setTag(null);
        this.accountStatusValue.setTag(null);
        // setContainedBinding links each included binding to this one as its container. The rows
        // are then invalidated, given the lifecycle owner and executed from the methods below,
        // always in the same fixed order.
        setContainedBinding(this.biometricsSetting);
        setContainedBinding(this.childBirthdaySetting);
        setContainedBinding(this.childNameSetting);
        this.coParentInviteButton.setTag(null);
        setContainedBinding(this.coParentNameSetting);
        this.deleteAccountButton.setTag(null);
        setContainedBinding(this.emailSetting);
        setContainedBinding(this.header);
        this.logOutButton.setTag(null);
        this.matchIdButton.setTag(null);
        this.matchIdDescription.setTag(null);
        this.matchIdLabel.setTag(null);
        this.matchIdValue.setTag(null);
        this.matchedOn.setTag(null);
        this.matchedOnDate.setTag(null);
        // The root ScrollView at slot 0, plus the views at slots 1 and 3, are stored in fields
        // declared in this class rather than passed to the base constructor.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.drasatra.tpandroid.core.ui.button.TPSecondaryButton) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.mfaSetting);
        this.mfaSettingCountryCodeLayout.setTag(null);
        this.mfaSettingCountryCodeSpinner.setTag(null);
        this.mfaSettingDetailedDescription.setTag(null);
        this.mfaSettingPhoneEditText.setTag(null);
        this.mfaSettingPhoneLayout.setTag(null);
        this.mfaSettingSendCodeButton.setTag(null);
        setContainedBinding(this.nameSetting);
        setContainedBinding(this.passwordSetting);
        setContainedBinding(this.phoneSetting);
        setContainedBinding(this.planSetting);
        this.restorePlanButton.setTag(null);
        this.restorePlanLabel.setTag(null);
        this.sectionDividerPlan.setTag(null);
        this.sectionHeaderChildInformation.setTag(null);
        this.sectionHeaderPlan.setTag(null);
        this.upgradeCard.setTag(null);
        // setRootTag marks the root view with this binding, which is how the binding can later be
        // found from its view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 1);
        mCallback43 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 5);
        mCallback55 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 17);
        mCallback42 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 4);
        mCallback44 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 6);
        mCallback49 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 11);
        mCallback52 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 14);
        mCallback40 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 2);
        mCallback54 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 16);
        mCallback41 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 3);
        mCallback53 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 15);
        mCallback47 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 9);
        mCallback50 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 12);
        mCallback48 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 10);
        mCallback51 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 13);
        mCallback45 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 7);
        mCallback46 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 8);
        // Sets bit 34, so the first executeBindings pass installs listeners, watchers and constant
        // texts, and also reads every LiveData.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this layout and of all its included rows. It sets the invalidate
     * bit, invalidates the eleven row bindings and schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced rather than ORed. Nothing is lost by this, because every
                // read and apply mask in executeBindings includes bit 34, so any field or
                // view-model bit dropped here is covered by the full pass.
                mDirtyFlags = 0x400000000L;
        }
        // Each included row gets its own invalidateAll, because this binding's mask has no bit
        // that would rebuild a row's internal bindings.
        header.invalidateAll();
        nameSetting.invalidateAll();
        emailSetting.invalidateAll();
        phoneSetting.invalidateAll();
        passwordSetting.invalidateAll();
        mfaSetting.invalidateAll();
        biometricsSetting.invalidateAll();
        coParentNameSetting.invalidateAll();
        childNameSetting.invalidateAll();
        childBirthdaySetting.invalidateAll();
        planSetting.invalidateAll();
        // requestRebind only schedules the pass; executeBindings runs later, not inside this call.
        requestRebind();
    }

    /**
     * Reports true as soon as this binding's own mask, or any included binding, has pending work.
     * It checks in a fixed order, stops at the first hit, and returns false only when all twelve
     * checks are clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock is held only while mDirtyFlags is read; the included bindings are asked
            // outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each row reports its own state, so a change inside one row alone keeps this method true
        // even while mDirtyFlags is zero.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (nameSetting.hasPendingBindings()) {
            return true;
        }
        if (emailSetting.hasPendingBindings()) {
            return true;
        }
        if (phoneSetting.hasPendingBindings()) {
            return true;
        }
        if (passwordSetting.hasPendingBindings()) {
            return true;
        }
        if (mfaSetting.hasPendingBindings()) {
            return true;
        }
        if (biometricsSetting.hasPendingBindings()) {
            return true;
        }
        if (coParentNameSetting.hasPendingBindings()) {
            return true;
        }
        if (childNameSetting.hasPendingBindings()) {
            return true;
        }
        if (childBirthdaySetting.hasPendingBindings()) {
            return true;
        }
        if (planSetting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * A generic setter keyed by BR id. Only BR.viewModel is recognised, and any other id returns
     * false with nothing stored. A non-null value that is not a MatchStatusViewModel makes the
     * cast throw ClassCastException, while null is accepted and clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The check compares BR ids, so this binding accepts a variable only under the id named
        // viewModel.
        if (BR.viewModel == variableId) {
            setViewModel((MatchStatusViewModel) variable);
        }
        else {
            // Returning false tells the caller that the variable was not taken by this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 33. Because that bit is in every LiveData mask, the next
     * executeBindings re-reads all 22 observed values from the new model and moves each observer
     * registration to it. Bit 34 is not set, so listeners, watchers and constant texts stay as
     * they are.
     */
    @Override
    public void setViewModel(@Nullable MatchStatusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in rather than assigned, so a field bit set by a concurrent change is kept.
            mDirtyFlags |= 0x200000000L;
        }
        // Notifies anything observing this binding's viewModel property; super.requestRebind then
        // schedules the pass that applies the new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Sets the owner here and then forwards the same owner to all eleven included bindings, so
     * each row observes its LiveData under the same lifecycle as this layout.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        nameSetting.setLifecycleOwner(lifecycleOwner);
        emailSetting.setLifecycleOwner(lifecycleOwner);
        phoneSetting.setLifecycleOwner(lifecycleOwner);
        passwordSetting.setLifecycleOwner(lifecycleOwner);
        mfaSetting.setLifecycleOwner(lifecycleOwner);
        biometricsSetting.setLifecycleOwner(lifecycleOwner);
        coParentNameSetting.setLifecycleOwner(lifecycleOwner);
        childNameSetting.setLifecycleOwner(lifecycleOwner);
        childBirthdaySetting.setLifecycleOwner(lifecycleOwner);
        planSetting.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called with the local field id of an observed object that reported a change. The switch
     * casts the object back to the type registered under that id and lets the matching handler set
     * one dirty bit. A true return tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids here must match the first argument of each updateLiveDataRegistration call in
        // executeBindings; for example, 14 is matchStatus. Ids with no such call, like 1
        // (phoneSetting) or 6 (header), are the included row bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMfaSwitchEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePhoneSetting((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 2 :
                return onChangeViewModelCoparentName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAccountCreatedDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFreeVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeHeader((com.drasatra.tpandroid.core.ui.databinding.AccountSettingsHeaderBinding) object, fieldId);
            case 7 :
                return onChangeViewModelMfaPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeCoParentNameSetting((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 9 :
                return onChangeViewModelMatchedOnDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelChildFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelMfaFormVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelEmailAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeEmailSetting((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 14 :
                return onChangeViewModelMatchStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeChildBirthdaySetting((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 16 :
                return onChangeViewModelMatchedOnDateVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelPlanType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelChildBirthday((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelCountryCodes((androidx.lifecycle.LiveData<java.lang.String[]>) object, fieldId);
            case 20 :
                return onChangeViewModelMatchedVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeViewModelUnmatchedVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeViewModelMatchCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 24 :
                return onChangePasswordSetting((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 25 :
                return onChangeViewModelBiometricsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onChangeViewModelSelectedCountryCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeMfaSetting((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 28 :
                return onChangePlanSetting((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 29 :
                return onChangeViewModelFullName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeNameSetting((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 31 :
                return onChangeChildNameSetting((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 32 :
                return onChangeBiometricsSetting((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
        }
        // Reached only for an id outside 0 to 32. No bit is set and no rebind follows.
        return false;
    }
    /**
     * Every handler below follows one pattern. Only BR._all, the id a LiveData change reports,
     * sets the bit; any other property id returns false and marks nothing. Here id 0 sets bit 0x1,
     * which makes executeBindings re-read mfaSwitchEnabled and re-apply the MFA row's checked
     * state.
     */
    private boolean onChangeViewModelMfaSwitchEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelMfaSwitchEnabled, int fieldId) {
        if (fieldId == BR._all) {
            // The lock makes this read-modify-write of mDirtyFlags atomic against executeBindings,
            // which swaps the mask out under the same lock.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes reported by the included phone row set bit 0x2. No branch in executeBindings tests
     * that bit, so it only leads to a pass whose executeBindingsOn(phoneSetting) call runs the
     * row's own pending bindings.
     */
    private boolean onChangePhoneSetting(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding PhoneSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads coparentName and re-applies the co-parent name row description.
     */
    private boolean onChangeViewModelCoparentName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCoparentName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads phone, which becomes the phone row's description.
     */
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads accountCreatedDate, which becomes the text of the accountCreatedDate view.
     */
    private boolean onChangeViewModelAccountCreatedDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountCreatedDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only the upgradeCard visibility.
     */
    private boolean onChangeViewModelFreeVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFreeVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 is the included header. Like the other row ids, it leads only to a pass that runs the
     * header's own bindings.
     */
    private boolean onChangeHeader(com.drasatra.tpandroid.core.ui.databinding.AccountSettingsHeaderBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is also set when the user types in the phone field, because the inverse listener
     * stores the text in this same LiveData.
     */
    private boolean onChangeViewModelMfaPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMfaPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoParentNameSetting(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding CoParentNameSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-reads matchedOnDate for the matchedOnDate text, while its visibility comes from
     * field 16.
     */
    private boolean onChangeViewModelMatchedOnDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMatchedOnDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 re-reads childFirstName, which becomes the child-name row description.
     */
    private boolean onChangeViewModelChildFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChildFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 re-reads mfaFormVisibility, which shows or hides the four MFA form views together.
     */
    private boolean onChangeViewModelMfaFormVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMfaFormVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 re-reads emailAddress for the email row, the only row that is display-only.
     */
    private boolean onChangeViewModelEmailAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailSetting(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding EmailSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Worked example: matchStatus gets a new value, its observer calls onFieldChange(14, …), and
     * this handler sets 0x4000. In executeBindings, 0x4000 & 0x626ff5ebd is non-zero, only the
     * branch with mask 0x600004000 reads a value, and only accountStatusValue gets new text.
     */
    private boolean onChangeViewModelMatchStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMatchStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChildBirthdaySetting(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding ChildBirthdaySetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 re-reads matchedOnDateVisibility, which is applied to both the matchedOn label
     * and the matchedOnDate text.
     */
    private boolean onChangeViewModelMatchedOnDateVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMatchedOnDateVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 re-reads planType, which becomes the plan row description.
     */
    private boolean onChangeViewModelPlanType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPlanType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 re-reads childBirthday, which becomes the child-birthday row description.
     */
    private boolean onChangeViewModelChildBirthday(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChildBirthday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 refreshes the country-code field's dropdown items through setSimpleItems.
     */
    private boolean onChangeViewModelCountryCodes(androidx.lifecycle.LiveData<java.lang.String[]> ViewModelCountryCodes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 re-reads matchedVisibility, the flag shared by the phone, plan and restore-plan
     * views.
     */
    private boolean onChangeViewModelMatchedVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMatchedVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 re-reads unmatchedVisibility, the flag shared by the child, co-parent invite,
     * delete-account and match-id views.
     */
    private boolean onChangeViewModelUnmatchedVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelUnmatchedVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 re-reads matchCode, which is shown in matchIdValue.
     */
    private boolean onChangeViewModelMatchCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMatchCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 re-reads password, which is shown as the password row description.
     */
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordSetting(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding PasswordSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000 re-reads biometricsEnabled, which sets the biometrics row's checked state.
     */
    private boolean onChangeViewModelBiometricsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBiometricsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * This bit is set both when the model changes the country code and when the user edits the
     * field, through the inverse listener.
     */
    private boolean onChangeViewModelSelectedCountryCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedCountryCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMfaSetting(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding MfaSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlanSetting(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding PlanSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000000 re-reads fullName, which becomes the name row description.
     */
    private boolean onChangeViewModelFullName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFullName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameSetting(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding NameSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChildNameSetting(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding ChildNameSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100000000 is bit 32, which is beyond int range; that is why the flags, masks and literals
     * are long. Bits 33 and 34 are already taken by the view-model and invalidate flags, so
     * another observed id would need those special bits moved.
     */
    private boolean onChangeBiometricsSetting(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding BiometricsSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It takes and clears the mask under the lock, so changes that arrive
     * during the pass set fresh bits for the next pass. It then reads each needed LiveData into a
     * local, writes the views whose masks match, and finally runs the included bindings. Each read
     * mask equals its apply mask, which keeps a skipped read, still at null or 0, from reaching a
     * view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass uses a single model even if setViewModel runs
        // in the meantime.
        com.drasatra.tpandroid.login.ui.matchstatus.MatchStatusViewModel viewModel = mViewModel;
        // These defaults mean not read this pass. They reach a view only through an apply block
        // whose read branch also ran.
        java.lang.String viewModelChildFirstNameGetValue = null;
        java.lang.String viewModelMatchStatusGetValue = null;
        java.lang.String viewModelPhoneGetValue = null;
        int viewModelFreeVisibilityUnboxed = 0;
        int viewModelMatchedOnDateVisibilityUnboxed = 0;
        int viewModelUnmatchedVisibilityUnboxed = 0;
        java.lang.String viewModelMatchCodeGetValue = null;
        java.lang.String viewModelSelectedCountryCodeGetValue = null;
        java.lang.String[] viewModelCountryCodesGetValue = null;
        java.lang.Boolean viewModelBiometricsEnabledGetValue = null;
        java.lang.String viewModelMfaPhoneNumberGetValue = null;
        java.lang.Boolean viewModelMfaSwitchEnabledGetValue = null;
        java.lang.String viewModelChildBirthdayGetValue = null;
        java.lang.String viewModelFullNameGetValue = null;
        java.lang.String viewModelMatchedOnDateGetValue = null;
        java.lang.String viewModelAccountCreatedDateGetValue = null;
        java.lang.String viewModelCoparentNameGetValue = null;
        java.lang.String viewModelEmailAddressGetValue = null;
        java.lang.String viewModelPlanTypeGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;
        int viewModelMfaFormVisibilityUnboxed = 0;
        int viewModelMatchedVisibilityUnboxed = 0;

        // The outer guard. 0x626ff5ebd is the union of bits 33 and 34 with the 22 LiveData field
        // bits: 0, 2–5, 7, 9–12, 14, 16–23, 25, 26 and 29. When only row bits are set, such as 0x2
        // for phoneSetting, the guard is zero and every read is skipped.
        if ((dirtyFlags & 0x626ff5ebdL) != 0) {

            // Each branch fires when its own field bit, bit 33 (new model) or bit 34 (full
            // invalidate) is set. Here 0x600000001 covers field 0, the MFA toggle state.
            if ((dirtyFlags & 0x600000001L) != 0) {
                androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelMfaSwitchEnabled = null;
                if (viewModel != null) {
                    // read viewModel.mfaSwitchEnabled
                    viewModelMfaSwitchEnabled = viewModel.getMfaSwitchEnabled();
                }
                // updateLiveDataRegistration keeps one observer per local id. It drops the
                // previous LiveData registered under id 0 and attaches to the current one, or to
                // none when the model or getter gave null.
                updateLiveDataRegistration(0, viewModelMfaSwitchEnabled);

                // A null LiveData leaves the value null, and setIsChecked further down then
                // receives null.
                if (viewModelMfaSwitchEnabled != null) {
                    // read viewModel.mfaSwitchEnabled.getValue()
                    viewModelMfaSwitchEnabledGetValue = viewModelMfaSwitchEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x600000004L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCoparentName = null;
                if (viewModel != null) {
                    // read viewModel.coparentName
                    viewModelCoparentName = viewModel.getCoparentName();
                }
                updateLiveDataRegistration(2, viewModelCoparentName);

                if (viewModelCoparentName != null) {
                    // read viewModel.coparentName.getValue()
                    viewModelCoparentNameGetValue = viewModelCoparentName.getValue();
                }
            }
            if ((dirtyFlags & 0x600000008L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateLiveDataRegistration(3, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
            }
            if ((dirtyFlags & 0x600000010L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountCreatedDate = null;
                if (viewModel != null) {
                    // read viewModel.accountCreatedDate
                    viewModelAccountCreatedDate = viewModel.getAccountCreatedDate();
                }
                updateLiveDataRegistration(4, viewModelAccountCreatedDate);

                if (viewModelAccountCreatedDate != null) {
                    // read viewModel.accountCreatedDate.getValue()
                    viewModelAccountCreatedDateGetValue = viewModelAccountCreatedDate.getValue();
                }
            }
            if ((dirtyFlags & 0x600000020L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelFreeVisibility = null;
                java.lang.Integer viewModelFreeVisibilityGetValue = null;
                if (viewModel != null) {
                    // read viewModel.freeVisibility
                    viewModelFreeVisibility = viewModel.getFreeVisibility();
                }
                updateLiveDataRegistration(5, viewModelFreeVisibility);

                if (viewModelFreeVisibility != null) {
                    // read viewModel.freeVisibility.getValue()
                    viewModelFreeVisibilityGetValue = viewModelFreeVisibility.getValue();
                }
                // safeUnbox turns a null Integer into 0 instead of throwing. Since View.VISIBLE is
                // 0, a missing freeVisibility value leaves upgradeCard shown.
                viewModelFreeVisibilityUnboxed = ViewDataBinding.safeUnbox(viewModelFreeVisibilityGetValue);
            }
            if ((dirtyFlags & 0x600000080L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMfaPhoneNumber = null;
                if (viewModel != null) {
                    // read viewModel.mfaPhoneNumber
                    viewModelMfaPhoneNumber = viewModel.getMfaPhoneNumber();
                }
                updateLiveDataRegistration(7, viewModelMfaPhoneNumber);

                if (viewModelMfaPhoneNumber != null) {
                    // read viewModel.mfaPhoneNumber.getValue()
                    viewModelMfaPhoneNumberGetValue = viewModelMfaPhoneNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x600000200L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMatchedOnDate = null;
                if (viewModel != null) {
                    // read viewModel.matchedOnDate
                    viewModelMatchedOnDate = viewModel.getMatchedOnDate();
                }
                updateLiveDataRegistration(9, viewModelMatchedOnDate);

                if (viewModelMatchedOnDate != null) {
                    // read viewModel.matchedOnDate.getValue()
                    viewModelMatchedOnDateGetValue = viewModelMatchedOnDate.getValue();
                }
            }
            if ((dirtyFlags & 0x600000400L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChildFirstName = null;
                if (viewModel != null) {
                    // read viewModel.childFirstName
                    viewModelChildFirstName = viewModel.getChildFirstName();
                }
                updateLiveDataRegistration(10, viewModelChildFirstName);

                if (viewModelChildFirstName != null) {
                    // read viewModel.childFirstName.getValue()
                    viewModelChildFirstNameGetValue = viewModelChildFirstName.getValue();
                }
            }
            if ((dirtyFlags & 0x600000800L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelMfaFormVisibility = null;
                java.lang.Integer viewModelMfaFormVisibilityGetValue = null;
                if (viewModel != null) {
                    // read viewModel.mfaFormVisibility
                    viewModelMfaFormVisibility = viewModel.getMfaFormVisibility();
                }
                updateLiveDataRegistration(11, viewModelMfaFormVisibility);

                if (viewModelMfaFormVisibility != null) {
                    // read viewModel.mfaFormVisibility.getValue()
                    viewModelMfaFormVisibilityGetValue = viewModelMfaFormVisibility.getValue();
                }
                viewModelMfaFormVisibilityUnboxed = ViewDataBinding.safeUnbox(viewModelMfaFormVisibilityGetValue);
            }
            if ((dirtyFlags & 0x600001000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAddress = null;
                if (viewModel != null) {
                    // read viewModel.emailAddress
                    viewModelEmailAddress = viewModel.getEmailAddress();
                }
                updateLiveDataRegistration(12, viewModelEmailAddress);

                if (viewModelEmailAddress != null) {
                    // read viewModel.emailAddress.getValue()
                    viewModelEmailAddressGetValue = viewModelEmailAddress.getValue();
                }
            }
            if ((dirtyFlags & 0x600004000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMatchStatus = null;
                if (viewModel != null) {
                    // read viewModel.matchStatus
                    viewModelMatchStatus = viewModel.getMatchStatus();
                }
                updateLiveDataRegistration(14, viewModelMatchStatus);

                if (viewModelMatchStatus != null) {
                    // read viewModel.matchStatus.getValue()
                    viewModelMatchStatusGetValue = viewModelMatchStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x600010000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelMatchedOnDateVisibility = null;
                java.lang.Integer viewModelMatchedOnDateVisibilityGetValue = null;
                if (viewModel != null) {
                    // read viewModel.matchedOnDateVisibility
                    viewModelMatchedOnDateVisibility = viewModel.getMatchedOnDateVisibility();
                }
                updateLiveDataRegistration(16, viewModelMatchedOnDateVisibility);

                if (viewModelMatchedOnDateVisibility != null) {
                    // read viewModel.matchedOnDateVisibility.getValue()
                    viewModelMatchedOnDateVisibilityGetValue = viewModelMatchedOnDateVisibility.getValue();
                }
                viewModelMatchedOnDateVisibilityUnboxed = ViewDataBinding.safeUnbox(viewModelMatchedOnDateVisibilityGetValue);
            }
            if ((dirtyFlags & 0x600020000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPlanType = null;
                if (viewModel != null) {
                    // read viewModel.planType
                    viewModelPlanType = viewModel.getPlanType();
                }
                updateLiveDataRegistration(17, viewModelPlanType);

                if (viewModelPlanType != null) {
                    // read viewModel.planType.getValue()
                    viewModelPlanTypeGetValue = viewModelPlanType.getValue();
                }
            }
            if ((dirtyFlags & 0x600040000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChildBirthday = null;
                if (viewModel != null) {
                    // read viewModel.childBirthday
                    viewModelChildBirthday = viewModel.getChildBirthday();
                }
                updateLiveDataRegistration(18, viewModelChildBirthday);

                if (viewModelChildBirthday != null) {
                    // read viewModel.childBirthday.getValue()
                    viewModelChildBirthdayGetValue = viewModelChildBirthday.getValue();
                }
            }
            // The array is read only when bit 0x80000, 33 or 34 is set. An in-place edit of the
            // same array with no new LiveData value is not picked up.
            if ((dirtyFlags & 0x600080000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String[]> viewModelCountryCodes = null;
                if (viewModel != null) {
                    // read viewModel.countryCodes
                    viewModelCountryCodes = viewModel.getCountryCodes();
                }
                updateLiveDataRegistration(19, viewModelCountryCodes);

                if (viewModelCountryCodes != null) {
                    // read viewModel.countryCodes.getValue()
                    viewModelCountryCodesGetValue = viewModelCountryCodes.getValue();
                }
            }
            if ((dirtyFlags & 0x600100000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMatchedVisibility = null;
                java.lang.Integer viewModelMatchedVisibilityGetValue = null;
                if (viewModel != null) {
                    // read viewModel.matchedVisibility
                    viewModelMatchedVisibility = viewModel.getMatchedVisibility();
                }
                updateLiveDataRegistration(20, viewModelMatchedVisibility);

                if (viewModelMatchedVisibility != null) {
                    // read viewModel.matchedVisibility.getValue()
                    viewModelMatchedVisibilityGetValue = viewModelMatchedVisibility.getValue();
                }
                // The same null-to-0 rule applies. With no model, matchedVisibility and
                // unmatchedVisibility both unbox to 0, so both view groups are shown at once.
                viewModelMatchedVisibilityUnboxed = ViewDataBinding.safeUnbox(viewModelMatchedVisibilityGetValue);
            }
            if ((dirtyFlags & 0x600200000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelUnmatchedVisibility = null;
                java.lang.Integer viewModelUnmatchedVisibilityGetValue = null;
                if (viewModel != null) {
                    // read viewModel.unmatchedVisibility
                    viewModelUnmatchedVisibility = viewModel.getUnmatchedVisibility();
                }
                updateLiveDataRegistration(21, viewModelUnmatchedVisibility);

                if (viewModelUnmatchedVisibility != null) {
                    // read viewModel.unmatchedVisibility.getValue()
                    viewModelUnmatchedVisibilityGetValue = viewModelUnmatchedVisibility.getValue();
                }
                viewModelUnmatchedVisibilityUnboxed = ViewDataBinding.safeUnbox(viewModelUnmatchedVisibilityGetValue);
            }
            if ((dirtyFlags & 0x600400000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMatchCode = null;
                if (viewModel != null) {
                    // read viewModel.matchCode
                    viewModelMatchCode = viewModel.getMatchCode();
                }
                updateLiveDataRegistration(22, viewModelMatchCode);

                if (viewModelMatchCode != null) {
                    // read viewModel.matchCode.getValue()
                    viewModelMatchCodeGetValue = viewModelMatchCode.getValue();
                }
            }
            if ((dirtyFlags & 0x600800000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateLiveDataRegistration(23, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x602000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBiometricsEnabled = null;
                if (viewModel != null) {
                    // read viewModel.biometricsEnabled
                    viewModelBiometricsEnabled = viewModel.getBiometricsEnabled();
                }
                updateLiveDataRegistration(25, viewModelBiometricsEnabled);

                if (viewModelBiometricsEnabled != null) {
                    // read viewModel.biometricsEnabled.getValue()
                    viewModelBiometricsEnabledGetValue = viewModelBiometricsEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x604000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedCountryCode = null;
                if (viewModel != null) {
                    // read viewModel.selectedCountryCode
                    viewModelSelectedCountryCode = viewModel.getSelectedCountryCode();
                }
                updateLiveDataRegistration(26, viewModelSelectedCountryCode);

                if (viewModelSelectedCountryCode != null) {
                    // read viewModel.selectedCountryCode.getValue()
                    viewModelSelectedCountryCodeGetValue = viewModelSelectedCountryCode.getValue();
                }
            }
            // Field 29 is the last LiveData read. Ids 24, 27, 28, 30, 31 and 32 are included rows
            // and have no read branch.
            if ((dirtyFlags & 0x620000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFullName = null;
                if (viewModel != null) {
                    // read viewModel.fullName
                    viewModelFullName = viewModel.getFullName();
                }
                updateLiveDataRegistration(29, viewModelFullName);

                if (viewModelFullName != null) {
                    // read viewModel.fullName.getValue()
                    viewModelFullNameGetValue = viewModelFullName.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x600000010L) != 0) {
            // The apply phase starts here, and each block repeats its read mask. For example,
            // accountCreatedDate changes only when field 4, bit 33 or bit 34 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountCreatedDate, viewModelAccountCreatedDateGetValue);
        }
        if ((dirtyFlags & 0x600004000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountStatusValue, viewModelMatchStatusGetValue);
        }
        // Runs only on a full invalidate, bit 34. It attaches every click listener and both text
        // watchers, and sets fixed row labels, descriptions, edit icons and toggles. setViewModel
        // never re-runs this block, but the listeners still reach a new model because they read
        // mViewModel at click time.
        if ((dirtyFlags & 0x400000000L) != 0) {
                this.biometricsSetting.getRoot().setOnClickListener(mCallback47);
                // Strings are looked up from the root's Resources on each full invalidate, so they
                // follow the configuration in effect at that moment.
                this.biometricsSetting.setDescriptionText(getRoot().getResources().getString(com.drasatra.tpandroid.settings.R.string.enable_biometrics_description));
                this.biometricsSetting.setIsEnabled(true);
                this.biometricsSetting.setSettingsText(getRoot().getResources().getString(com.drasatra.tpandroid.settings.R.string.enable_biometrics_title));
                this.biometricsSetting.setToggleVisibility(true);
                this.childBirthdaySetting.getRoot().setOnClickListener(mCallback51);
                this.childBirthdaySetting.setEditVisibility(true);
                this.childBirthdaySetting.setSettingsText(getRoot().getResources().getString(com.drasatra.tpandroid.login.R.string.child_date_of_birth));
                this.childNameSetting.getRoot().setOnClickListener(mCallback50);
                this.childNameSetting.setEditVisibility(true);
                this.childNameSetting.setSettingsText(getRoot().getResources().getString(com.drasatra.tpandroid.login.R.string.child_first_name));
                this.coParentInviteButton.setOnClickListener(mCallback49);
                this.coParentNameSetting.getRoot().setOnClickListener(mCallback48);
                this.coParentNameSetting.setEditVisibility(true);
                this.coParentNameSetting.setSettingsText(getRoot().getResources().getString(com.drasatra.tpandroid.login.R.string.coparent_name));
                this.deleteAccountButton.setOnClickListener(mCallback55);
                // The email row is the only settings row with its edit control hidden and no click
                // listener; it only displays emailAddress.
                this.emailSetting.setEditVisibility(false);
                this.emailSetting.setSettingsText(getRoot().getResources().getString(com.drasatra.tpandroid.login.R.string.email));
                this.header.setTitleText(getRoot().getResources().getString(com.drasatra.tpandroid.login.R.string.account_settings));
                this.logOutButton.setOnClickListener(mCallback54);
                this.matchIdButton.setOnClickListener(mCallback41);
                this.matchIdValue.setOnClickListener(mCallback40);
                // mboundView3 and planSetting both lead to onChooseAPlanClicked, through source
                // ids 1 and 14.
                this.mboundView3.setOnClickListener(mCallback39);
                // The MFA and biometrics rows show a toggle instead of an edit control. Their
                // checked state is bound separately below, from mfaSwitchEnabled and
                // biometricsEnabled.
                this.mfaSetting.getRoot().setOnClickListener(mCallback45);
                this.mfaSetting.setDescriptionText(getRoot().getResources().getString(com.drasatra.tpandroid.settings.R.string.mfa_description));
                this.mfaSetting.setIsEnabled(true);
                this.mfaSetting.setSettingsText(getRoot().getResources().getString(com.drasatra.tpandroid.settings.R.string.mfa_title));
                this.mfaSetting.setToggleVisibility(true);
                // The three nulls leave the before, on and after text callbacks empty, and only
                // the inverse listener is attached. It fires on each text change and stores the
                // text in the model. Since it is set only here, a binding that never got a full
                // invalidate would not write edits back.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mfaSettingCountryCodeSpinner, null, null, null, mfaSettingCountryCodeSpinnerandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mfaSettingPhoneEditText, null, null, null, mfaSettingPhoneEditTextandroidTextAttrChanged);
                this.mfaSettingSendCodeButton.setOnClickListener(mCallback46);
                this.nameSetting.getRoot().setOnClickListener(mCallback42);
                this.nameSetting.setEditVisibility(true);
                this.nameSetting.setSettingsText(getRoot().getResources().getString(com.drasatra.tpandroid.settings.R.string.name));
                this.passwordSetting.getRoot().setOnClickListener(mCallback44);
                this.passwordSetting.setEditVisibility(true);
                this.passwordSetting.setSettingsText(getRoot().getResources().getString(com.drasatra.tpandroid.login.R.string.password));
                this.phoneSetting.getRoot().setOnClickListener(mCallback43);
                this.phoneSetting.setEditVisibility(true);
                this.phoneSetting.setSettingsText(getRoot().getResources().getString(com.drasatra.tpandroid.settings.R.string.phone));
                this.planSetting.getRoot().setOnClickListener(mCallback52);
                this.planSetting.setEditVisibility(true);
                this.planSetting.setSettingsText(getRoot().getResources().getString(com.drasatra.tpandroid.settings.R.string.plan_type));
                this.restorePlanButton.setOnClickListener(mCallback53);
        }
        // setIsChecked gets the boxed Boolean as read, which is null when the model or its
        // LiveData is missing.
        if ((dirtyFlags & 0x602000000L) != 0) {
            this.biometricsSetting.setIsChecked(viewModelBiometricsEnabledGetValue);
        }
        // unmatchedVisibility drives nine views: the child section header and rows, the co-parent
        // invite button, the delete-account button, and the match-id label, description, value and
        // button. For example, View.GONE (8) hides all nine at once.
        if ((dirtyFlags & 0x600200000L) != 0) {
            this.childBirthdaySetting.getRoot().setVisibility(viewModelUnmatchedVisibilityUnboxed);
            this.childNameSetting.getRoot().setVisibility(viewModelUnmatchedVisibilityUnboxed);
            this.coParentInviteButton.setVisibility(viewModelUnmatchedVisibilityUnboxed);
            this.deleteAccountButton.setVisibility(viewModelUnmatchedVisibilityUnboxed);
            this.matchIdButton.setVisibility(viewModelUnmatchedVisibilityUnboxed);
            this.matchIdDescription.setVisibility(viewModelUnmatchedVisibilityUnboxed);
            this.matchIdLabel.setVisibility(viewModelUnmatchedVisibilityUnboxed);
            this.matchIdValue.setVisibility(viewModelUnmatchedVisibilityUnboxed);
            this.sectionHeaderChildInformation.setVisibility(viewModelUnmatchedVisibilityUnboxed);
        }
        if ((dirtyFlags & 0x600040000L) != 0) {
            this.childBirthdaySetting.setDescriptionText(viewModelChildBirthdayGetValue);
        }
        if ((dirtyFlags & 0x600000400L) != 0) {
            this.childNameSetting.setDescriptionText(viewModelChildFirstNameGetValue);
        }
        if ((dirtyFlags & 0x600000004L) != 0) {
            this.coParentNameSetting.setDescriptionText(viewModelCoparentNameGetValue);
        }
        if ((dirtyFlags & 0x600001000L) != 0) {
            this.emailSetting.setDescriptionText(viewModelEmailAddressGetValue);
        }
        // matchIdValue shows matchCode. Its click, source id 2, passes the clicked view on to
        // onCopyMatchCodeClicked.
        if ((dirtyFlags & 0x600400000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matchIdValue, viewModelMatchCodeGetValue);
        }
        if ((dirtyFlags & 0x600010000L) != 0) {
            this.matchedOn.setVisibility(viewModelMatchedOnDateVisibilityUnboxed);
            this.matchedOnDate.setVisibility(viewModelMatchedOnDateVisibilityUnboxed);
        }
        if ((dirtyFlags & 0x600000200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matchedOnDate, viewModelMatchedOnDateGetValue);
        }
        // Applied after the constant block in the same pass, so on a full invalidate the MFA row
        // first gets setIsEnabled(true) and then its checked state.
        if ((dirtyFlags & 0x600000001L) != 0) {
            this.mfaSetting.setIsChecked(viewModelMfaSwitchEnabledGetValue);
        }
        // mfaFormVisibility shows or hides four views together: the country-code layout, the
        // detailed description, the phone layout and the send-code button.
        if ((dirtyFlags & 0x600000800L) != 0) {
            this.mfaSettingCountryCodeLayout.setVisibility(viewModelMfaFormVisibilityUnboxed);
            this.mfaSettingDetailedDescription.setVisibility(viewModelMfaFormVisibilityUnboxed);
            this.mfaSettingPhoneLayout.setVisibility(viewModelMfaFormVisibilityUnboxed);
            this.mfaSettingSendCodeButton.setVisibility(viewModelMfaFormVisibilityUnboxed);
        }
        // Writes the model's selected country code into the field's text. When the user picks a
        // value, the inverse watcher stores it back, and this call then sees equal text and leaves
        // the view alone.
        if ((dirtyFlags & 0x604000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mfaSettingCountryCodeSpinner, viewModelSelectedCountryCodeGetValue);
        }
        // The item list and the displayed text come from separate LiveData, so a new countryCodes
        // list does not change selectedCountryCode.
        if ((dirtyFlags & 0x600080000L) != 0) {
            this.mfaSettingCountryCodeSpinner.setSimpleItems(viewModelCountryCodesGetValue);
        }
        // This is the model-to-view half of the phone field's two-way binding; the inverse
        // listener carries edits the other way.
        if ((dirtyFlags & 0x600000080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mfaSettingPhoneEditText, viewModelMfaPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x620000000L) != 0) {
            this.nameSetting.setDescriptionText(viewModelFullNameGetValue);
        }
        if ((dirtyFlags & 0x600800000L) != 0) {
            this.passwordSetting.setDescriptionText(viewModelPasswordGetValue);
        }
        // matchedVisibility drives six views: the phone and plan rows, the restore-plan button and
        // label, and the plan section divider and header.
        if ((dirtyFlags & 0x600100000L) != 0) {
            this.phoneSetting.getRoot().setVisibility(viewModelMatchedVisibilityUnboxed);
            this.planSetting.getRoot().setVisibility(viewModelMatchedVisibilityUnboxed);
            this.restorePlanButton.setVisibility(viewModelMatchedVisibilityUnboxed);
            this.restorePlanLabel.setVisibility(viewModelMatchedVisibilityUnboxed);
            this.sectionDividerPlan.setVisibility(viewModelMatchedVisibilityUnboxed);
            this.sectionHeaderPlan.setVisibility(viewModelMatchedVisibilityUnboxed);
        }
        if ((dirtyFlags & 0x600000008L) != 0) {
            this.phoneSetting.setDescriptionText(viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x600020000L) != 0) {
            this.planSetting.setDescriptionText(viewModelPlanTypeGetValue);
        }
        // upgradeCard is the only view bound to freeVisibility.
        if ((dirtyFlags & 0x600000020L) != 0) {
            this.upgradeCard.setVisibility(viewModelFreeVisibilityUnboxed);
        }
        // The included bindings run last, after this pass has pushed texts, flags and listeners
        // into them. executeBindingsOn runs a row's pending bindings, if it has any, so each row
        // shows the values set above within this pass.
        executeBindingsOn(header);
        executeBindingsOn(nameSetting);
        executeBindingsOn(emailSetting);
        executeBindingsOn(phoneSetting);
        executeBindingsOn(passwordSetting);
        executeBindingsOn(mfaSetting);
        executeBindingsOn(biometricsSetting);
        executeBindingsOn(coParentNameSetting);
        executeBindingsOn(childNameSetting);
        executeBindingsOn(childBirthdaySetting);
        executeBindingsOn(planSetting);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a click by the source id given to each OnClickListener in the constructor.
        // Every case copies mViewModel to a local and calls the model only when that copy is
        // non-null, so clicks made while no model is set do nothing. Ids 1 and 14 share
        // onChooseAPlanClicked, and ids 12 and 13 share onEditChildInfoClicked.
        switch(sourceId) {
            // Id 1 comes from mCallback39 on the button at slot 3, mboundView3.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.login.ui.matchstatus.MatchStatusViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The null check uses the local copy, so the model tested is the model called.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChooseAPlanClicked();
                }
                break;
            }
            // Id 5 is the phone row click, mCallback43; that row is shown only under
            // matchedVisibility.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.login.ui.matchstatus.MatchStatusViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEditPhoneNumberClicked();
                }
                break;
            }
            // Id 17 is the delete-account button, mCallback55, which is shown only under
            // unmatchedVisibility.
            case 17: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.login.ui.matchstatus.MatchStatusViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDeleteAccountClicked();
                }
                break;
            }
            // Id 4 is the name row click, mCallback42.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.login.ui.matchstatus.MatchStatusViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEditNameClicked();
                }
                break;
            }
            // Id 6 is the password row click, mCallback44; the row's description shows the model's
            // password value.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.login.ui.matchstatus.MatchStatusViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChangePasswordClicked();
                }
                break;
            }
            // Id 11 is the co-parent invite button, mCallback49, shown under unmatchedVisibility.
            case 11: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.login.ui.matchstatus.MatchStatusViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.sendInvitation();
                }
                break;
            }
            // Id 14 is the plan row click, mCallback52, with the same model call as id 1.
            case 14: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.login.ui.matchstatus.MatchStatusViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChooseAPlanClicked();
                }
                break;
            }
            // Id 2 is the match-code text, mCallback40.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.login.ui.matchstatus.MatchStatusViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // This is the only case that passes the clicked view to the model.
                    viewModel.onCopyMatchCodeClicked(callbackArg_0);
                }
                break;
            }
            // Id 16 is the log-out button, mCallback54.
            case 16: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.login.ui.matchstatus.MatchStatusViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLogoutClicked();
                }
                break;
            }
            // Id 3 is the match-id button, mCallback41, which calls findMatch.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.login.ui.matchstatus.MatchStatusViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.findMatch();
                }
                break;
            }
            // Id 15 is the restore-plan button, mCallback53, shown under matchedVisibility.
            case 15: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.login.ui.matchstatus.MatchStatusViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRestoreSubscriptionClicked();
                }
                break;
            }
            // Id 9 is the biometrics row click, mCallback47. The switch state it shows comes from
            // biometricsEnabled, not from this call.
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.login.ui.matchstatus.MatchStatusViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBiometricsClicked();
                }
                break;
            }
            // Id 12 is the child-name row click, mCallback50.
            case 12: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.login.ui.matchstatus.MatchStatusViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEditChildInfoClicked();
                }
                break;
            }
            // Id 10 is the co-parent name row click, mCallback48.
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.login.ui.matchstatus.MatchStatusViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEditCoparentInfoClicked();
                }
                break;
            }
            // Id 13 is the child-birthday row click, mCallback51, with the same handler as id 12.
            case 13: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.login.ui.matchstatus.MatchStatusViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEditChildInfoClicked();
                }
                break;
            }
            // Id 7 is the MFA row click, mCallback45; the row's checked state is bound from
            // mfaSwitchEnabled.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.login.ui.matchstatus.MatchStatusViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTwoFactorAuthenticationClicked();
                }
                break;
            }
            // Id 8 is the send-code button, mCallback46. This call passes nothing; the phone
            // number and country code reach the model only through the inverse text watchers.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.login.ui.matchstatus.MatchStatusViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSendCodeClicked();
                }
                break;
            }
        }
    }
}
