/*
 * Holds typed fields for every view with an ID in the change-event-color layout, from the radio
 * buttons in their group to the save button, scroll view and protection layout. All the static
 * inflate and bind methods go through ViewDataBinding, which picks the concrete binding class for
 * the layout and fills these fields through the protected constructor. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.drasatra.tpandroid.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.insets.ProtectionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.drasatra.tpandroid.calendar.R;
import com.drasatra.tpandroid.core.ui.button.TPButton;

public abstract class FragmentChangeEventColorOptionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRadioButton blueButton;

  @NonNull
  public final MaterialRadioButton ceruleanButton;

  @NonNull
  public final RadioGroup colorButtonGroup;

  @NonNull
  public final MaterialRadioButton grayButton;

  @NonNull
  public final MaterialRadioButton greenButton;

  @NonNull
  public final MaterialRadioButton orangeButton;

  @NonNull
  public final MaterialRadioButton pinkButton;

  @NonNull
  public final ProtectionLayout protectionLayout;

  @NonNull
  public final MaterialRadioButton purpleButton;

  @NonNull
  public final TPButton saveColorButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialRadioButton yellowButton;

  /**
   * Subclasses pass each view already cast. _localFieldCount is the number of observable fields
   * the binding tracks, and it is passed unchanged to ViewDataBinding.
   */
  protected FragmentChangeEventColorOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialRadioButton blueButton, MaterialRadioButton ceruleanButton,
      RadioGroup colorButtonGroup, MaterialRadioButton grayButton, MaterialRadioButton greenButton,
      MaterialRadioButton orangeButton, MaterialRadioButton pinkButton,
      ProtectionLayout protectionLayout, MaterialRadioButton purpleButton, TPButton saveColorButton,
      NestedScrollView scrollView, MaterialRadioButton yellowButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blueButton = blueButton;
    this.ceruleanButton = ceruleanButton;
    this.colorButtonGroup = colorButtonGroup;
    this.grayButton = grayButton;
    this.greenButton = greenButton;
    this.orangeButton = orangeButton;
    this.pinkButton = pinkButton;
    this.protectionLayout = protectionLayout;
    this.purpleButton = purpleButton;
    this.saveColorButton = saveColorButton;
    this.scrollView = scrollView;
    this.yellowButton = yellowButton;
  }

  @NonNull
  public static FragmentChangeEventColorOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeEventColorOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to inflateInternal, so when root is not null and the flag is true,
    // the inflated view is also added to root.
    return ViewDataBinding.<FragmentChangeEventColorOptionsBinding>inflateInternal(inflater, R.layout.fragment_change_event_color_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeEventColorOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeEventColorOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentChangeEventColorOptionsBinding>inflateInternal(inflater, R.layout.fragment_change_event_color_options, null, false, component);
  }

  @NonNull
  public static FragmentChangeEventColorOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeEventColorOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout ID so ViewDataBinding can match the existing view to this layout's binding
    // class.
    return (FragmentChangeEventColorOptionsBinding)bind(component, view, R.layout.fragment_change_event_color_options);
  }
}
