/*
 * Lists reverse-geocoding results, one row per place: its title, then an address built from
 * province, city, ad and snippet.
 */
package com.dalberio.haogongzuo.adapter.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.entity.map.RegeocodeQueryDetailEntity;

public class RegeocodeQueryDetailAdapter extends BaseQuickAdapter<RegeocodeQueryDetailEntity, BaseViewHolder> {

    public RegeocodeQueryDetailAdapter() {
        super(R.layout.item_regeocode_query_detail);
        openLoadAnimation();
    }

    @Override
    protected void convert(BaseViewHolder holder, RegeocodeQueryDetailEntity item) {
        holder.setText(R.id.tv_poiname, item.getTitle());
        // The parts are joined with no separator, so 广东省 and 广州市 give 广东省广州市. A null part prints
        // as the text null.
        holder.setText(R.id.tv_address, item.getProvince() + item.getCity() + item.getAd() + item.getSnippet());
    }
}
