/*
 * Lets the user search for places by keyword within the city passed in, and returns the chosen
 * place to the caller. Pressing the search key starts an asynchronous AMap POI search for page 1
 * with up to 30 items and shows a loading dialog. onPoiSearched turns each PoiItem into a
 * RegeocodeQueryDetailEntity, replaces the list rows and dismisses the dialog. mQuery holds the
 * latest query, and only results for that query are shown. Tapping a row puts its entity in the
 * result intent as "poi" with RESULT_OK and finishes; clearing the text field clears the rows.
 */
package com.dalberio.haogongzuo.mvp.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalberio.base_library.base.StaticActivity;
import com.dalberio.base_library.widget.TipDialog;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.adapter.mine.RegeocodeQueryDetailAdapter;
import com.dalberio.haogongzuo.constant.CommonConstant;
import com.dalberio.haogongzuo.entity.map.RegeocodeQueryDetailEntity;
import com.dalberio.haogongzuo.widget.XLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class RegeocodeQueryDetailActivity extends StaticActivity implements PoiSearch.OnPoiSearchListener{

    /**
     * Started for result with request code REQUEST_CODE_MAP_SEARCH_RESULT_BACK, so the caller's
     * onActivityResult must check that code. The "city" extra limits the search area.
     */
    public static void open(FragmentActivity context, String city) {
        Intent intent = new Intent(context, RegeocodeQueryDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("city",city);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, CommonConstant.REQUEST_CODE_MAP_SEARCH_RESULT_BACK);
    }

    @BindView(R.id.et_map_search)
    EditText etMapSearch;
    @BindView(R.id.rv_map_search)
    RecyclerView rvMapSearch;
    private String mCity;
    private RegeocodeQueryDetailAdapter mRegeocodeQueryDetailAdapter;
    /**
     * Entities built from the last successful search. They are rebuilt from scratch on every
     * result and cleared whenever the rows are cleared.
     */
    private List<RegeocodeQueryDetailEntity> mPoiNames=new ArrayList<>();
    /**
     * Loading dialog, built on the first search and reused for later ones.
     */
    private TipDialog mTipDialog;
    /**
     * Latest query sent. onPoiSearched drops any result whose query doesn't equal it, so a later
     * answer to an earlier keyword can't overwrite the newer rows.
     */
    private PoiSearch.Query mQuery;

    @Override
    protected void getBundle(Bundle extras) {
        // Null when the caller sent no "city" extra; the value is passed to PoiSearch.Query as it
        // is.
        mCity = extras.getString("city");
    }

    @Override
    protected void initView() {
        mRegeocodeQueryDetailAdapter=new RegeocodeQueryDetailAdapter();
        mRegeocodeQueryDetailAdapter.setLoadMoreView(new XLoadMoreView());

        rvMapSearch.setLayoutManager(new LinearLayoutManager(mContext));
        rvMapSearch.addItemDecoration(new DividerItemDecoration(mContext,DividerItemDecoration.VERTICAL));

        rvMapSearch.setAdapter(mRegeocodeQueryDetailAdapter);
    }

    @Override
    protected void initListener() {
        etMapSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an empty field clears anything. Editing to another keyword keeps the old
                // rows until a new search is submitted.
                if(TextUtils.isEmpty(etMapSearch.getText().toString())){
                    mPoiNames.clear();
                    mRegeocodeQueryDetailAdapter.getData().clear();
                    mRegeocodeQueryDetailAdapter.notifyDataSetChanged();
                }
            }
        });

        etMapSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Other editor actions fall through and return false, so the default handling
                // runs.
                if(actionId==EditorInfo.IME_ACTION_SEARCH){
                    String keyword=etMapSearch.getText().toString();

                    if(TextUtils.isEmpty(keyword)){
                        TipDialog.Builder builder=new TipDialog.Builder(mContext);
                        builder.setTipType(TipDialog.TYPE_ICON_NOTHING)
                                .setTipText("请输入关键字")
                                .build()
                                .show();
                        // After the tip is shown, returning false leaves the event unconsumed, and
                        // no search starts.
                        return false;
                    }else{
                        search(keyword);
                    }
                    return true;
                }
                return false;
            }
        });
        mRegeocodeQueryDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               Intent intent=new Intent();
               Bundle bundle=new Bundle();
               // The row at the tapped position is sent back as a Serializable extra under "poi";
               // the caller of open reads it in onActivityResult.
               bundle.putSerializable("poi",mRegeocodeQueryDetailAdapter.getData().get(position));
               intent.putExtras(bundle);
               setResult(Activity.RESULT_OK,intent);
               finish();
            }
        });
        mRegeocodeQueryDetailAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

            }
        },rvMapSearch);

        mRegeocodeQueryDetailAdapter.disableLoadMoreIfNotFullPage();
    }

    private void search(String key) {
        mQuery = new PoiSearch.Query(key, "", mCity);
        // Each search starts again at page 1 with 30 items per page. onPoiSearched compares the
        // item count with this 30.
        mQuery.setPageSize(30);
        mQuery.setPageNum(1);

        // A new PoiSearch is made on each call. Its listener is this activity, so every result
        // arrives in onPoiSearched.
        PoiSearch poiSearch = new PoiSearch(this, mQuery);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();

        // Built once with auto dismiss off, so it stays up until onPoiSearched dismisses it.
        if(mTipDialog==null){
            TipDialog.Builder builder=new TipDialog.Builder(mContext);
            mTipDialog = builder.setTipType(TipDialog.TYPE_ICON_LOADING)
                    .setTipText("加载中")
                    .setAutoDismiss(false)
                    .build();
        }
        // Shown after the search starts. onPoiSearched hides it for any result code, success or
        // not.
        mTipDialog.show();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_regeocode_query_detail;
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int resultCode) {

        // On a failure code the list doesn't change; only the dialog is dismissed below.
        if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                if (poiResult.getQuery().equals(mQuery)) {// 是否是同一条
                    List<PoiItem> poiItems = poiResult.getPois();// 取得搜索到的poiitems
                    if (poiItems != null && poiItems.size() > 0) {
                        // The rows are rebuilt rather than appended, so each search shows only its
                        // own page.
                        mPoiNames.clear();
                        for(int i=0;i<poiItems.size();i++){
                            RegeocodeQueryDetailEntity regeocodeQueryDetailEntity=new RegeocodeQueryDetailEntity();
                            // Each item's coordinates, names and snippet are copied into the
                            // entity that a tap sends back.
                            regeocodeQueryDetailEntity.setLatitude(poiItems.get(i).getLatLonPoint().getLatitude());
                            regeocodeQueryDetailEntity.setLongitude(poiItems.get(i).getLatLonPoint().getLongitude());
                            regeocodeQueryDetailEntity.setTitle(poiItems.get(i).getTitle());
                            regeocodeQueryDetailEntity.setProvince(poiItems.get(i).getProvinceName());
                            regeocodeQueryDetailEntity.setCity(poiItems.get(i).getCityName());
                            regeocodeQueryDetailEntity.setAd(poiItems.get(i).getAdName());
                            regeocodeQueryDetailEntity.setSnippet(poiItems.get(i).getSnippet());
                            mPoiNames.add(regeocodeQueryDetailEntity);
                        }
                        // The adapter's list is cleared first so addData replaces the old rows
                        // instead of adding to them.
                        mRegeocodeQueryDetailAdapter.getData().clear();
                        mRegeocodeQueryDetailAdapter.addData(mPoiNames);
                        // A page with fewer than 30 items is treated as the last one: 12 items
                        // ends load more, while exactly 30 marks this load complete and leaves
                        // more possible.
                        if (poiItems.size() < 30) {
                            mRegeocodeQueryDetailAdapter.loadMoreEnd();
                        } else {
                            mRegeocodeQueryDetailAdapter.loadMoreComplete();
                        }
                    } else {// 返回搜索不到结果
                        // The rows of an earlier search go, so the empty view shows.
                        mPoiNames.clear();
                        mRegeocodeQueryDetailAdapter.getData().clear();
                        mRegeocodeQueryDetailAdapter.notifyDataSetChanged();
                        // The parent is passed only so the inflated view gets layout params;
                        // attachToRoot is false. setEmptyView shows the view while the adapter has
                        // no rows.
                        View view = LayoutInflater.from(mContext)
                                .inflate(R.layout.layout_not_payroll, (ViewGroup) rvMapSearch.getParent(), false);
                        TextView tvEmptyData = view.findViewById(R.id.tv_empty_data);
                        tvEmptyData.setText("搜索不到相关地址");
                        mRegeocodeQueryDetailAdapter.setEmptyView(view);
                    }
                }
            }

        }
        // Runs whatever the result code, query match or item count, so the loading dialog is
        // closed after every callback.
        if(mTipDialog!=null&&mTipDialog.isShowing()){
            mTipDialog.dismiss();
        }
    }

    /**
     * Only searchPOIAsyn is called in this class, so results come through onPoiSearched and this
     * callback has nothing to handle.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int resultCode) {

    }
}
