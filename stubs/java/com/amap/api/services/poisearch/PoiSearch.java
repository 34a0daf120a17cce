/*
 * Stand-in for AMap's PoiSearch (com.amap.api.services.poisearch). The served SDK asks AMap's
 * servers; here the search answers from the POI file (see com.amap.api.services.core.PoiData):
 * POIs whose name or address contains the keyword, within the query's city (a city name or its
 * prefix; empty or null means everywhere) and type, in file order, cut into pages (page numbers
 * start at 1; page size 20 unless set), with code AMapException.CODE_AMAP_SUCCESS; code 1900 when
 * the file cannot be read. Answers arrive on the main looper.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiData;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {

        private final String mKeyword;
        private final String mType;
        private final String mCity;
        private int mPageSize = 20;
        private int mPageNum = 1;

        public Query(String keyword, String type, String city) {
            mKeyword = keyword;
            mType = type;
            mCity = city;
        }

        public void setPageSize(int pageSize) {
            mPageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            mPageNum = pageNum;
        }
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Query mQuery;
    private OnPoiSearchListener mListener;

    public PoiSearch(Context context, Query query) {
        mQuery = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        mListener = listener;
    }

    public void searchPOIAsyn() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                List<PoiItem> found = PoiData.search(mQuery.mKeyword, mQuery.mType, mQuery.mCity);
                if (mListener == null) return;
                if (found == null) {
                    mListener.onPoiSearched(null, 1900);
                    return;
                }
                int from = Math.min(found.size(), (mQuery.mPageNum - 1) * mQuery.mPageSize);
                int to = Math.min(found.size(), from + mQuery.mPageSize);
                mListener.onPoiSearched(new PoiResult(mQuery, new ArrayList<>(found.subList(from, to))), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
