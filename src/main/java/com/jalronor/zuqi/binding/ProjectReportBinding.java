/*
 * Binds a daily engineering report form that includes a title layout. Constant labels get a
 * trailing "*", the title gets a subtitle, and the chosen project's name and a keyword fill two
 * text views. Dirty bits are 0x1 for a change reported by the title binding, 0x2 for the project,
 * 0x4 for the keyword and 0x8 for a full refresh. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are all passed on to the title binding. executeBindings ends by running the
 * title's own pending bindings, so the form and its title update in a single pass.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sanycrane.eyes.R;

public class ProjectReportBinding extends ChooseProjectBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized with the same 23 slots passed to mapBindings. setIncludes records that the root,
        // index 0, contains the title layout stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(
            0
            , new String[] {"base_layout_title_blue"}
            , new int[] {6}
            , new int[] { R.layout.base_layout_title_blue});
        sViewsWithIds = new SparseIntArray();
        // Sixteen views with no binding expressions fill slots 7 to 22 by id; slots 1 to 5 are
        // found by tag.
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.et_report_people, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.line3, 10);
        sViewsWithIds.put(R.id.weather_info, 11);
        sViewsWithIds.put(R.id.et_weather, 12);
        sViewsWithIds.put(R.id.line4, 13);
        sViewsWithIds.put(R.id.today_content, 14);
        sViewsWithIds.put(R.id.et_today_content, 15);
        sViewsWithIds.put(R.id.line5, 16);
        sViewsWithIds.put(R.id.tomarrow_content, 17);
        sViewsWithIds.put(R.id.et_tomarrow_content, 18);
        sViewsWithIds.put(R.id.line6, 19);
        sViewsWithIds.put(R.id.coordination_matters, 20);
        sViewsWithIds.put(R.id.et_coordination_matters, 21);
        sViewsWithIds.put(R.id.btn_create, 22);
    }
    // views
    private final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 title changed, 0x2 project, 0x4 keyword, 0x8 full refresh.
     */
    private long mDirtyFlags = -1L;

    public ProjectReportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ProjectReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observed local field; onFieldChange treats index 0 as the
        // included title binding.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (com.evreza.baselib.widget.TwoStyleTextView) bindings[1]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[12]
            , (com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (com.evreza.baselib.widget.TwoStyleTextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (com.evreza.baselib.widget.TwoStyleTextView) bindings[4]
            );
        // The five views that binding expressions write to have their lookup tags cleared once
        // they are held in fields.
        this.styledText1.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.styledText2.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.styledText3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The labels and subtitle depend on no variable, so only this bit writes them: once
            // from the constructor and again on each invalidateAll.
            mDirtyFlags = 0x8L;
        }
        // Invalidates the included binding too, so a full refresh also redraws the title's views.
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
        // A pending change in the title also counts, even when this binding's own flags are clear.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding uses the same lifecycle owner as this one.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 routes to the project setter and id 19 to the keyword setter; any other id returns
        // false.
        if (18 == variableId) {
            setProject((com.jalronor.zuqi.data.contract.survey.ChooseProjectInfoEntity) variable);
        }
        else if (19 == variableId) {
            setKeyword((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProject(@Nullable com.jalronor.zuqi.data.contract.survey.ChooseProjectInfoEntity Project) {
        this.project = Project;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setKeyword(@Nullable java.lang.String Keyword) {
        this.keyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    private boolean onChangeTitleBinding(com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding TitleBinding, int fieldId) {
        // Returning true makes the base class schedule a rebind; every other field id is ignored
        // and returns false.
        switch (fieldId) {
            // 0 stands for a change of all properties
            case 0: {
                synchronized(this) {
                            // This only marks the binding pending; the title's views are refreshed
                            // by the executeBindingsOn call at the end of executeBindings.
                            mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the single observed local field reserved in the constructor; any other index
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalronor.zuqi.data.contract.survey.ChooseProjectInfoEntity project = this.project;
        java.lang.String projectProjectName = null;
        java.lang.String keyword = this.keyword;

        // 0xa is the project bit or the refresh bit. A null project leaves the name null, which
        // clears textView5.
        if ((dirtyFlags & 0xaL) != 0) {
                if (project != null) {
                    // read project.projectName
                    projectProjectName = project.getProjectName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Each label is the resource string with "*" appended, for example the work-date
            // string followed by "*".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.styledText1, styledText1.getResources().getString(R.string.engineering_project) + "*");
            // The subtitle goes through the title binding's setter and is read through the root
            // view's resources.
            layoutTitle.setSubtitle(getRoot().getResources().getString(R.string.engineering_daily));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.styledText2, styledText2.getResources().getString(R.string.report_people) + "*");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.styledText3, styledText3.getResources().getString(R.string.work_date1) + "*");
        }
        // 0xc is the keyword bit or the refresh bit. The keyword is shown as given, and null
        // clears the view.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, keyword);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, projectProjectName);
        }
        // Runs last, so the subtitle set above is applied to the title's views in this same pass.
        ViewDataBinding.executeBindingsOn(layoutTitle);
    }
}
