/*
 * Declares the bound views of the empty_view layout, an image and title and subtitle text views,
 * plus four bindable values that a subclass applies to them. The static inflate and bind methods
 * build an instance for that layout through ViewDataBinding, using the default binding component
 * unless one is passed. The getters only return the stored fields, while each setter, and so the
 * decision of when views change, belongs to the implementing class.
 */
package com.drasatra.tpandroid.core.ui.databinding;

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

import com.drasatra.tpandroid.core.ui.R;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;

public abstract class EmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView emptyViewImage;

  @NonNull
  public final TPTextView emptyViewSubtitle;

  @NonNull
  public final TPTextView emptyViewTitle;

  /**
   * Holds the Drawable itself, and the title and text fields below hold strings; the implementing
   * class reads these when it rebinds.
   */
  @Bindable
  protected Drawable mIconResId;

  @Bindable
  protected String mTitleResId;

  @Bindable
  protected String mTextResId;

  @Bindable
  protected Boolean mUseSecondaryTint;

  /**
   * _localFieldCount is how many observable fields the base class tracks; the implementing class
   * passes 0.
   */
  protected EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView emptyViewImage, TPTextView emptyViewSubtitle,
      TPTextView emptyViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewImage = emptyViewImage;
    this.emptyViewSubtitle = emptyViewSubtitle;
    this.emptyViewTitle = emptyViewTitle;
  }

  public abstract void setIconResId(@Nullable Drawable iconResId);

  @Nullable
  public Drawable getIconResId() {
    return mIconResId;
  }

  public abstract void setTitleResId(@Nullable String titleResId);

  @Nullable
  public String getTitleResId() {
    return mTitleResId;
  }

  public abstract void setTextResId(@Nullable String textResId);

  @Nullable
  public String getTextResId() {
    return mTextResId;
  }

  public abstract void setUseSecondaryTint(@Nullable Boolean useSecondaryTint);

  @Nullable
  public Boolean getUseSecondaryTint() {
    return mUseSecondaryTint;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates R.layout.empty_view through ViewDataBinding, which produces the concrete binding
    // registered for that layout.
    return ViewDataBinding.<EmptyViewBinding>inflateInternal(inflater, R.layout.empty_view, null, false, component);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A given root lets layout params be resolved against it even when attachToRoot is false; with
    // true the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyViewBinding>inflateInternal(inflater, R.layout.empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated empty_view root rather than inflating a new one.
    return (EmptyViewBinding)bind(component, view, R.layout.empty_view);
  }
}
