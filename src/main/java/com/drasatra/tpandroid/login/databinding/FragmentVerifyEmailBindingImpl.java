/*
 * Two-way binds the email field to the view model's MutableLiveData<String> email address and
 * sends the next button's clicks to onNextClicked. Changes are recorded as dirty bits: 0x1 when
 * the LiveData emits, 0x2 when the header changes, 0x4 when a view model is set, and 0x8 from
 * invalidateAll. executeBindings takes a snapshot of those bits, clears them, re-registers the
 * LiveData observer and copies its value into the field. On a full invalidate it also attaches the
 * text watcher and click listener, and in every pass it rebinds the header last. Typing flows back
 * through emailEditTextandroidTextAttrChanged into the same LiveData.
 */
package com.drasatra.tpandroid.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.drasatra.tpandroid.login.BR;
import com.drasatra.tpandroid.login.R;
import com.drasatra.tpandroid.login.generated.callback.OnClickListener;

public class FragmentVerifyEmailBindingImpl extends FragmentVerifyEmailBinding implements com.drasatra.tpandroid.login.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The argument 7 matches the slot count given to mapBindings; the header layout is included
    // under slot 1, the ConstraintLayout, and its binding lands in slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
            new String[]{"header_create_account"},
            new int[]{4},
            new int[]{com.drasatra.tpandroid.login.R.layout.header_create_account});
    sViewsWithIds = new SparseIntArray();
    // Slots 5 and 6 are found by id alone, while the edit text and button in slots 2 and 3 are the
    // views the layout binds.
    sViewsWithIds.put(R.id.email_layout, 5);
    sViewsWithIds.put(R.id.match_with_one_parent, 6);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  // listeners
  private OnClickListener mCallback16;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener emailEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Runs on each text change: it reads the field's current text and writes it into the email
    // LiveData. If the view model or its LiveData is null, the typed text goes nowhere.
    @Override
    public void onChange() {
      // Inverse of viewModel.getEmailAddress().setValue(Object)
      //         is viewModel.getEmailAddress().setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
      // localize variables for thread safety
      // viewModel.getEmailAddress()
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAddress = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.drasatra.tpandroid.login.ui.verifysignup.VerifyEmailViewModel viewModel = mViewModel;
      // viewModel.getEmailAddress() != null
      boolean viewModelEmailAddressJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelEmailAddress = viewModel.getEmailAddress();

        viewModelEmailAddressJavaLangObjectNull = (viewModelEmailAddress) != (null);
        if (viewModelEmailAddressJavaLangObjectNull) {




          // This write makes the LiveData emit, which sets dirty bit 0x1 and leads to a rebind
          // that pushes the same text back into the field.
          viewModelEmailAddress.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  // dirty flag
  private long mDirtyFlags = -1L;

  public FragmentVerifyEmailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The seven slots are the root, the ConstraintLayout, the edit text, the button, the header,
    // the email layout and the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentVerifyEmailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are two local fields: id 0 is the email LiveData and id 1 is the header, matching the
    // cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding) bindings[4]
        , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[6]
        , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[3]
        );
    this.emailEditText.setTag(null);
    // Makes this binding the header's container, so the header's rebinds run through this
    // binding's pass.
    setContainedBinding(this.header);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.nextButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback16 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only 0x8 is set here, and it alone attaches the listeners in executeBindings; it is also
      // inside the 0xd mask, so the email text reloads as well.
      mDirtyFlags = 0x8L;
    }
    // The header is invalidated with this binding, so a full rebind refreshes both.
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
    // A clean parent still has work pending if the header does.
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // viewModel is the only variable this layout knows; any other id returns false and is ignored.
    if (BR.viewModel == variableId) {
      setViewModel((com.drasatra.tpandroid.login.ui.verifysignup.VerifyEmailViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable com.drasatra.tpandroid.login.ui.verifysignup.VerifyEmailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 makes executeBindings read the email LiveData from the new model without attaching the
      // listeners again.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header gets the same lifecycle owner, so LiveData observed inside it follows the same
    // lifecycle.
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEmailAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeHeader((com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEmailAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailAddress, int fieldId) {
    // Only the BR._all notification from the LiveData marks the field dirty; any other id is
    // ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeader(com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding Header, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field initialization
    com.drasatra.tpandroid.login.ui.verifysignup.VerifyEmailViewModel viewModel = mViewModel;
    // viewModel.getEmailAddress().getValue()
    java.lang.String viewModelEmailAddressGetValue = null;
    // The mask 0xd is 0x1|0x4|0x8, so the email is reread when the LiveData emitted, when the
    // model changed, or on a full invalidate. For example, after setViewModel on a clean binding,
    // dirtyFlags is 0x4, and 0x4 & 0xd is nonzero.
    if ((dirtyFlags & 0xdL) != 0) {
      // read viewModel.getEmailAddress()
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAddress = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;


      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelEmailAddress = viewModel.getEmailAddress();
      }
      // This runs even when the LiveData is null, so a swapped or cleared model's old LiveData
      // stops being observed.
      updateLiveDataRegistration(0, viewModelEmailAddress);


      if (viewModelEmailAddress != null) {
        // read viewModel.getEmailAddress().getValue()
        viewModelEmailAddressGetValue = viewModelEmailAddress.getValue();
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, viewModelEmailAddressGetValue);
    }
    // The watcher and click listener are attached only on a full invalidate and stay in place
    // across later partial rebinds.
    if ((dirtyFlags & 0x8L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditTextandroidTextAttrChanged);
      this.nextButton.setOnClickListener(mCallback16);
    }
    // The header's pending bindings run last, within this same pass.
    executeBindingsOn(header);
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.drasatra.tpandroid.login.ui.verifysignup.VerifyEmailViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    // With no view model set, the click is dropped.
    if (viewModelJavaLangObjectNull) {




      viewModel.onNextClicked();
    }
  }
}
