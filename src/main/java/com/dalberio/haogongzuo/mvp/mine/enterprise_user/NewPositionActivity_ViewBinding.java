/*
 * Wires the job-posting form's layout to NewPositionActivity for ButterKnife: the constructor
 * looks up thirteen typed views and writes them into the activity's fields, then looks up each
 * click view and sets a debouncing listener that forwards to target.onViewClicked. The activity
 * and the click views stay in this object's fields between the constructor and unbind. unbind must
 * come exactly once, after binding; it clears the activity's fields, drops the listeners and
 * forgets the views, so the finished activity is not kept reachable through them.
 */
package com.dalberio.haogongzuo.mvp.mine.enterprise_user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberio.base_library.widget.BgTextView;
import com.dalberio.haogongzuo.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the form's views and routes the ten clickable views to onViewClicked. The click views are
 * kept so unbind can detach their listeners.
 */
public class NewPositionActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null here means unbind already ran, and a
     * second call throws.
     */
    private NewPositionActivity target;

    /**
     * One field per click id, in the same order the constructor binds them and unbind releases
     * them.
     */
    private View btvSumbitView;
    private View flJobIntroView;
    private View flCompanyIntroView;
    private View flSalaryWelfareView;
    private View flGenderRequirementsView;
    private View flMapPositionView;
    private View flSalaryRangeView;
    private View flJobCategoryView;
    private View flPositionImageView;
    private View flWelfareView;

    @UiThread
    public NewPositionActivity_ViewBinding(NewPositionActivity target) {
        // Searches the activity's whole window from its decor view, so this form must be called
        // after the content view is set, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewPositionActivity_ViewBinding(final NewPositionActivity target, View source) {
        // Stored first so unbind can later find the activity whose fields it must clear.
        this.target = target;

        // Scratch variable reused for each click view; the matching field keeps the lasting
        // reference.
        View view;
        // Each findRequiredViewAsType throws if the id is absent or the view is not of the given
        // class, using the quoted text to name the field in the message; a layout missing any one
        // of these ids stops the whole binding.
        target.ivPositionImage = Utils.findRequiredViewAsType(source, R.id.iv_position_image, "field 'ivPositionImage'", ImageView.class);
        target.etPositionName = Utils.findRequiredViewAsType(source, R.id.et_position_name, "field 'etPositionName'", EditText.class);
        target.tvSalaryRange = Utils.findRequiredViewAsType(source, R.id.tv_salary_range, "field 'tvSalaryRange'", TextView.class);
        target.tflWelfare = Utils.findRequiredViewAsType(source, R.id.tfl_welfare, "field 'tflWelfare'", TagFlowLayout.class);
        target.btvAddWelfareTreat = Utils.findRequiredViewAsType(source, R.id.btv_add_welfare_treat, "field 'btvAddWelfareTreat'", BgTextView.class);
        target.tvMapPosition = Utils.findRequiredViewAsType(source, R.id.tv_map_position, "field 'tvMapPosition'", TextView.class);
        target.tvPoiName = Utils.findRequiredViewAsType(source, R.id.tv_poiname, "field 'tvPoiName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvJobCategory = Utils.findRequiredViewAsType(source, R.id.tv_job_category, "field 'tvJobCategory'", TextView.class);
        target.tvGenderRequirements = Utils.findRequiredViewAsType(source, R.id.tv_gender_requirements, "field 'tvGenderRequirements'", TextView.class);
        target.etRecruitPeopleCount = Utils.findRequiredViewAsType(source, R.id.et_recruit_people_count, "field 'etRecruitPeopleCount'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", EditText.class);
        // Click views are found untyped, since only setOnClickListener is needed; the quoted text
        // names onViewClicked as what a failed lookup was for.
        view = Utils.findRequiredView(source, R.id.btv_sumbit, "method 'onViewClicked'");
        btvSumbitView = view;
        // DebouncingOnClickListener lets one click through and ignores further clicks on any
        // debounced view until the main thread runs the task it posts, so a fast double tap on
        // submit reaches onViewClicked only for the first tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every click view calls the same method with the clicked view, so onViewClicked
                // must tell them apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_job_intro, "method 'onViewClicked'");
        flJobIntroView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_company_intro, "method 'onViewClicked'");
        flCompanyIntroView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_salary_welfare, "method 'onViewClicked'");
        flSalaryWelfareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_gender_requirements, "method 'onViewClicked'");
        flGenderRequirementsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_map_position, "method 'onViewClicked'");
        flMapPositionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_salary_range, "method 'onViewClicked'");
        flSalaryRangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_job_category, "method 'onViewClicked'");
        flJobCategoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_position_image, "method 'onViewClicked'");
        flPositionImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_welfare, "method 'onViewClicked'");
        flWelfareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is cleared, so the rest of the method can still reach
        // the activity.
        NewPositionActivity target = this.target;
        // A second unbind finds null here and fails fast rather than touching views already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field the constructor set, so the activity holds no bound view after
        // unbind.
        target.ivPositionImage = null;
        target.etPositionName = null;
        target.tvSalaryRange = null;
        target.tflWelfare = null;
        target.btvAddWelfareTreat = null;
        target.tvMapPosition = null;
        target.tvPoiName = null;
        target.tvAddress = null;
        target.tvJobCategory = null;
        target.tvGenderRequirements = null;
        target.etRecruitPeopleCount = null;
        target.etPhone = null;
        target.etQq = null;

        // Listeners are removed before the references are dropped; each anonymous listener
        // captures the activity, so a view left holding one would keep the activity reachable.
        btvSumbitView.setOnClickListener(null);
        btvSumbitView = null;
        flJobIntroView.setOnClickListener(null);
        flJobIntroView = null;
        flCompanyIntroView.setOnClickListener(null);
        flCompanyIntroView = null;
        flSalaryWelfareView.setOnClickListener(null);
        flSalaryWelfareView = null;
        flGenderRequirementsView.setOnClickListener(null);
        flGenderRequirementsView = null;
        flMapPositionView.setOnClickListener(null);
        flMapPositionView = null;
        flSalaryRangeView.setOnClickListener(null);
        flSalaryRangeView = null;
        flJobCategoryView.setOnClickListener(null);
        flJobCategoryView = null;
        flPositionImageView.setOnClickListener(null);
        flPositionImageView = null;
        flWelfareView.setOnClickListener(null);
        flWelfareView = null;
    }
}
