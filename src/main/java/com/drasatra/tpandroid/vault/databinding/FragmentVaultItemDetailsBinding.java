/*
 * Holds the views of the vault item details layout and its static factories, and leaves model
 * handling to a subclass through the abstract setViewModel. The inflate methods build the binding
 * from fragment_vault_item_details, and the bind methods attach it to a view already inflated from
 * that layout. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which take it as an Object.
 */
package com.drasatra.tpandroid.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.drasatra.tpandroid.core.ui.databinding.LinearProgressIndicatorBinding;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.vault.R;
import com.drasatra.tpandroid.vault.ui.itemdetails.VaultItemDetailsViewModel;

public abstract class FragmentVaultItemDetailsBinding extends ViewDataBinding {
  public final TPTextView descriptionTextView;

  public final View emptyViewBackground;

  public final TPTextView fileSizeTextView;

  public final TPTextView filenameTextView;

  public final AppCompatImageButton fullscreenButton;

  public final PhotoView fullscreenPhotoView;

  public final Guideline guideline;

  public final TPTextView itemTypeTextView;

  public final TPTextView noPreviewTextView;

  public final AppCompatImageView previewImageView;

  /**
   * Holds the binding of the included progress indicator layout rather than a view, so that
   * layout's own views are reached through it.
   */
  public final LinearProgressIndicatorBinding progressIndicator;

  public final TPTextView timestampTextView;

  public final Guideline verticalGuideline;

  /**
   * Set by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected VaultItemDetailsViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observed fields the subclass uses;
   * every view arrives already found in the inflated layout.
   */
  protected FragmentVaultItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TPTextView descriptionTextView, View emptyViewBackground, TPTextView fileSizeTextView,
      TPTextView filenameTextView, AppCompatImageButton fullscreenButton, PhotoView fullscreenPhotoView,
      Guideline guideline, TPTextView itemTypeTextView, TPTextView noPreviewTextView,
      AppCompatImageView previewImageView, LinearProgressIndicatorBinding progressIndicator,
      TPTextView timestampTextView, Guideline verticalGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.emptyViewBackground = emptyViewBackground;
    this.fileSizeTextView = fileSizeTextView;
    this.filenameTextView = filenameTextView;
    this.fullscreenButton = fullscreenButton;
    this.fullscreenPhotoView = fullscreenPhotoView;
    this.guideline = guideline;
    this.itemTypeTextView = itemTypeTextView;
    this.noPreviewTextView = noPreviewTextView;
    this.previewImageView = previewImageView;
    this.progressIndicator = progressIndicator;
    this.timestampTextView = timestampTextView;
    this.verticalGuideline = verticalGuideline;
  }

  public abstract void setViewModel(VaultItemDetailsViewModel viewModel);

  public VaultItemDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentVaultItemDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentVaultItemDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the layout and returns its binding; when attachToRoot is true, LayoutInflater adds
    // the inflated view to root.
    return ViewDataBinding.<FragmentVaultItemDetailsBinding>inflateInternal(inflater, R.layout.fragment_vault_item_details, root, attachToRoot, component);
  }

  public static FragmentVaultItemDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentVaultItemDetailsBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and no attaching, the inflated view is returned on its own and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<FragmentVaultItemDetailsBinding>inflateInternal(inflater, R.layout.fragment_vault_item_details, null, false, component);
  }

  public static FragmentVaultItemDetailsBinding bind(View view) {
    // The cast in the overload below assumes the view was inflated from
    // fragment_vault_item_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentVaultItemDetailsBinding bind(View view, Object component) {
    return (FragmentVaultItemDetailsBinding)bind(component, view, R.layout.fragment_vault_item_details);
  }
}
