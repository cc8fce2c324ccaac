/*
 * Concrete binding for the card list layout: it maps the inflated view tree into a five-slot
 * array, hands the typed slots to the parent constructor and keeps a dirty-flag word that tells
 * executeBindings what to refresh. Only the included empty view binding receives data; on a full
 * invalidation it gets an icon drawable and two strings, and every rebind is then forwarded into
 * that child. Setting the view model only stores it and causes no rebind. Lifecycle owners and
 * pending-binding checks are passed down to the child as well.
 */
package com.drasatra.tpandroid.infolibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.R;
import com.drasatra.tpandroid.core.ui.databinding.EmptyViewBinding;
import com.drasatra.tpandroid.infolibrary.BR;

public class CardListRecyclerViewBindingImpl extends CardListRecyclerViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 is the root, 1 the included empty_view, 2 to 4 the views with ids listed
    // below; the include is declared under the root at index 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"empty_view"},
        new int[] {1},
        new int[] {R.layout.empty_view});
    // Maps each view id to its slot in the array that mapBindings fills, which the private
    // constructor then reads by the same indices.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.drasatra.tpandroid.infolibrary.R.id.card_recycler_view, 2);
    sViewsWithIds.put(com.drasatra.tpandroid.infolibrary.R.id.new_card_button, 3);
    sViewsWithIds.put(com.drasatra.tpandroid.infolibrary.R.id.template_button, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public CardListRecyclerViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and fills a five-entry array from sIncludes and sViewsWithIds before
    // the private constructor runs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CardListRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed local fields; field 0 is the included empty-view binding
    // handled in onFieldChange.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.drasatra.tpandroid.core.ui.databinding.EmptyViewBinding) bindings[1]
        , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[3]
        , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the included binding to this one as its container, so its rebind requests go through
    // this binding.
    setContainedBinding(this.emptyCardsView);
    setRootTag(root);
    // Sets the full-refresh flag so the first executeBindings fills the empty view's icon and
    // texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending bit is replaced by 0x4, which executeBindings
        // treats as refresh everything.
        mDirtyFlags = 0x4L;
    }
    // The child keeps its own pending state, so it must be invalidated separately.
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
    // Pending work in the included binding counts as pending here because executeBindings runs it
    // through executeBindingsOn.
    if (emptyCardsView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted; any other id returns false so the caller can tell this
    // layout has no such variable.
    if (BR.viewModel == variableId) {
      setViewModel((com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.cardList.CardListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.cardList.CardListViewModel ViewModel) {
    // Stores without a dirty flag or rebind request; executeBindings never reads the view model.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner so its observations follow the same lifecycle.
    emptyCardsView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the included binding, is observed; every other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeEmptyCardsView((com.drasatra.tpandroid.core.ui.databinding.EmptyViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyCardsView(EmptyViewBinding EmptyCardsView, int fieldId) {
    // Only a change to the whole child binding sets bit 0x1; a change to a single property of it
    // returns false.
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
    // Reads and clears the flags under the lock, so a change made during binding sets a fresh bit
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0x4 comes only from invalidateAll, so these constant resources are pushed once per full
    // invalidation; bit 0x1 alone does not reapply them.
    if ((dirtyFlags & 0x4L) != 0) {
        this.emptyCardsView.setIconResId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_info_library_padded));
        this.emptyCardsView.setTitleResId(getRoot().getResources().getString(com.drasatra.tpandroid.infolibrary.R.string.no_cards));
        this.emptyCardsView.setTextResId(getRoot().getResources().getString(com.drasatra.tpandroid.infolibrary.R.string.tap_fab));
    }
    // Runs the child's pending bindings on every pass, even when none of this binding's bits were
    // set.
    executeBindingsOn(emptyCardsView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): emptyCardsView
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
