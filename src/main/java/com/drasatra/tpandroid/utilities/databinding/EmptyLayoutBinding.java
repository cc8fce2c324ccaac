/*
 * Declares the typed view references and bindable values for the empty_layout layout and leaves
 * the setters abstract for EmptyLayoutBindingImpl, which pushes the values into the views. Static
 * inflate and bind helpers create a binding or attach one to an existing view; the overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * variants that take one. Each getter returns whatever the matching setter last stored.
 */
package com.drasatra.tpandroid.utilities.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.utilities.BaseViewModel;
import com.drasatra.tpandroid.utilities.R;

public abstract class EmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TPButton emptyViewButton;

  @NonNull
  public final AppCompatImageView emptyViewImage;

  @NonNull
  public final TPTextView emptyViewSubtitle;

  @NonNull
  public final TPTextView emptyViewTitle;

  /**
   * Holds the String that the Impl writes into emptyViewSubtitle, not emptyViewTitle.
   */
  @Bindable
  protected String mTextResId;

  /**
   * Holds the String written into emptyViewTitle.
   */
  @Bindable
  protected String mTitleResId;

  /**
   * Holds the Drawable set on emptyViewImage.
   */
  @Bindable
  protected Drawable mIconResId;

  /**
   * Receives clicks on the empty-view button through the Impl; changing it does not redraw any
   * view.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Holds the label written onto emptyViewButton.
   */
  @Bindable
  protected String mButtonTextResId;

  /**
   * Takes the views the subclass has already located; _localFieldCount is the number of observed
   * fields passed to the base class, and the Impl passes 0.
   */
  protected EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TPButton emptyViewButton, AppCompatImageView emptyViewImage, TPTextView emptyViewSubtitle,
      TPTextView emptyViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewButton = emptyViewButton;
    this.emptyViewImage = emptyViewImage;
    this.emptyViewSubtitle = emptyViewSubtitle;
    this.emptyViewTitle = emptyViewTitle;
  }

  public abstract void setTextResId(@Nullable String textResId);

  @Nullable
  public String getTextResId() {
    return mTextResId;
  }

  public abstract void setTitleResId(@Nullable String titleResId);

  @Nullable
  public String getTitleResId() {
    return mTitleResId;
  }

  public abstract void setIconResId(@Nullable Drawable iconResId);

  @Nullable
  public Drawable getIconResId() {
    return mIconResId;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setButtonTextResId(@Nullable String buttonTextResId);

  @Nullable
  public String getButtonTextResId() {
    return mButtonTextResId;
  }

  /**
   * Attaches the new view to root only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the empty_layout id through the base class, which returns the binding for that
    // layout.
    return ViewDataBinding.<EmptyLayoutBinding>inflateInternal(inflater, R.layout.empty_layout, root, attachToRoot, component);
  }

  /**
   * With no parent given, the root view's layout params are not resolved against any container.
   */
  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyLayoutBinding>inflateInternal(inflater, R.layout.empty_layout, null, false, component);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from empty_layout instead of inflating a new one.
    return (EmptyLayoutBinding)bind(component, view, R.layout.empty_layout);
  }
}
