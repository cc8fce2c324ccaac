/*
 * Declares the abstract binding for the fragment_vault layout. It holds final fields for its views
 * and for the included empty-view binding, all passed in by a subclass constructor, plus the
 * bindable VaultViewModel that subclasses set. Every static inflate and bind method ends in the
 * data binding library with R.layout.fragment_vault, which returns the binding for that layout.
 * The non-deprecated overloads simply supply DataBindingUtil's default component.
 */
package com.drasatra.tpandroid.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.drasatra.tpandroid.core.ui.databinding.EmptyViewBinding;
import com.drasatra.tpandroid.vault.R;
import com.drasatra.tpandroid.vault.ui.VaultViewModel;

public abstract class FragmentVaultBinding extends ViewDataBinding {
  @NonNull
  public final com.drasatra.tpandroid.core.ui.button.TPButton bottomActionButton;

  @NonNull
  public final LinearLayout bottomActionButtonContainer;

  @NonNull
  public final MaterialDivider bottomActionContainerTopDivider;

  /**
   * This is the binding of the included empty-view layout rather than a plain view, so the
   * include's own variables are set through it.
   */
  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final LinearLayoutCompat folderBreadcrumbLayout;

  @NonNull
  public final ExtendedFloatingActionButton newFolderButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final ExtendedFloatingActionButton uploadButton;

  @NonNull
  public final RecyclerView uploadRecyclerView;

  /**
   * Stays null until a subclass's setViewModel stores a model here.
   */
  @Bindable
  protected VaultViewModel mViewModel;

  protected FragmentVaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.drasatra.tpandroid.core.ui.button.TPButton bottomActionButton,
      LinearLayout bottomActionButtonContainer, MaterialDivider bottomActionContainerTopDivider,
      EmptyViewBinding emptyView, LinearLayoutCompat folderBreadcrumbLayout,
      ExtendedFloatingActionButton newFolderButton, RecyclerView recyclerView,
      HorizontalScrollView scrollView, ExtendedFloatingActionButton uploadButton,
      RecyclerView uploadRecyclerView) {
    // _localFieldCount is the number of observable slots the subclass tracks.
    super( _bindingComponent, _root, _localFieldCount);
    this.bottomActionButton = bottomActionButton;
    this.bottomActionButtonContainer = bottomActionButtonContainer;
    this.bottomActionContainerTopDivider = bottomActionContainerTopDivider;
    this.emptyView = emptyView;
    this.folderBreadcrumbLayout = folderBreadcrumbLayout;
    this.newFolderButton = newFolderButton;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.uploadButton = uploadButton;
    this.uploadRecyclerView = uploadRecyclerView;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable VaultViewModel viewModel);

  @Nullable
  public VaultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument form with the default component; attachToRoot decides whether
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the result is typed as this base
    // class.
    return ViewDataBinding.<FragmentVaultBinding>inflateInternal(inflater, R.layout.fragment_vault, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view is not yet in any
    // hierarchy.
    return ViewDataBinding.<FragmentVaultBinding>inflateInternal(inflater, R.layout.fragment_vault, null, false, component);
  }

  public static FragmentVaultBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVaultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast assumes that view came from fragment_vault.
    return (FragmentVaultBinding)bind(component, view, R.layout.fragment_vault);
  }
}
