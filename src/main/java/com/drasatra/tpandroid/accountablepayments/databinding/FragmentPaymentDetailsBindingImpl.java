/*
 * Binds a payment-details screen to a PaymentDetailsViewModel. The constructor maps the inflated
 * view tree into fields, and setViewModel or invalidateAll set bits in the shared mDirtyFlags mask
 * and request a rebind. executeBindings later reads the flagged LiveData values and pushes them
 * into the text, text color and visibility of the views. Each of the 21 observed LiveData
 * properties owns one flag bit (0–20) and one INDEX slot; onFieldChange routes a change in a slot
 * to its onChange method, which sets only that bit. Bit 21 marks a new view model and bit 22 a
 * full invalidation; either one forces every property to be reread. Clicks on three buttons come
 * back through _internalCallbackOnClick and are forwarded to whichever view model is current at
 * click time.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.accountablepayments.BR;
import com.drasatra.tpandroid.accountablepayments.R;

/**
 * Implements the callback Listener so that the three OnClickListener objects built in the
 * constructor can hand their source id (1, 2 or 3) back to _internalCallbackOnClick, which picks
 * the view-model method to call.
 */
public class FragmentPaymentDetailsBindingImpl extends FragmentPaymentDetailsBinding implements com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so this stays null and mapBindings has no child bindings to
     * create; hasPendingBindings therefore only needs to check this binding's own dirty bits.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that carry an id but no binding expression;
     * mapBindings uses it to place those views in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take the slots after the bound ones, 24 to 27. The private constructor
        // passes slots 24 to 27 to the base class, so a slot number changed here must also change
        // there.
        sViewsWithIds.put(R.id.drag_handle, 24);
        sViewsWithIds.put(R.id.scroll_view, 25);
        sViewsWithIds.put(R.id.details_header, 26);
        sViewsWithIds.put(R.id.payment_details_list, 27);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Visibility follows notVisibleForRequests (bit 15), together with six other views that share
     * the same value.
     */
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView10;
    /**
     * Container whose visibility follows notVisibleForRequests; hiding it hides all of its
     * children at once.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Shows amountAbsolute formatted through the usd string resource, using this view's own
     * resources.
     */
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView12;
    /**
     * Another container tied to notVisibleForRequests, written in the same step as mboundView11.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Shows feeAmount formatted through the usd string resource; written only when bit 13, 21 or
     * 22 is set.
     */
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView14;
    /**
     * Container hidden or shown by notVisibleForRequests, in the same step as the other
     * request-dependent views.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * Shows totalAmount formatted through the usd string resource. amountTextView gets a separate
     * text from totalAmountString.
     */
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView16;
    /**
     * Label whose visibility follows notVisibleForRequests; no text is bound to it here.
     */
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView17;
    /**
     * Divider whose visibility follows paymentHistoryVisibility (bit 17), along with mboundView19,
     * mboundView20 and the history list.
     */
    @NonNull
    private final com.google.android.material.divider.MaterialDivider mboundView18;
    /**
     * Visibility follows paymentHistoryVisibility; no text is bound to it here.
     */
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView19;
    /**
     * The third view tied to paymentHistoryVisibility, written in the same block as the divider.
     */
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView20;
    /**
     * Chip shown or hidden by recurringVisibility (bit 6); it is the only view that flag drives.
     */
    @NonNull
    private final com.google.android.material.chip.Chip mboundView3;
    /**
     * Note text (bit 18) and note visibility (bit 10) are written in separate steps, so either can
     * change without rewriting the other.
     */
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView4;
    /**
     * The cancel button: its text comes from cancelText (bit 12), its visibility from
     * cancelVisibility (bit 4), and its clicks go through mCallback8.
     */
    @NonNull
    private final com.drasatra.tpandroid.core.ui.button.TPButton mboundView5;
    /**
     * Visibility follows notVisibleForRequests; no text is bound to it here.
     */
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView6;
    /**
     * Text comes from transactionState (bit 0) through the core setText adapter, and visibility
     * from notVisibleForRequests.
     */
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView7;
    /**
     * Text comes from fundingSourceText (bit 11) and visibility from fundingSourceVisibility (bit
     * 20).
     */
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView8;
    /**
     * Text comes from fundingSourceName (bit 8) and visibility from fundingSourceVisibility,
     * shared with mboundView8.
     */
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * mCallback9 (id 2) sits on the negative button, mCallback8 (id 1) on mboundView5, and
     * mCallback10 (id 3) on the positive button; all three are attached only when bit 22 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Final, so the same listener instance stays attached for the life of the binding and a new
     * view model does not need new listeners.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // property field name hints
    private static final int INDEX_viewModelTransactionState = 0;
    // property field name hints
    private static final int INDEX_viewModelButtonVisibility = 1;
    // property field name hints
    private static final int INDEX_viewModelAmountStatusColor = 2;
    // property field name hints
    private static final int INDEX_viewModelNegativeButtonText = 3;
    // property field name hints
    private static final int INDEX_viewModelCancelVisibility = 4;
    // property field name hints
    private static final int INDEX_viewModelDescription = 5;
    // property field name hints
    private static final int INDEX_viewModelRecurringVisibility = 6;
    // property field name hints
    private static final int INDEX_viewModelPositiveButtonText = 7;
    // property field name hints
    private static final int INDEX_viewModelFundingSourceName = 8;
    // property field name hints
    private static final int INDEX_viewModelDescriptionVisibility = 9;
    // property field name hints
    private static final int INDEX_viewModelNoteVisibility = 10;
    // property field name hints
    private static final int INDEX_viewModelFundingSourceText = 11;
    // property field name hints
    private static final int INDEX_viewModelCancelText = 12;
    // property field name hints
    private static final int INDEX_viewModelFeeAmount = 13;
    // property field name hints
    private static final int INDEX_viewModelAmountAbsolute = 14;
    // property field name hints
    private static final int INDEX_viewModelNotVisibleForRequests = 15;
    // property field name hints
    private static final int INDEX_viewModelTotalAmount = 16;
    // property field name hints
    private static final int INDEX_viewModelPaymentHistoryVisibility = 17;
    // property field name hints
    private static final int INDEX_viewModelNote = 18;
    // property field name hints
    private static final int INDEX_viewModelTotalAmountString = 19;
    // property field name hints
    private static final int INDEX_viewModelFundingSourceVisibility = 20;

    /**
     * Inflation entry point. mapBindings walks the root and fills an array of 28 slots, indices 0
     * to 27: slots 0–23 come from tagged views and slots 24–27 from sViewsWithIds.
     */
    public FragmentPaymentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the private constructor so that the mapped array can be unpacked into typed
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type. A slot that holds a different view type than the
     * cast expects fails here with ClassCastException.
     */
    private FragmentPaymentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 is the number of observed LiveData slots, matching INDEX 0 through 20. The casts must
        // follow the base-class parameter order, and each index must match the slot that
        // mapBindings filled.
        super(bindingComponent, root, 21
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[1]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[26]
            , (com.google.android.material.bottomsheet.BottomSheetDragHandleView) bindings[24]
            , (com.drasatra.tpandroid.core.ui.button.TPSecondaryButton) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            );
        // mapBindings found the bound views by their tags, so the tags are cleared here to leave
        // them free; every bound view below gets the same treatment.
        this.amountTextView.setTag(null);
        this.descriptionTextView.setTag(null);
        // Slot 0 is the root LinearLayoutCompat. It is kept as a field and untagged, although no
        // value is bound to it.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.google.android.material.divider.MaterialDivider) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (com.google.android.material.chip.Chip) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.negativeButtonButton.setTag(null);
        this.paymentHistoryRecyclerView.setTag(null);
        this.positiveButton.setTag(null);
        // Attaches this binding to the root view so that the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener(this, 2);
        // Source ids 1, 2 and 3 are the case labels that _internalCallbackOnClick switches on: 1
        // for mboundView5, 2 for the negative button and 3 for the positive button.
        mCallback8 = new com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener(this, 3);
        // Called last, once every field and listener exists, so the first executeBindings pass
        // finds nothing null and attaches the listeners.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with bit 22 alone, dropping the all-ones starting value. One bit is
     * enough because every read and write mask in executeBindings includes 0x400000, so each
     * property and the click listeners are refreshed.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared with setViewModel, every onChange method and executeBindings, and
        // each of them touches it under this same monitor.
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // Only schedules a pass; the views change when executeBindings runs, not on return from
        // this call.
        requestRebind();
    }

    /**
     * Reports work only while some dirty bit is set. It is true right after construction or
     * setViewModel, and false once executeBindings has taken the mask and reset it to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by callers that only know a variable id. The return value tells them
     * whether this layout accepts that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. A non-null object of another type passed under this id
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.accountablepayments.ui.paymentdetails.PaymentDetailsViewModel) variable);
        }
        else {
            // Any other id is ignored and reported as not set; nothing is stored and no rebind is
            // requested.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, which may be null, before marking bit 21. Every per-property mask
     * includes 0x200000, so the next pass rereads all 21 properties and moves the LiveData
     * registrations to the new instance. Bit 22 is not set, so the click listeners are not
     * reattached; they still reach the new instance because they read mViewModel at click time.
     */
    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.accountablepayments.ui.paymentdetails.PaymentDetailsViewModel ViewModel) {
        // Written outside the lock; executeBindings and the click handler copy it into a local
        // before use, so each of them works with a single instance throughout.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Announces the change of the viewModel property, then requests a pass so the views follow
        // the new instance.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the INDEX slot under which executeBindings registered a LiveData. Each cast
     * matches the type registered in that slot, so slot and type must stay paired. It returns true
     * when a dirty bit was set, which asks for a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case INDEX_viewModelTransactionState :
                return onChangeViewModelTransactionState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case INDEX_viewModelButtonVisibility :
                return onChangeViewModelButtonVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case INDEX_viewModelAmountStatusColor :
                return onChangeViewModelAmountStatusColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case INDEX_viewModelNegativeButtonText :
                return onChangeViewModelNegativeButtonText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case INDEX_viewModelCancelVisibility :
                return onChangeViewModelCancelVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case INDEX_viewModelDescription :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case INDEX_viewModelRecurringVisibility :
                return onChangeViewModelRecurringVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case INDEX_viewModelPositiveButtonText :
                return onChangeViewModelPositiveButtonText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case INDEX_viewModelFundingSourceName :
                return onChangeViewModelFundingSourceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case INDEX_viewModelDescriptionVisibility :
                return onChangeViewModelDescriptionVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case INDEX_viewModelNoteVisibility :
                return onChangeViewModelNoteVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case INDEX_viewModelFundingSourceText :
                return onChangeViewModelFundingSourceText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case INDEX_viewModelCancelText :
                return onChangeViewModelCancelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case INDEX_viewModelFeeAmount :
                return onChangeViewModelFeeAmount((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case INDEX_viewModelAmountAbsolute :
                return onChangeViewModelAmountAbsolute((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case INDEX_viewModelNotVisibleForRequests :
                return onChangeViewModelNotVisibleForRequests((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case INDEX_viewModelTotalAmount :
                return onChangeViewModelTotalAmount((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case INDEX_viewModelPaymentHistoryVisibility :
                return onChangeViewModelPaymentHistoryVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case INDEX_viewModelNote :
                return onChangeViewModelNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case INDEX_viewModelTotalAmountString :
                return onChangeViewModelTotalAmountString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case INDEX_viewModelFundingSourceVisibility :
                return onChangeViewModelFundingSourceVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 only for a whole-value change (BR._all) and ignores any other field id. The
     * LiveData argument is unused because executeBindings reads the value again; every onChange
     * method below follows the same pattern with its own bit.
     */
    private boolean onChangeViewModelTransactionState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTransactionState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2): buttonVisibility, which drives the visibility of both the negative and the
     * positive button.
     */
    private boolean onChangeViewModelButtonVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelButtonVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4): amountStatusColor, which is applied to amountTextView through
     * setStatusTextColor.
     */
    private boolean onChangeViewModelAmountStatusColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAmountStatusColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8): negativeButtonText, an Integer passed to the core setText adapter for the
     * negative button.
     */
    private boolean onChangeViewModelNegativeButtonText(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNegativeButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10): cancelVisibility, applied to mboundView5.
     */
    private boolean onChangeViewModelCancelVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCancelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20): description, the text of descriptionTextView.
     */
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40): recurringVisibility, applied to the chip mboundView3.
     */
    private boolean onChangeViewModelRecurringVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRecurringVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80): positiveButtonText, an Integer passed to the core setText adapter for the
     * positive button.
     */
    private boolean onChangeViewModelPositiveButtonText(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPositiveButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100): fundingSourceName, the text of mboundView9.
     */
    private boolean onChangeViewModelFundingSourceName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFundingSourceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200): descriptionVisibility. The view model exposes it as read-only LiveData, so
     * the parameter type differs from the mutable properties while the handling is the same.
     */
    private boolean onChangeViewModelDescriptionVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDescriptionVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400): noteVisibility, read-only LiveData applied to mboundView4.
     */
    private boolean onChangeViewModelNoteVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNoteVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800): fundingSourceText, an Integer passed to the core setText adapter for
     * mboundView8.
     */
    private boolean onChangeViewModelFundingSourceText(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFundingSourceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000): cancelText, the text of the cancel button mboundView5.
     */
    private boolean onChangeViewModelCancelText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCancelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000): feeAmount, a Float formatted into mboundView14.
     */
    private boolean onChangeViewModelFeeAmount(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelFeeAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000): amountAbsolute, a read-only Float formatted into mboundView12.
     */
    private boolean onChangeViewModelAmountAbsolute(androidx.lifecycle.LiveData<java.lang.Float> ViewModelAmountAbsolute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000): notVisibleForRequests, read-only LiveData whose single value sets the
     * visibility of seven views.
     */
    private boolean onChangeViewModelNotVisibleForRequests(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNotVisibleForRequests, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000): totalAmount, a Float formatted into mboundView16.
     */
    private boolean onChangeViewModelTotalAmount(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelTotalAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000): paymentHistoryVisibility, which covers the divider, two texts and the
     * history RecyclerView.
     */
    private boolean onChangeViewModelPaymentHistoryVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPaymentHistoryVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000): note, the text of mboundView4.
     */
    private boolean onChangeViewModelNote(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 (0x80000): totalAmountString, the text of amountTextView.
     */
    private boolean onChangeViewModelTotalAmountString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalAmountString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 (0x100000): fundingSourceVisibility, shared by mboundView8 and mboundView9.
     */
    private boolean onChangeViewModelFundingSourceVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFundingSourceVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads each flagged property from the view model and updates its
     * LiveData registration; then it writes only the views whose masks are set, so unchanged
     * properties cost nothing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and clears it in one locked step. A change that arrives during the pass
        // sets a fresh bit and triggers another pass instead of being lost or applied twice.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once so that a concurrent setViewModel cannot mix two view models within one
        // pass.
        com.drasatra.tpandroid.accountablepayments.ui.paymentdetails.PaymentDetailsViewModel viewModel = mViewModel;
        // Defaults for properties that are not reread: null for text and Integer values, 0 for
        // unboxed ints. The write phase uses the same masks, so these defaults never reach a view.
        java.lang.Integer viewModelTransactionStateGetValue = null;
        int viewModelButtonVisibilityInt = 0;
        int viewModelAmountStatusColorInt = 0;
        java.lang.Integer viewModelNegativeButtonTextGetValue = null;
        int viewModelCancelVisibilityInt = 0;
        java.lang.String viewModelDescriptionGetValue = null;
        int viewModelRecurringVisibilityInt = 0;
        java.lang.Integer viewModelPositiveButtonTextGetValue = null;
        java.lang.String viewModelFundingSourceNameGetValue = null;
        int viewModelDescriptionVisibilityInt = 0;
        int viewModelNoteVisibilityInt = 0;
        java.lang.Integer viewModelFundingSourceTextGetValue = null;
        java.lang.String viewModelCancelTextGetValue = null;
        java.lang.String viewModelFeeAmountUsdString = null;
        java.lang.String viewModelAmountAbsoluteUsdString = null;
        int viewModelNotVisibleForRequestsInt = 0;
        java.lang.String viewModelTotalAmountUsdString = null;
        int viewModelPaymentHistoryVisibilityInt = 0;
        java.lang.String viewModelNoteGetValue = null;
        java.lang.String viewModelTotalAmountStringGetValue = null;
        int viewModelFundingSourceVisibilityInt = 0;

        // 0x7fffff covers bits 0 to 22. When none of them is set, both the reads and the writes
        // are skipped.
        if ((dirtyFlags & 0x7fffffL) != 0) {
            // Each read mask is the property's own bit plus 0x600000 (bits 21 and 22). For
            // example, after setViewModel the mask is 0x200000, and 0x200000 & 0x600001 is
            // nonzero, so transactionState is reread.
            if ((dirtyFlags & 0x600001L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTransactionState = null;
                if (viewModel != null) {
                    // read viewModel.transactionState
                    viewModelTransactionState = viewModel.getTransactionState();
                }
                // Registers even when the LiveData is null. With a null view model this drops the
                // observer on the previous LiveData in slot 0, and later changes to it no longer
                // mark bit 0.
                updateLiveDataRegistration(INDEX_viewModelTransactionState, viewModelTransactionState);
                if (viewModelTransactionState != null) {
                    // read viewModel.transactionState.getValue()
                    viewModelTransactionStateGetValue = viewModelTransactionState.getValue();
                }
            }
            if ((dirtyFlags & 0x600002L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelButtonVisibility = null;
                java.lang.Integer viewModelButtonVisibilityGetValue = null;
                if (viewModel != null) {
                    // read viewModel.buttonVisibility
                    viewModelButtonVisibility = viewModel.getButtonVisibility();
                }
                // Moves slot 1's observer to this LiveData, so a later change to it marks bit 1
                // through onFieldChange.
                updateLiveDataRegistration(INDEX_viewModelButtonVisibility, viewModelButtonVisibility);
                if (viewModelButtonVisibility != null) {
                    // read viewModel.buttonVisibility.getValue()
                    viewModelButtonVisibilityGetValue = viewModelButtonVisibility.getValue();
                }
                // read safeUnbox(viewModel.buttonVisibility.getValue())
                viewModelButtonVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonVisibilityGetValue);
            }
            if ((dirtyFlags & 0x600004L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAmountStatusColor = null;
                java.lang.Integer viewModelAmountStatusColorGetValue = null;
                if (viewModel != null) {
                    // read viewModel.amountStatusColor
                    viewModelAmountStatusColor = viewModel.getAmountStatusColor();
                }
                updateLiveDataRegistration(INDEX_viewModelAmountStatusColor, viewModelAmountStatusColor);
                if (viewModelAmountStatusColor != null) {
                    // read viewModel.amountStatusColor.getValue()
                    viewModelAmountStatusColorGetValue = viewModelAmountStatusColor.getValue();
                }
                // read safeUnbox(viewModel.amountStatusColor.getValue())
                viewModelAmountStatusColorInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAmountStatusColorGetValue);
            }
            if ((dirtyFlags & 0x600008L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNegativeButtonText = null;
                if (viewModel != null) {
                    // read viewModel.negativeButtonText
                    viewModelNegativeButtonText = viewModel.getNegativeButtonText();
                }
                // The negative button text stays an Integer and is not unboxed; a null is handed
                // to the adapter as it is.
                updateLiveDataRegistration(INDEX_viewModelNegativeButtonText, viewModelNegativeButtonText);
                if (viewModelNegativeButtonText != null) {
                    // read viewModel.negativeButtonText.getValue()
                    viewModelNegativeButtonTextGetValue = viewModelNegativeButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0x600010L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCancelVisibility = null;
                java.lang.Integer viewModelCancelVisibilityGetValue = null;
                if (viewModel != null) {
                    // read viewModel.cancelVisibility
                    viewModelCancelVisibility = viewModel.getCancelVisibility();
                }
                updateLiveDataRegistration(INDEX_viewModelCancelVisibility, viewModelCancelVisibility);
                if (viewModelCancelVisibility != null) {
                    // read viewModel.cancelVisibility.getValue()
                    viewModelCancelVisibilityGetValue = viewModelCancelVisibility.getValue();
                }
                // read safeUnbox(viewModel.cancelVisibility.getValue())
                viewModelCancelVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCancelVisibilityGetValue);
            }
            if ((dirtyFlags & 0x600020L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                // The string is kept as read; null is passed to the TextViewBindingAdapter for
                // descriptionTextView without conversion.
                updateLiveDataRegistration(INDEX_viewModelDescription, viewModelDescription);
                if (viewModelDescription != null) {
                    // read viewModel.description.getValue()
                    viewModelDescriptionGetValue = viewModelDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x600040L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRecurringVisibility = null;
                java.lang.Integer viewModelRecurringVisibilityGetValue = null;
                if (viewModel != null) {
                    // read viewModel.recurringVisibility
                    viewModelRecurringVisibility = viewModel.getRecurringVisibility();
                }
                updateLiveDataRegistration(INDEX_viewModelRecurringVisibility, viewModelRecurringVisibility);
                if (viewModelRecurringVisibility != null) {
                    // read viewModel.recurringVisibility.getValue()
                    viewModelRecurringVisibilityGetValue = viewModelRecurringVisibility.getValue();
                }
                // read safeUnbox(viewModel.recurringVisibility.getValue())
                viewModelRecurringVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRecurringVisibilityGetValue);
            }
            if ((dirtyFlags & 0x600080L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPositiveButtonText = null;
                if (viewModel != null) {
                    // read viewModel.positiveButtonText
                    viewModelPositiveButtonText = viewModel.getPositiveButtonText();
                }
                // Slot 7 now follows this LiveData; the Integer text reaches the positive button
                // only if bit 7, 21 or 22 is set.
                updateLiveDataRegistration(INDEX_viewModelPositiveButtonText, viewModelPositiveButtonText);
                if (viewModelPositiveButtonText != null) {
                    // read viewModel.positiveButtonText.getValue()
                    viewModelPositiveButtonTextGetValue = viewModelPositiveButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0x600100L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFundingSourceName = null;
                if (viewModel != null) {
                    // read viewModel.fundingSourceName
                    viewModelFundingSourceName = viewModel.getFundingSourceName();
                }
                // The registration for slot 8 moves with the view model; the value goes to
                // mboundView9 as plain text.
                updateLiveDataRegistration(INDEX_viewModelFundingSourceName, viewModelFundingSourceName);
                if (viewModelFundingSourceName != null) {
                    // read viewModel.fundingSourceName.getValue()
                    viewModelFundingSourceNameGetValue = viewModelFundingSourceName.getValue();
                }
            }
            if ((dirtyFlags & 0x600200L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelDescriptionVisibility = null;
                java.lang.Integer viewModelDescriptionVisibilityGetValue = null;
                if (viewModel != null) {
                    // read viewModel.descriptionVisibility
                    viewModelDescriptionVisibility = viewModel.getDescriptionVisibility();
                }
                // A read-only LiveData is registered the same way as a mutable one, since only
                // observation is needed.
                updateLiveDataRegistration(INDEX_viewModelDescriptionVisibility, viewModelDescriptionVisibility);
                if (viewModelDescriptionVisibility != null) {
                    // read viewModel.descriptionVisibility.getValue()
                    viewModelDescriptionVisibilityGetValue = viewModelDescriptionVisibility.getValue();
                }
                // read safeUnbox(viewModel.descriptionVisibility.getValue())
                viewModelDescriptionVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDescriptionVisibilityGetValue);
            }
            if ((dirtyFlags & 0x600400L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelNoteVisibility = null;
                java.lang.Integer viewModelNoteVisibilityGetValue = null;
                if (viewModel != null) {
                    // read viewModel.noteVisibility
                    viewModelNoteVisibility = viewModel.getNoteVisibility();
                }
                updateLiveDataRegistration(INDEX_viewModelNoteVisibility, viewModelNoteVisibility);
                if (viewModelNoteVisibility != null) {
                    // read viewModel.noteVisibility.getValue()
                    viewModelNoteVisibilityGetValue = viewModelNoteVisibility.getValue();
                }
                // read safeUnbox(viewModel.noteVisibility.getValue())
                viewModelNoteVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoteVisibilityGetValue);
            }
            if ((dirtyFlags & 0x600800L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFundingSourceText = null;
                if (viewModel != null) {
                    // read viewModel.fundingSourceText
                    viewModelFundingSourceText = viewModel.getFundingSourceText();
                }
                // The funding-source text is an Integer handed to the core setText adapter for
                // mboundView8.
                updateLiveDataRegistration(INDEX_viewModelFundingSourceText, viewModelFundingSourceText);
                if (viewModelFundingSourceText != null) {
                    // read viewModel.fundingSourceText.getValue()
                    viewModelFundingSourceTextGetValue = viewModelFundingSourceText.getValue();
                }
            }
            // From here on the masks start at 0x601000, because bits 12 and above lie beyond the
            // lowest three hex digits; the rule of own bit plus 0x600000 still holds.
            if ((dirtyFlags & 0x601000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCancelText = null;
                if (viewModel != null) {
                    // read viewModel.cancelText
                    viewModelCancelText = viewModel.getCancelText();
                }
                // The cancel text is a String and goes to mboundView5 through the
                // TextViewBindingAdapter.
                updateLiveDataRegistration(INDEX_viewModelCancelText, viewModelCancelText);
                if (viewModelCancelText != null) {
                    // read viewModel.cancelText.getValue()
                    viewModelCancelTextGetValue = viewModelCancelText.getValue();
                }
            }
            if ((dirtyFlags & 0x602000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelFeeAmount = null;
                java.lang.Float viewModelFeeAmountGetValue = null;
                if (viewModel != null) {
                    // read viewModel.feeAmount
                    viewModelFeeAmount = viewModel.getFeeAmount();
                }
                updateLiveDataRegistration(INDEX_viewModelFeeAmount, viewModelFeeAmount);
                if (viewModelFeeAmount != null) {
                    // read viewModel.feeAmount.getValue()
                    viewModelFeeAmountGetValue = viewModelFeeAmount.getValue();
                }
                // read @string/usd
                viewModelFeeAmountUsdString = mboundView14.getResources().getString(R.string.usd, viewModelFeeAmountGetValue);
            }
            if ((dirtyFlags & 0x604000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Float> viewModelAmountAbsolute = null;
                java.lang.Float viewModelAmountAbsoluteGetValue = null;
                if (viewModel != null) {
                    // read viewModel.amountAbsolute
                    viewModelAmountAbsolute = viewModel.getAmountAbsolute();
                }
                // amountAbsolute is read-only LiveData; its value is formatted the same way as the
                // fee amount.
                updateLiveDataRegistration(INDEX_viewModelAmountAbsolute, viewModelAmountAbsolute);
                if (viewModelAmountAbsolute != null) {
                    // read viewModel.amountAbsolute.getValue()
                    viewModelAmountAbsoluteGetValue = viewModelAmountAbsolute.getValue();
                }
                // read @string/usd
                viewModelAmountAbsoluteUsdString = mboundView12.getResources().getString(R.string.usd, viewModelAmountAbsoluteGetValue);
            }
            if ((dirtyFlags & 0x608000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelNotVisibleForRequests = null;
                java.lang.Integer viewModelNotVisibleForRequestsGetValue = null;
                if (viewModel != null) {
                    // read viewModel.notVisibleForRequests
                    viewModelNotVisibleForRequests = viewModel.getNotVisibleForRequests();
                }
                updateLiveDataRegistration(INDEX_viewModelNotVisibleForRequests, viewModelNotVisibleForRequests);
                if (viewModelNotVisibleForRequests != null) {
                    // read viewModel.notVisibleForRequests.getValue()
                    viewModelNotVisibleForRequestsGetValue = viewModelNotVisibleForRequests.getValue();
                }
                // read safeUnbox(viewModel.notVisibleForRequests.getValue())
                viewModelNotVisibleForRequestsInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotVisibleForRequestsGetValue);
            }
            if ((dirtyFlags & 0x610000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelTotalAmount = null;
                java.lang.Float viewModelTotalAmountGetValue = null;
                if (viewModel != null) {
                    // read viewModel.totalAmount
                    viewModelTotalAmount = viewModel.getTotalAmount();
                }
                updateLiveDataRegistration(INDEX_viewModelTotalAmount, viewModelTotalAmount);
                if (viewModelTotalAmount != null) {
                    // read viewModel.totalAmount.getValue()
                    viewModelTotalAmountGetValue = viewModelTotalAmount.getValue();
                }
                // read @string/usd
                viewModelTotalAmountUsdString = mboundView16.getResources().getString(R.string.usd, viewModelTotalAmountGetValue);
            }
            if ((dirtyFlags & 0x620000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPaymentHistoryVisibility = null;
                java.lang.Integer viewModelPaymentHistoryVisibilityGetValue = null;
                if (viewModel != null) {
                    // read viewModel.paymentHistoryVisibility
                    viewModelPaymentHistoryVisibility = viewModel.getPaymentHistoryVisibility();
                }
                updateLiveDataRegistration(INDEX_viewModelPaymentHistoryVisibility, viewModelPaymentHistoryVisibility);
                if (viewModelPaymentHistoryVisibility != null) {
                    // read viewModel.paymentHistoryVisibility.getValue()
                    viewModelPaymentHistoryVisibilityGetValue = viewModelPaymentHistoryVisibility.getValue();
                }
                // read safeUnbox(viewModel.paymentHistoryVisibility.getValue())
                viewModelPaymentHistoryVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPaymentHistoryVisibilityGetValue);
            }
            if ((dirtyFlags & 0x640000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;
                if (viewModel != null) {
                    // read viewModel.note
                    viewModelNote = viewModel.getNote();
                }
                // Slot 18 follows note. Its text is written to mboundView4 independently of
                // noteVisibility.
                updateLiveDataRegistration(INDEX_viewModelNote, viewModelNote);
                if (viewModelNote != null) {
                    // read viewModel.note.getValue()
                    viewModelNoteGetValue = viewModelNote.getValue();
                }
            }
            if ((dirtyFlags & 0x680000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalAmountString = null;
                if (viewModel != null) {
                    // read viewModel.totalAmountString
                    viewModelTotalAmountString = viewModel.getTotalAmountString();
                }
                // Slot 19 follows totalAmountString, whose value becomes the text of
                // amountTextView.
                updateLiveDataRegistration(INDEX_viewModelTotalAmountString, viewModelTotalAmountString);
                if (viewModelTotalAmountString != null) {
                    // read viewModel.totalAmountString.getValue()
                    viewModelTotalAmountStringGetValue = viewModelTotalAmountString.getValue();
                }
            }
            if ((dirtyFlags & 0x700000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFundingSourceVisibility = null;
                java.lang.Integer viewModelFundingSourceVisibilityGetValue = null;
                if (viewModel != null) {
                    // read viewModel.fundingSourceVisibility
                    viewModelFundingSourceVisibility = viewModel.getFundingSourceVisibility();
                }
                updateLiveDataRegistration(INDEX_viewModelFundingSourceVisibility, viewModelFundingSourceVisibility);
                if (viewModelFundingSourceVisibility != null) {
                    // read viewModel.fundingSourceVisibility.getValue()
                    viewModelFundingSourceVisibilityGetValue = viewModelFundingSourceVisibility.getValue();
                }
                // read safeUnbox(viewModel.fundingSourceVisibility.getValue())
                viewModelFundingSourceVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFundingSourceVisibilityGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x680000L) != 0) {
            // The write phase uses the same masks as the read phase, so a view is written only
            // when its local variable was just read. Each mask is tested once per view group.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountTextView, viewModelTotalAmountStringGetValue);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            // amountTextView takes its text from bit 19 and its color from bit 2, so either one
            // can change without rewriting the other.
            com.drasatra.tpandroid.accountablepayments.utils.BindingAdaptersKt.setStatusTextColor(this.amountTextView, viewModelAmountStatusColorInt);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            // Description visibility is set apart from its text, which is written under bit 5.
            this.descriptionTextView.setVisibility(viewModelDescriptionVisibilityInt);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            // A single value hides or shows seven views. A view added to this group must also be
            // written here, or it will not follow the flag.
            this.mboundView10.setVisibility(viewModelNotVisibleForRequestsInt);
            this.mboundView11.setVisibility(viewModelNotVisibleForRequestsInt);
            this.mboundView13.setVisibility(viewModelNotVisibleForRequestsInt);
            this.mboundView15.setVisibility(viewModelNotVisibleForRequestsInt);
            this.mboundView17.setVisibility(viewModelNotVisibleForRequestsInt);
            this.mboundView6.setVisibility(viewModelNotVisibleForRequestsInt);
            this.mboundView7.setVisibility(viewModelNotVisibleForRequestsInt);
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            // Amount text formatted in the read phase, written only when bit 14, 21 or 22 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelAmountAbsoluteUsdString);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            // Fee text, written under mask 0x602000.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelFeeAmountUsdString);
        }
        if ((dirtyFlags & 0x610000L) != 0) {
            // Total text in mboundView16, written under mask 0x610000.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelTotalAmountUsdString);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            // The payment-history group, divider, two texts and list, all share one visibility
            // value.
            this.mboundView18.setVisibility(viewModelPaymentHistoryVisibilityInt);
            this.mboundView19.setVisibility(viewModelPaymentHistoryVisibilityInt);
            this.mboundView20.setVisibility(viewModelPaymentHistoryVisibilityInt);
            this.paymentHistoryRecyclerView.setVisibility(viewModelPaymentHistoryVisibilityInt);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            // Only the chip depends on recurringVisibility.
            this.mboundView3.setVisibility(viewModelRecurringVisibilityInt);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            // Note text and note visibility are written under different bits, 18 and 10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelNoteGetValue);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            this.mboundView4.setVisibility(viewModelNoteVisibilityInt);
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            // Listeners are attached only under bit 22, that is after invalidateAll. setViewModel
            // does not reattach them, since a click reads mViewModel when it happens.
            this.mboundView5.setOnClickListener(mCallback8);
            this.negativeButtonButton.setOnClickListener(mCallback9);
            this.positiveButton.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            // Cancel text is written under bit 12; the click listener for the same button is
            // attached under bit 22.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCancelTextGetValue);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            // Cancel-button visibility follows bit 4, independently of buttonVisibility, which
            // controls the other two buttons.
            this.mboundView5.setVisibility(viewModelCancelVisibilityInt);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            // transactionState is an Integer, possibly null, handed to the core setText adapter
            // rather than the androidx String adapter.
            com.drasatra.tpandroid.core.ui.bindingadapters.BindingAdaptersKt.setText(this.mboundView7, viewModelTransactionStateGetValue);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            // The funding-source text is an Integer handled by the core setText adapter.
            com.drasatra.tpandroid.core.ui.bindingadapters.BindingAdaptersKt.setText(this.mboundView8, viewModelFundingSourceTextGetValue);
        }
        if ((dirtyFlags & 0x700000L) != 0) {
            // Both funding-source views share one visibility value.
            this.mboundView8.setVisibility(viewModelFundingSourceVisibilityInt);
            this.mboundView9.setVisibility(viewModelFundingSourceVisibilityInt);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            // The funding-source name is plain String text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelFundingSourceNameGetValue);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            // The negative button's Integer text goes through the core setText adapter.
            com.drasatra.tpandroid.core.ui.bindingadapters.BindingAdaptersKt.setText(this.negativeButtonButton, viewModelNegativeButtonTextGetValue);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            // One buttonVisibility value controls the negative and positive buttons together.
            this.negativeButtonButton.setVisibility(viewModelButtonVisibilityInt);
            this.positiveButton.setVisibility(viewModelButtonVisibilityInt);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            // The positive button's Integer text goes through the core setText adapter, the last
            // write of the pass.
            com.drasatra.tpandroid.core.ui.bindingadapters.BindingAdaptersKt.setText(this.positiveButton, viewModelPositiveButtonTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id comes from the OnClickListener objects built in the constructor: 1 for
        // mboundView5, 2 for the negative button, 3 for the positive button.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.accountablepayments.ui.paymentdetails.PaymentDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNull = false;



                // Reads mViewModel once so that the null check and the call use the same instance.
                // With no view model set, the click does nothing.
                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {




                    // A click on the negative button, source id 2 from mCallback9.
                    viewModel.onNegativeButtonClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.accountablepayments.ui.paymentdetails.PaymentDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNull = false;



                // Same single read and null check as above; a click before any view model is set
                // is dropped.
                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {




                    // A click on mboundView5, source id 1 from mCallback8.
                    viewModel.onCancelClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelNull = false;
                // viewModel
                com.drasatra.tpandroid.accountablepayments.ui.paymentdetails.PaymentDetailsViewModel viewModel = mViewModel;



                // Checks the local copy, so a concurrent setViewModel to null cannot cause a
                // NullPointerException here.
                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {




                    // A click on the positive button, source id 3 from mCallback10.
                    viewModel.onPositiveButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.transactionState
        flag 1 (0x2L): viewModel.buttonVisibility
        flag 2 (0x4L): viewModel.amountStatusColor
        flag 3 (0x8L): viewModel.negativeButtonText
        flag 4 (0x10L): viewModel.cancelVisibility
        flag 5 (0x20L): viewModel.description
        flag 6 (0x40L): viewModel.recurringVisibility
        flag 7 (0x80L): viewModel.positiveButtonText
        flag 8 (0x100L): viewModel.fundingSourceName
        flag 9 (0x200L): viewModel.descriptionVisibility
        flag 10 (0x400L): viewModel.noteVisibility
        flag 11 (0x800L): viewModel.fundingSourceText
        flag 12 (0x1000L): viewModel.cancelText
        flag 13 (0x2000L): viewModel.feeAmount
        flag 14 (0x4000L): viewModel.amountAbsolute
        flag 15 (0x8000L): viewModel.notVisibleForRequests
        flag 16 (0x10000L): viewModel.totalAmount
        flag 17 (0x20000L): viewModel.paymentHistoryVisibility
        flag 18 (0x40000L): viewModel.note
        flag 19 (0x80000L): viewModel.totalAmountString
        flag 20 (0x100000L): viewModel.fundingSourceVisibility
        flag 21 (0x200000L): viewModel
        flag 22 (0x400000L): null
    flag mapping end*/
}
