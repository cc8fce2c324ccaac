/*
 * Declares the bound views of the fragment_filter_options layout, a ConstraintLayout holding an
 * icon and two text views, together with three bindable values: an icon Drawable, a title and a
 * subtitle. Static inflate and bind methods create an instance for that layout through
 * ViewDataBinding, with the default binding component unless one is given. The getters return the
 * stored fields, and the setters that push values to the views belong to the implementing class.
 */
package com.drasatra.tpandroid.core.ui.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.R;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;

public abstract class FragmentFilterOptionsBinding extends ViewDataBinding {
  /**
   * The implementing class fills this from binding slot 0, so it is the layout's root view as
   * well.
   */
  @NonNull
  public final ConstraintLayout myCardsLayout;

  @NonNull
  public final TPTextView myCardsSubtitle;

  @NonNull
  public final TPTextView myCardsText;

  @NonNull
  public final AppCompatImageView optionIcon;

  /**
   * Holds the icon Drawable itself, which the implementing class reads when it rebinds.
   */
  @Bindable
  protected Drawable mIconResId;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  /**
   * Views arrive already cast and are kept final; _localFieldCount is the number of observable
   * fields the base class tracks.
   */
  protected FragmentFilterOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout myCardsLayout, TPTextView myCardsSubtitle, TPTextView myCardsText,
      AppCompatImageView optionIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myCardsLayout = myCardsLayout;
    this.myCardsSubtitle = myCardsSubtitle;
    this.myCardsText = myCardsText;
    this.optionIcon = optionIcon;
  }

  public abstract void setIconResId(@Nullable Drawable iconResId);

  @Nullable
  public Drawable getIconResId() {
    return mIconResId;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @NonNull
  public static FragmentFilterOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, so the caller adds the root to the hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterOptionsBinding>inflateInternal(inflater, R.layout.fragment_filter_options, null, false, component);
  }

  @NonNull
  public static FragmentFilterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given, layout params come from it even if attachToRoot is false; with true the
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterOptionsBinding>inflateInternal(inflater, R.layout.fragment_filter_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing fragment_filter_options view instead of inflating one.
    return (FragmentFilterOptionsBinding)bind(component, view, R.layout.fragment_filter_options);
  }
}
