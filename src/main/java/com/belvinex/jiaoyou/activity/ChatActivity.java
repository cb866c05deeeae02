/*
 * Runs a one-to-one chat screen with the user passed as to_account. Messages of the stored
 * conversation are read from the database twenty at a time into messages, which MessageAdapter
 * shows, and pull-to-refresh prepends older pages. Text, stickers, photos, voice, location and
 * gifts are built by buildMessage and handed to ImSender. Stored copies come back through EventBus
 * events that append or replace rows. While the screen is resumed, MessageDispatcher.currentChatId
 * holds sessionId. Toolbar buttons, permission callbacks, picker results and the gift sheet all
 * lead to the same send path, and each caller checks canSend first.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.db.table.ConversationTable;
import com.belvinex.jiaoyou.fragment.CoinTopupBottomSheetDialogFragment;
import com.belvinex.jiaoyou.fragment.GiftStoreBottomSheetDialogFragment;
import com.belvinex.jiaoyou.db.table.IMContactTable;
import com.belvinex.jiaoyou.db.table.IMessageTable;
import com.belvinex.jiaoyou.im.bean.IMReadData;
import com.belvinex.jiaoyou.im.bean.IMRecallData;
import com.belvinex.jiaoyou.im.bean.Imessage;
import com.belvinex.jiaoyou.model.ChatConversationInfoModel;
import com.belvinex.jiaoyou.model.CoinPriceModel;
import com.belvinex.jiaoyou.model.GiftStoreModel;
import com.belvinex.jiaoyou.model.MapInfoModel;
import com.belvinex.jiaoyou.model.PayModel;
import com.belvinex.jiaoyou.model.PoiModel;
import com.belvinex.jiaoyou.model.SendGiftModel;
import com.belvinex.jiaoyou.net.ChatConversationInfoRequest;
import com.belvinex.jiaoyou.net.PayCoinInfoRequest;
import com.belvinex.jiaoyou.net.SendGiftRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.library.chattoolbar.model.MediaModel;
import com.belvinex.library.chattoolbar.model.MoreModel;
import com.belvinex.library.chattoolbar.model.StickersModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.adapter.MessageAdapter;

import app.config4.NavigationManager;
import app.config4.SessionManager;

import app.db.dao.BlacklistDao;
import app.db.dao.ConversationDao;
import app.db.dao.IMContactDao;
import app.db.dao.MessageDao;
import app.db.dao.StickerDao;

import app.im.dispatch.ImKeyHelper;
import app.im.dispatch.ImSender;
import app.im.dispatch.MessageDispatcher;

import app.login.ImageCaptureUtils;
import app.login.TimeFormatUtils;

import app.permission.ChatPermissions;

import app.ui.binding.ActivityChatBinding;

import event.ConversationTableHolder;
import event.ConversationsChangedEvent;
import event.MessageTableHolder;
import event.MessageRecalledEvent;
import event.MessageTablesHolder;

import listener.ChatListener;

import model.EditModel;

import payment.PayManager;

import permissions.dispatcher.PermissionRequest;

/**
 * 私聊：与extra "to_account" 用户的会话。消息来自数据库，发送经 ImSender，新消息、发送状态、撤回和已读经 EventBus 到达。
 */
public class ChatActivity extends BaseActivity implements ChatListener, GiftStoreBottomSheetDialogFragment.GiftStoreDialogListener, CoinTopupBottomSheetDialogFragment.TopupListener {

    /**
     * Page length for both the first load and each pull-to-refresh page.
     */
    public static final int PAGE_SIZE = 20;
    /**
     * Request codes for onActivityResult; they only need to differ from each other.
     */
    public static final int REQUEST_LOCATION = 1001;
    public static final int REQUEST_PHOTO_PREVIEW = 1002;
    public static final int REQUEST_CAMERA = 1003;

    public ActivityChatBinding binding;
    /**
     * Falls back to 0 when the extra is missing.
     */
    public int toAccount;
    public String toAvatarUrl;
    /**
     * Derived from toAccount. It is compared with the session_id of conversations in incoming
     * events and is set as the dispatcher's current chat id while resumed.
     */
    public String sessionId;
    // null until the first message of this chat is stored
    public ConversationTable conversation;
    /**
     * Oldest first: index 0 is the oldest message shown and the last index is the newest.
     * scrollToBottom and loadOlderMessages both rely on this order.
     */
    public List<IMessageTable> messages = new ArrayList<>();
    public MessageAdapter adapter;
    // 对方是否已将我拉黑
    public boolean beBlack;

    /**
     * Non-null only while a recording runs; stopRecord and updateVoiceState both check it.
     */
    public MediaRecorder recorder;
    public File voiceFile;
    /**
     * Set once recording has started. The voice duration and the toolbar timer are measured from
     * it in whole seconds.
     */
    public long voiceStartTime;
    public MediaPlayer player;
    public File cameraFile;
    /**
     * Main-thread handler that drives the recording timer; onDestroy clears its queue so the loop
     * stops.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toAccount = getIntent().getIntExtra("to_account", 0);
        sessionId = ImKeyHelper.buildUserKey(toAccount);
        // Local contact data fills the title and avatar at once. ConversationInfoRequest may later
        // overwrite both with the server's data.
        IMContactTable contact = IMContactDao.getContactByUid(toAccount);
        if (contact != null) {
            binding.actionbar.title.setText(contact.nickname);
            toAvatarUrl = contact.avatarUrl;
        }

        // The adapter holds the same list object as messages, so every change to messages shows
        // after the matching notify call.
        adapter = new MessageAdapter(messages);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this::onMessageChildClick);
        adapter.setOnItemChildLongClickListener(this::onMessageChildLongClick);
        binding.refreshLayout.setEnableLoadMore(false);
        // Pull-down loads older messages, so load-more at the bottom stays off.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadOlderMessages());

        binding.chatToolbar.setChatToolBarListener(this);
        binding.chatToolbar.getStickerEmojiToolbar().setStickerData(StickerDao.getStickerPacks());
        List<MoreModel> moreItems = new ArrayList<>();
        moreItems.add(new MoreModel(R.mipmap.default_location_img, "位置"));
        binding.chatToolbar.getMoreToolbar().setData(moreItems);

        // Stored messages are loaded before registering, so the list already holds them when new
        // ones start being appended.
        loadMessages();
        EventBus.getDefault().register(this);
        new ConversationInfoRequest().request(toAccount);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Messages arriving while this chat is open are stored as read.
        MessageDispatcher.getInstance().currentChatId = sessionId;
        markRead();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set to an empty id while paused, so this chat no longer counts as open.
        MessageDispatcher.getInstance().currentChatId = "";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Pending updateVoiceState posts are removed before stopRecord releases the recorder.
        handler.removeCallbacksAndMessages(null);
        stopRecord();
        if (player != null) {
            player.release();
        }
    }

    public final void loadMessages() {
        // Null when no conversation exists yet. Sending or receiving the first message sets it
        // later through onMessageTablesEvent.
        conversation = ConversationDao.getConversationBySessionId(sessionId);
        if (conversation != null) {
            // Runs the same query as paging, but bounded by Long.MAX_VALUE instead of the oldest
            // send time.
            List<IMessageTable> list = MessageDao.getMessagesBefore(conversation.id, PAGE_SIZE, Long.MAX_VALUE);
            if (list != null) {
                messages.addAll(TimeFormatUtils.markShowTimes(list));
                adapter.notifyDataSetChanged();
                scrollToBottom();
            }
        }
    }

    /**
     * Pull-to-refresh pages back by the send time of the oldest message shown.
     */
    public final void loadOlderMessages() {
        // The refresh spinner is stopped up front, so every return path below leaves it finished.
        binding.refreshLayout.finishRefresh();
        if (conversation == null || messages.size() == 0) {
            return;
        }
        List<IMessageTable> list = MessageDao.getMessagesBefore(conversation.id, PAGE_SIZE, messages.get(0).sendTime);
        if (list != null && list.size() > 0) {
            // Inserting at index 0 keeps the list oldest first. notifyItemRangeInserted(0, n)
            // shifts the existing rows down by n; with 20 new rows, the old first row moves to
            // position 20.
            messages.addAll(0, TimeFormatUtils.markShowTimes(list));
            adapter.notifyItemRangeInserted(0, list.size());
        }
    }

    public final void scrollToBottom() {
        if (messages.size() > 0) {
            binding.recyclerView.scrollToPosition(messages.size() - 1);
        }
    }

    /**
     * Clears the unread count and tells the other side, once there is something to read.
     */
    public final void markRead() {
        try {
            if (conversation == null || SessionManager.getInstance().getLoginUser() == null) {
                return;
            }
            // Every message of the conversation is marked read in the database on each call. The
            // count is saved, and ConversationsChangedEvent posted, only when it was above zero.
            MessageDao.markAllMessagesRead(conversation.id);
            if (conversation.unread_count > 0) {
                conversation.unread_count = 0;
                ConversationDao.saveConversation(conversation);
                EventBus.getDefault().post(new ConversationsChangedEvent());
            }
            // The read receipt is sent on every call that gets this far, even when nothing was
            // unread.
            IMReadData data = new IMReadData();
            data.toUid = toAccount;
            data.fromUid = SessionManager.getInstance().getLoginUser().uid;
            ImSender.getInstance().sendReadReceipt(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ---- sending

    public final Imessage buildMessage(int msgType) {
        // Type codes used by the callers: 0 text, 1 image, 2 voice, 3 sticker, 4 location, 5 gift.
        Imessage message = new Imessage();
        // The random msgId is what replaceMessage, recall and the other side later use to find
        // this message.
        message.msgId = NavigationManager.getInstance().generateRandomId();
        message.msgType = msgType;
        message.toAccount = toAccount;
        message.actualToAccount = toAccount;
        // Needs a logged-in user. Every caller checks canSend first, and canSend returns false
        // when there is none.
        message.sendUid = SessionManager.getInstance().getLoginUser().uid;
        // A new message starts at status 1; the long-press menu offers recall only at status 0.
        message.status = 1;
        return message;
    }

    /**
     * ImSender stores the message in its conversation first; the stored copy comes back through
     * MessageTablesHolder.
     */
    public final void send(Imessage message) {
        ImSender.getInstance().sendImMessage(message, toAccount);
    }

    public final boolean canSend() {
        if (SessionManager.getInstance().getLoginUser() == null) {
            return false;
        }
        // beBlack comes from the server's answer to ConversationInfoRequest and stays false until
        // that answer arrives. The local blacklist table is checked as well.
        if (beBlack || BlacklistDao.isBlacklisted(toAccount)) {
            ToastUtils.showLong("对方已将你拉黑，无法发送消息");
            return false;
        }
        return true;
    }

    public final void sendImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode reads the width and height without loading pixels. An unreadable
        // file leaves both at -1.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        Imessage message = buildMessage(1);
        message.localPath = path;
        message.imgW = options.outWidth;
        message.imgH = options.outHeight;
        // GIF detection uses only the file extension, and the check is case-insensitive, so
        // IMG.GIF counts.
        message.isGif = path.toLowerCase().endsWith(".gif");
        send(message);
    }

    @Override
    public boolean onSend(String text) {
        // Text that is only whitespace, such as three spaces, is refused with false, just like a
        // blocked send.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim()) || !canSend()) {
            return false;
        }
        Imessage message = buildMessage(0);
        message.content = text;
        send(message);
        return true;
    }

    @Override
    public void onStickerClick(StickersModel model) {
        if (!canSend()) {
            return;
        }
        Imessage message = buildMessage(3);
        message.content = model.title;
        message.stickerId = (int) model.id;
        message.stickerUri = model.uri;
        message.stickerAnimatedUri = model.animatedUri;
        send(message);
    }

    @Override
    public void onPhotoSend(List<String> paths, boolean isOriginal) {
        if (!canSend()) {
            return;
        }
        // Each path becomes its own image message, sent in list order.
        for (String path : paths) {
            sendImage(path);
        }
        // After sending, the toolbar returns to the default mode, which closes the photo panel.
        binding.chatToolbar.setEditModel(EditModel.DEFAULT);
    }

    @Override
    public void onPhotoPreview(List<MediaModel> mediaList, int position) {
        Intent intent = new Intent(this, ChatPhotoViewPagerPreviewActivity.class);
        intent.putParcelableArrayListExtra("photo", new ArrayList<>(mediaList));
        intent.putExtra("position", position);
        startActivityForResult(intent, REQUEST_PHOTO_PREVIEW);
    }

    @Override
    public void onPhotoCancel() {
        binding.chatToolbar.setEditModel(EditModel.DEFAULT);
    }

    @Override
    public void onVoiceState(int state, boolean isCancel) {
        // State 1 starts recording and state 2 ends it; any other state is ignored here.
        if (state == 1) {
            startRecord();
        } else if (state == 2) {
            // Whole seconds, rounded down. A 1.9 s press gives 1 and is sent; a 0.9 s press gives
            // 0 and is dropped, and its file deleted.
            int duration = (int) ((System.currentTimeMillis() - voiceStartTime) / 1000);
            stopRecord();
            // Shorter than a second, or cancelled: nothing is sent.
            if (voiceFile == null || isCancel || duration < 1 || !canSend()) {
                if (voiceFile != null) {
                    voiceFile.delete();
                }
                return;
            }
            Imessage message = buildMessage(2);
            message.localPath = voiceFile.getAbsolutePath();
            message.duration = duration;
            send(message);
        }
    }

    public final void startRecord() {
        try {
            // Each recording gets a fresh file in the cache directory. If setup fails, voiceFile
            // is set to null so the release in state 2 sends nothing.
            voiceFile = new File(getCacheDir(), NavigationManager.getInstance().generateRandomId() + ".amr");
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(voiceFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            // Set only after start succeeds, so the timer counts real recording time.
            voiceStartTime = System.currentTimeMillis();
            // Starts the UI loop. It ends by itself once stopRecord sets recorder to null.
            handler.post(this::updateVoiceState);
        } catch (Exception e) {
            e.printStackTrace();
            voiceFile = null;
        }
    }

    private void updateVoiceState() {
        if (recorder == null) {
            return;
        }
        try {
            binding.chatToolbar.getVoiceToolbar().setDuratio((int) ((System.currentTimeMillis() - voiceStartTime) / 1000));
            // getMaxAmplitude returns the peak since its previous call, so each tick shows the
            // peak of roughly the last 200 ms, divided by 600. For example, 6000 is shown as 10.
            binding.chatToolbar.getVoiceToolbar().setAmplitude(recorder.getMaxAmplitude() / 600);
        } catch (Exception e) {
            e.printStackTrace();
        }
        handler.postDelayed(this::updateVoiceState, 200);
    }

    public final void stopRecord() {
        if (recorder == null) {
            return;
        }
        try {
            // stop throws when no usable audio was captured, such as a stop right after start. The
            // catch still lets release run.
            recorder.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        recorder.release();
        // Setting recorder to null ends the updateVoiceState loop and turns a second stopRecord
        // call into a no-op.
        recorder = null;
    }

    // ---- toolbar

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.menu_emoji) {
            // The emoji button toggles: from emoji mode it goes back to the keyboard, and from any
            // other mode it goes into emoji.
            binding.chatToolbar.setEditModel(binding.chatToolbar.getEditModel() == EditModel.EMOJI ? EditModel.KEYBOARD : EditModel.EMOJI);
        } else if (id == R.id.menu_more) {
            binding.chatToolbar.setEditModel(EditModel.MORE);
        } else if (id == R.id.menu_album) {
            // These buttons only request a permission; the matching granted callbacks below open
            // the panel or screen.
            ChatPermissions.requestStoragePermission(this);
        } else if (id == R.id.menu_voice) {
            ChatPermissions.requestAudioPermission(this);
        } else if (id == R.id.menu_camera) {
            ChatPermissions.requestStorageAndCameraPermission(this);
        } else if (id == R.id.menu_location) {
            ChatPermissions.requestLocationPermission(this);
        } else if (id == R.id.menu_gift) {
            // The sheet gets the avatar and title the header holds at this moment.
            GiftStoreBottomSheetDialogFragment.newInstance(toAvatarUrl,
                    binding.actionbar.title.getText().toString(), false, this).show(getSupportFragmentManager(), "gift_store");
        }
    }

    @Override
    public void onShow(Dialog dialog) {
    }

    @Override
    public void onDismiss2(Dialog dialog) {
    }

    @Override
    public void onContentHeight(Dialog dialog, int height) {
    }

    @Override
    public void onGiftClick(Dialog dialog, GiftStoreModel model) {
        if (canSend()) {
            // The gift message is sent only after the server accepts the gift, in
            // SendChatGiftRequest.
            new SendChatGiftRequest(model).request(toAccount, model.id);
        }
    }

    @Override
    public void onClose(Dialog dialog) {
        dialog.dismiss();
        showCoinTopup(0);
    }

    /**
     * With a price above the balance the sheet says how many coins are missing.
     */
    public final void showCoinTopup(int price) {
        CoinTopupBottomSheetDialogFragment.newInstance(price, false, this)
                .show(getSupportFragmentManager(), "coin_topup");
    }

    @Override
    public void onPriceSelected(Dialog dialog, CoinPriceModel priceModel) {
        // The chosen package id is used to ask the server for payment data, which PayCoinTask
        // hands to PayManager.
        new PayCoinTask().request(priceModel.id);
    }

    @Override
    public void onHeightChanged(Dialog dialog, int height) {
    }

    @Override
    public void onDismissed(Dialog dialog) {
    }

    @Override
    public void onDialogShown(Dialog dialog) {
    }

    @Override
    public void onMoreItemClick(int position) {
        // The more panel holds only the location item.
        ChatPermissions.requestLocationPermission(this);
    }

    @Override
    public void onInputTextChanged(String text) {
    }

    @Override
    public void onKeyboardHeightChanged(int height) {
    }

    @Override
    public void onEditModelChanged(EditModel editModel) {
        if (editModel != EditModel.DEFAULT) {
            scrollToBottom();
        }
    }

    @Override
    public void onAddSticker() {
        startActivity(new Intent(this, StickerStoreHomeActivity.class));
    }

    // ---- permissions

    public void onStoragePermissionGranted() {
        // Photos are read only once storage access is granted, because loadPhotos queries the
        // media store.
        binding.chatToolbar.getPhotoToolbar().setData(loadPhotos());
        binding.chatToolbar.setEditModel(EditModel.PHOTO);
    }

    public void onAudioPermissionGranted() {
        binding.chatToolbar.setEditModel(EditModel.VOICE);
    }

    public void onStorageAndCameraPermissionGranted() {
        // The capture target is kept in cameraFile so onActivityResult can send it if the file
        // exists.
        cameraFile = new File(getCacheDir(), NavigationManager.getInstance().generateRandomId() + ".jpg");
        ImageCaptureUtils.captureImage(this, cameraFile, REQUEST_CAMERA);
    }

    public void onLocationPermissionGranted() {
        startActivityForResult(new Intent(this, ShareLocationActivity.class), REQUEST_LOCATION);
    }

    /**
     * The rationale callbacks proceed at once without showing an explanation first.
     */
    public void showStoragePermissionRationale(PermissionRequest request) {
        request.proceed();
    }

    public void showAudioPermissionRationale(PermissionRequest request) {
        request.proceed();
    }

    public void showStorageAndCameraPermissionRationale(PermissionRequest request) {
        request.proceed();
    }

    public void showLocationRationale(PermissionRequest request) {
        request.proceed();
    }

    /**
     * These callbacks and the Denied ones below all end in the same settings hint.
     */
    public void onStoragePermissionRationale() {
        onPermissionDenied();
    }

    public void onAudioPermissionRationale() {
        onPermissionDenied();
    }

    public void onStorageAndCameraPermissionRationale() {
        onPermissionDenied();
    }

    public void onLocationPermissionRationale() {
        onPermissionDenied();
    }

    public void onStoragePermissionDenied() {
        onPermissionDenied();
    }

    public void onAudioPermissionDenied() {
        onPermissionDenied();
    }

    public void onStorageAndCameraPermissionDenied() {
        onPermissionDenied();
    }

    public void onLocationPermissionDenied() {
        onPermissionDenied();
    }

    public final void onPermissionDenied() {
        ToastUtils.showLong("请在“设置-应用-" + getString(R.string.app_name) + "-权限”中开启所需权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ChatPermissions.onPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * The newest hundred images on the device, newest first.
     */
    public final List<MediaModel> loadPhotos() {
        List<MediaModel> list = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor. query may return null, which the loop condition
        // handles.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext() && list.size() < 100) {
                MediaModel model = new MediaModel();
                // Column 0 is _ID and column 1 is DATA, following the order of the projection.
                model.id = cursor.getLong(0);
                model.path = cursor.getString(1);
                list.add(model);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or a chat where sending is blocked, stops here for all three request
        // codes.
        if (resultCode != RESULT_OK || !canSend()) {
            return;
        }
        if (requestCode == REQUEST_LOCATION && data != null) {
            PoiModel poi = data.getParcelableExtra("poi");
            if (poi != null) {
                Imessage message = buildMessage(4);
                message.content = poi.title;
                message.latitude = poi.latitude;
                message.longitude = poi.longitude;
                message.address = poi.snippet;
                message.addressTitle = poi.title;
                send(message);
            }
        } else if (requestCode == REQUEST_PHOTO_PREVIEW && data != null) {
            ArrayList<String> photos = data.getStringArrayListExtra("photo");
            if (photos != null) {
                // The preview returns the chosen paths, and they go through the same onPhotoSend
                // as the photo panel.
                onPhotoSend(photos, data.getBooleanExtra("original", false));
            }
        } else if (requestCode == REQUEST_CAMERA && cameraFile != null && cameraFile.exists()) {
            sendImage(cameraFile.getAbsolutePath());
        }
    }

    // ---- message taps

    private void onMessageChildClick(BaseQuickAdapter a, View view, int position) {
        try {
            IMessageTable message = messages.get(position);
            int id = view.getId();
            if (id == R.id.avatar) {
                NavigationManager.getInstance().openUserHome(this, message.sender_uid);
            } else if (id == R.id.message_img) {
                Intent intent = new Intent(this, ChatImagePreviewActivity.class);
                intent.putExtra("id", message.id);
                intent.putExtra("conversation_id", message.conversation.getTargetId());
                startActivity(intent);
            } else if (id == R.id.location_content_lay) {
                MapInfoModel mapInfo = new MapInfoModel();
                mapInfo.latitude = message.latitude;
                mapInfo.longitude = message.longitude;
                mapInfo.address = message.address;
                mapInfo.title = message.addressTitle;
                Intent intent = new Intent(this, LocationMapActivity.class);
                intent.putExtra("location", mapInfo);
                startActivity(intent);
            } else if (id == R.id.message_send_fail) {
                // Resends with the stored status: 2 and 3 go straight out, 4 uploads again.
                ImSender.getInstance().sendMessage(message, message.status, toAccount);
            } else if (id == R.id.voice_content_lay) {
                playVoice(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void playVoice(int position) {
        IMessageTable message = messages.get(position);
        // Tapping the playing message stops it, and tapping another one stops the current player
        // and plays the new message. All flags are cleared first, so at most one row shows as
        // playing.
        boolean wasPlaying = message.isPlayVoice;
        for (IMessageTable m : messages) {
            m.isPlayVoice = false;
        }
        if (player != null) {
            player.release();
            player = null;
        }
        if (!wasPlaying) {
            try {
                player = new MediaPlayer();
                // The local file is used when it still exists; otherwise the remote fileUrl is
                // played.
                player.setDataSource(!TextUtils.isEmpty(message.localPath) && new File(message.localPath).exists() ? message.localPath : message.fileUrl);
                player.setOnCompletionListener(mp -> {
                    message.isPlayVoice = false;
                    adapter.notifyDataSetChanged();
                });
                player.prepare();
                player.start();
                message.isPlayVoice = true;
                // voiceIsRead is saved only on the first play.
                if (!message.voiceIsRead) {
                    message.voiceIsRead = true;
                    MessageDao.saveMessage(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        adapter.notifyDataSetChanged();
    }

    private boolean onMessageChildLongClick(BaseQuickAdapter a, View view, int position) {
        IMessageTable message = messages.get(position);
        boolean isMe = message.isSend;
        List<String> items = new ArrayList<>();
        // Copy is offered only when the long-pressed view is the text body.
        if (view.getId() == R.id.message_text) {
            items.add("复制");
        }
        items.add(getString(R.string.delete));
        // Only own messages the server took (status 0) can be recalled.
        if (isMe && message.status == 0 && !message.isRecall) {
            items.add("撤回");
        }
        new AlertDialog.Builder(this)
                .setItems(items.toArray(new String[0]), (dialog, which) -> {
                    // The tapped label is looked up in items, so each choice works whichever
                    // optional entries are present.
                    String item = items.get(which);
                    if ("复制".equals(item)) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(ClipData.newPlainText(null, message.content));
                    } else if ("撤回".equals(item)) {
                        recall(message);
                    } else {
                        deleteMessage(message);
                    }
                })
                .show();
        return true;
    }

    public final void deleteMessage(IMessageTable message) {
        // The index is taken before removal, so notifyItemRemoved gets the old position.
        MessageDao.deleteMessage(message.id);
        int index = messages.indexOf(message);
        messages.remove(message);
        adapter.notifyItemRemoved(index);
        ConversationDao.refreshConversationLastMessage(message.conversation.getTargetId());
        EventBus.getDefault().post(new ConversationsChangedEvent());
    }

    /**
     * Marks the own copy recalled and tells the other side, which marks its copy the same way.
     */
    public final void recall(IMessageTable message) {
        // The recall is sent before the local copy changes, and the local copy is marked recalled
        // whatever the send does.
        IMRecallData data = new IMRecallData();
        data.toAccount = toAccount;
        data.msgId = message.msgId;
        ImSender.getInstance().sendRecall(data);
        message.isRecall = true;
        MessageDao.saveMessage(message);
        ConversationDao.refreshConversationLastMessage(message.conversation.getTargetId());
        adapter.notifyItemChanged(messages.indexOf(message));
        EventBus.getDefault().post(new ConversationsChangedEvent());
    }

    // ---- events

    /**
     * New messages of this chat, received or own, are appended with their time labels.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageTablesEvent(MessageTablesHolder holder) {
        boolean hasIncoming = false;
        for (IMessageTable table : holder.list) {
            // A batch can hold messages of other chats; only those whose conversation session_id
            // equals this chat's are added.
            ConversationTable target = table.conversation.getTarget();
            if (target == null || !sessionId.equals(target.session_id)) {
                continue;
            }
            // Adopting the event's conversation lets a chat that had none start paging and marking
            // read.
            conversation = target;
            messages.add(TimeFormatUtils.markShowTime(messages, table));
            adapter.notifyItemInserted(messages.size() - 1);
            // Own messages alone do not trigger markRead. One received message does, but only
            // while the screen is resumed.
            hasIncoming = hasIncoming || !table.isSend;
        }
        scrollToBottom();
        // isAtLeast(RESUMED) excludes the paused and stopped states, so messages nobody has seen
        // stay unread.
        if (hasIncoming && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            markRead();
        }
    }

    /**
     * Send status changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageTableEvent(MessageTableHolder holder) {
        replaceMessage(holder.table);
    }

    /**
     * Recalled by the other side.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageRecallEvent(MessageRecalledEvent holder) {
        replaceMessage(holder.table);
    }

    /**
     * The other side read this chat: own messages show as read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConversationEvent(ConversationTableHolder holder) {
        // Matched by conversation id. Every own message in the list is flagged read, not only the
        // newest ones.
        if (conversation != null && holder.table.id == conversation.id) {
            for (IMessageTable message : messages) {
                if (message.isSend) {
                    message.msgIsRead = true;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    public final void replaceMessage(IMessageTable table) {
        for (int i = 0; i < messages.size(); i++) {
            // Rows are matched by msgId, and a message not in the list is ignored.
            if (messages.get(i).msgId.equals(table.msgId)) {
                // The new row keeps the old row's time flag, so a replacement never changes which
                // rows show a time.
                table.isTimeShow = messages.get(i).isTimeShow;
                messages.set(i, table);
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * A gift the server took is announced to the other side as a gift message.
     */
    public class SendChatGiftRequest extends SendGiftRequest {
        public GiftStoreModel gift;

        public SendChatGiftRequest(GiftStoreModel gift) {
            this.gift = gift;
        }

        @Override
        public void onPostExecute(SendGiftModel model) {
            if (model == null) {
                return;
            }
            // The answer holds the coins left, which the sheets show.
            SessionManager.getInstance().getLoginUser().wallet.coinNum = model.balance;
            SessionManager.getInstance().updateWallet(SessionManager.getInstance().getLoginUser().wallet);
            // Code 1: not enough coins; the top-up sheet says how many are missing.
            if (model.code == 1) {
                showCoinTopup(model.price);
                return;
            }
            Imessage message = buildMessage(5);
            message.content = gift.name;
            message.giftTitle = gift.name;
            message.giftUrl = gift.img;
            // The message carries the price from the server's answer, not the price listed in the
            // store.
            message.giftPrice = model.price;
            send(message);
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastUtils.showLong(result.msg);
        }
    }

    public class ConversationInfoRequest extends ChatConversationInfoRequest {
        @Override
        public void onPostExecute(ChatConversationInfoModel model) {
            if (model != null) {
                beBlack = model.beBlack;
                if (model.users != null) {
                    binding.actionbar.title.setText(model.users.nickname);
                    toAvatarUrl = model.users.avatarUrl;
                }
            }
        }

        /**
         * A failed lookup is ignored, and the title, avatar and blacklist state keep their local
         * values.
         */
        @Override
        public void onErrorResult(ErrorResult result) {
        }
    }

    public class PayCoinTask extends PayCoinInfoRequest {
        @Override
        public void onPostExecute(PayModel payModel) {
            PayManager.getInstance().pay(ChatActivity.this, payModel, 1);
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastUtils.showLong(result.msg);
        }
    }
}
