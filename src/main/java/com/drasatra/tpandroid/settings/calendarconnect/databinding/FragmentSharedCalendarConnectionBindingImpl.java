/*
 * Concrete binding for the shared calendar connection layout. The public constructor maps the
 * inflated tree into an eight-slot array: slots 0 and 1 are the tagged root and inner
 * LinearLayoutCompat, and slots 2 to 7 come from the id table. The private constructor spreads
 * those slots into the base fields. The layout declares no variables or expressions, so the dirty
 * flag is only ever set by invalidateAll and cleared by executeBindings, and no view is updated.
 */
package com.drasatra.tpandroid.settings.calendarconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.view.insets.ProtectionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.settings.calendarconnect.R;

public class FragmentSharedCalendarConnectionBindingImpl extends FragmentSharedCalendarConnectionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to its slot in the bindings array. These numbers must match the casts in the
    // private constructor; for example, slot 5 becomes descriptionText as a TPTextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.google_calendar_connection_row, 2);
    sViewsWithIds.put(R.id.scroll_view, 3);
    sViewsWithIds.put(R.id.info_section, 4);
    sViewsWithIds.put(R.id.description_text, 5);
    sViewsWithIds.put(R.id.learn_more_link, 6);
    sViewsWithIds.put(R.id.loading_overlay, 7);
  }

  @NonNull
  private final LinearLayoutCompat mboundView1;

  private long mDirtyFlags = -1L;

  public FragmentSharedCalendarConnectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the slot count: the root at 0, the inner LinearLayoutCompat at 1 and the six id-mapped
    // views at 2 through 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentSharedCalendarConnectionBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 2 holds the root view of the included row, which is bound with
    // GoogleCalendarConnectionRowBinding.bind so its children are resolved too. protectionLayout
    // takes slot 0, the layout root.
    super(bindingComponent, root, 0
        , (TPTextView) bindings[5]
        , bindings[2] != null ? GoogleCalendarConnectionRowBinding.bind((View) bindings[2]) : null
        , (LinearLayoutCompat) bindings[4]
        , (TPTextView) bindings[6]
        , (FrameLayout) bindings[7]
        , (ProtectionLayout) bindings[0]
        , (ScrollView) bindings[3]
        );
    this.mboundView1 = (LinearLayoutCompat) bindings[1];
    // Clears the tags the mapping step used to find these views once they have been captured.
    this.mboundView1.setTag(null);
    this.protectionLayout.setTag(null);
    setRootTag(root);
    // Starts with every binding marked dirty, so the first frame goes through executeBindings
    // once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the single invalidate-all bit, since no variable has a bit of its own.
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
      // Nothing is bound, so the pass only resets the flag. After it runs, hasPendingBindings
      // reports false.
      mDirtyFlags = 0;
    }
  }
}
