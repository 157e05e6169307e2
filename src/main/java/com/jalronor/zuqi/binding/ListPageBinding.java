/*
 * Binds a list screen made of the included blue title bar and a RecyclerView. Its one variable,
 * set through setContractNo, becomes the title bar's subtitle. The setter stores the string, sets
 * bit 0x2 and requests a rebind, and invalidateAll sets 0x4. executeBindings pushes the subtitle
 * when either bit is set and then runs the included binding. Bit 0x1 records a change reported for
 * the included title binding.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.sanycrane.eyes.R;

public class ListPageBinding extends AbstractRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    // 过程标识
    private long mDirtyFlags = -1L;

    static {
        // There are three slots: 0 for the ConstraintLayout root, 1 for the included title
        // binding, and 2 for the RecyclerView found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
                0, new String[]{"base_layout_title_blue"},
                new int[]{1},
                new int[]{R.layout.base_layout_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_content, 2);
    }

    public ListPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, index 0, which is the included title binding that
        // onFieldChange watches.
        super(bindingComponent, root, 1
                , (BaseLayoutTitleBlueBinding) bindings[1] // titleInclude
                , (RecyclerView) bindings[2] // rvContent
        );
        // 根布局为ConstraintLayout，依次建立Holder
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // 标记全部待更新并请求重新绑定
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // 若存在子DataBinding则同理进行判断
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 子DataBinding同理进行回调执行
        synchronized (this) {
            // The 0x6 mask in executeBindings covers 0x4, so a full invalidation rewrites the
            // subtitle. If no contract number was set, it passes null.
            this.mDirtyFlags = 0x4L;
        }
        this.layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleChanged((BaseLayoutTitleBlueBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(BaseLayoutTitleBlueBinding titleChanged, int fieldId) {
        // 0：整个对象发生变化
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // 若存在子DataBinding则需要设置LifecycleOwner
        this.layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // 117 is the id that setContractNo passes to notifyPropertyChanged. Any other id returns
        // false, and a non-String value throws ClassCastException.
        if (117 == variableId) {
            setContractNo((String) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContractNo(@Nullable String title) {
        // The contract number is kept in mTitle, which executeBindings reads as the subtitle.
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a concurrent setter leaves its
            // bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // 获取title，上面设置标识并更新界面的操作，最终会进入到这里执行
        // 若存在子布局，也需同样进行标题的更新
        java.lang.String subName = this.mTitle;
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutTitle.setSubtitle(subName);
        }
        // This executes the included binding right away, so a new subtitle reaches its view in
        // this pass.
        ViewDataBinding.executeBindingsOn(this.layoutTitle);
    }
}
