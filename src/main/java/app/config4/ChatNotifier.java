/*
 * Shows an in-app banner for the newest incoming chat message in a batch, and opens that sender's
 * chat when the banner is tapped. notifyNewMessages picks one received message and looks up its
 * contact. It then passes the message through a chain of early returns (throttle, age, sender uid,
 * current screen) before it builds the banner. getMessageText turns the message into preview text,
 * and openChat launches the chat. The singleton's lastNotifyTime and lastMessage carry state from
 * one call to the click that follows it.
 */
package app.config4;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.lilinet.tcspjy.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.jiaoyou.activity.ChatActivity;
import com.belvinex.jiaoyou.db.table.IMContactTable;
import com.belvinex.jiaoyou.db.table.IMessageTable;

import java.util.Collections;
import java.util.List;

import app.db.dao.IMContactDao;
import app.login.ImageLoadUtils;
import notification.CustomNotification;

public class ChatNotifier {
    public static ChatNotifier instance;

    public static synchronized ChatNotifier getInstance() {
        if (instance == null) {
            instance = new ChatNotifier();
        }
        return instance;
    }

    /**
     * Epoch milliseconds of the last banner shown; it starts at 0, so the first call always passes
     * the 3000 ms throttle below.
     */
    public long lastNotifyTime;

    public void notifyNewMessages(List<IMessageTable> messages) {
        try {
            if (messages == null || messages.size() == 0) {
                return;
            }
            // Reverses the caller's list in place, so the loop takes the last received (isSend
            // false) message of the original order; e.g. [A in, B out, C in] yields C.
            Collections.reverse(messages);
            IMessageTable unReadMsg = null;
            for (IMessageTable msg : messages) {
                if (!msg.isSend) {
                    unReadMsg = msg;
                    break;
                }
            }
            if (unReadMsg == null) {
                return;
            }

            IMContactTable contact = IMContactDao.getContactByUid(unReadMsg.sender_uid);
            if (contact == null) {
                return;
            }

            // At most one banner per 3000 ms: a second batch arriving 1000 ms after a banner is
            // dropped, not queued.
            if (System.currentTimeMillis() - lastNotifyTime < 3000) {
                return;
            }
            // sendTime is compared with wall-clock milliseconds, so a message whose sendTime lies
            // 7000 ms in the past raises no banner.
            if (System.currentTimeMillis() - unReadMsg.sendTime > 6000) {
                return;
            }

            // Senders with uid 10000 or below never get a banner.
            if (unReadMsg.sender_uid <= 10000) {
                return;
            }

            Activity activity = ActivityUtils.getTopActivity();
            // No banner while a chat screen is on top; this same Activity is later used to launch
            // the chat from the click.
            if (activity instanceof ChatActivity) {
                return;
            }
            // The click handler sets lastMessage to this notification's own message before it
            // opens the chat.
            lastMessage = unReadMsg;
            lastNotifyTime = System.currentTimeMillis();
            CustomNotification notify = CustomNotification.create(activity, R.layout.custom_notification_layout);
            notify.setBackgroundColor(R.color.app_color_transparent);
            notify.setCancelable(false);
            notify.show();
            // The lambda needs an effectively final copy because unReadMsg is assigned more than
            // once above.
            final IMessageTable notifiedMsg = unReadMsg;
            notify.setOnClickListener((view) -> {
                lastMessage = notifiedMsg;
                ChatNotifier.this.openChat(activity, view);
            });
            // The banner is already shown when its views are filled; if getView() returns null,
            // the banner keeps the layout's own content.
            if (notify.getView() != null) {
                RoundedImageView iconImageView = notify.getView().findViewById(R.id.icon);
                AppCompatTextView titleTextView = notify.getView().findViewById(R.id.title);
                AppCompatTextView msgTextView = notify.getView().findViewById(R.id.text);

                ImageLoadUtils.loadWebpWithPlaceholderAndError(
                        activity,
                        iconImageView,
                        contact.avatarUrl,
                        R.mipmap.default_avatar,
                        R.mipmap.default_avatar);
                titleTextView.setText(contact.nickname);
                msgTextView.setText(getMessageText(unReadMsg));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps msgType to preview text: 0, 5 and 7 use content as is, while 1, 2 and 4 give fixed
     * bracketed labels. Type 3 wraps the content in brackets (e.g. "smile" becomes "[smile]") or
     * gives a fixed label when the content is empty. Any other type returns null.
     */
    public final String getMessageText(IMessageTable unReadMsg) {
        String content = null;
        try {
            switch (unReadMsg.msgType) {
                case 0:
                    content = unReadMsg.content;
                    break;
                case 1:
                    content = "[图片]";
                    break;
                case 2:
                    content = "[语音]";
                    break;
                case 3:
                    content = TextUtils.isEmpty(unReadMsg.content) ? "[贴图]" : "[" + unReadMsg.content + "]";
                    break;
                case 4:
                    content = "[位置]";
                    break;
                case 5:
                case 7:
                    content = unReadMsg.content;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    private void openChat(Activity activity, View view) {
        CustomNotification.dismissAll();
        Intent intent = new Intent(activity, ChatActivity.class);
        // The sender uid comes from lastMessage, which the click handler has just set, not from a
        // parameter; CLEAR_TOP removes screens above an existing ChatActivity in the task.
        intent.putExtra("to_account", lastMessage.sender_uid);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    public IMessageTable lastMessage;
}
