/*
 * Exposes the views of the fragment_introduction layout (a background VideoView plus two nested
 * bindings, one for the introduction content and one for the login content) together with the
 * IntroductionViewModel bound to them. Callers get an instance through the static inflate or bind
 * factories, which all resolve to R.layout.fragment_introduction. The overloads without a
 * component pass DataBindingUtil's default component. A concrete subclass supplies setViewModel,
 * which stores the model in mViewModel so that getViewModel can return it.
 */
package com.drasatra.tpandroid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.login.R;
import com.drasatra.tpandroid.login.ui.IntroductionViewModel;

public abstract class FragmentIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final VideoView bgVideoView;

  @NonNull
  public final FragmentIntroductionLayoutBinding introductionContent;

  @NonNull
  public final FragmentLoginBinding loginContent;

  /**
   * Bindable, so that notifyPropertyChanged(BR.viewModel) from the subclass setter reaches
   * property observers; it stays null until a view model is set.
   */
  @Bindable
  protected IntroductionViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its table of observed fields; the view
   * and nested-binding arguments are kept as given in the final fields.
   */
  protected FragmentIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView bgVideoView, FragmentIntroductionLayoutBinding introductionContent,
      FragmentLoginBinding loginContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgVideoView = bgVideoView;
    this.introductionContent = introductionContent;
    this.loginContent = loginContent;
  }

  public abstract void setViewModel(@Nullable IntroductionViewModel viewModel);

  @Nullable
  public IntroductionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns its binding; root supplies layout
    // parameters, and the view is attached to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentIntroductionBinding>inflateInternal(inflater, R.layout.fragment_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view is inflated detached, so the caller must add it to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentIntroductionBinding>inflateInternal(inflater, R.layout.fragment_introduction, null, false, component);
  }

  public static FragmentIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view; the cast assumes the view is the root of
    // fragment_introduction.
    return (FragmentIntroductionBinding)bind(component, view, R.layout.fragment_introduction);
  }
}
