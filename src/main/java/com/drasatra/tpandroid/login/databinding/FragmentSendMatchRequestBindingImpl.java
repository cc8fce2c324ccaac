/*
 * Connects the send-match-request screen to SendMatchRequestViewModel. It shows the matchId
 * LiveData in matchIdTextView, sets the included header's title from a string resource, and routes
 * two clicks to the view model. Changes set bits in mDirtyFlags, and executeBindings clears them
 * under a lock and redoes only the matching work. The header binding is invalidated, given the
 * lifecycle owner, checked for pending work and executed from here. The click handlers read
 * mViewModel when the click happens, so they act on whichever view model is current.
 */
package com.drasatra.tpandroid.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.drasatra.tpandroid.core.ui.databinding.AccountSettingsHeaderBinding;
import com.drasatra.tpandroid.login.BR;
import com.drasatra.tpandroid.login.generated.callback.OnClickListener;

public class FragmentSendMatchRequestBindingImpl extends FragmentSendMatchRequestBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots: the header include at slot 3 inside the root view, views with expressions at 1
    // and 2, and id-only views at 4 to 10.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"account_settings_header"},
        new int[] {3},
        new int[] {com.drasatra.tpandroid.core.ui.R.layout.account_settings_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.internal_margin_start, 4);
    sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.internal_margin_end, 5);
    sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.share_manually_instructions, 6);
    sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.match_id_title, 7);
    sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.guideline, 8);
    sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.match_with_one_parent, 9);
    sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.disclaimer, 10);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * mCallback21 carries source id 2 (send invite) and mCallback20 carries id 1 (copy match code);
   * _internalCallbackOnClick switches on these ids.
   */
  @NonNull
  private final android.view.View.OnClickListener mCallback21;

  @NonNull
  private final android.view.View.OnClickListener mCallback20;

  public FragmentSendMatchRequestBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentSendMatchRequestBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable local fields: 0 for the header binding and 1 for matchId, matching the cases
    // in onFieldChange.
    super(bindingComponent, root, 2
        , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[10]
        , (androidx.constraintlayout.widget.Barrier) bindings[8]
        , (com.drasatra.tpandroid.core.ui.databinding.AccountSettingsHeaderBinding) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[1]
        , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[7]
        , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[9]
        , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[2]
        , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[6]
        );
    // Makes this binding the container of the header binding, which is then invalidated and
    // executed from here.
    setContainedBinding(this.header);
    this.matchIdTextView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.sendInviteButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback21 = new OnClickListener(this, 2);
    mCallback20 = new OnClickListener(this, 1);
    // Comes after both callbacks exist, so the first pass can attach them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is in both masks tested in executeBindings (0xe and 0x8), so the first pass reads
        // matchId, sets the header title and attaches both click listeners.
        mDirtyFlags = 0x8L;
    }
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
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.drasatra.tpandroid.login.ui.coparent.SendMatchRequestViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.drasatra.tpandroid.login.ui.coparent.SendMatchRequestViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x4 falls inside 0xe, so a new view model makes the next pass re-read matchId and move the
      // LiveData observer onto the new model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((com.drasatra.tpandroid.core.ui.databinding.AccountSettingsHeaderBinding) object, fieldId);
      case 1 :
        return onChangeViewModelMatchId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }

  /**
   * 0x1 is in neither mask in executeBindings, so a header change only causes a pass that ends by
   * executing the header binding.
   */
  private boolean onChangeHeader(AccountSettingsHeaderBinding Header, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelMatchId(LiveData<String> ViewModelMatchId, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock keeps changes that arrive during the pass for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.String> viewModelMatchId = null;
    com.drasatra.tpandroid.login.ui.coparent.SendMatchRequestViewModel viewModel = mViewModel;
    java.lang.String viewModelMatchIdGetValueJavaLangStringViewModelMatchIdGetValue = null;
    java.lang.String viewModelMatchIdGetValue = null;

    // 0xe = 0x8 | 0x4 | 0x2, meaning a full rebind, a new view model or a matchId change. Example:
    // a matchId update sets 0x2, and 0x2 & 0xe = 0x2, so the text is re-read and re-applied while
    // the 0x8 block is skipped.
    if ((dirtyFlags & 0xeL) != 0) {



        if (viewModel != null) {
          // read viewModel.matchId
          viewModelMatchId = viewModel.getMatchId();
        }
        // Called even with null, so the old LiveData stops being observed when the view model is
        // cleared or replaced.
        updateLiveDataRegistration(1, viewModelMatchId);


        if (viewModelMatchId != null) {
          // read viewModel.matchId.getValue()
          viewModelMatchIdGetValue = viewModelMatchId.getValue();
        }
        viewModelMatchIdGetValueJavaLangStringViewModelMatchIdGetValue = viewModelMatchIdGetValue;
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // The title comes from a string resource in the settings module and does not depend on the
      // view model, so it is set only on a full rebind.
      header.setTitleText(getRoot().getResources().getString(com.drasatra.tpandroid.settings.R.string.invite_your_coparent));
      this.matchIdTextView.setOnClickListener(mCallback20);
      this.sendInviteButton.setOnClickListener(mCallback21);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // With no view model or no value, null text is applied.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matchIdTextView, viewModelMatchIdGetValueJavaLangStringViewModelMatchIdGetValue);
    }
    // Runs the header binding's pending work after this binding's own, including the title set
    // above.
    executeBindingsOn(header);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // sourceId picks the handler: 1 comes from matchIdTextView and 2 from sendInviteButton. With a
    // null view model, either click does nothing.
    switch(sourceId) {
      case 1: {
        com.drasatra.tpandroid.login.ui.coparent.SendMatchRequestViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          // The clicked view is passed on, while the send handler below takes no arguments.
          viewModel.onCopyMatchCodeClicked(callbackArg_0);
        }
        break;
      }
      case 2: {
        com.drasatra.tpandroid.login.ui.coparent.SendMatchRequestViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onSendToMyCoParentClicked();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): header
      flag 1 (0x2L): viewModel.matchId
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
