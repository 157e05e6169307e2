/*
 * Binds one step of a to-do task timeline from a step entity: status icon, a line view, a
 * detain-time text, a person-in-charge text, a date text and the step name. setStep stores the
 * entity and marks bit 0x1; invalidateAll marks 0x2, and both feed the 0x3 mask under which
 * executeBindings recomputes everything. Extra bits set on the local copy of the flags choose
 * branches, notably 0x4, set only for an unfinished step, which gates the read of process.
 */
package com.jalronor.zuqi.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalronor.zuqi.data.message.ToDoTaskStepEntity;
import com.sanycrane.eyes.R;

public class TaskStepItemBinding extends ToDoTaskStepBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view in slot 7 is found by id and handed to the parent; slot 6 is a separate view
        // bound here as the line view.
        sViewsWithIds.put(R.id.view_bottom, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView6;

    public TaskStepItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TaskStepItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[7]
        );
        this.titleView.setTag(null);
        this.statusIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.timeView.setTag(null);
        this.detailView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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

    // variable ids as generated in BR
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            setStep((ToDoTaskStepEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStep(@Nullable ToDoTaskStepEntity Step) {
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToDoTaskStepEntity Step = mStep;
        String StepName = null;
        int StepBottomVisibility = 0;
        String StepRealDate = null;
        String StepChargeInPerson = null;
        int StepDetailVISIBLEGONE = 0;
        String StepDistancePreFormat = null;
        boolean StepFinish = false;
        boolean StepFirstStep = false;
        int StepOneVISIBLEGONE = 0;
        boolean StepProcess = false;
        Drawable FinishResolve = null;
        Drawable StepProcessInlineMeMContextResolve = null;
        int StepFinishStepOneVISIBLEGONE = 0;
        String FormatPersonInCharge = null;
        Drawable StepProcessStepFinishInlineMeMContextResolve = null;
        String FormatDetainTime = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null step leaves every string null and both finish and firstStep false.
            if (Step != null) {
                // read step.realDate
                StepRealDate = Step.getRealDate();
                // read step.finish
                StepFinish = Step.getFinish();
                // read step.chargeInPerson
                StepChargeInPerson = Step.getChargeInPerson();
                // read step.firstStep
                StepFirstStep = Step.isFirstStep();
                // read step.name
                StepName = Step.getName();
                // read step.distancePreFormat
                StepDistancePreFormat = Step.getDistancePreFormat();
            }
            // These branch bits live only in the local copy and are discarded when the pass ends.
            if ((dirtyFlags & 0x3L) != 0) {
                if (StepFinish) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20000L;
                }
                else {
                    // Bit 0x4 marks an unfinished step; the block below reads process only then,
                    // since a finished step shows ic_ok whatever process says.
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (StepFirstStep) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            boolean StepRealDateIsEmpty = TextUtils.isEmpty(StepRealDate);
            // The label is joined with ": " and the raw name; with a null name the text ends in
            // "null", but timeView is then GONE because TextUtils.isEmpty treats null as empty.
            FormatPersonInCharge = timeView.getResources().getString(R.string.person_in_charge) + ": " + StepChargeInPerson;
            boolean StepChargeInPersonIsEmpty = TextUtils.isEmpty(StepChargeInPerson);
            // read step.firstStep ? View.GONE : View.VISIBLE
            StepBottomVisibility = ((StepFirstStep) ? (View.GONE) : (View.VISIBLE));
            boolean StepDistancePreFormatIsEmpty = TextUtils.isEmpty(StepDistancePreFormat);
            // A fixed label is prefixed to distancePreFormat; titleView, which receives this text,
            // is GONE when distancePreFormat is empty or null.
            FormatDetainTime = "\u6ede\u7559\u65f6\u95f4:" + StepDistancePreFormat;
            if ((dirtyFlags & 0x3L) != 0) {
                if (StepRealDateIsEmpty) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (StepChargeInPersonIsEmpty) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (StepDistancePreFormatIsEmpty) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

            // Each of the three texts hides its view when its source is empty: realDate for
            // detailView, chargeInPerson for timeView and distancePreFormat for titleView.
            StepDetailVISIBLEGONE = ((StepRealDateIsEmpty) ? (View.GONE) : (View.VISIBLE));

            StepOneVISIBLEGONE = ((StepChargeInPersonIsEmpty) ? (View.GONE) : (View.VISIBLE));

            StepFinishStepOneVISIBLEGONE = ((StepDistancePreFormatIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        // Mask 0x10004 is reached through 0x4 or 0x10000, which are set together only for an
        // unfinished step, so for a finished step process stays false here.
        if ((dirtyFlags & 0x10004L) != 0) {
            if (Step != null) {
                // read step.process
                StepProcess = Step.getProcess();
            }
            if ((dirtyFlags & 0x4L) != 0) {
                if (StepProcess) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x4L) != 0) {
                // read step.process ? @drawable/ic_current_step : @drawable/ic_no_process
                StepProcessInlineMeMContextResolve = ((StepProcess) ? (AppCompatResources.getDrawable(statusIcon.getContext(), R.drawable.ic_current_step)) : (AppCompatResources.getDrawable(statusIcon.getContext(), R.drawable.ic_no_process)));
            }
        }
        // Example: finish false and process true give ic_current_step and the first line drawable;
        // finish true with process false gives ic_ok and, through the override below, also the
        // first line drawable; both false give ic_no_process and the second.
        if ((dirtyFlags & 0x3L) != 0) {
            // read step.finish ? @drawable/ic_ok : the process icon
            FinishResolve = ((StepFinish) ? (AppCompatResources.getDrawable(statusIcon.getContext(), R.drawable.ic_ok)) : (StepProcessInlineMeMContextResolve));

            // a finished step also counts as processed
            if (StepFinish) {
                StepProcess = true;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (StepProcess) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }

            // read step.process ? @drawable/line_1dp_5dp_3dp_4574fa_vertical : @drawable/line_1dp_5dp_3dp_c2c2c2_vertical
            StepProcessStepFinishInlineMeMContextResolve = ((StepProcess) ? (AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.line_1dp_5dp_3dp_4574fa_vertical)) : (AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.line_1dp_5dp_3dp_c2c2c2_vertical)));
        }
        // A null step ends here with titleView, timeView and detailView GONE, the line view shown
        // with the second drawable, ic_no_process as the icon and no step name.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleView.setVisibility(StepFinishStepOneVISIBLEGONE);
            TextViewBindingAdapter.setText(this.titleView, FormatDetainTime);
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, FinishResolve);
            // The chosen line drawable becomes the background of the line view, not an image
            // source.
            ViewBindingAdapter.setBackground(this.mboundView6, StepProcessStepFinishInlineMeMContextResolve);
            this.mboundView6.setVisibility(StepBottomVisibility);
            TextViewBindingAdapter.setText(this.timeView, FormatPersonInCharge);
            this.timeView.setVisibility(StepOneVISIBLEGONE);
            TextViewBindingAdapter.setText(this.detailView, StepRealDate);
            this.detailView.setVisibility(StepDetailVISIBLEGONE);
            TextViewBindingAdapter.setText(this.actionView, StepName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
