/*
 * Shows the signed-in account's points balance and a paged list of points records. An empty
 * UserRegisterCache.getType() selects the company endpoints, and any other value selects the user
 * endpoints. initData starts a refresh that requests page 1, and scrolling to the end asks for the
 * presenter's stored page number plus one. Both success callbacks go to handleResult. It replaces
 * the list on refresh or appends to it on load-more, stops paging when a page comes back short,
 * and shows an empty view when no rows remain. Tapping the rules link fetches the "INTEGRAL" text
 * and opens IntegralRuleActivity with it.
 */
package com.dalberio.haogongzuo.mvp.mine.mine_integral;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalberio.base_library.constant.BaseConstant;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.adapter.mine.MineIntegralAdapter;
import com.dalberio.haogongzuo.base.MediatorActivity;
import com.dalberio.haogongzuo.cache.CompanyLoginCache;
import com.dalberio.haogongzuo.cache.UserRegisterCache;
import com.dalberio.haogongzuo.entity.integral.IntegralStreamEntity;
import com.dalberio.haogongzuo.widget.XLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 我的积分
 */
public class MineIntegralActivity extends MediatorActivity<MineIntegralPresenter> implements MineIntegralContract.View {
    @BindView(R.id.template_recycler_view)
    RecyclerView rvIntegral;
    @BindView(R.id.tv_integral_count)
    TextView tvIntegralCount;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Created in initView. initListener registers the load-more listener on it, so it has to exist
     * by then.
     */
    private MineIntegralAdapter mMineIntegralAdapter;

    public static void open(Context context) {
        context.startActivity(new Intent(context, MineIntegralActivity.class));
    }

    @Override
    protected MineIntegralPresenter createPresenter() {
        return new MineIntegralPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mine_integral;
    }

    @Override
    protected void initView() {
        initToolBar(R.drawable.ic_short_arraw, "我的积分");
        // An empty type means a company account. The balance is read from the cache once here, and
        // the list requests below never update it.
        if (TextUtils.isEmpty(UserRegisterCache.getType())) {//公司端
            tvIntegralCount.setText(String.valueOf(CompanyLoginCache.getIntegralTotal()));
        } else {
            tvIntegralCount.setText(String.valueOf(UserRegisterCache.getIntegralTotal()));
        }
        mMineIntegralAdapter = new MineIntegralAdapter();
        // Sets the footer view the adapter shows for its load-more states.
        mMineIntegralAdapter.setLoadMoreView(new XLoadMoreView());
        rvIntegral.setLayoutManager(new LinearLayoutManager(mContext));
        rvIntegral.setAdapter(mMineIntegralAdapter);
    }

    @Override
    protected void initData() {
        // The refresh runs the listener registered in initListener, which requests page 1 as a
        // refresh.
        smartRefreshLayout.autoRefresh();//第一次进入触发自动刷新
    }

    @Override
    protected void initListener() {
        // Pull-to-refresh always restarts at page 1 and flags the request as a refresh, so
        // handleResult clears the old rows.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (TextUtils.isEmpty(UserRegisterCache.getType())) {//公司端
                mPresenter.companyIntegralStream(1, true);
            } else {
                mPresenter.integralStream(1, true);
            }
        });
        mMineIntegralAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (TextUtils.isEmpty(UserRegisterCache.getType())) {//公司端
                    // Asks for the page after the one the server returned last, which the
                    // presenter stores in onNext.
                    mPresenter.companyIntegralStream(mPresenter.getPageNumber() + 1, false);
                } else {
                    mPresenter.integralStream(mPresenter.getPageNumber() + 1, false);
                }
            }
        }, rvIntegral);
    }

    @Override
    public void integralStreamSuccess(IntegralStreamEntity result) {
        handleResult(result);
    }

    @Override
    public void companyIntegralStreamSuccess(IntegralStreamEntity result) {
        handleResult(result);
    }

    private void handleResult(IntegralStreamEntity result) {
        finishRefresh();
        // The flag comes from the last request sent. A refresh result clears the old rows before
        // the new page is added, and a load-more result is appended.
        if (mPresenter.isRefresh()) {
            mMineIntegralAdapter.getData().clear();
        }
        mMineIntegralAdapter.addData(result.getContent());
        // This is the page size the presenter sends. A shorter page marks the end: 13 items stops
        // loading, a full page leaves it open, and an exact final full page costs one more request
        // that returns 0.
        if (result.getContent().size() < BaseConstant.PAGE_SIZE_TWENTY) {
            mMineIntegralAdapter.loadMoreEnd();
            setEnableFooterTranslationContent(true);
        } else {
            mMineIntegralAdapter.loadMoreComplete();
        }
        // This is checked after adding. The empty view therefore appears only when the whole list
        // is empty, for example when a refresh returns 0 items. An empty later page leaves the
        // existing rows in place.
        if (mMineIntegralAdapter.getData().isEmpty()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_not_payroll, (ViewGroup) rvIntegral.getParent(), false);
            TextView tvEmptyData = view.findViewById(R.id.tv_empty_data);
            tvEmptyData.setText("暂无积分流水");
            mMineIntegralAdapter.setEmptyView(view);
        }
    }

    @Override
    public void showError(int status, String errorMsg) {
        // Stops the refresh indicator on failure as well as on success.
        finishRefresh();
        super.showError(status, errorMsg);
    }

    @OnClick(R.id.tv_integral_rule)
    public void onViewClicked() {
        // The rules text comes back through descriptionSuccess.
        mPresenter.description("INTEGRAL");
    }

    @Override
    public void descriptionSuccess(String description) {
        IntegralRuleActivity.open(mContext, description);
    }
}
