/*
 * Fills a daily record screen from a DailyRecordItemEntity and keeps an included blue title bar
 * binding in step with it. Construction maps the inflated layout into a 22-slot array, hands typed
 * views to the parent, clears their tags and calls invalidateAll. setEntity stores the entity,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the
 * bits, writes the constant captions only on a full invalidation, writes the entity's strings when
 * the entity or everything changed, and finally runs the title bar's own pending bindings.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.jalronor.zuqi.data.contract.daily.DailyRecordItemEntity;
import com.sanycrane.eyes.BR;
import com.sanycrane.eyes.R;

public class DailyRecordBindingImpl extends DailyRecordBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include of the blue title layout, whose binding
        // mapBindings places in slot 20 of the 22-slot array.
        sIncludes = new IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[]{"base_layout_title_blue"}, new int[]{20}, new int[]{R.layout.base_layout_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_attachment, 21);
    }
    // views
    private final ConstraintLayout rootLayout;
    private final TextView updateTimeView;
    private final TextView projectNameView;
    private final TextView projectNoView;
    private final TextView reporterView;
    private final TextView workDateView;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x4
     * before any binding pass.
     */
    private long mDirtyFlags = -1L;

    public DailyRecordBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds));
    }

    private DailyRecordBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the count of locally observed fields: just the included title binding, handled
        // as local field 0 in onFieldChange.
        super(bindingComponent, view, 1
            , (TextView) bindings[19]
            , (TextView) bindings[9]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (BaseLayoutTitleBlueBinding) bindings[20]
            , (RecyclerView) bindings[21]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            );
        // Clears the tags mapBindings used to find these views, freeing the tag slot now that the
        // views are held in fields.
        this.dateText.setTag(null);
        this.typeText.setTag(null);
        this.amountText.setTag(null);
        this.stateText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.updateTimeView = (TextView) bindings[10];
        this.updateTimeView.setTag(null);
        this.projectNameView = (TextView) bindings[2];
        this.projectNameView.setTag(null);
        this.projectNoView = (TextView) bindings[4];
        this.projectNoView.setTag(null);
        this.reporterView = (TextView) bindings[6];
        this.reporterView.setTag(null);
        this.workDateView = (TextView) bindings[8];
        this.workDateView.setTag(null);
        this.pendingText.setTag(null);
        this.remarkText.setTag(null);
        this.ratioText.setTag(null);
        this.countText.setTag(null);
        this.rateText.setTag(null);
        this.balanceText.setTag(null);
        this.tagText.setTag(null);
        this.noteText.setTag(null);
        this.statusText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, because executeBindings tests 0x6
                // for entity values and 0x4 for captions, so both sets are rewritten.
                mDirtyFlags = 0x4L;
        }
        // The included title bar is invalidated too, so it rebinds in the same pass through
        // executeBindingsOn.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 71 is the variable id this class answers to, the same id setEntity notifies; any other
        // id returns false so the caller knows nothing was applied.
        if (71 == variableId) {
            setEntity((DailyRecordItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable DailyRecordItemEntity Entity) {

        this.entity = Entity;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass refreshes the entity text but skips the
            // constant captions.
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners on this binding that id 71 changed; requestRebind then
        // schedules executeBindings rather than running it immediately.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included title binding observes with the same lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderView((BaseLayoutTitleBlueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderView(BaseLayoutTitleBlueBinding HeaderView, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1 and returns true; any other field id is
        // ignored and returns false.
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
        // Reading and zeroing the flags under one lock means a setter that runs after this point
        // marks work for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every label in this pass comes from the same entity even if setEntity runs
        // meanwhile.
        DailyRecordItemEntity entity = this.entity;
        java.lang.String entityProjectName = null;
        java.lang.String entityProjectNo = null;
        java.lang.String entityCoordination = null;
        java.lang.String entityUpdateTime = null;
        java.lang.String entityDateWork = null;
        java.lang.String entityPlanMorrow = null;
        java.lang.String entityReporter = null;
        java.lang.String entityContent = null;
        java.lang.String entityWeather = null;

        // Mask 0x6 covers the entity bit and the full-invalidation bit; after setEntity alone,
        // dirtyFlags 0x2 gives 0x2 & 0x6 = 0x2, so the getters run.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null entity every local stays null, so the value labels below are set
                // with null and emptied.
                if (entity != null) {
                    // read entity.projectName
                    entityProjectName = entity.getProjectName();
                    // read entity.projectNo
                    entityProjectNo = entity.getProjectNo();
                    // read entity.coordination
                    entityCoordination = entity.getCoordination();
                    // read entity.updateTime
                    entityUpdateTime = entity.getUpdateTime();
                    // read entity.dateWork
                    entityDateWork = entity.getDateWork();
                    // read entity.planMorrow
                    entityPlanMorrow = entity.getPlanMorrow();
                    // read entity.reporter
                    entityReporter = entity.getReporter();
                    // read entity.content
                    entityContent = entity.getContent();
                    // read entity.weather
                    entityWeather = entity.getWeather();
                }
        }
        // Captions depend on no variable, so they are written only when bit 0x4 is set: after
        // setEntity alone, 0x2 & 0x4 = 0 and they stay as they were.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, this.dateText.getResources().getString(R.string.attachment_space) +":");
            TextViewBindingAdapter.setText(this.typeText, this.typeText.getResources().getString(R.string.commit_time) +":");
            TextViewBindingAdapter.setText(this.amountText, this.amountText.getResources().getString(R.string.coordination_matters) +":");
                // The subtitle goes on the included title binding, with the string read from the
                // root view's resources.
                this.layoutTitle.setSubtitle(getRoot().getResources().getString(R.string.engineering_daily));
            TextViewBindingAdapter.setText(this.pendingText, this.pendingText.getResources().getString(R.string.project_name) +":");
            TextViewBindingAdapter.setText(this.remarkText, this.remarkText.getResources().getString(R.string.project_no) +":");
            TextViewBindingAdapter.setText(this.ratioText, this.ratioText.getResources().getString(R.string.report_people_space) +":");
            TextViewBindingAdapter.setText(this.countText, this.countText.getResources().getString(R.string.today_content) +":");
            TextViewBindingAdapter.setText(this.balanceText, this.balanceText.getResources().getString(R.string.tomarrow_content) +":");
            TextViewBindingAdapter.setText(this.statusText, this.statusText.getResources().getString(R.string.weather_info) +":");
            TextViewBindingAdapter.setText(this.totalText, this.totalText.getResources().getString(R.string.work_date1) +":");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.stateText, entityCoordination);
            TextViewBindingAdapter.setText(this.updateTimeView, entityUpdateTime);
            TextViewBindingAdapter.setText(this.projectNameView, entityProjectName);
            TextViewBindingAdapter.setText(this.projectNoView, entityProjectNo);
            TextViewBindingAdapter.setText(this.reporterView, entityReporter);
            TextViewBindingAdapter.setText(this.workDateView, entityDateWork);
            TextViewBindingAdapter.setText(this.rateText, entityContent);
            TextViewBindingAdapter.setText(this.tagText, entityPlanMorrow);
            TextViewBindingAdapter.setText(this.noteText, entityWeather);
        }
        // Runs on every pass, regardless of the flags, so pending work inside the title binding is
        // flushed after this layout's own views.
        executeBindingsOn(this.layoutTitle);
    }
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): entity
        flag 2 (0x4L): all
    flag mapping end*/
}
