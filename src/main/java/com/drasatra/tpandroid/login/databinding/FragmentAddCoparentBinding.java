/*
 * Exposes the views of the fragment_add_coparent layout as typed public fields and holds the
 * AddCoparentViewModel they display. The static inflate methods build the view tree from that
 * layout, and bind(View) attaches to a tree already inflated from it. Every variant hands off to
 * ViewDataBinding, which creates the concrete binding for the layout id. setViewModel is abstract,
 * so the concrete subclass decides how a new model is stored and when the views refresh;
 * getViewModel only returns the stored field.
 */
package com.drasatra.tpandroid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.button.TPTextButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.login.R;
import com.drasatra.tpandroid.login.ui.coparent.AddCoparentViewModel;

public abstract class FragmentAddCoparentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout coparentFirstNameLayout;

  @NonNull
  public final TextInputLayout coparentLastNameLayout;

  @NonNull
  public final TPTextView description;

  @NonNull
  public final HeaderCreateAccountBinding header;

  @NonNull
  public final TPTextButton logOutButton;

  @NonNull
  public final TPTextView matchWithOneParent;

  @NonNull
  public final TextInputEditText parentFirstNameEditText;

  @NonNull
  public final TextInputEditText parentLastNameEditText;

  @NonNull
  public final TPButton submitButton;

  @NonNull
  public final TPTextView title;

  @Bindable
  protected AddCoparentViewModel mViewModel;

  protected FragmentAddCoparentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout coparentFirstNameLayout, TextInputLayout coparentLastNameLayout,
      TPTextView description, HeaderCreateAccountBinding header, TPTextButton logOutButton,
      TPTextView matchWithOneParent, TextInputEditText parentFirstNameEditText,
      TextInputEditText parentLastNameEditText, TPButton submitButton, TPTextView title) {
    // _localFieldCount is the number of observable sources the concrete subclass tracks, passed
    // straight to ViewDataBinding; the view fields are assigned once here and stay final.
    super(_bindingComponent, _root, _localFieldCount);
    this.coparentFirstNameLayout = coparentFirstNameLayout;
    this.coparentLastNameLayout = coparentLastNameLayout;
    this.description = description;
    this.header = header;
    this.logOutButton = logOutButton;
    this.matchWithOneParent = matchWithOneParent;
    this.parentFirstNameEditText = parentFirstNameEditText;
    this.parentLastNameEditText = parentLastNameEditText;
    this.submitButton = submitButton;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable AddCoparentViewModel viewModel);

  @Nullable
  public AddCoparentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddCoparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent from DataBindingUtil, which is null when none
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCoparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the new tree is added to root, when false
    // root only supplies layout params for the tree's root view.
    return ViewDataBinding.<FragmentAddCoparentBinding>inflateInternal(inflater, R.layout.fragment_add_coparent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddCoparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCoparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_ attributes on the layout's root element are not applied until
    // the caller adds the view somewhere.
    return ViewDataBinding.<FragmentAddCoparentBinding>inflateInternal(inflater, R.layout.fragment_add_coparent, null, false, component);
  }

  public static FragmentAddCoparentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCoparentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_add_coparent; the layout id tells
    // ViewDataBinding which binding class to create for it.
    return (FragmentAddCoparentBinding)bind(component, view, R.layout.fragment_add_coparent);
  }
}
