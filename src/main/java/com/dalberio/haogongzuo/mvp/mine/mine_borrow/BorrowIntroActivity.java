/*
 * Shows the borrow description HTML in a web view: open puts the text under the "description" key,
 * getBundle reads it back, and initData loads it.
 */
package com.dalberio.haogongzuo.mvp.mine.mine_borrow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalberio.base_library.base.BaseWebViewActivity;
import com.dalberio.haogongzuo.R;

public class BorrowIntroActivity extends BaseWebViewActivity {
	private String mDescription;
	
	public static void open(Context context, String description) {
		Intent intent = new Intent(context, BorrowIntroActivity.class);
		Bundle bundle = new Bundle();
		// The key must match the one getBundle reads, or mDescription stays null.
		bundle.putString("description", description);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}
	
	@Override
	protected void getBundle(Bundle bundle) {
		mDescription = bundle.getString("description");
	}
	
	@Override
	protected void initView() {
		initToolBar(R.drawable.ic_short_arraw, "借支说明");
	}
	
	@Override
	protected void initData() {
		loadHtml(mDescription);
	}
}
