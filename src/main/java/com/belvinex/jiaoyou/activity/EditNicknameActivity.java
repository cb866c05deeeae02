/*
 * Edits a nickname and returns it to the calling screen. The field is prefilled from the
 * "nickname" intent extra and capped at maxLength characters. The save menu item returns the
 * trimmed text under the same key with RESULT_OK.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;

import app.ui.binding.ActivityEditNicknameBinding;

/**
 * 修改昵称
 */
public class EditNicknameActivity extends BaseActivity {

    public ActivityEditNicknameBinding binding;
    /**
     * 昵称最大长度，与注册页一致
     */
    public final int maxLength = 10;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditNicknameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The length filter also applies to the setText call below, so an incoming nickname longer
        // than 10 characters is cut to its first 10.
        binding.nickname.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        String nickname = getIntent().getStringExtra("nickname");
        if (!TextUtils.isEmpty(nickname)) {
            binding.nickname.setText(nickname);
            // Places the cursor after the prefilled text so the user can keep typing.
            binding.nickname.setSelection(binding.nickname.length());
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
            // Trimming makes whitespace-only input count as empty, so "  " becomes "" and shows
            // the toast instead of saving.
            String nickname = binding.nickname.getText() == null ? "" : binding.nickname.getText().toString().trim();
            if (TextUtils.isEmpty(nickname)) {
                ToastUtils.showLong(R.string.input_nickname);
            } else {
                Intent intent = new Intent();
                intent.putExtra("nickname", nickname);
                setResult(RESULT_OK, intent);
                finish();
            }
            // The save item is consumed even when validation fails, and the screen stays open;
            // other items fall through to the default handling.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
