/*
 * Declares the abstract binding for the vault download dialog layout. It exposes a completion
 * image, title and details text, primary and secondary buttons, a circular progress indicator and
 * a constraint Barrier, plus a bindable VaultDownloadViewModel. The constructor only stores the
 * views a subclass passes in. Every static inflate and bind method goes through the data binding
 * library with R.layout.fragment_vault_download_dialog, and the non-deprecated overloads supply
 * DataBindingUtil's default component.
 */
package com.drasatra.tpandroid.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.drasatra.tpandroid.core.ui.button.TPTextButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.vault.R;
import com.drasatra.tpandroid.vault.ui.download.VaultDownloadViewModel;

public abstract class FragmentVaultDownloadDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView completionImage;

  @NonNull
  public final TPTextView detailsText;

  @NonNull
  public final TPTextButton primaryButton;

  @NonNull
  public final CircularProgressIndicator progressBar;

  /**
   * A ConstraintLayout helper that positions other views against the edge of the views it
   * references; it draws nothing itself.
   */
  @NonNull
  public final Barrier progressBarrier;

  @NonNull
  public final TPTextButton secondaryButton;

  @NonNull
  public final TPTextView titleText;

  /**
   * Null until the concrete binding's setViewModel stores a model.
   */
  @Bindable
  protected VaultDownloadViewModel mViewModel;

  protected FragmentVaultDownloadDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView completionImage, TPTextView detailsText,
      TPTextButton primaryButton, CircularProgressIndicator progressBar, Barrier progressBarrier,
      TPTextButton secondaryButton, TPTextView titleText) {
    // _localFieldCount is the number of observable slots the subclass tracks.
    super( _bindingComponent, _root, _localFieldCount);
    this.completionImage = completionImage;
    this.detailsText = detailsText;
    this.primaryButton = primaryButton;
    this.progressBar = progressBar;
    this.progressBarrier = progressBarrier;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable VaultDownloadViewModel viewModel);

  @Nullable
  public VaultDownloadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVaultDownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot decides whether the
    // result is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVaultDownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding to build, and the result is typed as this base class.
    return ViewDataBinding.<FragmentVaultDownloadDialogBinding>inflateInternal(inflater, R.layout.fragment_vault_download_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVaultDownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVaultDownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root view is not yet in any hierarchy.
    return ViewDataBinding.<FragmentVaultDownloadDialogBinding>inflateInternal(inflater, R.layout.fragment_vault_download_dialog, null, false, component);
  }

  public static FragmentVaultDownloadDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVaultDownloadDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_vault_download_dialog.
    return (FragmentVaultDownloadDialogBinding)bind(component, view, R.layout.fragment_vault_download_dialog);
  }
}
