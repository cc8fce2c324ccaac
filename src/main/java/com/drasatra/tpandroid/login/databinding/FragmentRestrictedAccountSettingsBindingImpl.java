/*
 * Concrete binding for the restricted account-settings layout. It maps the inflated views into
 * seven slots, wires four included settings rows as child bindings and gives each row a fixed icon
 * and label. Construction runs mapBindings, hands the slots to the parent constructor and links
 * the rows, then invalidateAll schedules the first pass. One long of dirty bits, guarded by
 * synchronizing on this, is shared by the change callbacks, hasPendingBindings and
 * executeBindings. Bits 0x1 to 0x8 mark a changed row, and 0x10 marks a full refresh.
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

public class FragmentRestrictedAccountSettingsBindingImpl extends FragmentRestrictedAccountSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: 0 is the root, 1 the ConstraintLayout holding the includes, 2 to 5 the four
    // settings_row includes and 6 the scroll view. The count must grow if the layout gains bound
    // views.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
        new String[] {"settings_row", "settings_row", "settings_row", "settings_row"},
        new int[] {2, 3, 4, 5},
        new int[] {R.layout.settings_row,
            R.layout.settings_row,
            R.layout.settings_row,
            R.layout.settings_row});
    sViewsWithIds = new SparseIntArray();
    // Only the scroll view is looked up by id; the other slots come from the include table above
    // or from the layout's own tags.
    sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.scroll_view, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView1;

  // Constructor
  public FragmentRestrictedAccountSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a seven-element array indexed by the slot numbers above before the private
    // constructor reads it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentRestrictedAccountSettingsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: appearance is slot 3,
    // generalInformation 2, notifications 4, password 5, protectionLayout 0 and scrollView 6. The
    // 4 is the number of observed local fields, one per included row.
    super(bindingComponent, root, 4
      , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[3]
      , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[2]
      , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[4]
      , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[5]
      , (androidx.core.view.insets.ProtectionLayout) bindings[0]
      , (android.widget.ScrollView) bindings[6]
      );
    // Registering each row as a contained binding makes this binding its container, so a row's
    // rebind request is routed through here rather than scheduled on its own.
    setContainedBinding(this.appearance);
    setContainedBinding(this.generalInformation);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    // Clears the tag that mapBindings used to locate this view; slot 1 is otherwise kept only
    // privately.
    this.mboundView1.setTag(null);
    setContainedBinding(this.notifications);
    setContainedBinding(this.password);
    this.protectionLayout.setTag(null);
    // Stores this binding on the root view, so a later bind of the same view returns this instance
    // instead of mapping again.
    setRootTag(root);
    // Runs last, so the first pass sees every row already linked.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: only the refresh bit 0x10 remains, which suffices because
        // executeBindings visits every row anyway.
        mDirtyFlags = 0x10L;
    }
    // Rows are invalidated in slot order before requestRebind, so the scheduled pass finds all of
    // them dirty.
    generalInformation.invalidateAll();
    appearance.invalidateAll();
    notifications.invalidateAll();
    password.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The own mask is read under the same lock its writers use. Rows are then asked in slot order,
    // and the first pending one ends the search.
    synchronized(this) {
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
    if (notifications.hasPendingBindings()) {
        return true;
    }
    if (password.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    generalInformation.setLifecycleOwner(lifecycleOwner);
    appearance.setLifecycleOwner(lifecycleOwner);
    notifications.setLifecycleOwner(lifecycleOwner);
    password.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Local field ids 0 to 3 are password, notifications, appearance and generalInformation. Any
   * other id returns false, telling the base class nothing changed.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePassword((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
      case 1 :
        return onChangeNotifications((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
      case 2 :
        return onChangeAppearance((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
      case 3 :
        return onChangeGeneralInformation((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangePassword(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding PasswordSettingsRow, int fieldId) {
    // Only a whole-row change reported as BR._all sets bit 0x1; a single-property change returns
    // false and leaves the mask alone. Example: a whole-row change gives mDirtyFlags 0x1. The next
    // executeBindings then skips the icon block because 0x10 is clear, but it still runs the rows'
    // own pending bindings.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNotifications(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding NotificationsSettingsRow, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAppearance(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding AppearanceSettingsRow, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGeneralInformation(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding GeneralInformationSettingsRow, int fieldId) {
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
    // The mask is copied and zeroed inside the lock, so a change arriving while views are being
    // updated sets a fresh bit for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Icons and labels are fixed resources, so they are written only on a full refresh. After
    // invalidateAll the mask is 0x10, and 0x10 & 0x10 is nonzero; a row change alone (0x1 to 0x8)
    // skips this block. Drawables come from the core UI resources, and strings come from the
    // settings and login modules.
    if ((dirtyFlags & 0x10L) != 0) {
        this.appearance.setIconResId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_palette));
        this.appearance.setSettingsText(getRoot().getResources().getString(com.drasatra.tpandroid.settings.R.string.appearance_label));
        this.generalInformation.setIconResId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_outline));
        this.generalInformation.setSettingsText(getRoot().getResources().getString(com.drasatra.tpandroid.login.R.string.general_information));
        this.notifications.setIconResId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_notifications_unread_outline));
        this.notifications.setSettingsText(getRoot().getResources().getString(com.drasatra.tpandroid.settings.R.string.notifications));
        this.password.setIconResId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_lock));
        this.password.setSettingsText(getRoot().getResources().getString(com.drasatra.tpandroid.login.R.string.password));
    }
    // Each row runs its own pending bindings on every pass, whichever bits were set.
    executeBindingsOn(generalInformation);
    executeBindingsOn(appearance);
    executeBindingsOn(notifications);
    executeBindingsOn(password);
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): PasswordSettingsRow
      flag 1 (0x2L): NotificationsSettingsRow
      flag 2 (0x4L): AppearanceSettingsRow
      flag 3 (0x8L): GeneralInformationSettingsRow
      flag 4 (0x10L): null
    flag mapping end*/
}
