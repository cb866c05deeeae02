/*
 * Shows tag categories parsed from a disk-cached JSON string, or from the bundled raw resource
 * when the cache is empty, and marks the tags the logged-in user already has. On save it gathers
 * every tag whose isSel flag is set, across all categories, and sends them with
 * AddUsersTagRequest. The save step reads its flags from the same categories list that was handed
 * to TagCategoryAdapter. On success the session user's tags are replaced with the server's list
 * and saved, a TAGS CategoryHolder event is posted, and the screen closes; on failure the screen
 * stays open.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.UsersTagCategoryModel;
import com.belvinex.jiaoyou.model.UsersTagModel;
import com.belvinex.jiaoyou.net.AddUsersTagRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import app.adapter.TagCategoryAdapter;
import app.config4.SessionManager;
import app.ui.binding.EditUsersTagsSelBinding;
import event.CategoryHolder;

/**
 * 选择用户标签
 */
public class EditUsersTagsSelActivity extends BaseActivity {

    public EditUsersTagsSelBinding binding;
    /**
     * Filled in place by loadCategories before this list is passed to the adapter, and read again
     * by the save handler.
     */
    public List<UsersTagCategoryModel> categories = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EditUsersTagsSelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Runs before the adapter is attached, so the first layout already has the categories.
        loadCategories();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new TagCategoryAdapter(categories));
    }

    /**
     * 从缓存加载标签分类(缓存为空时用随包的 tags.json)，并标记已选的标签
     */
    public final void loadCategories() {
        try {
            // The cache is read first; the raw resource is only the fallback when the cached
            // string is null or empty.
            String json = CacheDiskUtils.getInstance().getString("tags.json");
            if (TextUtils.isEmpty(json)) {
                json = ResourceUtils.readRaw2String(R.raw.tags);
            }
            if (!TextUtils.isEmpty(json)) {
                Type type = new com.google.gson.reflect.TypeToken<List<UsersTagCategoryModel>>() {
                }.getType();
                // Any parse failure here throws into the catch below and leaves categories empty
                // or partly filled.
                categories.addAll(new Gson().<List<UsersTagCategoryModel>>fromJson(json, type));
            }
            // With no logged-in user myTags is null, and every tag ends up unselected.
            List<UsersTagModel> myTags = SessionManager.getInstance().getLoginUser() == null ? null : SessionManager.getInstance().getLoginUser().usersTags;
            for (UsersTagCategoryModel category : categories) {
                for (UsersTagModel tag : category.usersTags) {
                    // Every flag is reset first so a value stored in the cached JSON cannot carry
                    // over, then set by matching ids. If the user holds ids 3 and 7, only tags
                    // with those ids are marked, in every category where they occur.
                    tag.isSel = false;
                    if (myTags != null) {
                        for (UsersTagModel myTag : myTags) {
                            if (myTag.id == tag.id) {
                                tag.isSel = true;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Errors are only logged; the screen still opens with whatever categories were loaded,
            // possibly none.
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save) {
            // Order follows category order, then tag order inside each category; with nothing
            // selected an empty list is still sent.
            List<UsersTagModel> selected = new ArrayList<>();
            for (UsersTagCategoryModel category : categories) {
                for (UsersTagModel tag : category.usersTags) {
                    if (tag.isSel) {
                        selected.add(tag);
                    }
                }
            }
            new SaveTagsRequest().request(selected);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inner class, so its callbacks can finish this activity.
     */
    public class SaveTagsRequest extends AddUsersTagRequest {
        @Override
        public void onPostExecute(List<UsersTagModel> tags) {
            if (SessionManager.getInstance().getLoginUser() != null) {
                // The whole tag list is replaced with the server's result and persisted, not
                // merged with the old one.
                SessionManager.getInstance().getLoginUser().usersTags = tags;
                SessionManager.getInstance().saveUserInfo(SessionManager.getInstance().getLoginUser());
            }
            // Notifies any subscriber that listens for TAGS changes, before the screen closes.
            EventBus.getDefault().post(new CategoryHolder(CategoryHolder.Category.TAGS));
            finish();
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            // On error only the message is shown; the selections stay in place so the user can
            // save again.
            ToastUtils.showLong(result.msg);
        }
    }
}
