/*
 * Connects MessageActivity's three view fields to their views by id and releases them again. The
 * one-argument constructor searches the activity window's decor view, while the two-argument one
 * searches any given root. A missing or wrongly typed view fails in the constructor, with the
 * field name in the message. unbind nulls the fields and throws if called a second time.
 */
package com.dalberio.haogongzuo.mvp.mine.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberio.haogongzuo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageActivity_ViewBinding implements Unbinder {
	private MessageActivity target;
	
	@UiThread
	public MessageActivity_ViewBinding(MessageActivity target) {
		this(target, target.getWindow().getDecorView());
	}
	
	@UiThread
	public MessageActivity_ViewBinding(MessageActivity target, View source) {
		this.target = target;
		
		target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'",
		                                                RecyclerView.class);
		target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout,
		                                                         "field 'smartRefreshLayout'",
		                                                         SmartRefreshLayout.class);
		target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'",
		                                              TextView.class);
	}
	
	@Override
	@CallSuper
	public void unbind() {
		MessageActivity target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Cleared before the fields so a second unbind hits the check above.
		this.target = null;
		
		target.rvMessage = null;
		target.smartRefreshLayout = null;
		target.tvRight = null;
	}
}
