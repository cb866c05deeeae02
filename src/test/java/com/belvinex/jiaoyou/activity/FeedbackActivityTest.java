/*
 * Drives the feedback flow through Robolectric screens as a user that setUp registers against the
 * backend held by BackendScreens. In the main flow the user goes from the help answer screen to
 * the feedback form, picks a category, attaches three photos, deletes one in the full-screen
 * viewer and submits. The user then finds the item, its images and its message thread in their
 * feedback list. The other tests post a reply from the thread screen, expect a blank form's server
 * refusal as a toast, and walk the security center's bind status screens after binding an Alipay
 * id. Every asynchronous step is polled with StartSmsLoginTest.await before the next tap.
 */
package com.belvinex.jiaoyou.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.FeedbackMessageModel;
import com.belvinex.jiaoyou.model.FeedbackModel;
import com.belvinex.jiaoyou.model.FeedbackPictureModel;
import com.belvinex.jiaoyou.model.UsersSsoModel;
import com.belvinex.jiaoyou.net.BindAlipayRequest;
import com.belvinex.jiaoyou.net.FeedbackRequest;
import com.belvinex.jiaoyou.net.FeedbackMessageRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.config4.SessionManager;

/**
 * Feedback from the help answer screen to the user's feedback list, and the social account status
 * screens the security center opens, against the replacement backend.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest extends BackendScreens {

    /**
     * Registers a fresh account and saves it as the session before each test, so every request and
     * screen below runs signed in.
     */
    @Before
    public void setUp() throws Exception {
        SessionManager.getInstance().saveLogin(StartSmsLoginTest.register(backend));
    }

    /**
     * Polls until the activity has started another one, then checks the target class by name and
     * returns the intent. The caller opens that screen with the intent, so a wrong destination
     * fails here and not at a later tap.
     */
    Intent next(Activity from, Class<?> expected) throws Exception {
        Intent intent = StartSmsLoginTest.await(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void submittedFeedbackShowsInMyFeedbackWithItsImages() throws Exception {
        agreePrivacy();
        // The storage permissions are granted on the application before any screen opens, ahead of
        // the photo picking below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HelpAnswerActivity answer = open(HelpAnswerActivity.class, null);
        answer.binding.feedback.performClick();
        FeedbackActivity feedback = open(FeedbackActivity.class, next(answer, FeedbackActivity.class));

        // Waits for the category list to load, because the item chosen at index 1 is later
        // compared with categories.get(1).id.
        StartSmsLoginTest.await(() -> feedback.categories);
        tap(feedback.binding.problemType);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // performItemClick needs a row view, a position and an id. The view is built from the
        // adapter for position 1, the second category.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, list.getAdapter().getItemId(1));
        feedback.binding.content.setText("聊天页面打不开图片");
        feedback.binding.contact.setText("13800138000");
        // Tapping the first cell of the picture grid leads into pick, which supplies the three
        // named files.
        tap(feedback.binding.recyclerView.getChildAt(0));
        pick(feedback, "a.jpg", "b.jpg", "c.jpg");
        // the third photo, opened full-screen, is deleted, and the back arrow hands back the rest
        tap(feedback.binding.recyclerView.getChildAt(2));
        Intent viewing = next(feedback, PhotoViewPagerDeleteActivity.class);
        PhotoViewPagerDeleteActivity viewer = open(PhotoViewPagerDeleteActivity.class, viewing);
        tap(viewer.toolbar.findViewById(R.id.delete));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        tap(UsersHomeActivityTest.navigationButton(viewer.toolbar));
        // Robolectric does not deliver results between activities opened this way, so the viewer's
        // result code and intent are handed to the form by hand. The form is left with the two
        // remaining photos.
        shadowOf(feedback).receiveResult(viewing, shadowOf(viewer).getResultCode(), shadowOf(viewer).getResultIntent());
        tap(feedback.binding.feedback);

        SuccessActivity success = open(SuccessActivity.class, next(feedback, SuccessActivity.class));
        assertEquals(feedback.getString(R.string.feedback_success), success.binding.message.getText().toString());

        MyFeedbackActivity mine = open(MyFeedbackActivity.class, null);
        FeedbackModel item = StartSmsLoginTest.await(() -> mine.feedbacks.isEmpty() ? null : mine.feedbacks.get(0));
        assertEquals(1, mine.feedbacks.size());
        assertEquals("聊天页面打不开图片", item.content);
        assertEquals(feedback.categories.get(1).id, item.categoryId);
        // each image as its upload finished, served back
        Set<String> served = new HashSet<>();
        // Each picture path is a URL the backend serves, and its body is the content uploaded for
        // that file. A set makes the order irrelevant, and c.jpg, which was deleted, must be
        // absent.
        for (FeedbackPictureModel picture : item.pictures) {
            served.add(new String(new URL(picture.path).openStream().readAllBytes()));
        }
        assertEquals(Set.of("a.jpg", "b.jpg"), served);

        // the thread shows what was said on it
        Object[] done = new Object[1];
        for (String said : new String[] {"是哪一个聊天？", "和小红的"}) {
            FeedbackMessageModel message = new FeedbackMessageModel();
            message.feedbackId = item.id;
            message.content = said;
            done[0] = null;
            new FeedbackMessageRequest() {
                @Override
                public void onPostExecute(FeedbackMessageModel sent) {
                    done[0] = sent;
                }
            }.request(message);
            StartSmsLoginTest.await(() -> done[0]);
        }
        tap(awaitRow(mine.binding.recyclerView, 0).itemView);
        FeedbackMessageActivity thread = open(FeedbackMessageActivity.class, next(mine, FeedbackMessageActivity.class));
        // Two messages were posted, so a holder at adapter position 1 shows that the thread lists
        // at least both.
        assertNotNull(StartSmsLoginTest.await(() -> thread.binding.recyclerView2.findViewHolderForAdapterPosition(1)));
    }

    @Test
    public void replyInTheFeedbackThreadIsSentWithTheSendButton() throws Exception {
        // The feedback is created through FeedbackRequest directly, with category 2, so this test
        // starts at the list screen instead of the form.
        FeedbackModel sent = new FeedbackModel();
        sent.categoryId = 2;
        sent.content = "聊天页面打不开图片";
        Object[] done = new Object[1];
        new FeedbackRequest() {
            @Override
            public void onPostExecute(Boolean ok) {
                done[0] = ok;
            }
        }.request(sent);
        assertEquals(true, StartSmsLoginTest.await(() -> done[0]));

        MyFeedbackActivity mine = open(MyFeedbackActivity.class, null);
        // Mapping an empty list to null keeps await polling until the list has loaded.
        StartSmsLoginTest.await(() -> mine.feedbacks.isEmpty() ? null : true);
        tap(awaitRow(mine.binding.recyclerView, 0).itemView);
        Intent intent = next(mine, FeedbackMessageActivity.class);
        FeedbackMessageActivity thread = open(FeedbackMessageActivity.class, intent);
        StartSmsLoginTest.await(() -> thread.feedback);
        thread.binding.inputContent.setText("还是打不开");
        tap(thread.binding.sendButton);
        FeedbackMessageModel reply = StartSmsLoginTest.await(() -> thread.messageAdapter.getData().isEmpty() ? null : thread.messageAdapter.getData().get(0));
        assertEquals("还是打不开", reply.content);

        // the thread opened again shows the reply from the server
        FeedbackMessageActivity again = open(FeedbackMessageActivity.class, intent);
        StartSmsLoginTest.await(() -> again.feedback);
        assertEquals("还是打不开", again.messageAdapter.getData().get(0).content);
    }

    @Test
    public void blankFeedbackIsRefusedWithTheServerMessage() throws Exception {
        FeedbackActivity feedback = open(FeedbackActivity.class, null);
        // No content is typed before the tap, so the refusal comes from the server and its message
        // arrives as a toast.
        feedback.binding.feedback.performClick();
        // The toast carries the message in its own view.
        TextView toast = StartSmsLoginTest.await(() -> ShadowToast.getLatestToast() == null ? null
                : (TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message));
        assertEquals("请填写反馈内容", toast.getText().toString());
        // No success screen may start after the refusal.
        assertNull(shadowOf(feedback).getNextStartedActivity());
    }

    @Test
    public void bindStatusScreensShowTheBoundPhoneAndAccount() throws Exception {
        // done holds the bound sso on success or the error message on refusal. The cast at the
        // assignment below then fails with the server's message visible in the failure.
        Object[] done = new Object[1];
        new BindAlipayRequest() {
            @Override
            public void onPostExecute(UsersSsoModel sso) {
                done[0] = sso;
            }

            @Override
            public void onErrorResult(ErrorResult error) {
                done[0] = error.msg;
            }
        }.request("2088000000000001");
        // The binding is written into the session's user, so the security center and status
        // screens read the Alipay id from it.
        SessionManager.getInstance().getLoginUser().sso = (UsersSsoModel) StartSmsLoginTest.await(() -> done[0]);

        SecurityCenterActivity center = open(SecurityCenterActivity.class, null);
        // The accountDestroy row is the one that opens the phone bind status screen.
        center.binding.accountDestroy.performClick();
        AccountPhoneBindStatusActivity phone = open(AccountPhoneBindStatusActivity.class, next(center, AccountPhoneBindStatusActivity.class));
        assertEquals("已绑定手机号：" + StartSmsLoginTest.PHONE, phone.binding.bindPhoneInfo.getText().toString());

        center.binding.bindPhone.performClick();
        Intent intent = next(center, AccountBindStatusActivity.class);
        // The bindPhone row opens the social status screen with bind_social_type 3, and that
        // screen then reports the bound Alipay id.
        assertEquals(3, intent.getIntExtra("bind_social_type", 0));
        AccountBindStatusActivity status = open(AccountBindStatusActivity.class, intent);
        assertEquals("已绑定支付宝：2088000000000001", status.binding.bindPhoneInfo.getText().toString());

        // Tapping the button unbinds. await polls until the session user's alipayUserid is
        // cleared, then idling the main looper runs the posted UI updates. After that, the status
        // text and the center's right-hand text both show the unbound state.
        status.binding.bindPhoneBtn.performClick();
        StartSmsLoginTest.await(() -> SessionManager.getInstance().getLoginUser().sso.alipayUserid == null ? Boolean.TRUE : null);
        shadowOf(getMainLooper()).idle();
        assertEquals("你还没有绑定支付宝", status.binding.bindPhoneInfo.getText().toString());
        assertEquals(center.getString(R.string.not_bind), center.binding.bindPhone.getRightText().getText().toString());
    }
}
