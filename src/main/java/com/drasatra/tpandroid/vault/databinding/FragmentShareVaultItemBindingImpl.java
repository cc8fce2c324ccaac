/*
 * Binds the share-item layout to a ShareVaultItemViewModel. The layout is a root
 * LinearLayoutCompat holding four text views. The first text view shows the share_file string
 * formatted with the value of the view model's fileName LiveData. The other three pass clicks to
 * shareViaEmail, copyLinkToClipboard and shareViaIntent. Setters and LiveData callbacks only set
 * bits in mDirtyFlags and request a rebind; executeBindings later reads and clears those bits
 * under the object lock and updates only the views the set bits cover. Click listeners read
 * mViewModel at click time, so replacing the view model never requires rewiring them.
 */
package com.drasatra.tpandroid.vault.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.vault.BR;
import com.drasatra.tpandroid.vault.R;
import com.drasatra.tpandroid.vault.generated.callback.OnClickListener;

/**
 * Implements the callback Listener so each click listener built in the constructor comes back to
 * _internalCallbackOnClick carrying its own source id.
 */
public class FragmentShareVaultItemBindingImpl extends FragmentShareVaultItemBinding implements com.drasatra.tpandroid.vault.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found only by id, so mapBindings locates all
        // five views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView1;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView2;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView3;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView4;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentShareVaultItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the number of tagged views; mapBindings returns them indexed 0 to 4, and the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentShareVaultItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed slot, slot 0, which executeBindings uses for the
        // fileName LiveData.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TPTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TPTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TPTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TPTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Ties this binding to the root view so a later lookup on that view returns this instance.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Starting with the invalidate-all bit makes the first pass set the text and attach all
        // three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x4 alone already makes
                // executeBindings redo every step: both of its checks include that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id leaves the state untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.vault.ui.shareitem.ShareVaultItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drasatra.tpandroid.vault.ui.shareitem.ShareVaultItemViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask, so the next pass re-reads fileName from the new
            // model and moves the LiveData observation over to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the fileName LiveData registered in executeBindings; no other slot
                // exists, so any other id returns false.
                return onChangeViewModelFileName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFileName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFileName, int fieldId) {
        // LiveData changes arrive as BR._all; returning true tells the base class to schedule a
        // rebind for bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.drasatra.tpandroid.vault.ui.shareitem.ShareVaultItemViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFileName = null;
        java.lang.String stringFormatResShareFileViewModelFileNameGet = null;
        java.lang.String viewModelFileNameGetValue = null;

        // Any of the three bits rebuilds the text. For example, a new fileName value sets 0x1; 0x1
        // & 0x7 is nonzero, so the text is rebuilt, while 0x1 & 0x4 is zero, so the listeners are
        // left alone.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.fileName
                viewModelFileName = viewModel.getFileName();
            }
            // Slot 0 always follows the current model's fileName LiveData; with no model, null is
            // registered and the earlier observation is dropped.
            updateLiveDataRegistration(0, viewModelFileName);

            if (viewModelFileName != null) {
                // read viewModel.fileName.getValue()
                viewModelFileNameGetValue = viewModelFileName.getValue();
            }

            // read @string/share_file
            stringFormatResShareFileViewModelFileNameGet = mboundView1.getResources().getString(R.string.share_file, viewModelFileNameGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringFormatResShareFileViewModelFileNameGet);
        }
        // Listeners are attached only on a full invalidation, because they never change and reach
        // the view model through mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Id 3 is mCallback3, attached to the fourth text view.
            case 3: {
                // viewModel
                com.drasatra.tpandroid.vault.ui.shareitem.ShareVaultItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that arrives before any view model is set does nothing.
                if (viewModelJavaLangObjectNull) {



                    viewModel.shareViaIntent();
                }
                break;
            }
            // Id 1 is mCallback1, attached to the second text view.
            case 1: {
                // viewModel
                com.drasatra.tpandroid.vault.ui.shareitem.ShareVaultItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.shareViaEmail();
                }
                break;
            }
            // Id 2 is mCallback2, attached to the third text view.
            case 2: {
                // viewModel
                com.drasatra.tpandroid.vault.ui.shareitem.ShareVaultItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.copyLinkToClipboard();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fileName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
