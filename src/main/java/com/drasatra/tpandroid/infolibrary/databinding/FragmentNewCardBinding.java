/*
 * Holds typed references to the views of the fragment_new_card layout and a slot for a
 * NewCardViewModel, so a fragment can reach the card form fields without looking them up by id.
 * Every static inflate and bind method ends in ViewDataBinding, which builds the concrete subclass
 * and passes the views it finds to the protected constructor. The view model reaches mViewModel
 * only through the abstract setViewModel, which a subclass implements. getViewModel just reads
 * that field back.
 */
package com.drasatra.tpandroid.infolibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.infolibrary.R;
import com.drasatra.tpandroid.infolibrary.ui.newCard.NewCardViewModel;

public abstract class FragmentNewCardBinding extends ViewDataBinding {
  /**
   * Each text field comes as a pair: the edit text that holds the typed value and the
   * TextInputLayout around it, which is where Material shows a hint or an error.
   */
  @NonNull
  public final TextInputEditText addressEditText;

  @NonNull
  public final TextInputLayout addressTextLayout;

  @NonNull
  public final TextInputEditText cityEditText;

  @NonNull
  public final TextInputLayout cityTextLayout;

  @NonNull
  public final TextInputEditText descriptionEditText;

  @NonNull
  public final TextInputLayout descriptionTextLayout;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailTextLayout;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameTextLayout;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneTextLayout;

  /**
   * The button and the switch are exposed as plain fields, and this class attaches no listener to
   * either of them.
   */
  @NonNull
  public final TPButton saveCard;

  @NonNull
  public final MaterialSwitch shareCard;

  @NonNull
  public final TextInputEditText stateEditText;

  @NonNull
  public final TextInputLayout stateTextLayout;

  @NonNull
  public final TextInputEditText titleEditText;

  @NonNull
  public final TextInputLayout titleTextLayout;

  @NonNull
  public final TextInputEditText zipEditText;

  @NonNull
  public final TextInputLayout zipTextLayout;

  @Bindable
  protected NewCardViewModel mViewModel;

  /**
   * Receives the views the subclass has already found and stores them as given. _localFieldCount
   * goes to ViewDataBinding to size its list of observed fields.
   */
  protected FragmentNewCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText addressEditText, TextInputLayout addressTextLayout,
      TextInputEditText cityEditText, TextInputLayout cityTextLayout,
      TextInputEditText descriptionEditText, TextInputLayout descriptionTextLayout,
      TextInputEditText emailEditText, TextInputLayout emailTextLayout,
      TextInputEditText nameEditText, TextInputLayout nameTextLayout,
      TextInputEditText phoneEditText, TextInputLayout phoneTextLayout, TPButton saveCard,
      MaterialSwitch shareCard, TextInputEditText stateEditText, TextInputLayout stateTextLayout,
      TextInputEditText titleEditText, TextInputLayout titleTextLayout,
      TextInputEditText zipEditText, TextInputLayout zipTextLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEditText = addressEditText;
    this.addressTextLayout = addressTextLayout;
    this.cityEditText = cityEditText;
    this.cityTextLayout = cityTextLayout;
    this.descriptionEditText = descriptionEditText;
    this.descriptionTextLayout = descriptionTextLayout;
    this.emailEditText = emailEditText;
    this.emailTextLayout = emailTextLayout;
    this.nameEditText = nameEditText;
    this.nameTextLayout = nameTextLayout;
    this.phoneEditText = phoneEditText;
    this.phoneTextLayout = phoneTextLayout;
    this.saveCard = saveCard;
    this.shareCard = shareCard;
    this.stateEditText = stateEditText;
    this.stateTextLayout = stateTextLayout;
    this.titleEditText = titleEditText;
    this.titleTextLayout = titleTextLayout;
    this.zipEditText = zipEditText;
    this.zipTextLayout = zipTextLayout;
  }

  /**
   * The concrete subclass implements this. getViewModel returns whatever was last stored, which
   * may be null.
   */
  public abstract void setViewModel(@Nullable NewCardViewModel viewModel);

  @Nullable
  public NewCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default DataBindingComponent and no parent, so the caller must attach the
   * returned root.
   */
  @NonNull
  public static FragmentNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout params of the XML root are not
    // resolved against any parent.
    return ViewDataBinding.<FragmentNewCardBinding>inflateInternal(inflater, R.layout.fragment_new_card, null, false, component);
  }

  /**
   * Use this form inside a fragment: pass the container as root so layout params resolve. Normally
   * pass false for attachToRoot, because the fragment manager adds the view itself.
   */
  @NonNull
  public static FragmentNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewCardBinding>inflateInternal(inflater, R.layout.fragment_new_card, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_new_card instead of inflating a new one.
   */
  @NonNull
  public static FragmentNewCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding for the given
    // layout id.
    return (FragmentNewCardBinding)bind(component, view, R.layout.fragment_new_card);
  }
}
