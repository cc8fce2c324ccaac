/*
 * Two-way binds the tab name edit text to the view model's tabName, a MutableLiveData<String>.
 * mDirtyFlags, guarded by synchronized(this), uses 0x1 for a change in tabName, 0x2 for a new view
 * model and 0x4 for a full refresh. executeBindings re-reads the LiveData, registers it as local
 * field 0 so later value changes come back through onFieldChange, and pushes its value into the
 * edit text. On a full refresh it also installs a text watcher whose listener writes typed text
 * back into the LiveData.
 */
package com.drasatra.tpandroid.infolibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.infolibrary.BR;
import com.drasatra.tpandroid.infolibrary.R;
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.createtab.CreateTabViewModel;

public class FragmentCreateTabBindingImpl extends FragmentCreateTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are found by id; slot 1, the edit text, carries a binding expression and is
        // found by its tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.drag_handle, 2);
        sViewsWithIds.put(R.id.new_tab_title_text_view, 3);
        sViewsWithIds.put(R.id.create_tab_layout, 4);
        sViewsWithIds.put(R.id.create_tab_button, 5);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentCreateTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCreateTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field is tracked: the tabName LiveData at index 0.
        super(bindingComponent, root, 1
            , (TPButton) bindings[5]
            , (TextInputLayout) bindings[4]
            , (BottomSheetDragHandleView) bindings[2]
            , (TPTextView) bindings[3]
            , (TextInputEditText) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabNameEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, but the 0x7 and 0x4 masks in executeBindings
                // both include it, so the text and the watcher are both applied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the model unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((CreateTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreateTabViewModel ViewModel) {
        // Storing the model, flagging 0x2 and then requesting a rebind makes the next pass read
        // tabName from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTabName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTabName(MutableLiveData<String> ViewModelTabName, int fieldId) {
        // A new LiveData value arrives as BR._all and marks 0x1, which is enough to refresh the
        // text on the next pass.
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
        String viewModelTabNameGetValue = null;
        CreateTabViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelTabName = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any of the three bits forces a re-read; for example, dirty flags of 0x1 give 0x1 & 0x7
        // != 0, so the text is refreshed, while 0x1 & 0x4 == 0 leaves the watcher in place.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tabName
                    viewModelTabName = viewModel.getTabName();
                }
                // Registering here moves the observer to the current LiveData; with no view model,
                // null is passed and the old observation is dropped.
                updateLiveDataRegistration(0, viewModelTabName);

                if (viewModelTabName != null) {
                    // read viewModel.tabName.getValue()
                    viewModelTabNameGetValue = viewModelTabName.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null value is passed through as null text; setText skips the update when the text
            // is unchanged, which keeps the write-back from looping.
            TextViewBindingAdapter.setText(this.tabNameEditText, viewModelTabNameGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is installed only on a full refresh; only its after-change path is
            // wired, to the inverse listener below.
            TextViewBindingAdapter.setTextWatcher(this.tabNameEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tabNameEditTextAttrChanged);
        }
    }
    /**
     * Reads the current text and stores it in tabName; if the view model or its LiveData is null,
     * the typed text is not stored.
     */
    private InverseBindingListener tabNameEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tabName.getValue()
            //         is viewModel.tabName.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tabNameEditText);
            // viewModel
            CreateTabViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.tabName
            MutableLiveData<String> viewModelTabName = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTabName = viewModel.getTabName();

                if (viewModelTabName != null) {
                    // read viewModel.tabName.setValue((java.lang.String) callbackArg_0)
                    viewModelTabName.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
