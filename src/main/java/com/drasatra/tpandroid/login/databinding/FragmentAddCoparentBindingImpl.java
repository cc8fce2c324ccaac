/*
 * Keeps the two parent-name fields in two-way sync with the view model's parentFirstName and
 * parentLastName LiveData, caps both fields at the model's name length, and sends the submit and
 * log-out clicks to the model. Every change sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * whose inputs changed. Text the user types comes back through the two InverseBindingListeners,
 * while LiveData updates arrive through onFieldChange, so both directions meet at the same flags.
 */
package com.drasatra.tpandroid.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.login.BR;
import com.drasatra.tpandroid.login.generated.callback.OnClickListener;

public class FragmentAddCoparentBindingImpl extends FragmentAddCoparentBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twelve slots are filled from the view tree; slot 1, the ConstraintLayout, includes
    // header_create_account, and that included binding lands in slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, 
        new String[] {"header_create_account"},
        new int[] {6},
        new int[] {com.drasatra.tpandroid.login.R.layout.header_create_account});
    // Views that have an id but no binding expression are found by id and stored in slots 7 to 11;
    // the constructor reads these slots for title, description, the two name layouts and
    // matchWithOneParent.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.title, 7);
    sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.description, 8);
    sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.coparent_first_name_layout, 9);
    sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.coparent_last_name_layout, 10);
    sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.match_with_one_parent, 11);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  // listeners
  private OnClickListener mCallback59;
  private OnClickListener mCallback60;
  // Inverse Binding Event Handlers
  private InverseBindingListener parentFirstNameEditTextandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
        // Inverse of viewModel.parentFirstName.getValue()
        //         is viewModel.parentFirstName.setValue((java.lang.String) callbackArg_0)
        java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(parentFirstNameEditText);
        // localize variables for thread safety
        // viewModel.parentFirstName
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelParentFirstName = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.drasatra.tpandroid.login.ui.coparent.AddCoparentViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // When the model or its parentFirstName LiveData is null the typed text is dropped and
        // nothing in the model changes.
        if (viewModelJavaLangObjectNull) {




            // MutableLiveData.setValue must run on the main thread, which holds here because text
            // watchers fire from the EditText's UI events.
            viewModelParentFirstName = viewModel.getParentFirstName();

            if (viewModelParentFirstName != null) {
                // read viewModel.parentFirstName.setValue((java.lang.String) callbackArg_0)
                viewModelParentFirstName.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    }
  };
  /**
   * Mirrors the first-name handler: copies parentLastNameEditText's text into the model's
   * parentLastName LiveData, dropping it when the model or that LiveData is null.
   */
  private InverseBindingListener parentLastNameEditTextandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
        // Inverse of viewModel.parentLastName.getValue()
        //         is viewModel.parentLastName.setValue((java.lang.String) callbackArg_0)
        java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(parentLastNameEditText);
        // localize variables for thread safety
        // viewModel.parentLastName
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelParentLastName = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.drasatra.tpandroid.login.ui.coparent.AddCoparentViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelParentLastName = viewModel.getParentLastName();

            if (viewModelParentLastName != null) {
                // read viewModel.parentLastName.setValue((java.lang.String) callbackArg_0)
                viewModelParentLastName.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    }
  };

  /**
   * Bit meanings: 0x1 the included header, 0x2 parentLastName, 0x4 parentFirstName, 0x8 the view
   * model reference, 0x10 full refresh. The starting value sets every bit; the constructor then
   * replaces it with 0x10 through invalidateAll.
   */
  private long mDirtyFlags = -1L;
  public FragmentAddCoparentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once, filling the twelve slots from view tags, the
    // include table and the id table before the private constructor casts each slot to its view
    // type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentAddCoparentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observed local fields: 0 the header, 1 parentLastName and 2
    // parentFirstName, matching the ids handled in onFieldChange.
    super(bindingComponent, root, 3
        , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[10]
        , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[8]
        , (com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding) bindings[6]
        , (com.drasatra.tpandroid.core.ui.button.TPTextButton) bindings[5]
        , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[11]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[4]
        , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[7]
        );
    // Links the header binding to this one, so a rebind the header requests is handled by this
    // binding, which runs the header's bindings through executeBindingsOn.
    setContainedBinding(this.header);
    // mapBindings located these views by their tags, so the tags are cleared once the views are
    // captured; setRootTag then stores this binding on the root so it can be looked up from the
    // view.
    this.logOutButton.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.parentFirstNameEditText.setTag(null);
    this.parentLastNameEditText.setTag(null);
    this.submitButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback59 = new OnClickListener(this, 1);
    mCallback60 = new OnClickListener(this, 2);
    // Sets the full-refresh bit so the first executeBindings attaches the listeners and text
    // watchers and reads every model value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 replaces any pending bits because every mask tested in executeBindings (0x1e, 0x18,
        // 0x1a, 0x1c, 0x10) already includes it.
        mDirtyFlags = 0x10L;
    }
    // The header keeps its own flags, so it is invalidated separately; requestRebind schedules a
    // binding pass rather than running one now.
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending work exists when either this binding or the included header still has unapplied
        // flags.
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
    // Only BR.viewModel is accepted; any other id returns false so callers can tell the variable
    // does not belong to this layout, and a value of the wrong type fails the cast with
    // ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.drasatra.tpandroid.login.ui.coparent.AddCoparentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.drasatra.tpandroid.login.ui.coparent.AddCoparentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x8 reaches every model-dependent mask, 0x18 for max length and 0x1a and 0x1c for the
        // two names, so swapping models re-reads the length and re-registers both LiveData
        // observers.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on to the header so LiveData in the included layout is observed under the same
    // lifecycle; LiveData registered by a binding is only observed while an owner is set.
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot used when the source was registered; returning true tells
    // ViewDataBinding to schedule a rebind, false means the change is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding) object, fieldId);
      case 1 :
        return onChangeViewModelParentLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelParentFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding Header, int fieldId) {
    // LiveData updates are reported with BR._all, so that id marks the header bit 0x1; other field
    // ids leave the flags untouched.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelParentLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelParentLastName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelParentFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelParentFirstName, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so changes that arrive during this pass
        // set fresh bits and lead to another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelParentLastName = null;
    java.lang.String viewModelParentLastNameGetValue = null;
    int viewModelNameLength = 0;
    com.drasatra.tpandroid.login.ui.coparent.AddCoparentViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelParentFirstName = null;
    java.lang.String viewModelParentFirstNameGetValue = null;

    // 0x1e covers every bit except the header's 0x1, so a header-only change (0x1 & 0x1e = 0)
    // skips all model reads and only reaches executeBindingsOn(header).
    if ((dirtyFlags & 0x1eL) != 0) {








        // Max length depends only on which model is set, so it is read on a model swap (0x8) or a
        // full refresh (0x10), not when a name value changes.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getNameLength()
                    viewModelNameLength = viewModel.getNameLength();
                }
        }
        // Example: a new parentLastName value sets 0x2, and 0x2 & 0x1a is nonzero, so the last
        // name is re-read; 0x2 & 0x1c is 0, so the first name is left alone.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.parentLastName
                    viewModelParentLastName = viewModel.getParentLastName();
                }
                // Runs even with a null LiveData so an observer left on a previous model's
                // LiveData is dropped; a non-null one is observed as local field 1.
                updateLiveDataRegistration(1, viewModelParentLastName);


                if (viewModelParentLastName != null) {
                    // read viewModel.parentLastName.getValue()
                    viewModelParentLastNameGetValue = viewModelParentLastName.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.parentFirstName
                    viewModelParentFirstName = viewModel.getParentFirstName();
                }
                // Same re-registration for the first name, observed as local field 2.
                updateLiveDataRegistration(2, viewModelParentFirstName);


                if (viewModelParentFirstName != null) {
                    // read viewModel.parentFirstName.getValue()
                    viewModelParentFirstNameGetValue = viewModelParentFirstName.getValue();
                }
        }
    }
    // Listeners and text watchers are attached only on a full refresh; later model swaps keep them
    // because they read mViewModel when they fire.
    if ((dirtyFlags & 0x10L) != 0) {

        this.logOutButton.setOnClickListener(mCallback60);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.parentFirstNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, parentFirstNameEditTextandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.parentLastNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, parentLastNameEditTextandroidTextAttrChanged);
        this.submitButton.setOnClickListener(mCallback59);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // Without a model the length stays 0, and that value is still applied to both fields.
        androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.parentFirstNameEditText, viewModelNameLength);
        androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.parentLastNameEditText, viewModelNameLength);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        // TextViewBindingAdapter.setText leaves the field untouched when the text already matches,
        // so a value the user just typed and wrote back to the LiveData does not reset the field
        // or its cursor.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parentFirstNameEditText, viewModelParentFirstNameGetValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parentLastNameEditText, viewModelParentLastNameGetValue);
    }
    // The header's bindings run last in the same pass, since this binding handles the rebinds the
    // header requests.
    executeBindingsOn(header);
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.drasatra.tpandroid.login.ui.coparent.AddCoparentViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // A click does nothing while no model is set; the model is read when the click happens, so
    // clicks follow any later setViewModel call.
    switch(sourceId) {
      case 1: {
        // viewModel.onSubmitClicked()
        boolean viewModelOnSubmitClickedJavaLangObjectNull = false;
        // viewModel
        viewModelJavaLangObjectNull = (viewModel) != (null);
        viewModelOnSubmitClickedJavaLangObjectNull = viewModelJavaLangObjectNull;
        if (viewModelOnSubmitClickedJavaLangObjectNull) {
          viewModel.onSubmitClicked();
        }
        break;
      }
      case 2: {
        // viewModel.onLogoutClicked()
        boolean viewModelOnLogoutClickedJavaLangObjectNull = false;
        // viewModel
        viewModelJavaLangObjectNull = (viewModel) != (null);
        viewModelOnLogoutClickedJavaLangObjectNull = viewModelJavaLangObjectNull;
        if (viewModelOnLogoutClickedJavaLangObjectNull) {
          viewModel.onLogoutClicked();
        }
        break;
      }
    }
  }
}
