/*
 * Shows one service station's details. open() puts the station id into the launching Intent,
 * getBundle reads it back, and initData asks the presenter to fetch the station by that id. When
 * the presenter calls serviceStationDetailSuccess, the result is cached and spread over the
 * toolbar title, image, address, phone, working hours and an HTML introduction in the web view.
 * The location and call buttons read the cached entity, so they do nothing until a fetch has
 * succeeded.
 */
package com.dalberio.haogongzuo.mvp.recruit.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberio.base_library.base.DynamicActivity;
import com.dalberio.base_library.util.GlideUtil;
import com.dalberio.base_library.widget.SuperWebView;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.entity.map.ServiceStationDetailEntity;
import com.dalberio.haogongzuo.util.AppJumpUtil;

/**
 * ***********************************************
 *
 * @Description: 服务站信息
 * <p>
 * **********************************************
 */

public class ServiceStationDetailActivity extends DynamicActivity<ServiceStationDetailPresenter> implements ServiceStationDetailContract.View {

    @BindView(R.id.iv_service_station_desc)
    ImageView ivServiceStationDesc;
    @BindView(R.id.tv_job_address)
    TextView tvJobAddress;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_job_time)
    TextView tvJobTime;
    @BindView(R.id.super_web_view)
    SuperWebView superWebView;

    /**
     * Station id from the launch extras, passed unchanged to the presenter; Bundle.getInt yields 0
     * when the "id" key is absent.
     */
    private int mId;
    /**
     * Last loaded station; it stays null until serviceStationDetailSuccess runs, and onViewClicked
     * checks it for that reason.
     */
    private ServiceStationDetailEntity mServiceStationDetailEntity;

    /**
     * The extra key "id" must match the key read in getBundle, or the activity asks for station 0.
     */
    public static void open(Context context, int id) {
        Intent intent = new Intent(context, ServiceStationDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void getBundle(Bundle extras) {
        mId = extras.getInt("id");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_service_station_detail;
    }

    @Override
    protected ServiceStationDetailPresenter createPresenter() {
        return new ServiceStationDetailPresenter();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Uses the id stored by getBundle; the presenter delivers the loaded station to
        // serviceStationDetailSuccess.
        mPresenter.serviceStationDetail(mId);
    }

    @Override
    public void serviceStationDetailSuccess(ServiceStationDetailEntity entity) {
        // Cached so later taps on iv_job_loc and iv_call can reach the station's coordinates and
        // phone number.
        mServiceStationDetailEntity = entity;
        initToolBar(R.drawable.ic_short_arraw, entity.getServiceStationName());
        GlideUtil.get().loadPic(entity.getServiceStationImageUrl(), ivServiceStationDesc);
        tvJobAddress.setText(entity.getDetail());
        tvCall.setText(entity.getAdvisoryPhone());
        // Joins the label, the week range, one space and the hours into a single line of text.
        tvJobTime.setText("工作时间: " + entity.getWeek() + " " + entity.getTime());
        // The introduction is wrapped in one paragraph tag and loaded as HTML markup, not fetched
        // from a URL.
        superWebView.loadHtmlByX5("<p>" + entity.getServiceIntroduction() + "</p>");
        superWebView.setOnWebViewPageListener(new SuperWebView.OnWebViewPageListener() {
            @Override
            public void onPageStarted() {

            }

            @Override
            public void onPageFinished() {
                //WebView加载网页完毕回调
                //计算webView的高度
                int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                // Both specs have size 0 and mode UNSPECIFIED, so the measure puts no limit on the
                // view and it sizes itself to the loaded content.
                superWebView.measure(widthMeasureSpec, heightMeasureSpec);
            }
        });
    }

    @OnClick({R.id.iv_job_loc, R.id.iv_call})
    public void onViewClicked(View view) {
        // One handler serves both buttons; each case does nothing while
        // mServiceStationDetailEntity is still null.
        switch (view.getId()) {
            case R.id.iv_job_loc:
                if (mServiceStationDetailEntity != null) {
                    // Navigation receives the area name together with the station's latitude and
                    // longitude.
                    AppJumpUtil.openGaoDeNav(mContext, mServiceStationDetailEntity.getAreaName(), mServiceStationDetailEntity.getLatitude(), mServiceStationDetailEntity.getLongitude());
                }
                break;
            case R.id.iv_call:
                if (mServiceStationDetailEntity != null) {
                    AppJumpUtil.openDial(mContext, mServiceStationDetailEntity.getAdvisoryPhone());
                }
                break;
        }
    }
}
