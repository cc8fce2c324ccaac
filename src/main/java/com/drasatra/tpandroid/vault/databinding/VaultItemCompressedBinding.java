/*
 * Declares the typed view fields for the compressed vault item layout on top of ViewDataBinding: a
 * guideline, a type icon, title and timestamp texts, and favorites and options buttons. Each
 * static inflate or bind overload without a component fills in DataBindingUtil's default component
 * and hands off to ViewDataBinding's inflateInternal or bind with R.layout.vault_item_compressed,
 * casting the result to this type. The constructor only stores the views it is given, so the
 * concrete subclass decides which found view goes into which field.
 */
package com.drasatra.tpandroid.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.vault.R;

public abstract class VaultItemCompressedBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView itemTypeImageView;

  @NonNull
  public final AppCompatImageButton optionsButton;

  @NonNull
  public final TPTextView timestampTextView;

  @NonNull
  public final TPTextView titleTextView;

  @NonNull
  public final AppCompatImageButton toggleFavoritesButton;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the shown subclass
   * passes zero.
   */
  protected VaultItemCompressedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, AppCompatImageView itemTypeImageView,
      AppCompatImageButton optionsButton, TPTextView timestampTextView, TPTextView titleTextView,
      AppCompatImageButton toggleFavoritesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.itemTypeImageView = itemTypeImageView;
    this.optionsButton = optionsButton;
    this.timestampTextView = timestampTextView;
    this.titleTextView = titleTextView;
    this.toggleFavoritesButton = toggleFavoritesButton;
  }

  @NonNull
  public static VaultItemCompressedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form so every inflate path ends in one place with an explicit
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static VaultItemCompressedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id selects which binding class is built; attachToRoot true also adds the inflated
    // view to root.
    return (VaultItemCompressedBinding)inflateInternal(inflater, R.layout.vault_item_compressed, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VaultItemCompressedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static VaultItemCompressedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the inflated view gets no layout parameters from a container and is
    // not attached anywhere.
    return (VaultItemCompressedBinding)inflateInternal(inflater, R.layout.vault_item_compressed, null, false, bindingComponent);
  }

  @NonNull
  public static VaultItemCompressedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static VaultItemCompressedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Builds the binding around an already inflated view for this layout id instead of inflating a
    // new one.
    return (VaultItemCompressedBinding)bind(bindingComponent, view, R.layout.vault_item_compressed);
  }
}
