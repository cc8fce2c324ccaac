/*
 * Holds typed references to eight colour radio buttons, a RadioGroup and a save button from the
 * calendar_color_change_item_options layout. Static factories either inflate that layout or attach
 * to a view already inflated from it. All of them go through ViewDataBinding with the same layout
 * id, so the runtime picks the concrete subclass, which fills these fields through the
 * constructor. The fields are final, so a binding always points at the views it was created with.
 */
package com.drasatra.tpandroid.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.drasatra.tpandroid.calendar.R;
import com.drasatra.tpandroid.core.ui.button.TPButton;

public abstract class CalendarColorChangeItemOptionsBinding extends ViewDataBinding {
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
  public final MaterialRadioButton purpleButton;

  @NonNull
  public final TPButton saveColorButton;

  @NonNull
  public final MaterialRadioButton yellowButton;

  /**
   * Parameters run in alphabetical order of field name, so a subclass must pass views in exactly
   * this order. The compiler catches only type mismatches, and eight parameters share the
   * MaterialRadioButton type, so a swapped pair of buttons would compile and land in the wrong
   * fields.
   */
  protected CalendarColorChangeItemOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialRadioButton blueButton, MaterialRadioButton ceruleanButton,
      RadioGroup colorButtonGroup, MaterialRadioButton grayButton, MaterialRadioButton greenButton,
      MaterialRadioButton orangeButton, MaterialRadioButton pinkButton,
      MaterialRadioButton purpleButton, TPButton saveColorButton,
      MaterialRadioButton yellowButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blueButton = blueButton;
    this.ceruleanButton = ceruleanButton;
    this.colorButtonGroup = colorButtonGroup;
    this.grayButton = grayButton;
    this.greenButton = greenButton;
    this.orangeButton = orangeButton;
    this.pinkButton = pinkButton;
    this.purpleButton = purpleButton;
    this.saveColorButton = saveColorButton;
    this.yellowButton = yellowButton;
  }

  @NonNull
  public static CalendarColorChangeItemOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. As with LayoutInflater, attachToRoot only has an effect when
    // root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarColorChangeItemOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the runtime returns the matching concrete
    // binding.
    return ViewDataBinding.<CalendarColorChangeItemOptionsBinding>inflateInternal(inflater, R.layout.calendar_color_change_item_options, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarColorChangeItemOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarColorChangeItemOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the attaching form with a null parent and no attachment, so the returned root
    // carries no container layout params.
    return ViewDataBinding.<CalendarColorChangeItemOptionsBinding>inflateInternal(inflater, R.layout.calendar_color_change_item_options, null, false, component);
  }

  public static CalendarColorChangeItemOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarColorChangeItemOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view instead of inflating. The cast holds only if the view came from
    // this layout.
    return (CalendarColorChangeItemOptionsBinding)bind(component, view, R.layout.calendar_color_change_item_options);
  }
}
