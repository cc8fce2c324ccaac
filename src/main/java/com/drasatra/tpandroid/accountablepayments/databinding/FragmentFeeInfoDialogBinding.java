/*
 * Exposes the views of the fee info dialog layout as typed final fields, plus one bindable
 * FeeInfoDialogViewModel variable. The static inflate and bind methods all lead to
 * ViewDataBinding's inflateInternal or bind with the fragment_fee_info_dialog layout, and cast the
 * result to this type. Overloads without a component argument fill in DataBindingUtil's default
 * component. A caller gets an instance from one of these factories, then calls setViewModel so the
 * layout can reach the model.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.insets.ProtectionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.drasatra.tpandroid.accountablepayments.R;
import com.drasatra.tpandroid.accountablepayments.ui.feeinfo.FeeInfoDialogViewModel;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;

public abstract class FragmentFeeInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final TPTextView enhancedPlanDescription;

  @NonNull
  public final TPTextView enhancedPlanTitle;

  @NonNull
  public final TPTextView essentialsPlanDescription;

  @NonNull
  public final TPTextView essentialsPlanTitle;

  @NonNull
  public final TPButton managePlanButton;

  @NonNull
  public final ProtectionLayout protectionLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TPTextView titleTextView;

  @NonNull
  public final TPTextView ultimatePlanDescription;

  @NonNull
  public final TPTextView ultimatePlanTitle;

  /**
   * Starts null. It is written through setViewModel and read back by getViewModel and by the
   * subclass when a click arrives.
   */
  @Bindable
  protected FeeInfoDialogViewModel mViewModel;

  /**
   * The super call must come first. Each view argument is then stored in its like-named field, so
   * callers must pass the views in exactly this parameter order, since several share the
   * TPTextView type and would silently swap.
   */
  protected FragmentFeeInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomSheetDragHandleView dragHandle, TPTextView enhancedPlanDescription,
      TPTextView enhancedPlanTitle, TPTextView essentialsPlanDescription,
      TPTextView essentialsPlanTitle, TPButton managePlanButton, ProtectionLayout protectionLayout,
      NestedScrollView scrollView, TPTextView titleTextView, TPTextView ultimatePlanDescription,
      TPTextView ultimatePlanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragHandle = dragHandle;
    this.enhancedPlanDescription = enhancedPlanDescription;
    this.enhancedPlanTitle = enhancedPlanTitle;
    this.essentialsPlanDescription = essentialsPlanDescription;
    this.essentialsPlanTitle = essentialsPlanTitle;
    this.managePlanButton = managePlanButton;
    this.protectionLayout = protectionLayout;
    this.scrollView = scrollView;
    this.titleTextView = titleTextView;
    this.ultimatePlanDescription = ultimatePlanDescription;
    this.ultimatePlanTitle = ultimatePlanTitle;
  }

  /**
   * Declared abstract. The implementing subclass stores the model and schedules a rebind, and null
   * is accepted.
   */
  public abstract void setViewModel(@Nullable FeeInfoDialogViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before the first call.
   */
  @Nullable
  public FeeInfoDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component and forwards root and attachToRoot unchanged.
   */
  @NonNull
  public static FragmentFeeInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the caller's component straight through. Every root-taking inflate call ends here with
   * the fragment_fee_info_dialog layout.
   */
  @NonNull
  @Deprecated
  public static FragmentFeeInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeeInfoDialogBinding>inflateInternal(inflater, R.layout.fragment_fee_info_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with the default component and no parent, so the caller must add the returned root
   * view itself.
   */
  @NonNull
  public static FragmentFeeInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the root-taking form with root null and attachToRoot false, so the result is always
   * detached.
   */
  @NonNull
  @Deprecated
  public static FragmentFeeInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeeInfoDialogBinding>inflateInternal(inflater, R.layout.fragment_fee_info_dialog, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one, using the default component.
   */
  public static FragmentFeeInfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for view against fragment_fee_info_dialog and casts it, so the view must
   * come from that layout.
   */
  @Deprecated
  public static FragmentFeeInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeeInfoDialogBinding)bind(component, view, R.layout.fragment_fee_info_dialog);
  }
}
