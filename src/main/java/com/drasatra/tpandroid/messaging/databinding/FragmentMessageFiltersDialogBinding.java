/*
 * Abstract data binding for the message filters bottom sheet. It exposes the sheet's radio
 * buttons, radio groups, apply and reset buttons, drag handle and scroll container as final
 * fields, alongside the bound MessageFiltersViewModel. All static inflate and bind overloads end
 * in the library's inflateInternal or bind for R.layout.fragment_message_filters_dialog. A
 * concrete subclass supplies setViewModel.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.button.TPSecondaryButton;
import com.drasatra.tpandroid.messaging.R;
import com.drasatra.tpandroid.messaging.ui.filters.MessageFiltersViewModel;

/**
 * Views are public final fields assigned once in the constructor; mViewModel is the only state
 * that changes after construction.
 */
public abstract class FragmentMessageFiltersDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRadioButton allowAll;

  @NonNull
  public final TPButton applyButton;

  @NonNull
  public final RadioGroup contentFilters;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final MaterialRadioButton filterByAttachment;

  @NonNull
  public final MaterialRadioButton filterByMessage;

  @NonNull
  public final MaterialRadioButton filterBySubject;

  @NonNull
  public final MaterialRadioButton filterFromMe;

  @NonNull
  public final MaterialRadioButton filterToMe;

  @NonNull
  public final MaterialRadioButton filterUnread;

  @NonNull
  public final RadioGroup metaFilters;

  @NonNull
  public final TPSecondaryButton resetButton;

  @NonNull
  public final NestedScrollView scrollableContent;

  @NonNull
  public final MaterialRadioButton sortByNewest;

  @NonNull
  public final MaterialRadioButton sortByOldest;

  @NonNull
  public final MaterialRadioButton sortByRelevance;

  @NonNull
  public final RadioGroup sortingOptions;

  @Bindable
  protected MessageFiltersViewModel mViewModel;

  /**
   * Receives views that the subclass has already resolved from the layout and stores each in its
   * field. _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected FragmentMessageFiltersDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialRadioButton allowAll, TPButton applyButton,
      RadioGroup contentFilters, BottomSheetDragHandleView dragHandle,
      MaterialRadioButton filterByAttachment, MaterialRadioButton filterByMessage,
      MaterialRadioButton filterBySubject, MaterialRadioButton filterFromMe,
      MaterialRadioButton filterToMe, MaterialRadioButton filterUnread, RadioGroup metaFilters,
      TPSecondaryButton resetButton, NestedScrollView scrollableContent,
      MaterialRadioButton sortByNewest, MaterialRadioButton sortByOldest,
      MaterialRadioButton sortByRelevance, RadioGroup sortingOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowAll = allowAll;
    this.applyButton = applyButton;
    this.contentFilters = contentFilters;
    this.dragHandle = dragHandle;
    this.filterByAttachment = filterByAttachment;
    this.filterByMessage = filterByMessage;
    this.filterBySubject = filterBySubject;
    this.filterFromMe = filterFromMe;
    this.filterToMe = filterToMe;
    this.filterUnread = filterUnread;
    this.metaFilters = metaFilters;
    this.resetButton = resetButton;
    this.scrollableContent = scrollableContent;
    this.sortByNewest = sortByNewest;
    this.sortByOldest = sortByOldest;
    this.sortByRelevance = sortByRelevance;
    this.sortingOptions = sortingOptions;
  }

  /**
   * Left to the subclass, which decides how a new model reaches the views.
   */
  public abstract void setViewModel(@Nullable MessageFiltersViewModel viewModel);

  /**
   * Returns mViewModel as it stands, which is null until a model has been assigned.
   */
  @Nullable
  public MessageFiltersViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. The parent supplies layout parameters for the root, and
   * attachToParent decides whether the root is also added to it.
   */
  @NonNull
  public static FragmentMessageFiltersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageFiltersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageFiltersDialogBinding>inflateInternal(inflater, R.layout.fragment_message_filters_dialog, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and never attaches, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentMessageFiltersDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageFiltersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageFiltersDialogBinding>inflateInternal(inflater, R.layout.fragment_message_filters_dialog, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default binding component; the result is cast
   * to this type for the filters dialog layout.
   */
  @NonNull
  public static FragmentMessageFiltersDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageFiltersDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMessageFiltersDialogBinding)bind(component, view, R.layout.fragment_message_filters_dialog);
  }
}
