/*
 * Shows the user's total income and a paged list of monthly income rows. initData asks the
 * presenter once for the total, which returns through totalIncome. It then starts a refresh, and
 * the refresh listener loads page 1 through monthIncome, while load-more asks for the page after
 * the last stored one. The presenter's refresh flag tells monthIncome and showError whether to
 * replace the rows or append them. Tapping a row opens MonthIncomeActivity with that row's entry.
 */
package com.dalberio.haogongzuo.mvp.mine.mine_income;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalberio.base_library.constant.BaseConstant;
import com.dalberio.base_library.util.DensityUtil;
import com.dalberio.base_library.util.StatusBarUtil;
import com.dalberio.base_library.util.UiUtil;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.adapter.mine.MineIncomeAdapter;
import com.dalberio.haogongzuo.base.MediatorActivity;
import com.dalberio.haogongzuo.entity.income.MineIncomeEntity;
import com.dalberio.haogongzuo.widget.XLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineIncomeActivity extends MediatorActivity<MineIncomePresenter> implements MineIncomeContract.View {

    @BindView(R.id.view_fake)
    View viewFake;
    @BindView(R.id.fl_tool_bar)
    FrameLayout flToolBar;
    @BindView(R.id.tv_total_income)
    TextView tvTotalIncome;
    @BindView(R.id.rv_income)
    RecyclerView rvIncome;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_tool_bar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;

    private MineIncomeAdapter mMineIncomeAdapter;

    public static void open(Context context) {
        context.startActivity(new Intent(context, MineIncomeActivity.class));
    }

    @Override
    protected int getLayout() {
        // The same layout as CompanyIncomeActivity, which also binds tv_total_income, rv_income
        // and the toolbar views.
        return R.layout.activity_mine_income;
    }

    @Override
    protected MineIncomePresenter createPresenter() {
        return new MineIncomePresenter();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, null);
        int statusBarHeight = DensityUtil.getStatusBarHeight();
        // The cast requires viewFake's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewFake.getLayoutParams();
        layoutParams.height = statusBarHeight;
        viewFake.setLayoutParams(layoutParams);
    }

    @Override
    protected void initView() {
        initToolBar(R.drawable.ic_short_arraw_white, "我的收益");
        flToolBar.setBackground(UiUtil.getDrawableRes(R.drawable.shape_mine_gradient));
        tvRight.setTextColor(UiUtil.getColorRes(R.color.c_white));
        tvToolBarTitle.setTextColor(UiUtil.getColorRes(R.color.c_white));

        mMineIncomeAdapter = new MineIncomeAdapter();
        mMineIncomeAdapter.setLoadMoreView(new XLoadMoreView());
        rvIncome.setLayoutManager(new LinearLayoutManager(mContext));
        rvIncome.setAdapter(mMineIncomeAdapter);
    }

    @Override
    protected void initData() {
        // The total is fetched only here, so pull-to-refresh reloads the rows but not the header
        // total.
        mPresenter.totalIncome();
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.monthIncome(1, true);
        });
        mMineIncomeAdapter.setOnLoadMoreListener(() -> {
            // Requests one page past the number stored from the last reply.
            mPresenter.monthIncome(mPresenter.getPageNumber() + 1, false);
        }, rvIncome);
        mMineIncomeAdapter.disableLoadMoreIfNotFullPage();
        mMineIncomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The entry at this position in the adapter's data is what MonthIncomeActivity
                // receives.
                MonthIncomeActivity.open(mContext, mMineIncomeAdapter.getData().get(position));
            }
        });
    }

    @Override
    public void showError(int code, String message) {
        finishRefresh();
        // A failed next page shows the footer's retry instead of loading forever.
        if (!mPresenter.isRefresh()) {
            mMineIncomeAdapter.loadMoreFail();
        }
        super.showError(code, message);
    }

    @Override
    public void monthIncome(MineIncomeEntity bean) {
        finishRefresh();
        if (mPresenter.isRefresh()) {
            // Clearing and then notifying removes the stale rows before page 1 is added.
            mMineIncomeAdapter.getData().clear();
            mMineIncomeAdapter.notifyDataSetChanged();
        }
        mMineIncomeAdapter.addData(bean.getContent());

        // Fewer rows than a full page marks the last page and disables further load-more.
        if (bean.getContent().size() < BaseConstant.PAGE_SIZE_TWENTY) {
            mMineIncomeAdapter.loadMoreEnd();
            setEnableFooterTranslationContent(true);
        } else {
            mMineIncomeAdapter.loadMoreComplete();
        }
        // Set only when no rows remain after the append, for example when the first page is empty.
        if (mMineIncomeAdapter.getData().isEmpty()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_not_payroll, (ViewGroup) rvIncome.getParent(), false);
            TextView tvEmptyData = view.findViewById(R.id.tv_empty_data);
            tvEmptyData.setText("暂无收益记录");
            mMineIncomeAdapter.setEmptyView(view);
        }
    }

    @Override
    public void totalIncome(Double total) {
        // Double's string form keeps a trailing ".0", so a total of 350 shows as "350.0 元".
        String income = total + " 元";

        SpannableString spannableString = new SpannableString(income);
        // Shrinks the last two characters, the space and the unit, to 40% size.
        spannableString.setSpan(new RelativeSizeSpan(0.4f), income.length() - 2, income.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTotalIncome.setText(spannableString);
    }
}
