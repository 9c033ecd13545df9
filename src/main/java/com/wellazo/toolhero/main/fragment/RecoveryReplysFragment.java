/*
 * Shows the paged replies for the item given by md5 and lets a user with a stored user id post a
 * new reply. RecoveryReplysLoadTask loads the first page, RecoveryReplysLoadThread handles
 * refreshes and later pages, and ReplyPostTask handles posting. The handler receives page results
 * and the outcome of a post. A successful post clears the input and reloads from page 1.
 */
package com.wellazo.toolhero.main.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import cn.valnolix.tools.api.DefaultServiceProvider;
import cn.valnolix.tools.api.RecoveryService;

import com.wellazo.toolhero.R;
import com.wellazo.toolhero.views.XListView;
import com.wellazo.toolhero.views.XListViewListener;

import java.util.ArrayList;
import java.util.List;

public class RecoveryReplysFragment extends Fragment implements View.OnClickListener {
	String md5;
	RecoveryService appClient;
	private RecoveryReplysLoadTask loadTask;
	ReplyListAdapter adapter;
	RecoveryReplysLoadThread loadThread;

	/**
	 * Last page number applied from a load message; load-more asks for currentPage + 1.
	 */
	int currentPage = 0;
	/**
	 * Compared with replies.size(), so it works as a total reply count; while it is still 0,
	 * load-more reports no more content.
	 */
	int pageCount = 0;
	EditText replyInput;
	ProgressBar progressBar;
	XListView replyList;
	List replies = new ArrayList();

	ProgressDialog progressDialog;
	private ReplyPostTask replyTask;

	/**
	 * md5 is stored under EXTRA_MD5 and read back in onCreate.
	 */
	public static RecoveryReplysFragment newInstance(String md5) {
		RecoveryReplysFragment f = new RecoveryReplysFragment();
		Bundle bundle = new Bundle();
		bundle.putString("EXTRA_MD5", md5);
		f.setArguments(bundle);
		return f;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		if (null != bundle) {
			md5 = bundle.getString("EXTRA_MD5");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		DefaultServiceProvider provider = DefaultServiceProvider
				.getInstance(getActivity().getApplication());
		appClient = provider.getRecoveryService();

		View rootView = inflater.inflate(R.layout.fragment_recovery_replys,
				container, false);

		replyInput = (EditText) rootView.findViewById(R.id.reply);
		progressBar = (ProgressBar) rootView.findViewById(R.id.load_progressBar);
		adapter = new ReplyListAdapter(this, getActivity());
		replyList = (XListView) rootView.findViewById(R.id.replay_list);
		replyList.setAdapter(adapter);
		replyList.setXListViewListener(loadMoreListener);
		replyList.setPullLoadEnable(true);
		replyList.setPullRefreshEnable(true);
		// 获取数据
		loadTask = new RecoveryReplysLoadTask(this);
		// Initial page load; later pull actions use RecoveryReplysLoadThread.
		loadTask.execute();

		rootView.findViewById(R.id.reply_button).setOnClickListener(this);
		progressDialog = new ProgressDialog(getActivity());
		return rootView;
	}

	private void cancelLoadTask() {
		if (null != loadTask) {
			loadTask.cancel(true);
			loadTask = null;
		}
	}

	private void postReply(String userId, String content) {
		// Any earlier post task is cancelled first, so only one post task is referenced at a time.
		cancelReplyTask();
		replyTask = new ReplyPostTask(this, userId);
		replyTask.execute(content);
	}

	private void cancelReplyTask() {
		if (replyTask != null) {
			replyTask.cancel(true);
			replyTask = null;
		}
	}

	/**
	 * 刷新监听
	 */
	private XListViewListener loadMoreListener = new XListViewListener() {
		/**
		 * 刷新数据
		 */
		@Override
		public void onRefresh() {
			Log.d("RecoveryReplysFragment", "onRefresh");
			cancelLoadThread();
			loadThread = new RecoveryReplysLoadThread(RecoveryReplysFragment.this, 1);
			loadThread.start();

		}

		/**
		 * 加载更多数据
		 */
		@Override
		public void onLoadMore() {
			Log.d("RecoveryReplysFragment", "onLoadMore");
			cancelLoadThread();

			// Example: pageCount 25 with 25 replies loaded shows the toast and resets both
			// indicators here, because no load is started to end them.
			if (replies.size() >= pageCount) {
				Toast.makeText(getActivity(), R.string.no_more_content, Toast.LENGTH_SHORT).show();
				replyList.stopLoadMore();
				replyList.stopRefresh();
			} else {
				loadThread = new RecoveryReplysLoadThread(RecoveryReplysFragment.this, currentPage + 1);
				loadThread.start();
			}
		}
	};

	Handler handler = new Handler() {
		@SuppressWarnings("unchecked")
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// A loaded page: arg1 is its number; page 1 replaces the list and higher pages are
			// appended.
			case 0:
				replyList.stopLoadMore();
				replyList.stopRefresh();
				currentPage = msg.arg1;
				if (1 == currentPage) {
					replies.clear();
				}
				replies.addAll((List) msg.obj);
				adapter.notifyDataSetChanged();
				break;
			case 1:
				replyList.stopLoadMore();
				replyList.stopRefresh();
				break;
			// Post result: arg1 0 means success; the progress dialog is closed in either case.
			case 2:
				progressDialog.cancel();
				if (msg.arg1 == 0) {
					replyInput.setText("");
					Toast.makeText(getActivity(), R.string.reply_success, Toast.LENGTH_SHORT).show();
					// Reloads from page 1 so the new reply shows up in the list.
					cancelLoadThread();
					loadThread = new RecoveryReplysLoadThread(RecoveryReplysFragment.this, 1);
					loadThread.start();
				} else {
					Toast.makeText(getActivity(), R.string.reply_failed, Toast.LENGTH_SHORT).show();
				}
				break;
			}
		}
	};

	final void cancelLoadThread() {
		if (null != loadThread) {
			loadThread.interrupt();
			loadThread = null;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.reply_button:
			String content = replyInput.getText().toString();
			String userId = DefaultServiceProvider.getInstance(getActivity())
					.getKeyValueStore().getUserId();
			// Empty text or a missing user id ends here without any message to the user.
			if (!TextUtils.isEmpty(content) && userId != null) {
				postReply(userId, content);
			}
			break;
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops all three kinds of background work: the first-page task, the post task and the
		// page thread.
		cancelLoadTask();
		cancelReplyTask();
		cancelLoadThread();
	}

}
