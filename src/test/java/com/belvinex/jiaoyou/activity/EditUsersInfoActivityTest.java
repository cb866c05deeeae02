package com.belvinex.jiaoyou.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.net.LoginSessionRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import androidx.recyclerview.widget.GridLayoutManager;

import com.belvinex.jiaoyou.model.PictureModel;

import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

import app.config4.SessionManager;

/**
 * Profile editing from EditUsersInfoActivity through the nickname screen, against the replacement
 * backend.
 */
@RunWith(RobolectricTestRunner.class)
public class EditUsersInfoActivityTest extends BackendScreens {

    @Before
    public void setUp() throws Exception {
        SessionManager.getInstance().saveLogin(StartSmsLoginTest.register(backend));
    }

    EditNicknameActivity openNickname(EditUsersInfoActivity edit) throws Exception {
        edit.binding.nicknameSetting.performClick();
        ShadowActivity.IntentForResult sent = StartSmsLoginTest.await(() -> shadowOf(edit).getNextStartedActivityForResult());
        assertEquals(EditNicknameActivity.class.getName(), sent.intent.getComponent().getClassName());
        assertEquals(EditUsersInfoActivity.REQUEST_NICKNAME, sent.requestCode);
        return open(EditNicknameActivity.class, sent.intent);
    }

    @Test
    public void editedNicknameIsSavedAtTheBackendAndInTheSession() throws Exception {
        EditUsersInfoActivity edit = open(EditUsersInfoActivity.class, null);
        EditNicknameActivity nickname = openNickname(edit);
        assertEquals("小明", nickname.binding.nickname.getText().toString());

        nickname.binding.nickname.setText("小红");
        nickname.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        assertTrue(nickname.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(nickname).getResultCode());
        shadowOf(edit).receiveResult(new Intent(edit, EditNicknameActivity.class), Activity.RESULT_OK, shadowOf(nickname).getResultIntent());

        edit.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        StartSmsLoginTest.await(() -> edit.isFinishing() ? true : null);
        assertEquals("小红", SessionManager.getInstance().getLoginUser().nickname);

        Object[] done = new Object[1];
        new LoginSessionRequest() {
            @Override
            public void onPostExecute(UsersLoginModel model) {
                done[0] = model;
            }

            @Override
            public void onErrorResult(ErrorResult error) {
                done[0] = error.msg;
            }
        }.request();
        assertEquals("小红", ((UsersLoginModel) StartSmsLoginTest.await(() -> done[0])).nickname);
    }

    @Test
    public void photosAddedInTheEditorAreSavedAndShownOnMyHome() throws Exception {
        agreePrivacy();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyHomeActivity home = open(MyHomeActivity.class, null);
        home.onOptionsItemSelected(new RoboMenuItem(R.id.edit));
        EditUsersInfoActivity edit = open(EditUsersInfoActivity.class, shadowOf(home).getNextStartedActivity());
        // lays the grid out as the layout will once it names its layout manager (issue 13)
        edit.binding.avatarRecyclerView.setLayoutManager(new GridLayoutManager(edit, 4));
        shadowOf(getMainLooper()).idle();
        for (String name : new String[]{"p1.jpg", "p2.jpg"}) {
            // the add slot stays last
            tap(edit.binding.avatarRecyclerView.getChildAt(edit.pictures.size() - 1));
            pick(edit, name);
        }

        edit.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        StartSmsLoginTest.await(() -> edit.isFinishing() ? true : null);
        assertEquals(2, home.pictureViewPager.getAdapter().getCount());
        Set<String> served = new HashSet<>();
        for (PictureModel picture : SessionManager.getInstance().getLoginUser().pictures) {
            served.add(new String(new URL(picture.path).openStream().readAllBytes()));
        }
        assertEquals(Set.of("p1.jpg", "p2.jpg"), served);
    }

    @Test
    public void blankNicknameIsRefusedAndLongOnesAreCut() throws Exception {
        EditNicknameActivity nickname = openNickname(open(EditUsersInfoActivity.class, null));

        nickname.binding.nickname.setText("   ");
        nickname.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        assertFalse(nickname.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(nickname).getResultCode());

        nickname.binding.nickname.setText("一二三四五六七八九十十一");
        assertEquals(10, nickname.binding.nickname.getText().length());
    }
}
