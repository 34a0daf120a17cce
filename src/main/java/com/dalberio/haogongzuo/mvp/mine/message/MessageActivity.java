/*
 * Shows the user's message list with pull-to-refresh and load-more, and lets the user clear it.
 * Refresh and load-more both go through getMessage, which builds an id-cursor map and picks the
 * company or the personal endpoint by whether the cached user type is empty. The presenter records
 * whether the call was a refresh, and messageResult reads that flag back to prepend or append the
 * page and to decide whether paging ends. Clearing empties the adapter in place, and both ways of
 * leaving the screen post an update-message-count event.
 */
package com.dalberio.haogongzuo.mvp.mine.message;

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

import com.dalberio.base_library.base.EventEntity;
import com.dalberio.base_library.constant.BaseConstant;
import com.dalberio.base_library.widget.TipDialog;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.adapter.mine.MessageAdapter;
import com.dalberio.haogongzuo.base.MediatorActivity;
import com.dalberio.haogongzuo.cache.UserRegisterCache;
import com.dalberio.haogongzuo.constant.EventBusConstant;
import com.dalberio.haogongzuo.divider.MessageDivider;
import com.dalberio.haogongzuo.entity.message.MessageEntity;
import com.dalberio.haogongzuo.widget.XLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MessageActivity extends MediatorActivity<MessagePresenter>
	implements MessageContract.View {
	@BindView(R.id.rv_message)
	RecyclerView rvMessage;
	@BindView(R.id.smart_refresh_layout)
	SmartRefreshLayout smartRefreshLayout;
	@BindView(R.id.tv_right)
	TextView tvRight;
	
	private MessageAdapter mMessageAdapter;
	
	/**
	 * Request parameters, reused for every list call; getMessage clears it first so a cursor key
	 * from the previous call never rides along into the next one.
	 */
	private Map<String, Object> mMap = new HashMap<>();
	
	public static void open(Context context) {
		context.startActivity(new Intent(context, MessageActivity.class));
	}
	
	@Override
	protected MessagePresenter createPresenter() {
		return new MessagePresenter();
	}
	
	@Override
	protected int getLayout() {
		return R.layout.activity_message;
	}
	
	@Override
	protected void initView() {
		// The right toolbar text is the clear action handled in onToolBarRightClick, and
		// messageResult shows or hides it with the list.
		initToolBar(R.drawable.ic_short_arraw, "消息中心", "清空");
		mMessageAdapter = new MessageAdapter();
		mMessageAdapter.setLoadMoreView(new XLoadMoreView());
		
		rvMessage.setLayoutManager(new LinearLayoutManager(mContext));
		rvMessage.addItemDecoration(new MessageDivider(mContext));
		rvMessage.setAdapter(mMessageAdapter);
	}
	
	@Override
	protected void initData() {
		// The first page goes through the refresh listener; with the adapter still empty it sends
		// only pageSize.
		smartRefreshLayout.autoRefresh();
	}
	
	@Override
	protected void initListener() {
		// Refresh sends the top row's id as firstId, or no firstId when the list is empty, and
		// messageResult puts the reply above the shown rows. For example, with row ids 60 down to
		// 51 shown, the map is {firstId=60, pageSize=10}.
		smartRefreshLayout.setOnRefreshListener(refreshLayout -> getMessage(
			mMessageAdapter.getData().size() > 0 ? mMessageAdapter.getData().get(0).getId() : -1,
			-1, true));
		
		// Load-more sends the bottom row's id as lastId and messageResult appends the reply; with
		// row ids 60 down to 51 shown, the map is {lastId=51, pageSize=10}.
		mMessageAdapter.setOnLoadMoreListener(() ->
			                                      getMessage(-1, mMessageAdapter.getData().size() >
				                                                     0 ?
				                                      mMessageAdapter.getData()
					                                      .get(mMessageAdapter.getData().size() - 1)
					                                      .getId() : -1, false), rvMessage);
		
		mMessageAdapter.disableLoadMoreIfNotFullPage();
	}
	
	/**
	 * -1 leaves a key out. For example, firstId=-1 and lastId=57 give {lastId=57, pageSize=10}.
	 * pageSize must match the page-size check in messageResult.
	 */
	private void getMessage(int firstId, int lastId, boolean refresh) {
		mMap.clear();
		if (firstId != -1) {
			mMap.put("firstId", firstId);
		}
		if (lastId != -1) {
			mMap.put("lastId", lastId);
		}
		mMap.put("pageSize", BaseConstant.PAGE_SIZE_TEN);
		// An empty cached user type selects the company endpoint; any other value selects the
		// personal one.
		if (TextUtils.isEmpty(UserRegisterCache.getType())) {
			mPresenter.companyMessage(mMap, refresh);
		} else {
			mPresenter.message(mMap, refresh);
		}
	}
	
	@Override
	public void messageSuccess(MessageEntity messageEntity) {
		messageResult(messageEntity);
	}
	
	@Override
	public void showError(int errorCode, String errorMsg) {
		finishRefresh();
		// A failed next page shows the footer's retry instead of loading forever.
		if (!mPresenter.isRefresh()) {
			mMessageAdapter.loadMoreFail();
		}
		super.showError(errorCode, errorMsg);
	}
	
	@Override
	protected void onToolBarRightClick() {
		// Same type check as getMessage, so the clear request goes to the same account kind the
		// list came from.
		if (TextUtils.isEmpty(UserRegisterCache.getType())) {
			mPresenter.companyClearMsg();
		} else {
			mPresenter.clearMsg();
		}
	}
	
	@Override
	protected void onToolBarLeftClick() {
		// Posted before leaving so listeners elsewhere can update the message count after messages
		// were read or cleared here.
		EventBus.getDefault().post(new EventEntity(EventBusConstant.EVENT_UPDATE_MESSAGE_COUNT));
		super.onToolBarLeftClick();
	}
	
	@Override
	public void onBackPressedSupport() {
		// Same event as the toolbar back arrow, so the system back key is covered too.
		EventBus.getDefault().post(new EventEntity(EventBusConstant.EVENT_UPDATE_MESSAGE_COUNT));
		super.onBackPressedSupport();
	}
	
	@Override
	public void clearMsgSuccess(String s) {
		// Empties the adapter's own list in place and redraws it; the clear button is hidden only
		// once the success tip is dismissed.
		mMessageAdapter.getData().clear();
		mMessageAdapter.notifyDataSetChanged();
		new TipDialog.Builder(mContext).setTipType(TipDialog.TYPE_ICON_SUCCESS).setTipText("清空完成")
			.setOnTipDialogDismissListener(() -> {
				tvRight.setVisibility(View.GONE);
			}).build().show();
	}
	
	@Override
	public void companyMessageSuccess(MessageEntity messageEntity) {
		messageResult(messageEntity);
	}
	
	@Override
	public void companyClearMsg(String s) {
		// Same steps as clearMsgSuccess, for the company endpoint's reply.
		mMessageAdapter.getData().clear();
		mMessageAdapter.notifyDataSetChanged();
		new TipDialog.Builder(mContext).setTipType(TipDialog.TYPE_ICON_SUCCESS).setTipText("清空完成")
			.setOnTipDialogDismissListener(() -> {
				tvRight.setVisibility(View.GONE);
			}).build().show();
	}
	
	private void messageResult(MessageEntity messageEntity) {
		finishRefresh();
		// isRefresh is the flag the presenter stored when this request was sent; a refresh puts
		// the page above the existing rows and scrolls to the top so the new items are seen.
		if (mPresenter.isRefresh()) {
			mMessageAdapter.addData(0, messageEntity.getContent());
			rvMessage.scrollToPosition(0);
		} else {
			mMessageAdapter.addData(messageEntity.getContent());
		}
		
		// Fewer than 10 items (the page size) ends paging. For example, 7 items call loadMoreEnd.
		// Exactly 10 keeps load-more on, so the next load may come back empty. A refresh that put
		// newer items above shown rows says nothing about older ones.
		if (messageEntity.getContent().size() < BaseConstant.PAGE_SIZE_TEN && !(mPresenter.isRefresh()
			&& mMessageAdapter.getData().size() > messageEntity.getContent().size())) {
			setEnableFooterTranslationContent(true);
			mMessageAdapter.loadMoreEnd();
		} else {
			mMessageAdapter.loadMoreComplete();
		}
		
		// The clear button shows only while there is something to clear.
		tvRight.setVisibility(mMessageAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
		
		if (mMessageAdapter.getData().isEmpty()) {
			// Inflated against the RecyclerView's parent for its layout params but not attached,
			// because setEmptyView attaches it.
			View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_not_payroll,
			                                                       (ViewGroup) rvMessage.getParent(),
			                                                       false);
			
			TextView tvEmpty = emptyView.findViewById(R.id.tv_empty_data);
			tvEmpty.setText("暂无消息");
			
			mMessageAdapter.setEmptyView(emptyView);
		}
	}
}
