/*
 * Concrete data binding for one to-do task field row. etValue shows the entity's show value,
 * unitText shows its field name, and divider is hidden for the first row. setTaskInfo marks bit
 * 0x1, setIndex marks bit 0x2, and invalidateAll sets bit 0x4. executeBindings updates the texts
 * when 0x1 or 0x4 is set, and the divider when 0x2 or 0x4 is set.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalronor.zuqi.data.message.ToDoTaskInfoVariableItemEntity;

public class ToDoTaskInfoItemBinding extends AbstractToDoTaskBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all four views are found through binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ToDoTaskInfoItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, divider at 1, unitText at 2 and etValue at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToDoTaskInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[1]
        );
        this.etValue.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unitText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // The first pass runs with null variables unless the setters are called before it, which
        // leaves both texts null and the divider gone.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 71 and 82 match the ids the setters pass to notifyPropertyChanged; any other id returns
        // false.
        if (71 == variableId) {
            setTaskInfo((ToDoTaskInfoVariableItemEntity) variable);
        }
        else if (82 == variableId) {
            setIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        public void setTaskInfo(ToDoTaskInfoVariableItemEntity TaskInfo) {
            // Stored before the bit is set, so the pass scheduled below reads the new entity.
            this.taskInfo = TaskInfo;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(71);
            super.requestRebind();
        }
        /**
         * Only the divider depends on this value.
         */
        public void setIndex(Integer Index) {
            this.index = Index;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(82);
            super.requestRebind();
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called during the pass is picked up by
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String taskInfoShowValue = null;
        ToDoTaskInfoVariableItemEntity taskInfo = this.taskInfo;
        Integer index = this.index;
        int indexGone = 0;
        String taskInfoFieldName = null;

        // 0x5 covers a new entity or a full rebind; with a null entity, both texts are set to
        // null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (taskInfo != null) {
                    // read taskInfo.showValue
                    taskInfoShowValue = taskInfo.getShowValue();
                    // read taskInfo.fieldName
                    taskInfoFieldName = taskInfo.getFieldName();
                }
        }
        // safeUnbox turns a null index into 0, so a missing index is treated as the first row. For
        // example, index 2 gives firstBoolean false and a VISIBLE divider, while index 0 or null
        // gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                // read index == 0
                boolean firstBoolean = ViewDataBinding.safeUnbox(index) == 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(firstBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read index == 0 ? View.GONE : View.VISIBLE
                indexGone = ((firstBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A new index alone (flags 0x2) fails this 0x5 test, so the texts are left as they
            // are.
            TextViewBindingAdapter.setText(this.etValue, taskInfoShowValue);
            TextViewBindingAdapter.setText(this.unitText, taskInfoFieldName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs for a new index or a full rebind, independently of the text updates above.
            this.divider.setVisibility(indexGone);
        }
    }
    /* flag mapping
        flag 0 (0x1L): taskInfo
        flag 1 (0x2L): index
        flag 2 (0x4L): all (invalidateAll)
        flag 3 (0x8L): index == 0 is false
        flag 4 (0x10L): index == 0 is true
    flag mapping end*/
}
