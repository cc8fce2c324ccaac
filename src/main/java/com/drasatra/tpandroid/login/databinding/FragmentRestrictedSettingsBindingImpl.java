/*
 * Concrete binding for the restricted settings layout. It maps the inflated views into eighteen
 * slots, wires six included settings rows as child bindings and gives each row a fixed icon and
 * label; the records row also shows its external icon. After construction, invalidateAll schedules
 * the first pass. Row changes arrive through onFieldChange and set bits 0x1 to 0x20 in a shared
 * dirty mask guarded by synchronizing on this, while bit 0x40 marks a full refresh. The header,
 * dividers and log-out button are only exposed as fields; this class never writes to them.
 */
package com.drasatra.tpandroid.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.R;
import com.drasatra.tpandroid.login.BR;

public class FragmentRestrictedSettingsBindingImpl extends FragmentRestrictedSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eighteen slots: 0 is the root, 1 the ConstraintLayout holding the includes, 2 to 7 the six
    // settings_row includes and 8 to 17 the views looked up by id. Adding a bound view means
    // growing this count and the one passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    // Include order fixes the slots: records 2, accountSettings 3, contactUs 4, about 5,
    // helpCenter 6 and debugSettings 7, as read back in the constructor.
    sIncludes.setIncludes(1, 
        new String[] {"settings_row", "settings_row", "settings_row", "settings_row", "settings_row", "settings_row"},
        new int[] {2, 3, 4, 5, 6, 7},
        new int[] {R.layout.settings_row,
            R.layout.settings_row,
            R.layout.settings_row,
            R.layout.settings_row,
            R.layout.settings_row,
            R.layout.settings_row});
    sViewsWithIds = new SparseIntArray();
    // Views found by id take slots 8 to 17 in this order: scroll view, initials image, name,
    // email, header divider, more-features header, settings divider, settings header, bottom
    // divider and log-out button.
    sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.scroll_view, 8);
    sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.initials_text_view, 9);
    sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.name_text_view, 10);
    sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.email_text_view, 11);
    sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.header_divider, 12);
    sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.more_features_header, 13);
    sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.settings_divider, 14);
    sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.settings_header, 15);
    sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.bottom_divider, 16);
    sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.log_out_button, 17);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView1;

  // Constructor
  public FragmentRestrictedSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root once and fills the eighteen-slot array before the private
    // constructor casts its entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentRestrictedSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's field order, so each cast must match its slot's view type.
    // Slot 1 is not passed up and stays private to this class. The 6 is the count of observed
    // local fields, one per row.
    super(bindingComponent, root, 6
      , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[5]
      , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[3]
      , (com.google.android.material.divider.MaterialDivider) bindings[16]
      , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[4]
      , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[7]
      , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[11]
      , (com.google.android.material.divider.MaterialDivider) bindings[12]
      , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[6]
      , (android.widget.ImageView) bindings[9]
      , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[17]
      , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[13]
      , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[10]
      , (androidx.core.view.insets.ProtectionLayout) bindings[0]
      , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[2]
      , (android.widget.ScrollView) bindings[8]
      , (com.google.android.material.divider.MaterialDivider) bindings[14]
      , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[15]
      );
    // Making this binding the container of each row routes the row's rebind requests through here,
    // so one pass updates the whole screen.
    setContainedBinding(this.about);
    setContainedBinding(this.accountSettings);
    setContainedBinding(this.contactUs);
    setContainedBinding(this.debugSettings);
    setContainedBinding(this.helpCenter);
    // Slot 1 only has its tag cleared; this class does nothing else with it.
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.protectionLayout.setTag(null);
    setContainedBinding(this.records);
    // Stores this binding on the root, so a later bind of the same view finds it instead of
    // mapping again.
    setRootTag(root);
    // Called last, so the first pass sees every row linked and the refresh bit set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x40 outright and drops any row bits, since the full pass visits every row
        // anyway.
        mDirtyFlags = 0x40L;
    }
    // Rows are invalidated in slot order, 2 to 7, before requestRebind schedules the pass.
    records.invalidateAll();
    accountSettings.invalidateAll();
    contactUs.invalidateAll();
    about.invalidateAll();
    helpCenter.invalidateAll();
    debugSettings.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true as soon as its own mask or any row, checked in slot order, has work. It returns
    // false only when the mask and all six rows are clean.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (records.hasPendingBindings()) {
        return true;
    }
    if (accountSettings.hasPendingBindings()) {
        return true;
    }
    if (contactUs.hasPendingBindings()) {
        return true;
    }
    if (about.hasPendingBindings()) {
        return true;
    }
    if (helpCenter.hasPendingBindings()) {
        return true;
    }
    if (debugSettings.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Each row gets the same owner as this binding, so a later change of owner reaches all six.
    super.setLifecycleOwner(lifecycleOwner);
    records.setLifecycleOwner(lifecycleOwner);
    accountSettings.setLifecycleOwner(lifecycleOwner);
    contactUs.setLifecycleOwner(lifecycleOwner);
    about.setLifecycleOwner(lifecycleOwner);
    helpCenter.setLifecycleOwner(lifecycleOwner);
    debugSettings.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 to 5 map to debugSettings, contactUs, about, records, accountSettings and
    // helpCenter, which is not slot order. An unknown id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeDebugSettings((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
      case 1 :
        return onChangeContactUs((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
      case 2 :
        return onChangeAbout((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
      case 3 :
        return onChangeRecords((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
      case 4 :
        return onChangeAccountSettings((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
      case 5 :
        return onChangeHelpCenter((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDebugSettings(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding DebugSettingsRow, int fieldId) {
    // Only a whole-row change, BR._all, is recorded here. It sets bit 0x1 and returns true, which
    // tells the base class to request a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeContactUs(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding ContactUsRow, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAbout(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding AboutRow, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRecords(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding RecordsRow, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAccountSettings(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding AccountSettingsRow, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHelpCenter(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding HelpCenterRow, int fieldId) {
    // Bit 0x20 is the highest row bit, leaving 0x40 for the full refresh so the two never collide.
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
    long dirtyFlags = 0;
    // The mask is read and reset under the lock, so a change that lands mid-pass sets a new bit
    // for another pass instead of being cleared.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the full-refresh bit rewrites icons and labels. Example: after the constructor the mask
    // is 0x40, so the block runs. A later change to contactUs alone gives 0x2; since 0x2 & 0x40 is
    // 0, only the rows' own bindings run below.
    if ((dirtyFlags & 0x40L) != 0) {
        // AppCompatResources loads each drawable with the root view's context. Drawables come from
        // the core UI resources, and labels mix settings and login module strings.
        this.about.setIconResId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_info));
        this.about.setSettingsText(getRoot().getResources().getString(com.drasatra.tpandroid.settings.R.string.about));
        this.accountSettings.setIconResId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_account_settings));
        this.accountSettings.setSettingsText(getRoot().getResources().getString(com.drasatra.tpandroid.login.R.string.account_settings));
        this.contactUs.setIconResId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_contact_us));
        this.contactUs.setSettingsText(getRoot().getResources().getString(com.drasatra.tpandroid.settings.R.string.contact_us_button_label));
        this.debugSettings.setIconResId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_debug_settings));
        this.debugSettings.setSettingsText(getRoot().getResources().getString(com.drasatra.tpandroid.settings.R.string.debug_settings));
        this.helpCenter.setIconResId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_help_center));
        this.helpCenter.setSettingsText(getRoot().getResources().getString(com.drasatra.tpandroid.login.R.string.help_center));
        // Records is the only row whose external icon is switched on here.
        this.records.setExternalIconVisibility(true);
        this.records.setIconResId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_records));
        this.records.setSettingsText(getRoot().getResources().getString(com.drasatra.tpandroid.settings.R.string.records));
    }
    // Every row executes its own pending bindings on each pass, in slot order, whichever bits were
    // set.
    executeBindingsOn(records);
    executeBindingsOn(accountSettings);
    executeBindingsOn(contactUs);
    executeBindingsOn(about);
    executeBindingsOn(helpCenter);
    executeBindingsOn(debugSettings);
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): DebugSettingsRow
      flag 1 (0x2L): ContactUsRow
      flag 2 (0x4L): AboutRow
      flag 3 (0x8L): RecordsRow
      flag 4 (0x10L): AccountSettingsRow
      flag 5 (0x20L): HelpCenterRow
      flag 6 (0x40L): null
    flag mapping end*/
}
