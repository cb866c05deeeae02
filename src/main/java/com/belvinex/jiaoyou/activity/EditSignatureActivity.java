/*
 * Lets the user edit a signature capped at maxLength characters, prefilled from the "signature"
 * intent extra, with a counter of remaining characters that updates on every edit. The save menu
 * item returns the trimmed text to the caller as the "signature" extra with RESULT_OK and closes
 * the screen.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;

import app.ui.binding.ActivityEditSignatureBinding;

/**
 * 修改个性签名
 */
public class EditSignatureActivity extends BaseActivity {

    public ActivityEditSignatureBinding binding;
    /**
     * 签名最大长度，计数显示剩余字数
     */
    public final int maxLength = 50;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditSignatureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The length filter also applies to the setText below, so a prefilled signature longer
        // than 50 characters is cut to 50, and the counter never drops below zero.
        binding.signature.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        String signature = getIntent().getStringExtra("signature");
        if (!TextUtils.isEmpty(signature)) {
            binding.signature.setText(signature);
            // Puts the cursor after the prefilled text so typing continues at the end instead of
            // at position 0.
            binding.signature.setSelection(binding.signature.length());
        }
        // Sets the counter once before the watcher exists, because the watcher only fires on later
        // edits; a 12-character prefill shows 38.
        binding.inputLength.setText(String.valueOf(maxLength - binding.signature.length()));
        binding.signature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the whole current text, not the changed part, so the count is always 50
                // minus the full length; at 50 characters it shows 0.
                binding.inputLength.setText(String.valueOf(maxLength - s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save) {
            Intent intent = new Intent();
            // The text is trimmed before it is returned, and an absent Editable becomes an empty
            // string, so the caller never receives null from a save.
            intent.putExtra("signature", binding.signature.getText() == null ? "" : binding.signature.getText().toString().trim());
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }
        // Any other item, such as toolbar navigation, falls through to the base handling.
        return super.onOptionsItemSelected(item);
    }
}
