/*
 * Exposes typed references to the views of the fragment_call_details layout, plus one bindable
 * CallDetailsViewModel variable. The views include the nested EmptyViewBinding of an included
 * layout. Instances come from the static inflate and bind methods, which all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_call_details. The
 * overloads without a component argument use DataBindingUtil's default component. Writing the view
 * model is left to the subclass through the abstract setViewModel, while getViewModel reads the
 * shared protected field directly.
 */
package com.drasatra.tpandroid.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;
import com.drasatra.tpandroid.calling.R;
import com.drasatra.tpandroid.calling.ui.calldetails.CallDetailsViewModel;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.button.TPSecondaryButton;
import com.drasatra.tpandroid.core.ui.databinding.EmptyViewBinding;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;

public abstract class FragmentCallDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TPTextView callLengthTextView;

  @NonNull
  public final AppCompatImageView callTypeImageView;

  @NonNull
  public final TPTextView callTypeTextView;

  @NonNull
  public final TPSecondaryButton contactUsButton;

  /**
   * This is the binding of the included empty_view layout, not a View; its own views and variables
   * are reached through it.
   */
  @NonNull
  public final EmptyViewBinding emptyTranscriptView;

  @NonNull
  public final LinearLayoutCompat failedVoiceMailRecordContainer;

  @NonNull
  public final TPButton playRecordingButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialDivider topDivider;

  @NonNull
  public final TPButton upgradeButton;

  @NonNull
  public final TPTextView upgradeDescription;

  @Bindable
  protected CallDetailsViewModel mViewModel;

  /**
   * The view arguments are stored as given, in this parameter order, so a subclass must pass each
   * view in the matching position or the fields will point at the wrong views.
   */
  protected FragmentCallDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TPTextView callLengthTextView, AppCompatImageView callTypeImageView,
      TPTextView callTypeTextView, TPSecondaryButton contactUsButton,
      EmptyViewBinding emptyTranscriptView, LinearLayoutCompat failedVoiceMailRecordContainer,
      TPButton playRecordingButton, RecyclerView recyclerView, MaterialDivider topDivider,
      TPButton upgradeButton, TPTextView upgradeDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callLengthTextView = callLengthTextView;
    this.callTypeImageView = callTypeImageView;
    this.callTypeTextView = callTypeTextView;
    this.contactUsButton = contactUsButton;
    this.emptyTranscriptView = emptyTranscriptView;
    this.failedVoiceMailRecordContainer = failedVoiceMailRecordContainer;
    this.playRecordingButton = playRecordingButton;
    this.recyclerView = recyclerView;
    this.topDivider = topDivider;
    this.upgradeButton = upgradeButton;
    this.upgradeDescription = upgradeDescription;
  }

  /**
   * The implementation stores the value in mViewModel, marks the view-model bit dirty and
   * schedules a rebind. null is accepted and leaves bound text null and bound visibilities at 0.
   */
  public abstract void setViewModel(@Nullable CallDetailsViewModel viewModel);

  @Nullable
  public CallDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCallDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated root and, only when attachToRoot is true, also
    // becomes its parent.
    return ViewDataBinding.<FragmentCallDetailsBinding>inflateInternal(inflater, R.layout.fragment_call_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so parent layout params are not applied and the caller must attach
    // the view itself.
    return ViewDataBinding.<FragmentCallDetailsBinding>inflateInternal(inflater, R.layout.fragment_call_details, null, false, component);
  }

  public static FragmentCallDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_call_details layout, because the cast relies on the
    // binding the library maps to that layout id.
    return (FragmentCallDetailsBinding)bind(component, view, R.layout.fragment_call_details);
  }
}
