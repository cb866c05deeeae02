/*
 * Tests the profile editor and its child screens against the backend that BackendScreens provides;
 * this class inherits open, tap, follow, pick, agreePrivacy and backend from it. Before each test
 * a user is registered through StartSmsLoginTest.register and saved as the session login. Child
 * editors are opened from the intents the editor starts for result, and their results are handed
 * back with receiveResult, because Robolectric does not run started activities. Saves are checked
 * in SessionManager and through served, which signs in again to read what the backend holds. Waits
 * go through StartSmsLoginTest.await, with lambdas that give null until the awaited state is
 * reached.
 */
package com.belvinex.jiaoyou.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.MyAnswerModel;
import com.belvinex.jiaoyou.model.PictureModel;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.net.AddMyAnswerRequest;
import com.belvinex.jiaoyou.net.AddPictureRequest;
import com.belvinex.jiaoyou.net.LoginSessionRequest;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.makeramen.roundedimageview.RoundedDrawable;

import java.util.ArrayList;
import java.util.List;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import com.belvinex.jiaoyou.model.PictureModel;

import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import app.config4.NavigationManager;
import app.config4.SessionManager;
import app.config4.SyncManager;
import app.permission.EditUsersInfoPermissions;

/**
 * Profile editing from EditUsersInfoActivity through the nickname screen, against the replacement
 * backend.
 */
@RunWith(RobolectricTestRunner.class)
public class EditUsersInfoActivityTest extends BackendScreens {

    @Before
    public void setUp() throws Exception {
        // Every test starts as a freshly registered user that is already logged in.
        SessionManager.getInstance().saveLogin(StartSmsLoginTest.register(backend));
    }

    /**
     * Checks that the nickname row starts EditNicknameActivity for result with REQUEST_NICKNAME,
     * then opens that screen from the started intent.
     */
    EditNicknameActivity openNickname(EditUsersInfoActivity edit) throws Exception {
        edit.binding.nicknameSetting.performClick();
        // Waits for the start, because the click may not start the activity at once.
        ShadowActivity.IntentForResult sent = StartSmsLoginTest.await(() -> shadowOf(edit).getNextStartedActivityForResult());
        assertEquals(EditNicknameActivity.class.getName(), sent.intent.getComponent().getClassName());
        assertEquals(EditUsersInfoActivity.REQUEST_NICKNAME, sent.requestCode);
        return open(EditNicknameActivity.class, sent.intent);
    }

    @Test
    public void editedNicknameIsSavedAtTheBackendAndInTheSession() throws Exception {
        EditUsersInfoActivity edit = open(EditUsersInfoActivity.class, null);
        EditNicknameActivity nickname = openNickname(edit);
        // The nickname field is filled in with the registered user's current nickname.
        assertEquals("小明", nickname.binding.nickname.getText().toString());

        nickname.binding.nickname.setText("小红");
        tap(nickname.findViewById(R.id.save));
        // Saving finishes the screen with RESULT_OK; the new nickname goes back in the result
        // intent.
        assertTrue(nickname.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(nickname).getResultCode());
        // A fresh intent naming the nickname screen is passed here instead of the sent one; only
        // the result code and data are used.
        shadowOf(edit).receiveResult(new Intent(edit, EditNicknameActivity.class), Activity.RESULT_OK, shadowOf(nickname).getResultIntent());

        // The editor's save goes to the backend; the lambda gives null until the editor finishes,
        // which is how the wait ends.
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        StartSmsLoginTest.await(() -> edit.isFinishing() ? true : null);
        assertEquals("小红", SessionManager.getInstance().getLoginUser().nickname);
        assertEquals("小红", served().nickname);
    }

    /** The user as the backend serves it to a new sign-in. */
    static UsersLoginModel served() throws Exception {
        // One slot holds either the user or the error text. On a failed sign-in the cast below
        // throws ClassCastException, so the test fails at once instead of waiting forever.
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
        return (UsersLoginModel) StartSmsLoginTest.await(() -> done[0]);
    }

    @Test
    public void signatureAndTagsAreSavedThroughTheirSaveMenusAndTheTagRowReopensTheTags() throws Exception {
        EditUsersInfoActivity edit = open(EditUsersInfoActivity.class, null);
        tap(edit.binding.signatureSetting);
        // The signature screen is opened from the intent the editor started, and its result is
        // handed back the same way as the nickname's.
        ShadowActivity.IntentForResult sent = shadowOf(edit).getNextStartedActivityForResult();
        EditSignatureActivity signature = open(EditSignatureActivity.class, sent.intent);
        signature.binding.signature.setText("你好");
        tap(signature.findViewById(R.id.save));
        shadowOf(edit).receiveResult(sent.intent, shadowOf(signature).getResultCode(), shadowOf(signature).getResultIntent());

        // 添加标签 shows while there are no tags, and hides once there are
        tap(edit.binding.addTag);
        // The tags screen is reached through follow, not built by hand from an intent.
        EditUsersTagsSelActivity tags = follow(edit, EditUsersTagsSelActivity.class);
        // The first category's flow layout; the wait ends once the recycler has bound position 0.
        ViewGroup firstCategory = StartSmsLoginTest.await(() -> tags.binding.recyclerView.findViewHolderForAdapterPosition(0)).itemView.findViewById(R.id.flowlayout);
        tap(firstCategory.getChildAt(0));
        tap(tags.findViewById(R.id.save));
        // Waits for the tags screen to finish, then idles so the editor can redraw its tag area
        // before the check below.
        StartSmsLoginTest.await(() -> tags.isFinishing() ? true : null);
        shadowOf(getMainLooper()).idle();
        assertFalse(edit.binding.addTag.isShown());
        tap(edit.binding.tagsLayout);
        // With tags present, the tags row itself reopens the tag picker.
        assertEquals(EditUsersTagsSelActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());

        tap(edit.findViewById(R.id.save));
        StartSmsLoginTest.await(() -> edit.isFinishing() ? true : null);
        UsersLoginModel served = served();
        assertEquals("你好", served.signature);
        // Only the first tag is compared, by name, against the tag picked from the first category.
        assertEquals(tags.categories.get(0).usersTags.get(0).name, served.usersTags.get(0).name);
    }

    /** The answers sit under the photo grid and the profile rows: a taller screen keeps them where a finger reaches. */
    @Test
    @Config(qualifiers = "h1000dp")
    public void photosAndAnswersShowAndTheAddEntryOpensTheQuestions() throws Exception {
        // Three slots: the answers after the first answer, the pictures after the upload, and the
        // answers after the second answer.
        Object[] done = new Object[3];
        // The question sync fills the disk cache entry "allproblem.json"; the wait below checks
        // that entry too.
        SyncManager.getInstance().new MyProblemSyncTask().request();
        new AddMyAnswerRequest() {
            @Override
            public void onPostExecute(List<MyAnswerModel> answers) {
                done[0] = answers;
            }
        }.request(1, "爬山");
        new AddPictureRequest() {
            @Override
            public void onPostExecute(List<PictureModel> pictures) {
                done[1] = pictures;
            }
        }.request(List.of(new PictureModel(0, 600, 800, "v2/picture/a.jpg", "jpg", 1000)));
        // The second answer is sent only after the first one has returned, which fixes their order
        // as "爬山" then "看书".
        StartSmsLoginTest.await(() -> done[0] != null && done[1] != null
                && CacheDiskUtils.getInstance().getString("allproblem.json") != null ? true : null);
        new AddMyAnswerRequest() {
            @Override
            public void onPostExecute(List<MyAnswerModel> answers) {
                done[2] = answers;
            }
        }.request(2, "看书");
        StartSmsLoginTest.await(() -> done[2]);
        // The session is refreshed from the backend, so the editor opens showing the uploaded
        // photo and both answers.
        SessionManager.getInstance().saveLogin(served());

        EditUsersInfoActivity edit = open(EditUsersInfoActivity.class, null);
        RecyclerView answers = edit.binding.replyRecyclerView;
        // the photo and the add slot; the two answers and the add entry
        assertNotNull(StartSmsLoginTest.await(() -> edit.binding.avatarRecyclerView.findViewHolderForAdapterPosition(1)));
        StartSmsLoginTest.await(() -> answers.findViewHolderForAdapterPosition(2));
        // A long press on the first answer opens the delete dialog.
        answers.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // 确定 is the dialog's second button
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        // edit.answers counts the add entry as well: 2 answers plus the entry make 3, and after
        // the delete 1 plus the entry make 2.
        StartSmsLoginTest.await(() -> edit.answers.size() == 2 ? true : null);
        shadowOf(getMainLooper()).idle();
        // after the delete each remaining answer shows once, and the add entry its label
        List<String> shown = new ArrayList<>();
        // Only visible answer texts are collected, because the add entry row also has an answer
        // view, which is hidden.
        for (int i = 0; i < answers.getChildCount(); i++) {
            TextView answer = answers.getChildAt(i).findViewById(R.id.answer);
            if (answer.isShown()) shown.add(answer.getText().toString());
        }
        assertEquals(List.of("看书"), shown);
        // After the delete the add entry moves up from position 2 to position 1.
        View add = answers.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(((ViewGroup) add.findViewById(R.id.add_answer_lay)).getChildAt(0).isShown());
        tap(add);
        assertEquals(MyProblemSelActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void permissionDialogIsCancelledOrOpensTheSettings() throws Exception {
        EditUsersInfoActivity edit = open(EditUsersInfoActivity.class, null);
        // the add slot shows the picture that its fixed resource number names, not the fallback
        ImageView slot = StartSmsLoginTest.await(() -> edit.binding.avatarRecyclerView.findViewHolderForAdapterPosition(0)).itemView.findViewById(com.belvinex.im.R.id.image);
        // A pixel decoded straight from the add icon resource is the reference that the slot's
        // center pixel must match.
        int added = BitmapFactory.decodeResource(edit.getResources(), R.mipmap.add_image_icon).getPixel(24, 24);
        StartSmsLoginTest.await(() -> {
            // The slot's drawable is a RoundedDrawable once the image has loaded; anything else
            // counts as not loaded yet.
            Bitmap shown = slot.getDrawable() instanceof RoundedDrawable ? ((RoundedDrawable) slot.getDrawable()).getSourceBitmap() : null;
            return shown != null && shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2) == added ? true : null;
        });
        ShadowPackageManager packages = shadowOf(edit.getPackageManager());
        // One pass per dialog button, repeating the whole request and deny flow each time.
        for (int button : new int[]{R.id.button1, R.id.button2}) {
            for (String permission : EditUsersInfoPermissions.storagePermissions) {
                // Rationale is false before the first request and true after the denial, which is
                // the path that shows this dialog.
                packages.setShouldShowRequestPermissionRationale(permission, false);
            }
            tap(StartSmsLoginTest.await(() -> edit.binding.avatarRecyclerView.findViewHolderForAdapterPosition(0)).itemView);
            // Robolectric records a permission request as a started activity with
            // ACTION_REQUEST_PERMISSIONS.
            Intent request = shadowOf(edit).getNextStartedActivity();
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
            // the user denies the system's first request
            for (String permission : EditUsersInfoPermissions.storagePermissions) {
                packages.setShouldShowRequestPermissionRationale(permission, true);
            }
            // The denial is shaped like the system's reply: the permission names and one result
            // per name.
            shadowOf(edit).receiveResult(request, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, EditUsersInfoPermissions.storagePermissions)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED}));
            Dialog dialog = ShadowDialog.getLatestDialog();
            tap(dialog.findViewById(button));
            assertFalse(dialog.isShowing());
            // 取消 only closes it; the other button opens this app's details
            Intent started = shadowOf(edit).getNextStartedActivity();
            // button1 starts nothing, so the comparison is against null; button2 starts the app
            // details settings.
            assertEquals(button == R.id.button1 ? null : Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started == null ? null : started.getAction());
        }
    }

    /** A fresh user has no signature, job, education or relationship status yet. */
    @Test
    public void jobPickedAloneIsSavedAtTheBackend() throws Exception {
        EditUsersInfoActivity edit = open(EditUsersInfoActivity.class, null);
        tap(edit.binding.jobsSetting);
        ShadowActivity.IntentForResult sent = shadowOf(edit).getNextStartedActivityForResult();
        EditJobsSelActivity job = open(EditJobsSelActivity.class, sent.intent);
        // Row 1 of the categories and then row 0 of its jobs; picking the job finishes the picker
        // with its result.
        tap(StartSmsLoginTest.await(() -> job.binding.itemList.findViewHolderForAdapterPosition(1)).itemView);
        tap(StartSmsLoginTest.await(() -> job.binding.itemDetailList.findViewHolderForAdapterPosition(0)).itemView);
        assertTrue(job.isFinishing());
        shadowOf(edit).receiveResult(sent.intent, shadowOf(job).getResultCode(), shadowOf(job).getResultIntent());

        tap(edit.findViewById(R.id.save));
        StartSmsLoginTest.await(() -> edit.isFinishing() ? true : null);
        // The backend's job matches the first job of the second category.
        assertEquals(job.categories.get(1).jobs.get(0).name, served().job.name);
    }

    @Test
    public void pickedHometownShowsWithItsProvinceOnMyHomeAndOnReopening() throws Exception {
        // A plain Activity stands in as the screen that opens My Home, so its started intent can
        // be followed.
        Activity from = open(Activity.class, null);
        NavigationManager.getInstance().openMyHome(from);
        MyHomeActivity home = open(MyHomeActivity.class, shadowOf(from).getNextStartedActivityForResult().intent);
        home.onOptionsItemSelected(new RoboMenuItem(R.id.edit));
        EditUsersInfoActivity edit = open(EditUsersInfoActivity.class, shadowOf(home).getNextStartedActivityForResult().intent);

        tap(edit.binding.hometownSetting);
        ShadowActivity.IntentForResult sent = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(CitySelActivity.class.getName(), sent.intent.getComponent().getClassName());
        CitySelActivity picker = open(CitySelActivity.class, sent.intent);
        // A linear search by name; if the name were missing, get would throw
        // IndexOutOfBoundsException.
        int province = 0, city = 0;
        while (!picker.provinces.get(province).name.equals("浙江")) {
            province++;
        }
        // Tapping the province fills the city list that the next search reads.
        tapRow(picker.binding.recyclerView1, province);
        while (!picker.cities.get(city).name.equals("宁波")) {
            city++;
        }
        tapRow(picker.binding.recyclerView2, city);
        shadowOf(edit).receiveResult(sent.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        edit.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        StartSmsLoginTest.await(() -> edit.isFinishing() ? true : null);
        // Province and city are joined with one space, here "浙江 宁波".
        assertEquals("浙江 宁波", home.locationItem.getCenterText().getText().toString());
        home.onOptionsItemSelected(new RoboMenuItem(R.id.edit));
        EditUsersInfoActivity reopened = open(EditUsersInfoActivity.class, shadowOf(home).getNextStartedActivityForResult().intent);
        assertEquals("浙江 宁波", reopened.binding.hometownSetting.getCenterText().getText().toString());
    }

    /** A finger scrolls the list to the row and taps it. */
    static void tapRow(RecyclerView list, int position) throws Exception {
        // Scrolls first, because rows that are not laid out have no view holder to tap.
        list.scrollToPosition(position);
        tap(StartSmsLoginTest.await(() -> list.findViewHolderForAdapterPosition(position)).itemView);
    }

    @Test
    public void photosAddedInTheEditorAreSavedAndShownOnMyHome() throws Exception {
        // Privacy agreement and storage permission are settled first, so tapping a slot goes
        // straight to picking.
        agreePrivacy();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyHomeActivity home = open(MyHomeActivity.class, null);
        home.onOptionsItemSelected(new RoboMenuItem(R.id.edit));
        // This time the editor is started with a plain start, not for result.
        EditUsersInfoActivity edit = open(EditUsersInfoActivity.class, shadowOf(home).getNextStartedActivity());
        shadowOf(getMainLooper()).idle();
        for (String name : new String[]{"p1.jpg", "p2.jpg"}) {
            // the add slot stays last
            tap(edit.binding.avatarRecyclerView.getChildAt(edit.pictures.size() - 1));
            pick(edit, name);
        }

        edit.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        StartSmsLoginTest.await(() -> edit.isFinishing() ? true : null);
        // After the save My Home's pager shows both photos.
        assertEquals(2, home.pictureViewPager.getAdapter().getCount());
        Set<String> served = new HashSet<>();
        for (PictureModel picture : SessionManager.getInstance().getLoginUser().pictures) {
            // Each served picture's bytes read back as the name it was picked under, so the set
            // matches both picks in any order.
            served.add(new String(new URL(picture.path).openStream().readAllBytes()));
        }
        assertEquals(Set.of("p1.jpg", "p2.jpg"), served);
    }

    @Test
    public void blankNicknameIsRefusedAndLongOnesAreCut() throws Exception {
        EditNicknameActivity nickname = openNickname(open(EditUsersInfoActivity.class, null));

        nickname.binding.nickname.setText("   ");
        // Spaces only: saving does not finish the screen and the result stays RESULT_CANCELED.
        nickname.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        assertFalse(nickname.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(nickname).getResultCode());

        nickname.binding.nickname.setText("一二三四五六七八九十十一");
        // Twelve characters are typed and ten are kept, so the field cuts input at ten.
        assertEquals(10, nickname.binding.nickname.getText().length());
    }
}
