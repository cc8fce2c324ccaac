/*
 * Connects the invitation-method dialog layout to its view model. mapBindings fills a five-slot
 * array, and the constructor stores the views and creates two click listeners with source ids 1
 * and 2. executeBindings attaches those listeners to the SMS and email rows. A click comes back
 * through _internalCallbackOnClick, which reads mViewModel at click time, so replacing the view
 * model needs no new listeners. The listeners are attached only when the initial-bind bit 0x2, set
 * by invalidateAll, is present in mDirtyFlags.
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
 * The SMS and email rows call onSmsClicked() and onEmailClicked().
 */
public class FragmentChooseInvitationMethodDialogBindingImpl extends FragmentChooseInvitationMethodDialogBinding implements com.drasatra.tpandroid.login.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts; the id table maps the title to slot 3 and the divider to slot 4, while
    // slot 0 is the root and slots 1 and 2 are the two clickable rows.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.send_invitation_title, 3);
    sViewsWithIds.put(R.id.divider, 4);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback67;
  @Nullable
  private final android.view.View.OnClickListener mCallback68;

  public FragmentChooseInvitationMethodDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots are filled from the root view tree using the id table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentChooseInvitationMethodDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: nothing observable is tracked, so onFieldChange never has work.
    super(bindingComponent, root, 0
        , (com.google.android.material.divider.MaterialDivider) bindings[4]
        , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2]
        , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[3]
        , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[1]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.sendEmail.setTag(null);
    this.sendSms.setTag(null);
    setRootTag(root);
    // listeners
    mCallback67 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 1);
    // The second argument is the source id handed back to _internalCallbackOnClick: 1 for the SMS
    // row, 2 for the email row.
    mCallback68 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the initial-bind bit and the only one that causes listeners to be attached.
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
      setViewModel((com.drasatra.tpandroid.login.ui.coparent.ChooseInvitationMethodDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.drasatra.tpandroid.login.ui.coparent.ChooseInvitationMethodDialogViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 marks the view model; the listeners need no rebind for it, because they read
      // mViewModel on each click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: with no observed fields, no change asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.drasatra.tpandroid.login.ui.coparent.ChooseInvitationMethodDialogViewModel viewModel = mViewModel;
    // True on the first pass and after invalidateAll. For example, setViewModel on a fresh binding
    // gives flags 0x2|0x1 = 0x3, so the listeners are set. A later setViewModel gives only 0x1,
    // and the listeners are left as they were.
    if ((dirtyFlags & 0x2L) != 0) {
      this.sendSms.setOnClickListener(mCallback67);
      this.sendEmail.setOnClickListener(mCallback68);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the id given when the listener was created; any id other than 1 or 2 does
    // nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.drasatra.tpandroid.login.ui.coparent.ChooseInvitationMethodDialogViewModel viewModel = mViewModel;
        // A null view model makes the click a no-op; copying it to a local keeps the null check
        // and the call on the same object.
        if (viewModel != null) {
          viewModel.onSmsClicked();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.drasatra.tpandroid.login.ui.coparent.ChooseInvitationMethodDialogViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onEmailClicked();
        }
        break;
      }
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
