/*
 * Binds three nullable strings onto a ConstraintLayout root that holds an included title bar. Each
 * setter stores its value, ORs one bit into mDirtyFlags, notifies an id and requests a rebind.
 * executeBindings then snapshots and clears the bits and writes only the changed values: mVersion
 * to appNameView, mServiceProtocol to officialAddressView and mSecretProtocol to the include's
 * subtitle. Invalidation, pending checks, lifecycle owner and execution are all forwarded to the
 * include. The constructor ends with invalidateAll, so the first pass writes all three values.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.sanycrane.eyes.R;

public class AboutBinding extends AbstractCommonBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots are mapped: the root at 0, the title include at 3, and six views found by id
        // at 4 to 9. Slots 1 and 2 appear in neither table.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"base_layout_title_blue"}, new int[] {3}, new int[] {R.layout.base_layout_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.tv_app_name, 5);
        sViewsWithIds.put(R.id.tv_service_protocal, 6);
        sViewsWithIds.put(R.id.tv_secret_protocal, 7);
        sViewsWithIds.put(R.id.tv_offical_address_title, 8);
        sViewsWithIds.put(R.id.tv_version_update_title, 9);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    // 0x1: title include, 0x2: appName, 0x4: serviceProtocol, 0x8: secretProtocol, 0x10: invalidate all
    private long mDirtyFlags = -1L;

    public AboutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root){
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and the include is field 0 in
        // onFieldChange. Slots are passed in the order of the superclass parameters, so moving one
        // puts a view into a different field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (BaseLayoutTitleBlueBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.appNameView.setTag(null);
        this.officialAddressView.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x10 in place of the initial -1, so the first pass writes every
        // target, with null for any value never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((BaseLayoutTitleBlueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(BaseLayoutTitleBlueBinding TitleInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known id goes to its setter with a cast to String, so a non-String value throws
        // ClassCastException. An unknown id returns false and changes nothing.
        boolean variableSet = true;
        if (130 == variableId) {
            setVersion((String) variable);
        }
        else if (27 == variableId) {
            setServiceProtocol((String) variable);
        }
        else if (117 == variableId) {
            setSecretProtocol((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceProtocol(@Nullable String ServiceProtocol) {
        this.mServiceProtocol = ServiceProtocol;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setSecretProtocol(@Nullable String SecretProtocol) {
        this.mSecretProtocol = SecretProtocol;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setVersion(@Nullable String AppName) {
        this.mVersion = AppName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset use the same lock as the setters. A setter that runs during this
        // pass leaves its bit for the next pass instead of having it cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appName = mVersion;
        java.lang.String serviceProtocol = mServiceProtocol;
        java.lang.String secretProtocol = mSecretProtocol;
        // Each mask is one value bit plus 0x10. After only setVersion, flags are 0x2: 0x2 & 0x12
        // is nonzero, so appNameView is written, while 0x2 & 0x14 and 0x2 & 0x18 are 0, so the
        // other targets are skipped. Bit 0x1 from a title change is in no mask.
        long dirtyFlagsAppName = dirtyFlags & 0x12L;
        long dirtyFlagsServiceProtocol = dirtyFlags & 0x14L;

        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutTitle.setSubtitle(secretProtocol);
        }
        if (dirtyFlagsAppName != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appNameView, appName);
        }
        if (dirtyFlagsServiceProtocol != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.officialAddressView, serviceProtocol);
        }
        // Runs the include's pending work after this layout's writes, so the subtitle set above is
        // applied in the same pass.
        ViewDataBinding.executeBindingsOn(layoutTitle);
    }
}
