/*
 * Concrete binding for the payment detail row. The public constructor maps the root's views into
 * an array, hands the first entry to the parent as the text view, and then marks the binding dirty
 * so a rebind is scheduled. The row holds no variables and observes no fields, so a rebind does
 * nothing but clear the dirty flag.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.textview.TPTextView;

public class ItemPaymentDetailRowBindingImpl extends ItemPaymentDetailRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, so the binding reports pending work until executeBindings first
   * runs. Reads and writes are guarded by this.
   */
  private long mDirtyFlags = -1L;

  public ItemPaymentDetailRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Requests one mapped view, with no included layouts and no extra id table, and passes the
    // resulting array to the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemPaymentDetailRowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TPTextView) bindings[0]
        );
    this.paymentDetailText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single flag bit is enough here, because nothing in this binding can change
        // independently.
        mDirtyFlags = 0x1L;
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
    // Returns true for any id without storing the value, since this binding has no variable fields
    // to hold it.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to push to the views, so a rebind only marks the binding clean.
        // hasPendingBindings then returns false until invalidateAll sets the flag again.
        mDirtyFlags = 0;
    }
  }
}
