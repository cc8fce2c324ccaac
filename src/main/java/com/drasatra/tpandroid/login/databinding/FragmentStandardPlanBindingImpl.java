/*
 * Binding for the standard plan layout that only locates views: it has no variables and observes
 * no fields. The static table gives each view with an id a slot in the array that mapBindings
 * fills, with slot 0 holding the root ScrollView. The constructor passes those slots to the
 * parent's fields. A single dirty bit is set by invalidateAll, and executeBindings clears it
 * without doing anything else.
 */
package com.drasatra.tpandroid.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.login.R;

public class FragmentStandardPlanBindingImpl extends FragmentStandardPlanBinding {

  /**
   * This layout has no included layouts, so the table is null.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each slot number must match the index read in the private constructor; for example,
    // benefit_1 maps to 6, and bindings[6] becomes benefit1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_layout, 1);
    sViewsWithIds.put(R.id.plan_title, 2);
    sViewsWithIds.put(R.id.price_per_month_text_view, 3);
    sViewsWithIds.put(R.id.plan_access, 4);
    sViewsWithIds.put(R.id.check_1, 5);
    sViewsWithIds.put(R.id.benefit_1, 6);
    sViewsWithIds.put(R.id.row_1, 7);
    sViewsWithIds.put(R.id.check_2, 8);
    sViewsWithIds.put(R.id.benefit_2, 9);
    sViewsWithIds.put(R.id.row_2, 10);
    sViewsWithIds.put(R.id.check_3, 11);
    sViewsWithIds.put(R.id.benefit_3, 12);
    sViewsWithIds.put(R.id.row_3, 13);
    sViewsWithIds.put(R.id.check_4, 14);
    sViewsWithIds.put(R.id.benefit_4, 15);
    sViewsWithIds.put(R.id.upgrade_button, 16);
  }
  // views
  @NonNull
  private final ScrollView mboundView0;
  // dirty flag
  private long mDirtyFlags = -1L;

  public FragmentStandardPlanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 17 is slot 0 for the root plus the 16 id entries in the static table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentStandardPlanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields, since nothing is observed and onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[6]
        , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[9]
        , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[12]
        , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[15]
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[14]
        , (com.drasatra.tpandroid.core.ui.textview.TPGradientTextView) bindings[4]
        , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2]
        , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[3]
        , (androidx.constraintlayout.widget.Barrier) bindings[7]
        , (androidx.constraintlayout.widget.Barrier) bindings[10]
        , (androidx.constraintlayout.widget.Barrier) bindings[13]
        , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[16]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root view, so a later lookup of the binding for that
    // view finds this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag here; setting it and requesting a rebind schedules one
      // executeBindings pass.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The lock pairs with the writes in invalidateAll and executeBindings, so this read sees
      // their latest value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change can dirty this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no values to push into views, so the pass only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
}
