/*
 * Gives typed access to the three text views of a card template item and two bindable strings, a
 * template name and a description, that are written only through the concrete setters. The static
 * inflate methods build the card_template_item layout through the data binding framework and cast
 * the result to this type, and bind wraps a view already inflated from it. The overloads without a
 * component argument pass the framework's default component.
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

import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.infolibrary.R;

public abstract class CardTemplateItemBinding extends ViewDataBinding {
  /**
   * Receives no bound text; callers use it directly.
   */
  @NonNull
  public final TPTextView selectButton;

  @NonNull
  public final TPTextView templateDescription;

  @NonNull
  public final TPTextView templateName;

  /**
   * Returned by getTemplateName; null until the concrete setter runs.
   */
  @Bindable
  protected String mTemplateName;

  /**
   * Returned by getTemplateDesc; null until set.
   */
  @Bindable
  protected String mTemplateDesc;

  protected CardTemplateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TPTextView selectButton, TPTextView templateDescription, TPTextView templateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectButton = selectButton;
    this.templateDescription = templateDescription;
    this.templateName = templateName;
  }

  /**
   * The concrete setter also marks the name text for refresh and requests a rebind.
   */
  public abstract void setTemplateName(@Nullable String templateName);

  @Nullable
  public String getTemplateName() {
    return mTemplateName;
  }

  public abstract void setTemplateDesc(@Nullable String templateDesc);

  @Nullable
  public String getTemplateDesc() {
    return mTemplateDesc;
  }

  @NonNull
  public static CardTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static CardTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return (CardTemplateItemBinding)ViewDataBinding.<CardTemplateItemBinding>inflateInternal(inflater, R.layout.card_template_item, root, attachToRoot, component);
  }

  @NonNull
  public static CardTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static CardTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root unattached and without parent layout
    // parameters.
    return (CardTemplateItemBinding)ViewDataBinding.<CardTemplateItemBinding>inflateInternal(inflater, R.layout.card_template_item, null, false, component);
  }

  public static CardTemplateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @Deprecated
  public static CardTemplateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from card_template_item.
    return (CardTemplateItemBinding)bind(component, view, R.layout.card_template_item);
  }
}
