/*
 * Routes the plan details button's clicks to the view model. The constructor creates one click
 * callback with source id 1, and the first executeBindings after invalidateAll attaches it. Later
 * view model changes do not reattach the callback, because it reads mViewModel at click time. No
 * observable values are tracked, so onFieldChange returns false for every call.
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
 * The plan details button calls onPlanDetailsClicked(); the description is only looked up by id.
 */
public class FragmentPlanIntrosBindingImpl extends FragmentPlanIntrosBinding implements com.drasatra.tpandroid.login.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts. In the three-slot array, slot 2 is found by id and slots 0
    // and 1 are found by tag.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.plan_intros_description, 2);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback61;

  public FragmentPlanIntrosBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentPlanIntrosBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields, which matches an onFieldChange that ignores every call.
    super(bindingComponent, root, 0
        , (com.drasatra.tpandroid.core.ui.button.TPSecondaryButton) bindings[1]
        , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.planDetailsButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback61 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 1);
    // Called while mViewModel is still null, so the listener is attached before any view model
    // exists.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Here 0x2 is the full-refresh flag, and it is the only one executeBindings tests.
      mDirtyFlags = 0x2L;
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
    if (BR.viewModel == variableId) {
      setViewModel((com.drasatra.tpandroid.login.ui.PlanIntroViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.drasatra.tpandroid.login.ui.PlanIntroViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // In this class the view model uses flag 0x1. It triggers a pass that changes nothing,
      // because the listener is already attached.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.drasatra.tpandroid.login.ui.PlanIntroViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x2L) != 0) {
      this.planDetailsButton.setOnClickListener(mCallback61);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.drasatra.tpandroid.login.ui.PlanIntroViewModel viewModel = mViewModel;
    // There is only one callback, so sourceId is not checked; a click with no view model is
    // ignored.
    if (viewModel != null) {
      viewModel.onPlanDetailsClicked();
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
