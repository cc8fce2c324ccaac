/*
 * Concrete binding for calendar_day_title_text whose only view is a TPTextView at the root, and
 * which binds no data. invalidateAll sets a single flag and requests a rebind. executeBindings
 * just clears that flag, so a pass only resets the pending state that hasPendingBindings reports.
 * A parent binding can drive this cycle through the same methods.
 */
package com.drasatra.tpandroid.core.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CalendarDayTitleTextBindingImpl extends CalendarDayTitleTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // There are no ids to map, so mapBindings fills its single slot with the root alone.
    sViewsWithIds = null;
  }

  public CalendarDayTitleTextBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for one slot, enough for the root at index 0 that the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private CalendarDayTitleTextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[0];
    // Clears the root's tag once it sits in slot 0; setRootTag then records this binding on the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag. hasPendingBindings reports true until the next executeBindings
      // resets it.
      mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @NonNull
  private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView0;
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
