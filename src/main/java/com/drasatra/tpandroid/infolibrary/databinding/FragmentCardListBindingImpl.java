/*
 * Concrete binding for the card list layout. Construction maps seven tagged views into slots,
 * hands them to the parent's fields, and marks everything dirty so the first pass fills the
 * included empty view's icon, text and title. A bit mask guarded by the instance lock records
 * pending work. invalidateAll and whole-object changes of the included binding set bits, and
 * executeBindings takes and clears them.
 */
package com.drasatra.tpandroid.infolibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.drasatra.tpandroid.core.ui.R;
import com.drasatra.tpandroid.infolibrary.BR;
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.cardList.CardListViewModel;

public class FragmentCardListBindingImpl extends FragmentCardListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots in all: slot 0 is the root, and its included empty_view layout fills slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
    new String[] {"empty_view"},
    new int[] {1},
    new int[] {R.layout.empty_view});
    // Maps view ids to slots 2 to 6, the indexes the private constructor reads when casting each
    // view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.drasatra.tpandroid.infolibrary.R.id.protection_layout, 2);
    sViewsWithIds.put(com.drasatra.tpandroid.infolibrary.R.id.card_recycler_view, 3);
    sViewsWithIds.put(com.drasatra.tpandroid.infolibrary.R.id.new_card_button, 4);
    sViewsWithIds.put(com.drasatra.tpandroid.infolibrary.R.id.template_button, 5);
    sViewsWithIds.put(com.drasatra.tpandroid.infolibrary.R.id.bottom_inset, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before any
   * pass.
   */
  private long mDirtyFlags = -1;

  public FragmentCardListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentCardListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 makes the included binding local field 0, the only case
    // onFieldChange handles.
    super(bindingComponent, root, 1
      , (FrameLayout) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.drasatra.tpandroid.core.ui.databinding.EmptyViewBinding) bindings[1]
      , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[4]
      , (androidx.core.view.insets.ProtectionLayout) bindings[2]
      , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[5]
      );
    // Registers the included binding as a child of this one, so its rebind requests go through
    // this binding.
    setContainedBinding(this.emptyCardsView);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    emptyCardsView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (emptyCardsView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((CardListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the model: no dirty bit is set and no rebind is requested, since executeBindings
   * reads nothing from it.
   */
  public void setViewModel(@Nullable CardListViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    emptyCardsView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeEmptyCardsView((com.drasatra.tpandroid.core.ui.databinding.EmptyViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyCardsView(com.drasatra.tpandroid.core.ui.databinding.EmptyViewBinding EmptyCardsView, int fieldId) {
    // Only a whole-object change counts. It sets 0x1, which executeBindings does not test, so that
    // pass just forwards work to the included binding.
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
    // Copying and clearing the mask under the lock means a bit set while a pass runs survives for
    // the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after invalidateAll the mask is 0x4, so the three resource values are set. If only
    // 0x1 was set, this block is skipped.
    if ((dirtyFlags & 0x4L) != 0) {
        this.emptyCardsView.setIconResId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.drasatra.tpandroid.core.ui.R.drawable.ic_info_library_padded));
        this.emptyCardsView.setTextResId(getRoot().getResources().getString(com.drasatra.tpandroid.infolibrary.R.string.tap_fab));
        this.emptyCardsView.setTitleResId(getRoot().getResources().getString(com.drasatra.tpandroid.infolibrary.R.string.no_cards));
    }
    // Runs on every pass whatever the mask holds, so pending work in the included binding is never
    // left behind.
    executeBindingsOn(emptyCardsView);
  }
}
