/*
 * Declares the binding for fragment_journal: six view fields, one of them the included empty-view
 * binding, plus the JournalViewModel that the layout expressions read. The static inflate and bind
 * factories take either an explicit component or DataBindingUtil's default. All of them end in
 * ViewDataBinding with the fragment_journal layout id. Subclasses decide how the model and its
 * LiveData values reach the views.
 */
package com.drasatra.tpandroid.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.drasatra.tpandroid.core.ui.databinding.EmptyViewBinding;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.journal.R;
import com.drasatra.tpandroid.journal.ui.journalList.JournalViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentJournalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EmptyViewBinding emptyJournalView;

  @NonNull
  public final RecyclerView journalRecyclerview;

  @NonNull
  public final SwipeRefreshLayout journalSwipeRefresh;

  @NonNull
  public final ExtendedFloatingActionButton newEntryFab;

  @NonNull
  public final TPTextView totalCount;

  /**
   * Null until setViewModel runs. getViewModel returns it as is, and the subclass reads it when
   * rebinding and on clicks.
   */
  @Bindable
  protected JournalViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * view arguments come from the subclass's mapped views and are stored unchanged.
   */
  protected FragmentJournalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, EmptyViewBinding emptyJournalView,
      RecyclerView journalRecyclerview, SwipeRefreshLayout journalSwipeRefresh,
      ExtendedFloatingActionButton newEntryFab, TPTextView totalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.emptyJournalView = emptyJournalView;
    this.journalRecyclerview = journalRecyclerview;
    this.journalSwipeRefresh = journalSwipeRefresh;
    this.newEntryFab = newEntryFab;
    this.totalCount = totalCount;
  }

  public abstract void setViewModel(@Nullable JournalViewModel viewModel);

  @Nullable
  public JournalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; otherwise a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentJournalBinding>inflateInternal(inflater, R.layout.fragment_journal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent and attachToRoot false leaves the new root view detached.
    return ViewDataBinding.<FragmentJournalBinding>inflateInternal(inflater, R.layout.fragment_journal, null, false, component);
  }

  @NonNull
  public static FragmentJournalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJournalBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view under the fragment_journal layout id, so the view must come
    // from that layout.
    return (FragmentJournalBinding)bind(component, view, R.layout.fragment_journal);
  }
}
