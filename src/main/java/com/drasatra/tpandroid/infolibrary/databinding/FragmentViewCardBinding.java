/*
 * Declares typed view handles for the fragment_view_card layout and a ViewCardViewModel slot, and
 * leaves setViewModel to a subclass. Four fields are nested bindings: one address row, plus three
 * rows of a shared type for name, email and phone. The rest are text views and chips. The
 * constructor stores exactly what it is given. The inflate and bind helpers end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_view_card, and the overloads
 * without a component use DataBindingUtil's default.
 */
package com.drasatra.tpandroid.infolibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.infolibrary.R;
import com.drasatra.tpandroid.infolibrary.ui.viewCard.ViewCardViewModel;

public abstract class FragmentViewCardBinding extends ViewDataBinding {
  @NonNull
  public final FieldAddressCardViewBinding addressLayout;

  @NonNull
  public final TPTextView cardDescription;

  @NonNull
  public final TPTextView cardTitle;

  @NonNull
  public final Chip createdChip;

  @NonNull
  public final Chip editedChip;

  /**
   * emailLayout, nameLayout and phoneLayout share FieldCardViewBinding, so code written for one of
   * these rows works on the others. The address row uses its own binding type.
   */
  @NonNull
  public final FieldCardViewBinding emailLayout;

  @NonNull
  public final FieldCardViewBinding nameLayout;

  @NonNull
  public final FieldCardViewBinding phoneLayout;

  @NonNull
  public final Chip sharedChip;

  @NonNull
  public final Chip tabNameChip;

  @NonNull
  public final Chip viewedChip;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected ViewCardViewModel mViewModel;

  protected FragmentViewCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FieldAddressCardViewBinding addressLayout, TPTextView cardDescription,
      TPTextView cardTitle, Chip createdChip, Chip editedChip, FieldCardViewBinding emailLayout,
      FieldCardViewBinding nameLayout, FieldCardViewBinding phoneLayout, Chip sharedChip,
      Chip tabNameChip, Chip viewedChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.cardDescription = cardDescription;
    this.cardTitle = cardTitle;
    this.createdChip = createdChip;
    this.editedChip = editedChip;
    this.emailLayout = emailLayout;
    this.nameLayout = nameLayout;
    this.phoneLayout = phoneLayout;
    this.sharedChip = sharedChip;
    this.tabNameChip = tabNameChip;
    this.viewedChip = viewedChip;
  }

  public abstract void setViewModel(@Nullable ViewCardViewModel viewModel);

  @Nullable
  public ViewCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewCardBinding>inflateInternal(inflater, R.layout.fragment_view_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the layout is inflated without being attached
    // anywhere.
    return ViewDataBinding.<FragmentViewCardBinding>inflateInternal(inflater, R.layout.fragment_view_card, null, false, component);
  }

  @NonNull
  public static FragmentViewCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewCardBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_view_card layout for this cast to hold.
    return (FragmentViewCardBinding)bind(component, view, R.layout.fragment_view_card);
  }
}
