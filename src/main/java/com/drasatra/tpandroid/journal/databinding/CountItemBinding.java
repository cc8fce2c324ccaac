/*
 * Declares the binding for the count_item layout. It holds the text view that shows the total and
 * the JournalViewModel that the layout reads. Its static factories either inflate count_item or
 * attach to a view that is already inflated. Each factory without a component passes
 * DataBindingUtil's default component to the overload that takes one, and that overload hands the
 * count_item layout id to ViewDataBinding. A subclass supplies setViewModel and the actual
 * rebinding.
 */
package com.drasatra.tpandroid.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.journal.R;
import com.drasatra.tpandroid.journal.ui.journalList.JournalViewModel;

@SuppressWarnings("unchecked")
public abstract class CountItemBinding extends ViewDataBinding {
  @NonNull
  public final TPTextView totalEntriesCount;

  @Bindable
  protected JournalViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The text view comes
   * from the subclass's mapped views and is stored unchanged.
   */
  protected CountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TPTextView totalEntriesCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.totalEntriesCount = totalEntriesCount;
  }

  public abstract void setViewModel(@Nullable JournalViewModel viewModel);

  @Nullable
  public JournalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.count_item and returns the binding created for it. With
    // attachToRoot false, the layout is not added to root.
    return ViewDataBinding.<CountItemBinding>inflateInternal(inflater, R.layout.count_item, root, attachToRoot, component);
  }

  @NonNull
  public static CountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CountItemBinding>inflateInternal(inflater, R.layout.count_item, null, false, component);
  }

  @NonNull
  public static CountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view whose layout is count_item, since bind looks up the binding
    // for that layout id.
    return (CountItemBinding)bind(component, view, R.layout.count_item);
  }
}
