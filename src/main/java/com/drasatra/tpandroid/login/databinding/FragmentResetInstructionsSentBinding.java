/*
 * Declares the typed binding for `fragment_reset_instructions_sent`: the back button, the included
 * header's binding and the instructions text, as final fields. It also holds a nullable view
 * model. Each `inflate` and `bind` factory ends in a `ViewDataBinding` call with this layout id,
 * and uses the default component when none is given. The concrete subclass supplies `setViewModel`
 * and the binding logic.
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

import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.login.R;
import com.drasatra.tpandroid.login.ui.resetwithemail.ResetInstructionsSentViewModel;

public abstract class FragmentResetInstructionsSentBinding extends ViewDataBinding {
    @NonNull
    public final TPButton backButton;

    /**
     * Holds a nested binding for the included header layout, not a `View`; it is set up by the
     * subclass.
     */
    @NonNull
    public final HeaderCreateAccountBinding header;

    @NonNull
    public final TPTextView resetInstructions;

    @Bindable
    protected ResetInstructionsSentViewModel mViewModel;

    /**
     * The local field count is forwarded unchanged; the subclass passes 1, for the observed
     * header.
     */
    protected FragmentResetInstructionsSentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TPButton backButton, HeaderCreateAccountBinding header,
            TPTextView resetInstructions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.header = header;
        this.resetInstructions = resetInstructions;
    }

    /**
     * The implementation in this document stores the value, marks a dirty bit and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable ResetInstructionsSentViewModel viewModel);

    @Nullable
    public ResetInstructionsSentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentResetInstructionsSentBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
            final boolean attachToRoot) {
        // With a non-null `root` and `attachToRoot` true, the inflated view is added to `root`;
        // otherwise `root` only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResetInstructionsSentBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
            final boolean attachToRoot, @Nullable final Object component) {
        // Inflates `R.layout.fragment_reset_instructions_sent` and returns the binding created for
        // it, typed through the generic argument.
        return ViewDataBinding.<FragmentResetInstructionsSentBinding>inflateInternal(inflater, R.layout.fragment_reset_instructions_sent, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentResetInstructionsSentBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResetInstructionsSentBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Passes a null parent and no attach, so the inflated root gets no layout parameters from
        // a container.
        return ViewDataBinding.<FragmentResetInstructionsSentBinding>inflateInternal(inflater, R.layout.fragment_reset_instructions_sent, null, false, component);
    }

    @NonNull
    public static FragmentResetInstructionsSentBinding bind(@NonNull final View view) {
        // Wraps a view already inflated from this layout, rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentResetInstructionsSentBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // The cast assumes `view` came from this layout id.
        return (FragmentResetInstructionsSentBinding)bind(component, view, R.layout.fragment_reset_instructions_sent);
    }
}
