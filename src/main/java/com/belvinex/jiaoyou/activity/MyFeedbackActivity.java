/*
 * Lists the user's feedback entries and opens a detail screen for a tapped one. loadFeedbacks
 * creates an empty list and builds the adapter and empty view from it before starting the request.
 * The list therefore has content only after a response arrives. LoadFeedbacksRequest clears the
 * list on a non-null response and gives the new entries to the adapter. An error only shows a
 * toast.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.FeedbackModel;
import com.belvinex.jiaoyou.net.MyFeedbackListRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter.FeedbackAdapter;

import app.ui.binding.MyFeedbackBinding;

public class MyFeedbackActivity extends BaseActivity {

    public MyFeedbackBinding binding;
    public FeedbackAdapter feedbackAdapter;
    /**
     * The click handler reads entries from this list by the tapped position.
     */
    public List<FeedbackModel> feedbacks;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MyFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadFeedbacks();
    }

    public final void loadFeedbacks() {
        // Created before setupRecyclerView because the adapter is built from it.
        feedbacks = new ArrayList<>();
        setupRecyclerView();
        new LoadFeedbacksRequest().request();
    }

    public final void setupRecyclerView() {
        feedbackAdapter = new FeedbackAdapter(feedbacks);
        // The empty view shows empty_tips_12 with its button hidden whenever the adapter has no
        // data, including before the first response.
        feedbackAdapter.setEmptyView(createEmptyView());
        binding.recyclerView.setAdapter(feedbackAdapter);
        feedbackAdapter.setOnItemClickListener(this::onFeedbackItemClick);
    }

    public final View createEmptyView() {
        View view = getLayoutInflater().inflate(
                R.layout.empty_view_01, (ViewGroup) binding.recyclerView.getParent(), false);
        TextView tv1 = view.findViewById(R.id.tv1);
        Button button = view.findViewById(R.id.button);
        tv1.setText(R.string.empty_tips_12);
        button.setVisibility(View.GONE);
        return view;
    }

    private void onFeedbackItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(MyFeedbackActivity.this, FeedbackMessageActivity.class);
        // The detail screen gets the tapped entry's id under the "id" extra.
        intent.putExtra("id", feedbacks.get(position).id);
        startActivity(intent);
    }

    public class LoadFeedbacksRequest extends MyFeedbackListRequest {
        @Override
        public void onPostExecute(List<FeedbackModel> response) {
            // A null response leaves the current list untouched. A non-null empty one clears it,
            // so the empty view shows.
            if (response != null) {
                feedbacks.clear();
                feedbackAdapter.addData(response);
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            // On error the list keeps whatever it held, and only the server's message is shown.
            ToastUtils.showLong(result.msg);
        }
    }
}
