/*
 * Binds one daily-record entry to a card: creator name, work date, report text and a submit-time
 * line built from a string resource, plus a top margin chosen by list position. setRecordItem
 * marks bit 0x1 and setPosition bit 0x2; invalidateAll marks 0x4, which every mask below includes.
 * executeBindings takes and clears the bits under the lock, computes only the values whose inputs
 * changed, then writes them to the views.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalronor.zuqi.data.contract.daily.DailyRecordItemEntity;
import com.jalronor.zuqi.widget.MarginHelper;
import com.sanycrane.eyes.R;

public class DailyRecordItemBinding extends AbstractDailyRecordItemBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // survey_date and the two line views have ids but no bound expressions; mapBindings places
        // them at indexes 5 to 7 so they can still be handed to the super constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.survey_date, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.line2, 7);
    }
    private final androidx.cardview.widget.CardView mboundView0;
    private long mDirtyFlags;

    public DailyRecordItemBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // Eight slots: the root card, four bound text views and the three id-only views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }
    private DailyRecordItemBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0
                , (android.widget.TextView) objects[4]
                , (android.widget.TextView) objects[1]
                , (android.view.View) objects[6]
                , (android.view.View) objects[7]
                , (android.widget.TextView) objects[2]
                , (android.widget.TextView) objects[3]
                , (android.widget.TextView) objects[5]
        );
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        // Index 0 is the root card, kept in this class; the super constructor receives the other
        // views.
        this.mboundView0 = (androidx.cardview.widget.CardView) objects[0];
        this.mboundView0.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x4 is included in both masks 0x5 and 0x6, so a full invalidation rewrites
                // all four texts and the margin.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Both ids route to typed setters; the cast throws ClassCastException if a caller passes
        // another type for a known id.
        if (71 == variableId) {
            setRecordItem((DailyRecordItemEntity) variable);
        }
        else if (82 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordItem(@Nullable DailyRecordItemEntity RecordItem) {
        this.recordItem = RecordItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset together so bits set by a setter during this pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DailyRecordItemEntity recordItem = this.recordItem;
        java.lang.Integer position = this.position;
        java.lang.String formatDateWork = null;
        java.lang.String formatReport = null;
        java.lang.String createUserName = null;
        java.lang.String submitTime = null;
        int marginTopCardView = 0;

        // On an item or full change all four strings are pulled at once, so the texts never mix
        // values from two different items.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String formatCreateTime = null;
            if (recordItem != null) {
                formatDateWork = recordItem.getFormatDateWork();
                formatReport = recordItem.getFormatReport();
                formatCreateTime = recordItem.getFormatCreateTime();
                createUserName = recordItem.getCreateUserName();
            }
            // formatCreateTime is inserted into the format_submit_time resource template, looked
            // up on the time view's resources.
            submitTime = timeText.getResources().getString(R.string.format_submit_time, formatCreateTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null position unboxes to 0: position 0 or null yields a margin of 16, position 4
            // yields 6.
            boolean positionIntBoolean0 = ViewDataBinding.safeUnbox(position) == 0;
            dirtyFlags |= positionIntBoolean0 ? 0x10L : 0x8L;
            // the first item gets a larger top margin
            marginTopCardView = positionIntBoolean0 ? 16 : 6;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(titleText, createUserName);
            TextViewBindingAdapter.setText(dateText, formatDateWork);
            TextViewBindingAdapter.setText(contentText, formatReport);
            TextViewBindingAdapter.setText(timeText, submitTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only a position or full change touches the margin; changing the item leaves it as it
            // was.
            MarginHelper.setTopMargin(mboundView0, marginTopCardView);
        }
    }

}
