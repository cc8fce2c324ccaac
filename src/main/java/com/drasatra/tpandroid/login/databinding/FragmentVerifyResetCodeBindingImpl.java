/*
 * Keeps the reset code screen in step with VerifyResetCodeViewModel: the phone number LiveData
 * fills a formatted text, submitEnabled switches the submit button on or off, and a click calls
 * onSubmitClicked(). Each kind of change sets one bit in mDirtyFlags, and requestRebind schedules
 * executeBindings. executeBindings takes and clears the bits under a lock, re-registers the
 * LiveData observers, and updates only the views whose masks match. The included header binding is
 * invalidated, given the lifecycle owner and rebound together with this one. A lifecycle owner
 * must be set for the LiveData observers to deliver changes.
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
 * Shows the phone number the code went to; submit is enabled by submitEnabled and calls
 * onSubmitClicked().
 */
public class FragmentVerifyResetCodeBindingImpl extends FragmentVerifyResetCodeBinding implements com.drasatra.tpandroid.login.generated.callback.OnClickListener.Listener {

  /**
   * Six binding slots. The view at slot 1 includes header_create_account, whose binding goes into
   * slot 4.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the code edit text's id to slot 5, because it is reached by id and not by a binding tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
        new String[] {"header_create_account"},
        new int[] {4},
        new int[] {com.drasatra.tpandroid.login.R.layout.header_create_account});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.verify_code_edit_text, 5);
  }

  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  /**
   * Slots 0 to 3 are ScrollView, LinearLayoutCompat, TPTextView and TPButton, in that order.
   * mapBindings fills the array by slot index, so the casts below depend on these positions.
   */
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
  @NonNull
  private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView2;
  @NonNull
  private final com.drasatra.tpandroid.core.ui.button.TPButton mboundView3;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback72;

  /**
   * Public entry point. It lets mapBindings walk the inflated tree into a six-element array and
   * then passes that array on.
   */
  public FragmentVerifyResetCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentVerifyResetCodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local fields are observed: slot 0 is the phone number LiveData, slot 1 is
    // submitEnabled and slot 2 is the header binding.
    super(bindingComponent, root, 3
        , (com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding) bindings[4]
        , (com.drasatra.tpandroid.core.ui.edittext.VerifyCodeEditText) bindings[5]
        );
    // Registers the header as a child binding, so that its changes reach onFieldChange as field 2.
    setContainedBinding(this.header);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the tag that mapBindings used to find this view, leaving the tag free.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback72 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 1);
    // Replaces the initial all-ones value with 0x10, so the first pass runs every binding once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x10 is part of every mask in executeBindings, so a full invalidate refreshes the
      // text, the enabled state and the click listener.
      mDirtyFlags = 0x10L;
    }
    header.invalidateAll();
    // Schedules the pass only after both this binding and the header are marked dirty.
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
    // Reports pending work only when neither this binding's own bits nor the header's pending
    // state are set.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.drasatra.tpandroid.login.ui.verifyresetcode.VerifyResetCodeViewModel) variable);
    }
    else {
      // Returning false tells the caller that this layout has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.drasatra.tpandroid.login.ui.verifyresetcode.VerifyResetCodeViewModel ViewModel) {
    // Only the reference is stored. The LiveData observers are switched to the new view model's
    // values during the next executeBindings.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is in both the 0x19 and 0x1a masks, so a new view model refreshes the phone text
      // and the enabled state but not the listener.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so that the header's own LiveData bindings observe with the same owner.
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration or to the header registration,
    // and unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelSubmitEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeHeader((com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
    // Only BR._all marks the field dirty. Returning true asks the base class to rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSubmitEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeader(com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding Header, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives during this pass sets new
      // bits and triggers another pass, rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.drasatra.tpandroid.login.ui.verifyresetcode.VerifyResetCodeViewModel viewModel = mViewModel;
    // viewModelPhoneNumber.getValue()
    java.lang.String viewModelPhoneNumberGetValue = null;
    // viewModelSubmitEnabled.getValue()
    java.lang.Boolean viewModelSubmitEnabledGetValue = null;
    // 0x19 covers the phone number, the view model and a full invalidate. For example, if only
    // submitEnabled changed, the bits are 0x2, and 0x2 & 0x19 is 0, so this block is skipped.
    if ((dirtyFlags & 0x19L) != 0) {
      // read viewModel.getPhoneNumber()
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
      if (viewModel != null) {
        viewModelPhoneNumber = viewModel.getPhoneNumber();
      }
      // Moves the observer in slot 0 to the current LiveData. Passing null, when there is no view
      // model, removes it.
      updateLiveDataRegistration(0, viewModelPhoneNumber);
      if (viewModelPhoneNumber != null) {
        viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
      }
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // read viewModel.getSubmitEnabled()
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
      if (viewModel != null) {
        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
      }
      updateLiveDataRegistration(1, viewModelSubmitEnabled);
      if (viewModelSubmitEnabled != null) {
        viewModelSubmitEnabledGetValue = viewModelSubmitEnabled.getValue();
      }
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // The phone number is passed as a format argument even when it is null, such as before the
      // LiveData has a value.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, getRoot().getResources().getString(R.string.sent_verification_code, viewModelPhoneNumberGetValue));
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // safeUnbox turns a null Boolean into false, so the button stays disabled until
      // submitEnabled holds true.
      this.mboundView3.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitEnabledGetValue));
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Set only on a full invalidate, since the listener object never changes.
      this.mboundView3.setOnClickListener(mCallback72);
    }
    // Runs the header's pending bindings in the same pass, right after this binding's own.
    executeBindingsOn(header);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.drasatra.tpandroid.login.ui.verifyresetcode.VerifyResetCodeViewModel viewModel = mViewModel;
    // Read once into a local, so that the null check and the call use the same view model. A click
    // with no view model does nothing.
    if (viewModel != null) {
      viewModel.onSubmitClicked();
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.phoneNumber
      flag 1 (0x2L): viewModel.submitEnabled
      flag 2 (0x4L): header
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
  flag mapping end*/
}
