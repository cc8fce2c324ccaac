/*
 * Provides typed access to the views of the video-call screen layout, fragment_video_call, plus a
 * VideoCallViewModel slot used for data binding. The static inflate overloads build a new view
 * tree from that layout, and bind wraps a tree that already exists. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * Object-component overloads, which do the actual work through ViewDataBinding. Each view
 * reference is fixed once in the constructor, while the view model can be swapped later through
 * setViewModel, which subclasses must implement.
 */
package com.drasatra.tpandroid.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.calling.R;
import com.drasatra.tpandroid.calling.ui.videocall.VideoCallViewModel;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.core.ui.textview.TPWarningTextView;
import com.twilio.video.VideoView;

public abstract class FragmentVideoCallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cameraFlipButton;

  @NonNull
  public final TPTextView cameraFlipText;

  @NonNull
  public final FrameLayout controlSheet;

  @NonNull
  public final View controlSheetToggleMargin;

  @NonNull
  public final ImageView controlViewToggle;

  @NonNull
  public final CoordinatorLayout controls;

  @NonNull
  public final View coparentMutedMargin;

  @NonNull
  public final TPTextView coparentNameTextView;

  @NonNull
  public final View coparentVideoOffMargin;

  @NonNull
  public final VideoView coparentVideoView;

  @NonNull
  public final AppCompatImageView enableVideoButton;

  @NonNull
  public final AppCompatImageView endCallButton;

  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginTop;

  @NonNull
  public final View minuteWarningMargin;

  @NonNull
  public final VideoView mirrorVideoView;

  @NonNull
  public final AppCompatImageView muteMicrophoneButton;

  @NonNull
  public final View recordingTimerMargin;

  @NonNull
  public final TPTextView recordingTimerTextView;

  @NonNull
  public final View userMutedMargin;

  @NonNull
  public final View userVideoOffMargin;

  @NonNull
  public final TPWarningTextView warningTextView1;

  @NonNull
  public final TPWarningTextView warningTextView2;

  @NonNull
  public final TPWarningTextView warningTextView3;

  @NonNull
  public final TPWarningTextView warningTextView4;

  @NonNull
  public final TPWarningTextView warningTextView5;

  @Bindable
  protected VideoCallViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. Each view argument is stored in the
   * field of the same name, so a subclass must pass the views in exactly this parameter order or
   * the fields will point at the wrong views.
   */
  protected FragmentVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cameraFlipButton, TPTextView cameraFlipText, FrameLayout controlSheet,
      View controlSheetToggleMargin, ImageView controlViewToggle, CoordinatorLayout controls,
      View coparentMutedMargin, TPTextView coparentNameTextView, View coparentVideoOffMargin,
      VideoView coparentVideoView, AppCompatImageView enableVideoButton,
      AppCompatImageView endCallButton, Guideline marginBottom, Guideline marginTop,
      View minuteWarningMargin, VideoView mirrorVideoView, AppCompatImageView muteMicrophoneButton,
      View recordingTimerMargin, TPTextView recordingTimerTextView, View userMutedMargin,
      View userVideoOffMargin, TPWarningTextView warningTextView1, TPWarningTextView warningTextView2,
      TPWarningTextView warningTextView3, TPWarningTextView warningTextView4,
      TPWarningTextView warningTextView5) {
    // The super call must run first, because Java requires it and because ViewDataBinding records
    // the root view and binding component before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraFlipButton = cameraFlipButton;
    this.cameraFlipText = cameraFlipText;
    this.controlSheet = controlSheet;
    this.controlSheetToggleMargin = controlSheetToggleMargin;
    this.controlViewToggle = controlViewToggle;
    this.controls = controls;
    this.coparentMutedMargin = coparentMutedMargin;
    this.coparentNameTextView = coparentNameTextView;
    this.coparentVideoOffMargin = coparentVideoOffMargin;
    this.coparentVideoView = coparentVideoView;
    this.enableVideoButton = enableVideoButton;
    this.endCallButton = endCallButton;
    this.marginBottom = marginBottom;
    this.marginTop = marginTop;
    this.minuteWarningMargin = minuteWarningMargin;
    this.mirrorVideoView = mirrorVideoView;
    this.muteMicrophoneButton = muteMicrophoneButton;
    this.recordingTimerMargin = recordingTimerMargin;
    this.recordingTimerTextView = recordingTimerTextView;
    this.userMutedMargin = userMutedMargin;
    this.userVideoOffMargin = userVideoOffMargin;
    this.warningTextView1 = warningTextView1;
    this.warningTextView2 = warningTextView2;
    this.warningTextView3 = warningTextView3;
    this.warningTextView4 = warningTextView4;
    this.warningTextView5 = warningTextView5;
  }

  /**
   * Implementations receive null when the view model is cleared, so they must accept a null value.
   */
  public abstract void setViewModel(@Nullable VideoCallViewModel viewModel);

  @Nullable
  public VideoCallViewModel getViewModel() {
    // Returns the field as it stands and may return null when no view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-taking overload with root null and attachToRoot false, so the caller must
    // attach the returned binding's root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout's root gets no layout params from a parent and
    // is not added anywhere.
    return ViewDataBinding.<FragmentVideoCallBinding>inflateInternal(inflater, R.layout.fragment_video_call, null, false, component);
  }

  @NonNull
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params for the inflated root view, and attachToRoot decides whether
    // that view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, ViewDataBinding adds the new tree to root as part of inflation.
    return ViewDataBinding.<FragmentVideoCallBinding>inflateInternal(inflater, R.layout.fragment_video_call, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoCallBinding bind(@NonNull View view) {
    // Use this overload when the view has already been inflated, for example by a fragment,
    // instead of inflating a second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentVideoCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_video_call, because that
    // layout id is what selects the binding type.
    return (FragmentVideoCallBinding)bind(component, view, R.layout.fragment_video_call);
  }
}
