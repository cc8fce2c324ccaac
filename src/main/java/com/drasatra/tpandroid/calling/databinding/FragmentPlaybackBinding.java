/*
 * Holds a typed reference to the playback screen's media3 PlayerView and a bindable
 * PlaybackViewModel slot that a concrete subclass sets through setViewModel. Each inflate and bind
 * overload ends in ViewDataBinding with R.layout.fragment_playback. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.drasatra.tpandroid.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.drasatra.tpandroid.calling.R;
import com.drasatra.tpandroid.calling.ui.playback.PlaybackViewModel;

public abstract class FragmentPlaybackBinding extends ViewDataBinding {
  /**
   * The only view exposed from this layout.
   */
  @NonNull
  public final PlayerView playerView;

  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected PlaybackViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its observer storage from
   * it.
   */
  protected FragmentPlaybackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }

  public abstract void setViewModel(@Nullable PlaybackViewModel viewModel);

  @Nullable
  public PlaybackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaybackBinding>inflateInternal(inflater, R.layout.fragment_playback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must attach the root.
    return ViewDataBinding.<FragmentPlaybackBinding>inflateInternal(inflater, R.layout.fragment_playback, null, false, component);
  }

  @NonNull
  public static FragmentPlaybackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaybackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_playback for this cast to hold.
    return (FragmentPlaybackBinding)bind(component, view, R.layout.fragment_playback);
  }
}
