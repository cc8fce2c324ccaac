/*
 * Binds the update-payment dialog layout to an UpdatePaymentDialogViewModel. Seven LiveData values
 * on the view model fill a header, an amount, a description and its visibility, the reply field's
 * hint and text, and the button label. Text typed into the reply field flows back into the view
 * model's reply MutableLiveData, and a button click calls onUpdatePaymentClicked. Each observed
 * value owns one bit of mDirtyFlags (bits 0–6), bit 7 marks a new view model and bit 8 marks a
 * full invalidation. Callbacks and setters only set bits and request a rebind; executeBindings
 * later takes the bits and refreshes only the views whose masks match.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drasatra.tpandroid.accountablepayments.BR;
import com.drasatra.tpandroid.accountablepayments.R;
import com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener;
import com.drasatra.tpandroid.accountablepayments.ui.updatepayment.UpdatePaymentDialogViewModel;

public class FragmentUpdatePaymentDialogBindingImpl extends FragmentUpdatePaymentDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag; only the drag handle, in slot 7, is filled this way.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Single click listener, built once in the constructor and attached to the request button
     * during a bit-8 pass.
     */
    @Nullable
    private final View.OnClickListener mCallback25;
    /**
     * Root LinearLayoutCompat from slot 0 of the bindings array; it is held here only so its
     * binding tag can be cleared.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener replyEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the reply field's text changes and writes that text into the view model's
        // reply. If the view model or its reply is null, the edit is dropped. The write makes
        // reply notify this binding, so the next pass sets the same text back into the field, and
        // TextViewBindingAdapter.setText skips that when the text is unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.getReply().getValue()
            //         is viewModel.getReply().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(replyEditText);
            // viewModel.getReply()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReply = null;
            // viewModel
            UpdatePaymentDialogViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModelReply = viewModel.getReply();

                if (viewModelReply != null) {
                    // setValue needs the main thread, and this callback comes from the EditText's
                    // text changes on that thread.
                    viewModelReply.setValue((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drag_handle, 7);
    }

    public FragmentUpdatePaymentDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects eight views (slots 0–7) from the inflated tree: slots 0–6 by their
        // binding tags and slot 7 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentUpdatePaymentDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the local field count, one slot per observed LiveData, matching ids 0–6 in
        // onFieldChange; the views are then passed in the base class's parameter order, which is
        // not slot order.
        super(bindingComponent, root, 7
                , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2]
                , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[3]
                , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[1]
                , (com.google.android.material.bottomsheet.BottomSheetDragHandleView) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[6]
        );
        // Clears the binding tags that mapBindings used to find slots 0–6; the drag handle in slot
        // 7 was found by id and is left alone.
        this.amountTextView.setTag(null);
        this.descriptionTextView.setTag(null);
        this.detailsHeader.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.replyEditText.setTag(null);
        this.replyLayout.setTag(null);
        this.requestButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 1);
        // Makes the first pass register all seven observers and attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 8 alone. Every mask in executeBindings includes
            // 0x100, so this one bit refreshes all views, and it is the only bit that attaches the
            // text watcher and the click listener.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including bit 8 from invalidateAll, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((UpdatePaymentDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UpdatePaymentDialogViewModel ViewModel) {
        // Bit 7 (0x80) is in every mask except the bit-8-only one. The next pass therefore
        // re-reads and re-registers all seven LiveData from the new view model without
        // re-attaching the listeners.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's viewModel property before scheduling the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id matches the first argument of an updateLiveDataRegistration call in
        // executeBindings; for example, id 2 is always the amount LiveData and sets bit 0x4.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitleText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelButtonText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewModelAmount((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 3:
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelReply((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelDescriptionVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6:
                return onChangeViewModelDescriptionTitleText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitleText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTitleText, int fieldId) {
        // Only a whole-object change (BR._all) marks the title dirty; returning true tells the
        // base class to rebind, and false means the event is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelButtonText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAmount(androidx.lifecycle.LiveData<java.lang.Float> ViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Also reached after the inverse listener writes typed text, which sets 0x10 and leads to the
     * same text being set back into the field.
     */
    private boolean onChangeViewModelReply(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReply, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescriptionVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDescriptionVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescriptionTitleText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDescriptionTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // new bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxToolBoxIntViewModelDescriptionVisibilityGet = 0;
        java.lang.Integer titleTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTitleText = null;
        java.lang.Integer viewModelButtonTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReply1 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDescriptionTitleText = null;
        java.lang.String stringValueOfAmountTextViewResourcesGetStringRUsdViewModelAmountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelReplyGet = null;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelAmount = null;
        java.lang.Float viewModelAmountGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxToolBoxIntViewModelDescriptionTitleTextGetValue = 0;
        // The view model is read once, so every read in this pass uses the same instance even if
        // setViewModel runs in between.
        UpdatePaymentDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDescriptionVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelButtonText = null;

        // 0x1ff covers all nine bits; the reads below run only if something is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each block runs when its own LiveData bit, bit 7 or bit 8 is set. For example, if
            // only amount changed, the flags are 0x4: 0x184 matches, while 0x181, 0x182 and the
            // rest do not, so only the amount is re-read and re-registered.
            if ((dirtyFlags & 0x181L) != 0) {

                    // read viewModel != null ? viewModel.getTitleText() : null
                    viewModelTitleText = ((viewModel) != null) ? viewModel.getTitleText() : null;
                // Registering the current LiveData, or null when there is no view model, keeps
                // field id 0 observing whatever object the view model now returns, so old LiveData
                // stop marking this binding dirty.
                updateLiveDataRegistration(0, viewModelTitleText);

                // read viewModel.getTitleText().getValue()
                titleTextGetValue = (viewModelTitleText != null ? viewModelTitleText.getValue() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    // read viewModel != null ? viewModel.getButtonText() : null
                    viewModelButtonText = ((viewModel) != null) ? viewModel.getButtonText() : null;
                updateLiveDataRegistration(1, viewModelButtonText);

                // read viewModel.getButtonText().getValue()
                viewModelButtonTextGetValue = (viewModelButtonText != null ? viewModelButtonText.getValue() : null);
            }
            // Formats the amount through the R.string.usd resource, with the Float as the format
            // argument; when the view model or its amount is null, that argument is null.
            if ((dirtyFlags & 0x184L) != 0) {

                    // read viewModel != null ? viewModel.getAmount() : null
                    viewModelAmount = ((viewModel) != null) ? viewModel.getAmount() : null;
                updateLiveDataRegistration(2, viewModelAmount);

                // read viewModel.getAmount().getValue()
                viewModelAmountGetValue = (viewModelAmount != null ? viewModelAmount.getValue() : null);


                // read @string/usd (viewModel.getAmount().getValue())
                stringValueOfAmountTextViewResourcesGetStringRUsdViewModelAmountGetValue = amountTextView.getResources().getString(R.string.usd, viewModelAmountGetValue);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    // read viewModel != null ? viewModel.getDescription() : null
                    viewModelDescription = ((viewModel) != null) ? viewModel.getDescription() : null;
                updateLiveDataRegistration(3, viewModelDescription);

                // read viewModel.getDescription().getValue()
                viewModelDescriptionGetValue = (viewModelDescription != null ? viewModelDescription.getValue() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    // read viewModel != null ? viewModel.getReply() : null
                    viewModelReply1 = ((viewModel) != null) ? viewModel.getReply() : null;
                updateLiveDataRegistration(4, viewModelReply1);

                // read viewModel.getReply().getValue()
                viewModelReplyGet = (viewModelReply1 != null ? viewModelReply1.getValue() : null);
            }
            // safeUnbox turns a missing or null visibility into 0, which is View.VISIBLE, so the
            // description shows unless the view model says otherwise.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read viewModel != null ? viewModel.getDescriptionVisibility() : null
                    viewModelDescriptionVisibility = ((viewModel) != null) ? viewModel.getDescriptionVisibility() : null;
                updateLiveDataRegistration(5, viewModelDescriptionVisibility);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getDescriptionVisibility().getValue())
                androidxDatabindingViewDataBindingSafeUnboxToolBoxIntViewModelDescriptionVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDescriptionVisibility != null ? viewModelDescriptionVisibility.getValue() : null);
            }
            // A missing or null hint resource unboxes to 0 before it reaches setHint.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read viewModel != null ? viewModel.getDescriptionTitleText() : null
                    viewModelDescriptionTitleText = ((viewModel) != null) ? viewModel.getDescriptionTitleText() : null;
                updateLiveDataRegistration(6, viewModelDescriptionTitleText);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getDescriptionTitleText().getValue())
                androidxDatabindingViewDataBindingSafeUnboxToolBoxIntViewModelDescriptionTitleTextGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDescriptionTitleText != null ? viewModelDescriptionTitleText.getValue() : null);
            }
        }
        // View updates use the same masks as the reads, so a view is set only when its value was
        // re-read in this pass.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountTextView, stringValueOfAmountTextViewResourcesGetStringRUsdViewModelAmountGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.descriptionTextView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxToolBoxIntViewModelDescriptionVisibilityGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The header and the button receive Integer values through BindingAdaptersKt.setText
            // rather than TextViewBindingAdapter.
            com.drasatra.tpandroid.core.ui.bindingadapters.BindingAdaptersKt.setText(this.detailsHeader, titleTextGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Reply edits come back through this call too; setText's unchanged-text check stops
            // the loop and keeps the cursor in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyEditText, viewModelReplyGet);
        }
        // Bit 8 only: the text watcher, carrying just the inverse listener, and the click listener
        // are attached on a full invalidation, not on every view-model change.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.replyEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, replyEditTextandroidTextAttrChanged);
            this.requestButton.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.replyLayout.setHint(androidxDatabindingViewDataBindingSafeUnboxToolBoxIntViewModelDescriptionTitleTextGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.drasatra.tpandroid.core.ui.bindingadapters.BindingAdaptersKt.setText(this.requestButton, viewModelButtonTextGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Reads the view model at click time, so a click before any view model is set does
        // nothing.
        UpdatePaymentDialogViewModel viewModel = mViewModel;

        if (viewModel != null) {
            viewModel.onUpdatePaymentClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.buttonText
        flag 2 (0x4L): viewModel.amount
        flag 3 (0x8L): viewModel.description
        flag 4 (0x10L): viewModel.reply
        flag 5 (0x20L): viewModel.descriptionVisibility
        flag 6 (0x40L): viewModel.descriptionTitleText
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
