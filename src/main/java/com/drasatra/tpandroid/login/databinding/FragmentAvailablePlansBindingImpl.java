/*
 * Wires the available-plans layout to its binding. Static tables place the included header in slot
 * 1 and the tab layout and pager in slots 2 and 3, and mapBindings fills a four-slot array from
 * the root view. Pending work is kept in mDirtyFlags, a bitmask set by invalidateAll, setViewModel
 * and header change events and cleared under the instance lock by executeBindings. executeBindings
 * sets no attribute on this layout's own views; its only effect is to run the included header's
 * pending bindings. For that reason, invalidation and the lifecycle owner are forwarded to the
 * header.
 */
package com.drasatra.tpandroid.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.login.BR;
import com.drasatra.tpandroid.login.R;

/**
 * The view model is held for the fragment; no view reads it. The tabs and pager are driven by
 * the fragment.
 */
public class FragmentAvailablePlansBindingImpl extends FragmentAvailablePlansBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: 0 is the root LinearLayoutCompat, 1 the included header, 2 and 3 the tabs and
    // pager; setIncludes(0, ...) places the include inside the view in slot 0 and stores its
    // binding in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"header_create_account"},
        new int[] {1},
        new int[] {com.drasatra.tpandroid.login.R.layout.header_create_account});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public FragmentAvailablePlansBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root view tree and fills an Object[4] from the include and id tables;
    // the private constructor then casts each slot to its field type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentAvailablePlansBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, the header binding, which onFieldChange sees as field 0.
    super(bindingComponent, root, 1
        , (com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
    // Makes this binding the header's container so the two are linked before the first pass.
    setContainedBinding(this.header);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which in turn binds the header.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the initial-bind bit; assigning it rather than OR-ing drops the header and view
      // model bits, because a full pass covers them.
      mDirtyFlags = 0x4L;
    }
    // The header is invalidated too, so its own bindings run on the next pass.
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the header counts as pending here, because executeBindings runs it.
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.drasatra.tpandroid.login.ui.availableplans.AvailablePlansViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.drasatra.tpandroid.login.ui.availableplans.AvailablePlansViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 marks a new view model; notifyPropertyChanged then informs observers of the
      // property and requestRebind schedules a pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included header uses the same owner as this binding.
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0 is the header; any other id returns false, meaning no rebind is requested.
        return onChangeHeader((com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding Header, int fieldId) {
    // Only a change reported as BR._all sets bit 0x1 and asks for a rebind; a single-property
    // change from the header returns false.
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
    synchronized(this) {
      // Bits are taken and cleared under the lock, so a change made during this pass sets fresh
      // bits and leads to another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.drasatra.tpandroid.login.ui.availableplans.AvailablePlansViewModel viewModel = mViewModel;
    // Runs the header's pending bindings as part of this pass.
    executeBindingsOn(header);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): header
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
