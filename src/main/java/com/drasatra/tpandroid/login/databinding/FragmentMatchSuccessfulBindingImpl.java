/*
 * Connects the match-successful screen's three buttons to a MatchSuccessfulViewModel and forwards
 * work and lifecycle to the included header binding. The constructor maps the layout's views into
 * a seven-slot array, keeps the header as a contained binding, creates three click callbacks with
 * source ids 1 to 3 and marks a full refresh. executeBindings attaches the listeners only on that
 * full pass. Clicks land in _internalCallbackOnClick, which reads the current view model at click
 * time, so swapping the view model needs no listener rebinding. Dirty flags are read and reset
 * under the instance lock.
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
 * Choose plan, manage account and log out call the view model.
 */
public class FragmentMatchSuccessfulBindingImpl extends FragmentMatchSuccessfulBinding implements com.drasatra.tpandroid.login.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1, the LinearLayoutCompat, contains the header_create_account include, and the
    // include's binding is stored in slot 5 of the seven-slot array.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
        new String[] {"header_create_account"},
        new int[] {5},
        new int[] {com.drasatra.tpandroid.login.R.layout.header_create_account});
    sViewsWithIds = new SparseIntArray();
    // The disclaimer has no binding expression, so it is found by id into slot 6.
    sViewsWithIds.put(R.id.disclaimer_text_view, 6);
  }

  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback69;
  @Nullable
  private final android.view.View.OnClickListener mCallback70;
  @Nullable
  private final android.view.View.OnClickListener mCallback71;

  public FragmentMatchSuccessfulBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 7 must cover every slot index used below, 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentMatchSuccessfulBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the number of observed local fields: the header, handled as field 0 in onFieldChange.
    // The casts must follow the parent constructor's parameter order.
    super(bindingComponent, root, 1
        , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[2]
        , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[6]
        , (com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding) bindings[5]
        , (com.drasatra.tpandroid.core.ui.button.TPTextButton) bindings[4]
        , (com.drasatra.tpandroid.core.ui.button.TPSecondaryButton) bindings[3]
        );
    // Makes the header a contained binding of this one, so the header's rebind requests go through
    // this binding.
    setContainedBinding(this.header);
    // The tags were only needed by mapBindings to find these views, and they are cleared
    // afterwards.
    this.choosePlanButton.setTag(null);
    this.logOutButton.setTag(null);
    this.manageAccountButton.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback69 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 1);
    // The second argument is the source id that _internalCallbackOnClick switches on: 1 for
    // mCallback69 (choose plan), 2 for mCallback70 (manage account), 3 for mCallback71 (log out).
    mCallback70 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 2);
    mCallback71 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 3);
    // Runs before any view model is set, so the first executeBindings attaches the listeners even
    // while mViewModel is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x4 alone is the full-refresh flag, and it is the only flag
      // executeBindings tests.
      mDirtyFlags = 0x4L;
    }
    // Invalidates the header as well, because its views belong to this screen.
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
    // Pending work in the header counts as pending here, even when this binding's own flags are
    // clear.
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any variable id other than the view model, so the caller can tell that
    // this layout does not declare that variable.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.drasatra.tpandroid.login.ui.matchsuccessful.MatchSuccessfulViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.drasatra.tpandroid.login.ui.matchsuccessful.MatchSuccessfulViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 0x2 only records the change. executeBindings does not test it, because the click
      // callbacks read mViewModel when a click happens.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the header the same lifecycle owner, so any lifecycle-aware values it observes follow
    // that owner too.
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding Header, int fieldId) {
    // Only a change reported for all of the header's fields sets flag 0x1; any other field id
    // returns false and schedules nothing.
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
      // Copies the flags and then zeroes them under the lock, so flags set during this pass are
      // kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.drasatra.tpandroid.login.ui.matchsuccessful.MatchSuccessfulViewModel viewModel = mViewModel;
    // True on the first pass after construction or invalidateAll. Setting the view model (0x2) or
    // a header change (0x1) alone does not reattach the listeners.
    if ((dirtyFlags & 0x4L) != 0) {
      this.choosePlanButton.setOnClickListener(mCallback69);
      this.manageAccountButton.setOnClickListener(mCallback70);
      this.logOutButton.setOnClickListener(mCallback71);
    }
    // The header's pending bindings run on every pass, whatever flags were set here.
    executeBindingsOn(header);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.drasatra.tpandroid.login.ui.matchsuccessful.MatchSuccessfulViewModel viewModel = mViewModel;
        // A click before any view model is set, or after it is set to null, does nothing.
        if (viewModel != null) {
          viewModel.goToSubscriptions();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.drasatra.tpandroid.login.ui.matchsuccessful.MatchSuccessfulViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.manageAccountClicked();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        com.drasatra.tpandroid.login.ui.matchsuccessful.MatchSuccessfulViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.logoutClicked();
        }
        break;
      }
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): header
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
