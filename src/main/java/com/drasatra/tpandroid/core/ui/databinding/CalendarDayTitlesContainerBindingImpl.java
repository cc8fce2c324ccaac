/*
 * Concrete binding for calendar_day_titles_container: a LinearLayout root that includes seven
 * calendar_day_title_text layouts, each with its own child binding. The constructor maps the root
 * and the seven includes into an eight-slot array, registers each child with setContainedBinding,
 * and ends with invalidateAll. Four operations fan out to the children: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings. Each acts on this binding first, then
 * on the seven children in slot order 1 to 7. The container has no variables of its own, so a pass
 * only clears its flag and then runs each child.
 */
package com.drasatra.tpandroid.core.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class CalendarDayTitlesContainerBindingImpl extends CalendarDayTitlesContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The array has eight slots. Slot 0 is the root, which setIncludes gives seven includes of
    // calendar_day_title_text at slots 1 to 7. The three arrays line up by position as name, slot
    // and layout id.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0,
            new String[] {"calendar_day_title_text", "calendar_day_title_text", "calendar_day_title_text", "calendar_day_title_text", "calendar_day_title_text", "calendar_day_title_text", "calendar_day_title_text"},
            new int[] {1, 2, 3, 4, 5, 6, 7},
            new int[] {com.drasatra.tpandroid.core.ui.R.layout.calendar_day_title_text, com.drasatra.tpandroid.core.ui.R.layout.calendar_day_title_text, com.drasatra.tpandroid.core.ui.R.layout.calendar_day_title_text, com.drasatra.tpandroid.core.ui.R.layout.calendar_day_title_text, com.drasatra.tpandroid.core.ui.R.layout.calendar_day_title_text, com.drasatra.tpandroid.core.ui.R.layout.calendar_day_title_text, com.drasatra.tpandroid.core.ui.R.layout.calendar_day_title_text});
    // No view is looked up by id; the root and the includes fill every slot.
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to bit 0.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final com.drasatra.tpandroid.core.ui.databinding.CalendarDayTitleTextBinding mboundView0;

  @NonNull
  private final com.drasatra.tpandroid.core.ui.databinding.CalendarDayTitleTextBinding mboundView01;

  @NonNull
  private final com.drasatra.tpandroid.core.ui.databinding.CalendarDayTitleTextBinding mboundView02;

  @NonNull
  private final com.drasatra.tpandroid.core.ui.databinding.CalendarDayTitleTextBinding mboundView03;

  @NonNull
  private final com.drasatra.tpandroid.core.ui.databinding.CalendarDayTitleTextBinding mboundView04;

  @NonNull
  private final com.drasatra.tpandroid.core.ui.databinding.CalendarDayTitleTextBinding mboundView05;

  @NonNull
  private final com.drasatra.tpandroid.core.ui.databinding.CalendarDayTitleTextBinding mboundView06;

  public CalendarDayTitlesContainerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count of 8 matches the size given to IncludedLayouts and the highest index read
    // below (7).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private CalendarDayTitlesContainerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clears the root's tag after it lands in slot 0.
    this.container.setTag(null);
    this.mboundView0 = (com.drasatra.tpandroid.core.ui.databinding.CalendarDayTitleTextBinding) bindings[1];
    // Registers the child with this binding, so the child's rebind requests are routed through
    // this parent instead of being scheduled on their own.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (com.drasatra.tpandroid.core.ui.databinding.CalendarDayTitleTextBinding) bindings[2];
    setContainedBinding(this.mboundView01);
    this.mboundView02 = (com.drasatra.tpandroid.core.ui.databinding.CalendarDayTitleTextBinding) bindings[3];
    setContainedBinding(this.mboundView02);
    this.mboundView03 = (com.drasatra.tpandroid.core.ui.databinding.CalendarDayTitleTextBinding) bindings[4];
    setContainedBinding(this.mboundView03);
    this.mboundView04 = (com.drasatra.tpandroid.core.ui.databinding.CalendarDayTitleTextBinding) bindings[5];
    setContainedBinding(this.mboundView04);
    this.mboundView05 = (com.drasatra.tpandroid.core.ui.databinding.CalendarDayTitleTextBinding) bindings[6];
    setContainedBinding(this.mboundView05);
    this.mboundView06 = (com.drasatra.tpandroid.core.ui.databinding.CalendarDayTitleTextBinding) bindings[7];
    setContainedBinding(this.mboundView06);
    // Records this binding on the root, so a later lookup on that view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Marks each child dirty too, so the executeBindings pass below runs all seven, not only those
    // with their own pending changes.
    mboundView0.invalidateAll();
    mboundView01.invalidateAll();
    mboundView02.invalidateAll();
    mboundView03.invalidateAll();
    mboundView04.invalidateAll();
    mboundView05.invalidateAll();
    mboundView06.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Returns true at the first pending binding found, checking the container's own flag before
    // the children in slot order.
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    if (mboundView02.hasPendingBindings()) {
      return true;
    }
    if (mboundView03.hasPendingBindings()) {
      return true;
    }
    if (mboundView04.hasPendingBindings()) {
      return true;
    }
    if (mboundView05.hasPendingBindings()) {
      return true;
    }
    if (mboundView06.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Gives each child the same owner, so all seven included bindings follow the container's
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
    mboundView02.setLifecycleOwner(lifecycleOwner);
    mboundView03.setLifecycleOwner(lifecycleOwner);
    mboundView04.setLifecycleOwner(lifecycleOwner);
    mboundView05.setLifecycleOwner(lifecycleOwner);
    mboundView06.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The container binds nothing itself, so clearing its flag is all it does before handing off
      // to the children.
      mDirtyFlags = 0;
    }
    // Runs each child's pending bindings now, in slot order, within this same pass.
    executeBindingsOn(mboundView0);
    executeBindingsOn(mboundView01);
    executeBindingsOn(mboundView02);
    executeBindingsOn(mboundView03);
    executeBindingsOn(mboundView04);
    executeBindingsOn(mboundView05);
    executeBindingsOn(mboundView06);
  }
}
