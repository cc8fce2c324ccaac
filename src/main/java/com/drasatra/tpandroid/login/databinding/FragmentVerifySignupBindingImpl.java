/*
 * Keeps the signup verification screen in step with VerifySignupViewModel. The email address fills
 * a formatted text, codeErrorResId sets the error text, errorVisibility shows or hides it, and a
 * click on the resend link calls resendVerification(). LiveData changes and setViewModel each set
 * bits in mDirtyFlags, and executeBindings takes and clears those bits under a lock, then updates
 * the matching views. The included header is invalidated, given the lifecycle owner and rebound
 * with this binding. The email address is a plain getter and not LiveData, so it is read only when
 * the view model is set or after a full invalidate.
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
 * Shows the address the code went to, the code error (text from codeErrorResId, shown by
 * errorVisibility) and the resend link, which calls resendVerification().
 */
public class FragmentVerifySignupBindingImpl extends FragmentVerifySignupBinding implements com.drasatra.tpandroid.login.generated.callback.OnClickListener.Listener {

  /**
   * Seven binding slots. The view at slot 1 includes header_create_account, whose binding is
   * placed in slot 5.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * The code edit text is found by id and mapped to slot 6.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
        new String[] {"header_create_account"},
        new int[] {5},
        new int[] {com.drasatra.tpandroid.login.R.layout.header_create_account});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.verify_code_edit_text, 6);
  }

  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  /**
   * The slot order is 0 ScrollView, 1 LinearLayoutCompat, 2 TPTextView, 3 errorText, 4 resend
   * link, 5 header, 6 code edit text. The casts in the constructor rely on this order.
   */
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
  @NonNull
  private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView2;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback62;

  public FragmentVerifySignupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and fills the seven-element array passed to the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentVerifySignupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observed fields: slot 0 is codeErrorResId, slot 1 is errorVisibility and slot 2 is the
    // header.
    super(bindingComponent, root, 3
        , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[3]
        , (com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding) bindings[5]
        , (com.drasatra.tpandroid.core.ui.button.TPTextButton) bindings[4]
        , (com.drasatra.tpandroid.core.ui.edittext.VerifyCodeEditText) bindings[6]
        );
    // Registers the header as a child binding, so that its changes arrive as field 2.
    setContainedBinding(this.header);
    // Clears the tags used to locate these views while mapping.
    this.errorText.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.resendVerificationTextView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback62 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 1);
    // Replaces the initial all-ones value with 0x10, so the first pass sets every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Every mask in executeBindings includes 0x10, so a full invalidate refreshes the error
      // text, its visibility, the address text and the listener.
      mDirtyFlags = 0x10L;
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
    // Pending work in the header alone is enough for this binding to report pending.
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.drasatra.tpandroid.login.ui.verifysignup.VerifySignupViewModel) variable);
    }
    else {
      // Any id other than BR.viewModel is refused with false.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.drasatra.tpandroid.login.ui.verifysignup.VerifySignupViewModel ViewModel) {
    // The observers are not moved here. executeBindings re-registers them against this view
    // model's LiveData.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 appears in the 0x19, 0x1a and 0x18 masks, so a new view model refreshes the error
      // text, the visibility and the address.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so that the header observes LiveData with the same owner.
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 and 1 are the two Integer LiveData and slot 2 is the header. Other ids return false
    // and cause no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCodeErrorResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelErrorVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeHeader((com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCodeErrorResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCodeErrorResId, int fieldId) {
    // A change is taken only when fieldId is BR._all. It sets the field's bit, and returning true
    // requests a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelErrorVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelErrorVisibility, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means changes that arrive during this pass set fresh bits for the
      // next one.
      mDirtyFlags = 0;
    }
    com.drasatra.tpandroid.login.ui.verifysignup.VerifySignupViewModel viewModel = mViewModel;
    // viewModelCodeErrorResId.getValue()
    java.lang.Integer viewModelCodeErrorResIdGetValue = null;
    // viewModelErrorVisibility.getValue()
    java.lang.Integer viewModelErrorVisibilityGetValue = null;
    java.lang.String viewModelEmailAddress = null;
    // 0x19 is the codeErrorResId bit, the view model bit and the full-invalidate bit. If only
    // errorVisibility changed, the bits are 0x2, and 0x2 & 0x19 is 0, so this block is skipped.
    if ((dirtyFlags & 0x19L) != 0) {
      // read viewModel.getCodeErrorResId()
      androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCodeErrorResId = null;
      if (viewModel != null) {
        viewModelCodeErrorResId = viewModel.getCodeErrorResId();
      }
      // Moves the observer in slot 0 to the current LiveData, or removes it when there is no view
      // model.
      updateLiveDataRegistration(0, viewModelCodeErrorResId);
      if (viewModelCodeErrorResId != null) {
        viewModelCodeErrorResIdGetValue = viewModelCodeErrorResId.getValue();
      }
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // read viewModel.getErrorVisibility()
      androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelErrorVisibility = null;
      if (viewModel != null) {
        viewModelErrorVisibility = viewModel.getErrorVisibility();
      }
      updateLiveDataRegistration(1, viewModelErrorVisibility);
      if (viewModelErrorVisibility != null) {
        viewModelErrorVisibilityGetValue = viewModelErrorVisibility.getValue();
      }
    }
    // 0x18 leaves out both LiveData bits, so a change to the code error or to the visibility never
    // rereads the address.
    if ((dirtyFlags & 0x18L) != 0) {
      if (viewModel != null) {
        viewModelEmailAddress = viewModel.getEmailAddress();
      }
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // A value of 0, including a null or unset value after safeUnbox, skips setText and leaves
      // the previous error text in place, since 0 is not a valid resource id.
      if (androidx.databinding.ViewDataBinding.safeUnbox(viewModelCodeErrorResIdGetValue) != 0) this.errorText.setText(androidx.databinding.ViewDataBinding.safeUnbox(viewModelCodeErrorResIdGetValue));
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // safeUnbox turns null into 0, which is View.VISIBLE, so the error view is visible while
      // errorVisibility has no value.
      this.errorText.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorVisibilityGetValue));
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // The address is formatted into the same sent_verification_code string used by the reset
      // code screen, and it is passed even when it is null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, getRoot().getResources().getString(R.string.sent_verification_code, viewModelEmailAddress));
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Attached only on a full invalidate, because the callback object is created once in the
      // constructor.
      this.resendVerificationTextView.setOnClickListener(mCallback62);
    }
    // Runs the header's pending bindings in this same pass.
    executeBindingsOn(header);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.drasatra.tpandroid.login.ui.verifysignup.VerifySignupViewModel viewModel = mViewModel;
    // Reads the view model once into a local. A click that comes with no view model set is
    // ignored.
    if (viewModel != null) {
      viewModel.resendVerification();
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.codeErrorResId
      flag 1 (0x2L): viewModel.errorVisibility
      flag 2 (0x4L): header
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
  flag mapping end*/
}
