package com.jalronor.zuqi.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalronor.zuqi.data.message.ToDoTaskAllStepEntity;
import com.jalronor.zuqi.data.message.ToDoTaskStepEntity;
import com.sanycrane.eyes.R;

public class TaskStepBinding extends TodoStepItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the previous-step image (slot 15) and a line view (slot 16) are found by id; every
        // other view is found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pre_step, 15);
        sViewsWithIds.put(R.id.view_line4, 16);
    }
    // views
    @NonNull
    private final TextView mSecondStepView;
    @NonNull
    private final CardView mCardView;
    @NonNull
    private final TextView mThirdStepView;

    public TaskStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: 0 is the CardView root and 12 and 14 are the second and third date
        // TextViews kept here; the rest go to the parent constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TaskStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[5]
            , (View) bindings[16]
            );
        this.root.setTag(null);
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.mCardView = (CardView) bindings[0];
        this.mCardView.setTag(null);
        this.mSecondStepView = (TextView) bindings[12];
        this.mSecondStepView.setTag(null);
        this.mThirdStepView = (TextView) bindings[14];
        this.mThirdStepView.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.view1.setTag(null);
        this.view2.setTag(null);
        this.view3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 and 0x6 masks, so a full rebind re-applies the click
                // listener and every step view.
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
        // Id 37 takes the click listener and 8 the step; other ids return false and store nothing.
        if (37 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setStep((com.jalronor.zuqi.data.message.ToDoTaskAllStepEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStep(@Nullable com.jalronor.zuqi.data.message.ToDoTaskAllStepEntity Step) {
        this.mStep = Step;
        synchronized(this) {
            // 0x2 marks the step as changed; executeBindings tests it with the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x1 marks the listener as changed; it is tested with 0x5, so a listener change alone
            // does not redraw the step views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the step entity are not picked up
        // here until setStep or invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock; bits added below live only in this local copy and steer
            // drawable choices for this pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        ToDoTaskAllStepEntity step = mStep;
        java.lang.String stepSecondFormat = null;
        boolean stepSecondFinish = false;
        java.lang.String stepSecondDistance = null;
        java.lang.String stepSecondName = null;
        boolean stepFirstHavePreStep = false;
        boolean stepSecondProcess = false;
        ToDoTaskStepEntity stepSecond = null;
        java.lang.String stepFirstDateFormat = null;
        java.lang.String stepFirstName = null;
        ToDoTaskStepEntity stepFirst = null;
        boolean stepThirdFinish = false;
        boolean stepThirdProcess = false;
        ToDoTaskStepEntity stepThird = null;
        java.lang.String stepThirdDateFormat = null;
        java.lang.String stepThirdName = null;
        java.lang.String stepThirdDistance = null;
        int textViewToTestFormatThirdTextColorStep1 = 0;
        int textViewToTestFormatSecondTextColorStep2 = 0;
        int stepFirstHavePreStepVisibility = 0;
        Drawable drawableViewBackgroundViewBackgroundStep2 = null;
        Drawable drawableViewBackgroundViewBackgroundStep3 = null;
        Drawable drawableImageView1SrcStepPreFinish = null;
        Drawable drawableImageView2SrcProcess = null;
        Drawable drawableImageView2SrcStepPreFinish = null;

        if ((dirtyFlags & 0x6L) != 0) {


                // A null step leaves all three step objects null, so every flag below stays false
                // and every string null.
                if (step != null) {
                    // read step.thirdStep
                    stepThird = step.getThirdStep();
                    // read step.firstStep
                    stepFirst = step.getFirstStep();
                    // read step.secondStep
                    stepSecond = step.getSecondStep();
                }


                // A missing third step reads as neither finished nor in process: grey date color,
                // grey line and the no-process icon.
                if (stepThird != null) {
                    // read step.thirdStep.Process
                    stepThirdProcess = stepThird.getProcess();
                    // read step.thirdStep.DateFormat
                    stepThirdDateFormat = stepThird.getDateFormat();
                    // read step.thirdStep.Finish
                    stepThirdFinish = stepThird.getFinish();
                    // read step.thirdStep.Name
                    stepThirdName = stepThird.getName();
                    // read step.thirdStep.Distance
                    stepThirdDistance = stepThird.getDistance();
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if(stepThirdProcess) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if(stepThirdProcess) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // An unfinished third step sets 0x800, which asks the 0x800 block below for the
            // process-based icon; a finished one sets 0x1000 and gets the done icon.
            if ((dirtyFlags & 0x6L) != 0) {
                if(stepThirdFinish) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }


                if (stepFirst != null) {
                    // read step.firstStep.Name
                    stepFirstName = stepFirst.getName();
                    // read step.firstStep.HavePreStep
                    stepFirstHavePreStep = stepFirst.getHavePreStep();
                    // read step.firstStep.DateFormat
                    stepFirstDateFormat = stepFirst.getDateFormat();
                }
            if ((dirtyFlags & 0x6L) != 0) {
                // 0x4000 or 0x2000 records whether the first step has a previous step; only
                // view1's visibility depends on it.
                if(stepFirstHavePreStep) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                if (stepSecond != null) {
                    // read step.secondStep.DateFormat
                    stepSecondFormat = stepSecond.getDateFormat();
                    // read step.secondStep.Name
                    stepSecondName = stepSecond.getName();
                    // read step.secondStep.Finish
                    stepSecondFinish = stepSecond.getFinish();
                    // read step.secondStep.Distance
                    stepSecondDistance = stepSecond.getDistance();
                    // read step.secondStep.Process
                    stepSecondProcess = stepSecond.getProcess();
                }
            if ((dirtyFlags & 0x6L) != 0) {
                // 0x8000 marks an unfinished second step, the only case in which its process flag
                // picks the icon in the 0x8000 block below.
                if(stepSecondFinish) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                if(stepSecondProcess) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(stepSecondProcess) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                // read step.thirdStep.Process ? @color/color_4574fa : @color/color_808080
                textViewToTestFormatThirdTextColorStep1 = stepThirdProcess ? getColorFromResource(mThirdStepView, R.color.color_4574fa) : getColorFromResource(mThirdStepView, R.color.color_808080);
                // read step.firstStep.HavePreStep ? View.VISIBLE : View.INVISIBLE
                stepFirstHavePreStepVisibility = stepFirstHavePreStep ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                // read step.secondStep.Process ? @color/color_4574fa : @color/color_808080
                textViewToTestFormatSecondTextColorStep2 = stepSecondProcess ? getColorFromResource(mSecondStepView, R.color.color_4574fa) : getColorFromResource(mSecondStepView, R.color.color_808080);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Example: a second step with finish false and process true counts as
            // finish-or-process, so view2 gets the blue line drawable; with both false it gets the
            // grey one.
            boolean stepThirdFinishOrProcess = stepThirdFinish || stepThirdProcess;
            boolean stepSecondFinishOrProcess = stepSecondFinish || stepSecondProcess;
            if(stepThirdFinishOrProcess) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
            if(stepSecondFinishOrProcess) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            drawableViewBackgroundViewBackgroundStep3 = stepThirdFinishOrProcess ? AppCompatResources.getDrawable(view3.getContext(), R.drawable.line_1dp_5dp_3dp_4574fa) : AppCompatResources.getDrawable(view3.getContext(), R.drawable.line_1dp_5dp_3dp_c2c2c2);
            drawableViewBackgroundViewBackgroundStep2 = stepSecondFinishOrProcess ? AppCompatResources.getDrawable(view2.getContext(), R.drawable.line_1dp_5dp_3dp_4574fa) : AppCompatResources.getDrawable(view2.getContext(), R.drawable.line_1dp_5dp_3dp_c2c2c2);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // Reached only for an unfinished second step: in process gives ic_current_step,
            // otherwise ic_no_process.
            drawableImageView1SrcStepPreFinish = stepSecondProcess ? AppCompatResources.getDrawable(imageView1.getContext(), R.drawable.ic_current_step) : AppCompatResources.getDrawable(imageView1.getContext(), R.drawable.ic_no_process);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // The same choice for the third step's icon, made only when that step is not finished.
            drawableImageView2SrcProcess = stepThirdProcess ? AppCompatResources.getDrawable(imageView2.getContext(), R.drawable.ic_current_step) : AppCompatResources.getDrawable(imageView2.getContext(), R.drawable.ic_no_process);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // a finished step always shows the done icon
            drawableImageView2SrcStepPreFinish = stepThirdFinish ? AppCompatResources.getDrawable(imageView2.getContext(), R.drawable.ic_ok) : drawableImageView2SrcProcess;
            // Example: a finished second step shows ic_ok even if it is also in process; an
            // unfinished one in process keeps ic_current_step from the block above.
            if (stepSecondFinish) {
                drawableImageView1SrcStepPreFinish = AppCompatResources.getDrawable(imageView1.getContext(), R.drawable.ic_ok);
            }
        }
        else {
            // Without a step change these values go unused, since the image updates below also
            // require the 0x6 mask.
            drawableImageView1SrcStepPreFinish = null;
            drawableImageView2SrcStepPreFinish = null;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The listener goes on the inner ConstraintLayout, not on the card root; a null
            // listener is passed through as it is.
            this.root.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Text per step: the first step's name goes to textView5 and its date to textView4.
            // The second's name goes to textView1, distance to textView6 and date to
            // mSecondStepView. The third's name goes to textView3, distance to textView2 and date
            // to mThirdStepView.
            ImageViewBindingAdapter.setImageDrawable(this.imageView1, drawableImageView1SrcStepPreFinish);
            ImageViewBindingAdapter.setImageDrawable(this.imageView2, drawableImageView2SrcStepPreFinish);
            TextViewBindingAdapter.setText(this.mSecondStepView, stepSecondFormat);
            this.mSecondStepView.setTextColor(textViewToTestFormatSecondTextColorStep2);
            TextViewBindingAdapter.setText(this.mThirdStepView, stepThirdDateFormat);
            this.mThirdStepView.setTextColor(textViewToTestFormatThirdTextColorStep1);
            TextViewBindingAdapter.setText(this.textView1, stepSecondName);
            TextViewBindingAdapter.setText(this.textView2, stepThirdDistance);
            TextViewBindingAdapter.setText(this.textView3, stepThirdName);
            TextViewBindingAdapter.setText(this.textView4, stepFirstDateFormat);
            TextViewBindingAdapter.setText(this.textView5, stepFirstName);
            TextViewBindingAdapter.setText(this.textView6, stepSecondDistance);
            // INVISIBLE rather than GONE keeps view1's space when there is no previous step, so
            // the other views do not shift.
            this.view1.setVisibility(stepFirstHavePreStepVisibility);
            // view2 follows the second step's state and view3 the third's, each using the line
            // drawable chosen above.
            ViewBindingAdapter.setBackground(this.view2, drawableViewBackgroundViewBackgroundStep2);
            ViewBindingAdapter.setBackground(this.view3, drawableViewBackgroundViewBackgroundStep3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
