/*
 * Renders the conversation list: avatar, nickname, relative send time, a one-line summary of the
 * last message and an unread badge. getMessageSummary turns the stored message type into display
 * text and swaps in a recall notice when needed. Each holder creates its badge helper once, and
 * convert attaches a new listener on every bind. When that listener reports the value 5,
 * clearUnread zeroes the count, saves the conversation, marks its messages read and posts
 * ConversationsChangedEvent.
 */
package app.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.db.table.ConversationTable;
import com.belvinex.jiaoyou.db.table.IMContactTable;
import com.vanniktech.emoji.EmojiTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.List;

import app.db.dao.IMContactDao;
import app.db.dao.ConversationDao;
import app.db.dao.MessageDao;

import event.ConversationsChangedEvent;

import app.login.ImageLoadUtils;
import app.login.TimeFormatUtils;

import org.greenrobot.eventbus.EventBus;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

import app.config4.SessionManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 会话列表adapter
 */

public class ConversationAdapter extends BaseQuickAdapter<ConversationTable, ConversationAdapter.ConversationHolder> {

    public ConversationAdapter(@Nullable List<ConversationTable> data) {
        super(R.layout.item_conversation, data);
    }

    /**
     * 清除未读
     */
    public static void clearUnread(ConversationTable table, int position, Badge helper, View view) {
        try {
            // Nothing happens for conversations without a positive id or for any other listener
            // value; exceptions from the DAO calls are only printed.
            if (table.id > 0 && position == 5) {
                table.unread_count = 0;
                ConversationDao.saveConversation(table);
                MessageDao.markAllMessagesRead(table.id);
                EventBus.getDefault().post(new ConversationsChangedEvent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final String getMessageSummary(ConversationTable table) {
        // Message types outside the switch leave the summary null, unless the recall branch below
        // replaces it.
        String content = null;
        try {
            switch (table.msg_type) {
                case 0:
                    content = table.content;
                    break;
                case 1:
                    content = "[图片]";
                    break;
                case 2:
                    content = "[语音]";
                    break;
                // Type 3 wraps non-empty content in brackets, so "smile" becomes "[smile]"; empty
                // or null content falls back to the generic sticker label.
                case 3:
                    content = table.content;
                    if (TextUtils.isEmpty(content)) {
                        content = "[贴图]";
                    } else {
                        content = "[" + content + "]";
                    }
                    break;
                case 4:
                    content = "[位置]";
                    break;
                // Types 5 and 7 show their content unchanged, the same as type 0.
                case 5:
                case 7:
                    content = table.content;
                    break;
            }
            if (table.isRecall) {
                // A recall notice is chosen only when a user is logged in with a non-zero uid;
                // otherwise the summary computed above is kept.
                if (SessionManager.getInstance().getLoginUser() != null && SessionManager.getInstance().getLoginUser().uid != 0) {
                    boolean selfOp = table.send_uid == SessionManager.getInstance().getLoginUser().uid;
                    if (selfOp) {
                        content = getContext().getString(R.string.recall_message_02);
                    } else {
                        // For messages recalled by someone else, the sender's nickname comes from
                        // the local contact table, and a generic notice is used when no contact
                        // row exists.
                        IMContactTable contact = IMContactDao.getContactByUid(table.send_uid);
                        if (contact != null) {
                            content = getContext().getString(R.string.recall_message_03, contact.nickname);
                        } else {
                            content = getContext().getString(R.string.recall_message_01);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    @Override
    public void convert(@NonNull ConversationHolder holder, ConversationTable conversationTable) {
        try {
            EmojiTextView content = holder.getView(com.belvinex.im.R.id.content);
            CircleImageView avatar = holder.getView(R.id.avatar);
            TextView title = holder.getView(androidx.media.R.id.title);
            TextView time = holder.getView(androidx.media.R.id.time);
            time.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadWithPlaceholderAndError(getContext(), avatar, conversationTable.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
            title.setText(conversationTable.nickname);
            content.setText(getMessageSummary(conversationTable));
            // Sticky conversations get a gray background; other rows reset it with resource 0,
            // which clears a color left on a recycled row.
            if (conversationTable.is_sticky) {
                holder.itemView.setBackgroundColor(Color.parseColor("#EBEBEB"));
            } else {
                holder.itemView.setBackgroundResource(0);
            }
            time.setText(TimeFormatUtils.formatRelativeTime(new Date(conversationTable.send_time), false));
            // unread_count is narrowed to int for the badge.
            holder.badgeHelper.setBadgeNumber((int) conversationTable.unread_count);
            // The listener is replaced on each bind, so it always refers to the conversation
            // currently shown in this recycled holder.
            holder.badgeHelper.setOnStateChangedListener((position, badgeView, targetView) -> {
                clearUnread(conversationTable, position, badgeView, targetView);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This is an inner, non-static class because creating the badge needs the adapter's context.
     */
    public class ConversationHolder extends BaseViewHolder {
        public RelativeLayout badgeLayout;
        public Badge badgeHelper;

        public ConversationHolder(View view) {
            super(view);
            badgeLayout = getView(R.id.badge_lay);
            // The badge is bound to badge_lay once per holder and reused across binds; convert
            // changes only its number and listener.
            badgeHelper = new QBadgeView(ConversationAdapter.this.getContext()).bindTarget(badgeLayout);
            badgeHelper.setShowShadow(false);
        }
    }
}
