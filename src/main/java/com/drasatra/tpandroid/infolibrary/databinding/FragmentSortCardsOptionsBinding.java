/*
 * Gives typed access to the fragment_sort_cards_options layout and its four sort choices: date
 * ascending, date descending, title ascending and title descending. Each choice is exposed as a
 * LinearLayoutCompat and a TPTextView. No variable is declared, so the binding serves only as a
 * view holder. inflate and bind pass the layout id to ViewDataBinding, which constructs the
 * subclass and hands over the found views.
 */
package com.drasatra.tpandroid.infolibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.infolibrary.R;

public abstract class FragmentSortCardsOptionsBinding extends ViewDataBinding {
  /**
   * Each choice is a pair of fields: the LinearLayoutCompat for that choice and its TPTextView.
   */
  @NonNull
  public final LinearLayoutCompat dateAscLayout;

  @NonNull
  public final TPTextView dateAscText;

  @NonNull
  public final LinearLayoutCompat dateDescLayout;

  @NonNull
  public final TPTextView dateDescText;

  @NonNull
  public final LinearLayoutCompat titleAscLayout;

  @NonNull
  public final TPTextView titleAscText;

  @NonNull
  public final LinearLayoutCompat titleDescLayout;

  @NonNull
  public final TPTextView titleDescText;

  /**
   * Receives views the subclass has already looked up and stores them. With no observed fields,
   * the subclass passes 0 as _localFieldCount.
   */
  protected FragmentSortCardsOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat dateAscLayout, TPTextView dateAscText,
      LinearLayoutCompat dateDescLayout, TPTextView dateDescText,
      LinearLayoutCompat titleAscLayout, TPTextView titleAscText,
      LinearLayoutCompat titleDescLayout, TPTextView titleDescText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateAscLayout = dateAscLayout;
    this.dateAscText = dateAscText;
    this.dateDescLayout = dateDescLayout;
    this.dateDescText = dateDescText;
    this.titleAscLayout = titleAscLayout;
    this.titleAscText = titleAscText;
    this.titleDescLayout = titleDescLayout;
    this.titleDescText = titleDescText;
  }

  /**
   * Uses the default component and no parent, so the caller attaches the root.
   */
  @NonNull
  public static FragmentSortCardsOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSortCardsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSortCardsOptionsBinding>inflateInternal(inflater, R.layout.fragment_sort_cards_options, null, false, component);
  }

  /**
   * Use this form with a container as root and attachToRoot false when the caller adds the view
   * itself.
   */
  @NonNull
  public static FragmentSortCardsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSortCardsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSortCardsOptionsBinding>inflateInternal(inflater, R.layout.fragment_sort_cards_options, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_sort_cards_options.
   */
  @NonNull
  public static FragmentSortCardsOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSortCardsOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FragmentSortCardsOptionsBinding)bind(component, view, R.layout.fragment_sort_cards_options);
  }
}
