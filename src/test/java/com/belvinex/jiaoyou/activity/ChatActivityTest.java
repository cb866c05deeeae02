/*
 * Drives ChatActivity under Robolectric for a chat between the logged-in user 1 and user 2. It
 * checks what sending, receiving, bubble taps, input panels and the photo preview leave on screen,
 * in the ObjectBox-backed DAOs and in the intents the screen starts. setUp installs a fresh store
 * in a temp directory into the static BoxStoreProvider.boxStore and logs in uid 1, and tearDown
 * undoes both so tests share no state. Incoming messages enter through the MessageDispatcher
 * singleton as MsgData from uid 2, built by receive and dispatch. Stored rows are looked up
 * through the session id "1_2", made from the two uids.
 */
package com.belvinex.jiaoyou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belvinex.jiaoyou.R;
import com.bm.library.PhotoView;
import com.belvinex.jiaoyou.db.table.ConversationTable;
import com.belvinex.jiaoyou.db.table.IMessageTable;
import com.belvinex.jiaoyou.db.table.MyObjectBox;
import com.belvinex.jiaoyou.im.bean.IMUserData;
import com.belvinex.jiaoyou.im.bean.Imessage;
import com.belvinex.jiaoyou.im.bean.MsgData;
import com.belvinex.jiaoyou.model.MapInfoModel;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.vanniktech.emoji.EmojiImageView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.config4.SessionManager;
import app.db.dao.ConversationDao;
import app.db.dao.MessageDao;
import app.permission.ChatPermissions;
import app.im.dispatch.MessageDispatcher;
import app.store.BoxStoreProvider;
import io.objectbox.BoxStore;
import model.EditModel;

/**
 * The chat screen as the conversation list opens it, with user 1 logged in and no IM connection.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    /**
     * Skips the calling test on a 64-bit Arm JVM instead of failing it; Assume marks the test as
     * ignored and stops it before it goes any further.
     */
    static void assumeNativeStore() {
        String arch = System.getProperty("os.arch");
        Assume.assumeFalse("ObjectBox serves no Arm native library (os.arch " + arch + ")",
                "aarch64".equals(arch) || "arm64".equals(arch));
    }

    @Before
    public void setUp() throws Exception {
        // Must come before the store is built, so that on Arm no native store is opened at all.
        assumeNativeStore();
        // Each test gets its own empty directory, and tearDown removes its files, so no message or
        // conversation carries over between tests.
        BoxStoreProvider.boxStore = MyObjectBox.builder().directory(Files.createTempDirectory("chat").toFile()).build();
        UsersLoginModel me = new UsersLoginModel();
        // Only the uid is set; it makes this side of every chat uid 1, which gives the session id
        // "1_2" with partner 2.
        me.uid = 1;
        SessionManager.getInstance().setLoginUser(me);
    }

    @After
    public void tearDown() {
        // The static slot is cleared before closing, so anything that reads it later sees null
        // rather than a closed store.
        BoxStore store = BoxStoreProvider.boxStore;
        BoxStoreProvider.boxStore = null;
        SessionManager.getInstance().setLoginUser(null);
        // Null when assumeNativeStore skipped the test, because the store was never built; JUnit 4
        // still runs @After in that case.
        if (store != null) {
            store.close();
            // Deletion comes after close, so the store no longer has its files open.
            store.deleteAllFiles();
        }
    }

    @Test
    public void typedTextIsSentIntoItsConversation() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        // The partner's uid; together with the session user 1 it gives the conversation the
        // session id "1_2" that the assertions below look up.
        intent.putExtra("to_account", 2);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // setup() takes the activity through create, start and resume, so it is in the foreground
        // when the test acts on it.
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();

        activity.binding.chatToolbar.getEditText().setText("hello");
        activity.binding.chatToolbar.sendButton.performClick();

        // The send creates this conversation row; blankTextIsNotSent shows that nothing creates it
        // before a send.
        ConversationTable conversation = ConversationDao.getConversationBySessionId("1_2");
        assertNotNull(conversation);
        assertEquals("hello", conversation.content);
        assertEquals(2, conversation.to_account);
        List<IMessageTable> stored = MessageDao.getMessagesByConversation(conversation.id);
        assertEquals(1, stored.size());
        assertEquals("hello", stored.get(0).content);
        // isSend marks the row as outgoing; received rows in the other tests are not checked for
        // it.
        assertTrue(stored.get(0).isSend);
        // ImSender took it: with no IM client it marks the send failed, to be resent by a tap
        assertEquals(2, stored.get(0).status);
        // the screen shows it and the box is cleared
        assertEquals(1, activity.messages.size());
        // The on-screen item and the stored row are matched by msgId, so the list shows the stored
        // message and not a second copy.
        assertEquals(stored.get(0).msgId, activity.messages.get(0).msgId);
        // The input is emptied only after a send; blank input is left untouched.
        assertEquals("", activity.binding.chatToolbar.getEditText().getText().toString());
    }

    @Test
    public void incomingMessageOfTheOpenChatIsShownAsRead() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("to_account", 2);
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();

        // Built the same way as the dispatch helper, with the fields spelled out here.
        MsgData data = new MsgData();
        data.msgType = "msg";
        data.timestamp = System.currentTimeMillis();
        data.userData = new IMUserData();
        data.userData.uid = 2;
        data.imessage = new Imessage();
        data.imessage.msgId = "m1";
        data.imessage.content = "hi";
        data.imessage.sendUid = 2;
        data.imessage.toAccount = 1;
        // The assertions follow immediately with no looper idle, so delivery to the open screen is
        // expected on the calling thread.
        MessageDispatcher.getInstance().dispatchMessage(data);

        assertEquals(1, activity.messages.size());
        assertEquals("hi", activity.messages.get(0).content);
        // The chat is resumed, so the message is stored as already read and the conversation's
        // unread count stays at zero.
        assertTrue(MessageDao.getMessageByMsgId("m1").isRead);
        assertEquals(0, ConversationDao.getConversationBySessionId("1_2").unread_count);
    }

    @Test
    public void messageArrivingWhileTheChatIsInTheBackgroundStaysUnreadUntilItIsBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("to_account", 2);
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        // Leaves the activity created but stopped, which is the background case.
        chat.pause().stop();

        Imessage message = receive("m1", 0);
        message.content = "hi";
        dispatch(message);

        // The stopped screen still adds the message to its list; only the read state waits.
        assertEquals(1, chat.get().messages.size());
        assertFalse(MessageDao.getMessageByMsgId("m1").isRead);
        assertEquals(1, ConversationDao.getConversationBySessionId("1_2").unread_count);
        // Coming back to the foreground marks the stored message read and resets the count from 1
        // to 0.
        chat.start().resume();
        assertTrue(MessageDao.getMessageByMsgId("m1").isRead);
        assertEquals(0, ConversationDao.getConversationBySessionId("1_2").unread_count);
        // Destroyed here because this test holds the controller; the other tests leave their
        // activity as it is.
        chat.pause().stop().destroy();
    }

    @Test
    public void receivedLocationAndVoiceOpenFromTheirBubblesAndAGiftRowFitsTheList() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("to_account", 2);
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // Types 4, 2 and 5 are the ones this test pairs with location, voice and gift rows; each
        // receive call gives a message from 2 to 1.
        Imessage location = receive("m1", 4);
        location.latitude = 39.93;
        location.longitude = 116.45;
        location.addressTitle = "三里屯SOHO";
        Imessage voice = receive("m2", 2);
        voice.fileUrl = "http://localhost/voice.amr";
        voice.duration = 2;
        File picture = new File(activity.getCacheDir(), "gift.png");
        // A 600×1200 picture is taller than it is wide, so if it were shown at full size the row
        // could exceed the list's height, which the check further down rules out.
        ImageIO.write(new BufferedImage(600, 1200, BufferedImage.TYPE_INT_RGB), "png", picture);
        Imessage gift = receive("m3", 5);
        gift.giftTitle = "玫瑰";
        gift.giftUrl = "file://" + picture.getPath();
        // Dispatched in this order, so list positions 0, 1 and 2 hold the location, voice and gift
        // rows.
        for (Imessage message : new Imessage[]{location, voice, gift}) {
            dispatch(message);
        }

        // the gift's picture keeps a bubble's size
        View giftRow = row(activity, 2);
        // Waits until the gift picture has loaded into its ImageView.
        StartSmsLoginTest.await(() -> ((ImageView) giftRow.findViewById(R.id.gift_img)).getDrawable());
        // Runs the layout that follows the image load, so the row's height is measured with the
        // picture in place.
        shadowOf(getMainLooper()).idle();
        assertTrue(giftRow.getHeight() < activity.binding.recyclerView.getHeight());

        // The shadow player needs media info for this URL before it can prepare it; 2000 is the
        // duration in ms and 0 the preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.fileUrl), new ShadowMediaPlayer.MediaInfo(2000, 0));
        BackendScreens.tap(row(activity, 1).findViewById(R.id.voice_content_lay));
        assertTrue(activity.player.isPlaying());

        // The location bubble starts LocationMapActivity and passes the address title in the
        // "location" parcelable.
        BackendScreens.tap(row(activity, 0).findViewById(R.id.location_content_lay));
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocationMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("三里屯SOHO", ((MapInfoModel) map.getParcelableExtra("location")).title);
    }

    /**
     * Incoming message from uid 2 to uid 1 with only the id and type set; the caller fills in the
     * fields for that type.
     */
    static Imessage receive(String msgId, int msgType) {
        Imessage message = new Imessage();
        message.msgId = msgId;
        message.msgType = msgType;
        message.sendUid = 2;
        message.toAccount = 1;
        return message;
    }

    /** As the IM client hands a message from user 2 to the app. */
    static void dispatch(Imessage message) {
        MsgData data = new MsgData();
        data.msgType = "msg";
        data.timestamp = System.currentTimeMillis();
        data.userData = new IMUserData();
        data.userData.uid = 2;
        data.imessage = message;
        MessageDispatcher.getInstance().dispatchMessage(data);
    }

    /** The row of the list at the position, scrolled into the list. */
    static View row(ChatActivity activity, int position) {
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so the test
        // scrolls first and idles the looper to run layout.
        activity.binding.recyclerView.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        return activity.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void albumAsksForStorageAndOpensThePhotoPanelOnceGranted() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("to_account", 2);
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();

        // Storage permission is not granted yet, so the click only asks for it.
        activity.binding.chatToolbar.menuAlbumView.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(ChatPermissions.storageRequestCode, request.requestCode);
        // The panel stays in DEFAULT until the grant comes back.
        assertEquals(EditModel.DEFAULT, activity.binding.chatToolbar.getEditModel());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // The grant is delivered by hand, one result per requested permission, because Robolectric
        // does not show the system dialog.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(EditModel.PHOTO, activity.binding.chatToolbar.getEditModel());
    }

    @Test
    public void emojiButtonOpensThePanelWhoseEmojiGoesIntoTheTextAndWhosePlusOpensTheStickerStore() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("to_account", 2);
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();

        BackendScreens.tap(activity.binding.chatToolbar.menuEmojiView);
        // the panel comes up 80 ms later
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        // Takes the first emoji that is actually laid out, not one on a page that is off screen.
        EmojiImageView emoji = firstShown(activity.binding.chatToolbar.getStickerEmojiToolbar(), EmojiImageView.class);
        BackendScreens.tap(emoji);
        // Appending "" turns the CharSequence description into a String for the comparison; the
        // typed text must equal that description.
        assertEquals(emoji.getContentDescription() + "", activity.binding.chatToolbar.getEditText().getText().toString());

        BackendScreens.tap(activity.binding.chatToolbar.getStickerEmojiToolbar().addStickerView);
        assertEquals(StickerStoreHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The first view of the type that shows, in the view or under it. */
    static <T extends View> T firstShown(View view, Class<T> type) {
        // Needing a width above 0 skips views that have not been laid out. The search is
        // depth-first, parent before children, and returns null if nothing matches.
        if (type.isInstance(view) && view.isShown() && view.getWidth() > 0) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = firstShown(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void photoPreviewTogglesItsBarsOnATapAndItsSendSendsTheOriginal() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("to_account", 2);
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // the phone's album holds a photo
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DISPLAY_NAME, "photo.png");
        row.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // Inserting only creates the provider row; the next step reads the path that the row
        // names.
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        File shown;
        try (Cursor file = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            file.moveToFirst();
            // The test writes a real 200×100 PNG at that path, creating any missing parent folders
            // first.
            shown = new File(file.getString(0));
        }
        shown.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", shown);
        // Granted beforehand, so the album tap opens the photo panel right away instead of asking,
        // unlike albumAsksForStorage….
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BackendScreens.tap(activity.binding.chatToolbar.menuAlbumView);
        // Gives the photo panel the same 100 ms as the emoji panel to come up.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        BackendScreens.tap(activity.binding.chatToolbar.getPhotoToolbar().recyclerView.getChildAt(0));
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        // Robolectric only records the started intent, so the preview is built by hand from it.
        ChatPhotoViewPagerPreviewActivity preview = Robolectric.buildActivity(ChatPhotoViewPagerPreviewActivity.class, opened.intent).setup().get();
        // The title reads current index over total; one photo gives "1/1".
        assertEquals("1/1", preview.toolbarTitle.getText().toString());

        PhotoView photo = StartSmsLoginTest.await(() -> firstShown(preview.binding.viewPager, PhotoView.class));
        // The first tap hides both bars and the second brings them back before the checkbox is
        // tapped.
        BackendScreens.tap(photo);
        assertEquals(View.GONE, preview.toolbar.getVisibility());
        assertEquals(View.GONE, preview.binding.bottomLay.getVisibility());
        BackendScreens.tap(photo);
        BackendScreens.tap(preview.binding.originalImg);
        assertTrue(preview.binding.originalImg.isChecked());
        BackendScreens.tap(preview.binding.send);

        assertTrue(shadowOf(preview).getResultIntent().getBooleanExtra("original", false));
        // The preview's result is handed back to the chat by hand, which makes the chat send the
        // photo.
        shadowOf(activity).receiveResult(opened.intent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        assertEquals(1, activity.messages.size());
        // The sent message points at the album file itself, which is consistent with the original
        // box being ticked.
        assertEquals(shown.getPath(), activity.messages.get(0).localPath);
    }

    @Test
    public void blankTextIsNotSent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("to_account", 2);
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();

        // Spaces only: the send is refused, no conversation is created and the text stays in the
        // box.
        activity.binding.chatToolbar.getEditText().setText("   ");
        activity.binding.chatToolbar.sendButton.performClick();

        assertEquals(null, ConversationDao.getConversationBySessionId("1_2"));
        assertEquals("   ", activity.binding.chatToolbar.getEditText().getText().toString());
    }
}
