/*
 * Concrete chip binding that keeps one pending-work bitmask. Bit 0x1 means the text variable
 * changed and bit 0x2 means everything was invalidated. setText and invalidateAll set bits and
 * request a rebind, and executeBindings later takes and clears the mask and pushes mText into the
 * chip. The mask is read and written only under the instance lock, so setters on any thread and
 * the rebind pass never lose a bit.
 */
package com.drasatra.tpandroid.core.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.chip.Chip;
import com.drasatra.tpandroid.core.ui.BR;

public class PendingMessagingAttachmentChipBindingImpl extends PendingMessagingAttachmentChipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // Bit flags of bindings still to be executed
  private long mDirtyFlags = -1L;

  public PendingMessagingAttachmentChipBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings is asked for one slot, and that slot holds the root view, which is cast to the
    // Chip.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private PendingMessagingAttachmentChipBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Chip) bindings[0]
        );
    // Clearing the chip's tag before setRootTag leaves only the binding reference on the root
    // view.
    this.chip.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first executeBindings writes the chip text even if setText was never
    // called (it writes null then).
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, so any pending 0x1 bit is replaced; 2 & 0x3 is still
        // non-zero, so the text is rewritten anyway.
        mDirtyFlags = 2L;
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
    // Unknown ids return false without touching state; a non-String value for BR.text throws
    // ClassCastException from the cast.
    if (BR.text == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized(this) {
      // OR keeps an invalidateAll bit that is already pending, so the mask after setText then
      // invalidateAll is 2 and after the reverse order is 3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.text);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the mask under the lock means a setText arriving during the pass sets a
    // fresh bit and causes another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String text = mText;

    // Either bit triggers the write: mask 1, 2 or 3 ANDed with 0x3 is non-zero, while 0 skips the
    // chip update entirely.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.chip, text);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The local field count is 0, so no observable fields are registered and no field change
      // ever forces a rebind.
      return false;
  }
}
