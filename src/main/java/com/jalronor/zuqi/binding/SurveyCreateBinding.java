/*
 * Binds the survey creation form. Fixed labels and the title bar subtitle come from string
 * resources, the chosen project's name fills projectText, and the survey date string fills
 * remarkText. setProjectInfo sets bit 0x4, setSurveyDate sets 0x2, invalidateAll sets 0x8, and a
 * change reported for the included title binding sets 0x1. executeBindings clears the bits and
 * writes only the views their masks select. The included base_layout_title_blue binding is kept in
 * step through hasPendingBindings, invalidateAll, setLifecycleOwner and executeBindingsOn.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.evreza.baselib.widget.TwoStyleTextView;
import com.sanycrane.eyes.R;

public class SurveyCreateBinding extends AbstractChooseProjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final ConstraintLayout mboundView0;
    // 过程标识
    private long mDirtyFlags = -1L;

    static {
        // There are twenty slots: 0 is the root, 1 to 5 are the bound text views, 6 is the
        // included title binding, and 7 to 19 are the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(
                0, new String[]{"base_layout_title_blue"},
                new int[]{6},
                new int[]{R.layout.base_layout_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.et_survey_people, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.line3, 10);
        sViewsWithIds.put(R.id.content, 11);
        sViewsWithIds.put(R.id.et_content, 12);
        sViewsWithIds.put(R.id.line4, 13);
        sViewsWithIds.put(R.id.specific_situation, 14);
        sViewsWithIds.put(R.id.et_situation, 15);
        sViewsWithIds.put(R.id.line5, 16);
        sViewsWithIds.put(R.id.remark, 17);
        sViewsWithIds.put(R.id.et_remark, 18);
        sViewsWithIds.put(R.id.btn_confirm, 19);
    }

    public SurveyCreateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 20-slot array once. The private constructor then casts each slot
        // to the type the parent constructor expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private SurveyCreateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (Button) bindings[19] // btnConfirm
                , (TextView) bindings[11] // content
                , (TwoStyleTextView) bindings[4] // dateLabelText
                , (EditText) bindings[12] // etContent
                , (EditText) bindings[18] // etRemark
                , (EditText) bindings[15] // etSituation
                , (EditText) bindings[8] // etSurveyPeople
                , (BaseLayoutTitleBlueBinding) bindings[6] // titleInclude
                , (View) bindings[7] // line1
                , (View) bindings[9] // line2
                , (View) bindings[10] // line3
                , (View) bindings[13] // line4
                , (View) bindings[16] // line5
                , (TwoStyleTextView) bindings[3] // userLabelText
                , (TwoStyleTextView) bindings[1] // projectLabelText
                , (TextView) bindings[2] // projectText
                , (TextView) bindings[17] // remark
                , (TextView) bindings[14] // specificSituation
                , (TextView) bindings[5] // remarkText
        );
        // Only the root and the five views that executeBindings writes have their tags cleared.
        this.dateLabelText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userLabelText.setTag(null);
        this.projectLabelText.setTag(null);
        this.projectText.setTag(null);
        this.remarkText.setTag(null);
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
            // 0x8 passes every mask in executeBindings (0x8, 0xa and 0xc), so the labels,
            // subtitle, project name and date are all rewritten.
            this.mDirtyFlags = 0x8L;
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
        // Ids 20 and 115 must match those passed to notifyPropertyChanged in the two setters.
        // Unknown ids return false, and a value of the wrong type throws ClassCastException.
        if (20 == variableId) {
            setProjectInfo((com.jalronor.zuqi.data.contract.survey.ChooseProjectInfoEntity) value);
        } else if (115 == variableId) {
            setSurveyDate((String) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProjectInfo(@Nullable com.jalronor.zuqi.data.contract.survey.ChooseProjectInfoEntity project) {
        this.mProject = project;
        synchronized (this) {
            // Bit 0x4 reaches only the 0xc checks, so a new project rewrites projectText and
            // nothing else.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setSurveyDate(@Nullable String remark) {
        // The survey date is kept in mRemark and shown in remarkText. Bit 0x2 is tested only
        // through the 0xa mask.
        this.mRemark = remark;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs mid-pass
            // leaves its bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // getValue，上面设置标识并更新界面的操作，最终会进入到这里执行
        // 若存在子布局，也需同样进行标题的更新
        java.lang.String remark = this.mRemark;
        java.lang.String projectProjectName = null;
        com.jalronor.zuqi.data.contract.survey.ChooseProjectInfoEntity project = this.mProject;
        java.lang.String dateLabelTextResourcesGetStringLabelYc = null;
        java.lang.String userLabelTextResourcesGetStringLabelYc = null;
        java.lang.String projectLabelTextResourcesGetStringLabelYc = null;
        java.lang.String projectTextTextTemp = null;

        if ((dirtyFlags & 0xcL) != 0) {
            // A null project leaves the name null, which clears projectText.
            if (project != null) {
                projectProjectName = project.getProjectName();
            }
            projectTextTextTemp = projectProjectName;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Each required-field label is its resource string followed by a literal "*". No
            // variable affects these labels, so they are built only on a full invalidation.
            dateLabelTextResourcesGetStringLabelYc = dateLabelText.getResources().getString(R.string.survey_date) + "*";
            // The subtitle is a fixed resource and is set only on a full invalidation. The
            // executeBindingsOn call at the end pushes it to the title view.
            this.layoutTitle.setSubtitle(getRoot().getResources().getString(R.string.new_create_survey));
            userLabelTextResourcesGetStringLabelYc = userLabelText.getResources().getString(R.string.survey_user) + "*";
            projectLabelTextResourcesGetStringLabelYc = projectLabelText.getResources().getString(R.string.project) + "*";
        }

        // 0xa means a new survey date or a full invalidation. A null date clears remarkText.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.remarkText, remark);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setText(this.dateLabelText, dateLabelTextResourcesGetStringLabelYc);
            TextViewBindingAdapter.setText(this.userLabelText, userLabelTextResourcesGetStringLabelYc);
            TextViewBindingAdapter.setText(this.projectLabelText, projectLabelTextResourcesGetStringLabelYc);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.projectText, projectTextTextTemp);
        }
        // This runs the included title binding's pending work now, so the subtitle set under 0x8
        // appears in the same pass.
        ViewDataBinding.executeBindingsOn(this.layoutTitle);
    }
}
