/*
 * Shows the cached problems that the logged-in user has not answered yet, in a vertical list built
 * in code. Tapping one opens the answer editor with that problem and closes this screen.
 * loadProblems fills the shared problems list before the adapter is built on it, so the click
 * handler's position indexes the same list the adapter shows.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.MyAnswerModel;
import com.belvinex.jiaoyou.model.MyProblemModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

import app.adapter.ProblemSelectAdapter;
import app.config4.SessionManager;

/**
 * 选择要回答的问题
 */
public class MyProblemSelActivity extends BaseActivity {

    public List<MyProblemModel> problems = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);

        // Must run before the adapter wraps problems, because nothing here notifies the adapter of
        // later changes to the list.
        loadProblems();
        ProblemSelectAdapter adapter = new ProblemSelectAdapter(problems);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, EditMyAnswerActivity.class);
            intent.putExtra("my_problem", problems.get(position));
            startActivity(intent);
            // Finishing removes this picker from the back stack, so leaving the editor does not
            // return here.
            finish();
        });
    }

    /**
     * 加载所有问题，去掉已回答的
     */
    public final void loadProblems() {
        try {
            String json = CacheDiskUtils.getInstance().getString("allproblem.json");
            // A missing or empty cache entry leaves the list empty and the screen blank.
            if (TextUtils.isEmpty(json)) {
                return;
            }
            Type type = new com.google.gson.reflect.TypeToken<List<MyProblemModel>>() {
            }.getType();
            problems.addAll(new Gson().<List<MyProblemModel>>fromJson(json, type));
            if (SessionManager.getInstance().getLoginUser() != null && SessionManager.getInstance().getLoginUser().myAnswers != null) {
                for (MyAnswerModel answer : SessionManager.getInstance().getLoginUser().myAnswers) {
                    // Walks backwards so that removing index i does not shift the indexes still to
                    // visit, and every problem with a matching id is removed, duplicates included.
                    // Example: ids [3,5,7] with an answer to 5 removes index 1 and leaves [3,7].
                    for (int i = problems.size() - 1; i >= 0; i--) {
                        if (answer.myProblem != null && answer.myProblem.id == problems.get(i).id) {
                            problems.remove(i);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A parse or session failure is only logged, and problems keeps whatever was added
            // before the failure.
            e.printStackTrace();
        }
    }
}
