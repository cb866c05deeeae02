/*
 * Binds chat messages stored as IMessageTable rows into a multi-type list. The constructor maps
 * fifteen item types plus a 101 fallback to layouts, and convert routes each pair of types to one
 * binder per kind of content. Every binder except bindSystemText calls bindCommon, which sets the
 * send-failure icon, avatar, time and recall state; the text, image, sticker, location and voice
 * binders also add read status. Nicknames and avatar URLs found in the contact table are kept in
 * two caches keyed by sender uid, which avatar and recall binding share. A message is the user's
 * own when sender_uid equals the logged-in user's uid.
 */
package app.adapter;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.db.table.IMContactTable;
import com.belvinex.jiaoyou.db.table.IMessageTable;
import com.belvinex.jiaoyou.ui.widget.AudioPlayAnimView;
import com.vanniktech.emoji.EmojiTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.List;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

import app.db.dao.IMContactDao;

import app.login.ImageLoadUtils;
import app.login.TimeFormatUtils;

import app.config4.ConfigManager;
import app.config4.SessionManager;

public class MessageAdapter extends BaseMultiItemQuickAdapter<IMessageTable, BaseViewHolder> {

    /**
     * Both caches map sender_uid to values from the same contact row and are filled together, so a
     * hit in one normally means the other is set too. They are public, so code holding the adapter
     * can read or seed them.
     */
    public SparseArray<String> avatarCache = new SparseArray<>();
    public SparseArray<String> nicknameCache = new SparseArray<>();

    /**
     * Types 0 to 13 come in pairs that share a binder, each member of a pair having its own
     * layout; type 14 is a single system layout. The child click and long-click ids let item-child
     * listeners react to taps on red packets, gifts, voice, location, images, avatars and the
     * send-failure icon.
     */
    public MessageAdapter(List<IMessageTable> data) {
        super(data);
        addItemType(0, R.layout.item_imessage_01_01);
        addItemType(1, R.layout.item_imessage_01_02);
        addItemType(2, R.layout.item_imessage_02_01);
        addItemType(3, R.layout.item_imessage_02_02);
        addItemType(4, R.layout.item_imessage_03_01);
        addItemType(5, R.layout.item_imessage_03_02);
        addItemType(6, R.layout.item_imessage_04_01);
        addItemType(7, R.layout.item_imessage_04_02);
        addItemType(8, R.layout.item_imessage_05_01);
        addItemType(9, R.layout.item_imessage_05_02);
        addItemType(10, R.layout.item_imessage_06_01);
        addItemType(11, R.layout.item_imessage_06_02);
        addItemType(12, R.layout.item_imessage_07_01);
        addItemType(13, R.layout.item_imessage_07_02);
        addItemType(14, R.layout.item_imessage_08);
        addItemType(101, R.layout.item_imessage_not_support);
        addChildClickViewIds(R.id.redpack_content_layout, R.id.gift_content_lay, R.id.voice_content_lay, R.id.location_content_lay, R.id.message_img, R.id.avatar, R.id.message_send_fail);
        addChildLongClickViewIds(R.id.redpack_content_layout, R.id.gift_content_lay, R.id.voice_content_lay, R.id.message_text, R.id.message_sticker, R.id.location_content_lay, R.id.message_img);
    }

    @Override
    public void convert(@androidx.annotation.NonNull BaseViewHolder baseViewHolder, IMessageTable message) {
        try {
            // Type 101 and any unknown type match no case, so their layout is left as inflated.
            switch (message.getItemType()) {
                case 0:
                case 1:
                    bindText(baseViewHolder, message);
                    break;
                case 2:
                case 3:
                    bindImage(baseViewHolder, message);
                    break;
                case 4:
                case 5:
                    bindSticker(baseViewHolder, message);
                    break;
                case 6:
                case 7:
                    bindLocation(baseViewHolder, message);
                    break;
                case 8:
                case 9:
                    bindVoice(baseViewHolder, message);
                    break;
                case 10:
                case 11:
                    bindGift(baseViewHolder, message);
                    break;
                case 12:
                case 13:
                    bindRedPack(baseViewHolder, message);
                    break;
                case 14:
                    bindSystemText(baseViewHolder, message);
                    break;
            }
        }catch (Exception err){
            err.printStackTrace();
        }
    }

    /**
     * The cache is checked first, and the contact table is queried only when it holds no URL for
     * the sender. A found row fills both caches, and a contact whose avatar URL is empty is
     * queried again on each bind. For own messages the session avatar replaces whatever the cache
     * or table gave. A null URL is still passed on, with default_avatar as placeholder and error
     * image.
     */
    public final void loadAvatar(IMessageTable message,CircleImageView circleImageView) {
        try {
            String avatarUrl = avatarCache.get(message.sender_uid);
            boolean isMe = message.sender_uid == SessionManager.getInstance().getLoginUser().uid;
            if (TextUtils.isEmpty(avatarUrl)) {
                IMContactTable table = IMContactDao.getContactByUid(message.sender_uid);
                if (table != null) {
                    avatarUrl = table.avatarUrl;
                    avatarCache.put(message.sender_uid, avatarUrl);
                    nicknameCache.put(message.sender_uid, table.nickname);
                }
            }
            if (isMe) {
                avatarUrl = SessionManager.getInstance().getLoginUser().avatarUrl;
            }
            ImageLoadUtils.loadWebpWithPlaceholderAndError(getContext(), circleImageView, avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
        }catch (Exception err){
            err.printStackTrace();
        }
    }

    /**
     * System rows show only time and text, with no avatar, send status, read status or recall
     * handling.
     */
    public final void bindSystemText(BaseViewHolder holder, IMessageTable message) {
        try {
            bindTime(holder, message);
            TextView textView = holder.getView(com.belvinex.im.R.id.message);
            textView.setText(message.content);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With a positive giftPrice, the content and price fill imessage_gift_content_price_format; a
     * zero or negative price shows the content alone.
     */
    public final void bindGift(BaseViewHolder holder, IMessageTable message) {
        try {
            bindCommon(holder, message);
            TextView titleView = holder.getView(R.id.gift_title);
            TextView contentView = holder.getView(R.id.gift_content);
            ImageView imageView = holder.getView(R.id.gift_img);
            titleView.setText(message.giftTitle);
            if (message.giftPrice > 0) {
                contentView.setText(getContext().getString(R.string.imessage_gift_content_price_format, message.content, message.giftPrice));
            } else {
                contentView.setText(message.content);
            }
            ImageLoadUtils.loadWebp(getContext(), imageView, message.giftUrl);
        }catch (Exception err){
            err.printStackTrace();
        }
    }

    public final void bindImage(BaseViewHolder holder, IMessageTable imessage) {
        try {
            ImageView imageView = holder.getView(R.id.message_img);
            // Bounds are fractions of ScreenUtils.getScreenWidth() and ScreenUtils.getScreenHeight(): at most 65% and 45%,
            // at least 35% and 8%. With 1000 and 2000 the room is 650x900 and the minimum is
            // 350x160.
            int roomW = (int) (ScreenUtils.getScreenWidth() * 0.65);
            int roomH = (int) (ScreenUtils.getScreenHeight() * 0.45);
            int minW = (int) (ScreenUtils.getScreenWidth() * 0.35);
            int minH = (int) (ScreenUtils.getScreenHeight() * 0.08);
            int newWidth;
            int newHeight;
            //以最大宽度为准
            if (roomW / (double) imessage.imgW > roomH / (double) imessage.imgH) {
                if (imessage.imgW > roomW) {
                    newWidth = roomW;
                } else {
                    newWidth = imessage.imgW;
                }
                newHeight = (int) ((double) newWidth / (double) imessage.imgW * imessage.imgH);
                if (newHeight > roomH) {
                    newWidth = (int) ((double) roomH / (double) newHeight * newWidth);
                    newHeight = roomH;
                }
            }
            //以最大高度为准
            else {
                if (imessage.imgH > roomH) {
                    newHeight = roomH;
                } else {
                    newHeight = imessage.imgH;
                }
                newWidth = (int) ((double) newHeight / (double) imessage.imgH * imessage.imgW);
                if (newWidth > roomW) {
                    newHeight = (int) ((double) roomW / (double) newWidth * newHeight);
                    newWidth = roomW;
                }
            }

            //小于最小宽高时，按最小宽高缩放
            if (minW > newWidth || minH > newHeight) {
                if (newWidth > newHeight) {
                    newWidth = (int) ((double) minH / (double) newHeight * newWidth);
                    newHeight = minH;
                    if (newWidth > roomW) {
                        newWidth = roomW;
                    }
                } else {
                    newHeight = (int) ((double) minW / (double) newWidth * newHeight);
                    newWidth = minW;
                    if (newHeight > roomH) {
                        newHeight = roomH;
                    }
                }
            }
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = newWidth;
            layoutParams.height = newHeight;
            imageView.setLayoutParams(layoutParams);

            boolean isMe = imessage.sender_uid == SessionManager.getInstance().getLoginUser().uid;
            // Own messages load localPath when FileUtils.isFileExists accepts it. All other cases load
            // fileUrl.
            if (isMe && FileUtils.isFileExists(imessage.localPath)) {
                ImageLoadUtils.loadWithPlaceholderAndError(getContext(), imageView, imessage.localPath, R.drawable.emojitoolbar_default_img_load_bg, R.drawable.emojitoolbar_default_img_load_bg);
            }else {
                ImageLoadUtils.loadWebpWithPlaceholderAndError(getContext(), imageView, imessage.fileUrl, R.drawable.emojitoolbar_default_img_load_bg, R.drawable.emojitoolbar_default_img_load_bg);
            }
            // Here common and read-status binding run after sizing and loading, whereas the other
            // binders start with them.
            bindCommon(holder, imessage);
            bindReadStatus(holder, imessage);
        }catch (Exception err){
            err.printStackTrace();
        }
    }

    public final void bindLocation(BaseViewHolder holder, IMessageTable message) {
        try {
            bindCommon(holder, message);
            bindReadStatus(holder, message);
            ImageView imageView = holder.getView(R.id.location_img);
            TextView titleView = holder.getView(androidx.media.R.id.title);
            TextView contentView = holder.getView(com.belvinex.im.R.id.content);
            // Width is ScreenUtils.getScreenWidth() less ConvertUtils.dp2px(100); height is
            // ConvertUtils.dp2px(130).
            int height = ConvertUtils.dp2px(130);
            int width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(100);
            // Longitude comes before latitude in the location parameter, zoom is fixed at 14, and
            // the size is the computed width and height joined by an asterisk. The key is read
            // from the app configuration on every bind.
            String webImgUrl = "https://restapi.amap.com/v3/staticmap?location="+message.longitude+","+message.latitude+"&zoom=14&size="+width+"*"+height+"&key="+ ConfigManager.getInstance().getConfig().getAmapWebApiKey();
            ImageLoadUtils.loadWithPlaceholderAndError(getContext(), imageView, webImgUrl, R.mipmap.default_location_img, R.mipmap.default_location_img);
            titleView.setText(message.addressTitle);
            contentView.setText(message.address);
        }catch (Exception err){
            err.printStackTrace();
        }
    }

    public final void bindVoice(BaseViewHolder holder, IMessageTable message) {
        try {
            bindCommon(holder, message);
            bindReadStatus(holder, message);
            TextView voiceView = holder.getView(R.id.message_voice);
            AudioPlayAnimView animView = holder.getView(R.id.voice_anim);
            // The animation is started or stopped explicitly on each bind, because the view
            // belongs to a reused row and would otherwise keep the state of an earlier message.
            if(message.isPlayVoice){
                animView.startAnim();
            }else{
                animView.stopAnim();
            }
            voiceView.setText(getContext().getResources().getString(R.string.voice_message_duration, message.duration));
            // The unread dot is only touched for other senders' messages; it shows until
            // voiceIsRead is set.
            if(message.sender_uid != SessionManager.getInstance().getLoginUser().uid) {
                ImageView unreadDot = holder.getView(R.id.unread_dot);
                unreadDot.setVisibility(message.voiceIsRead ? View.GONE : View.VISIBLE);
            }
        }catch (Exception err){
            err.printStackTrace();
        }
    }

    public final void bindRedPack(BaseViewHolder holder, IMessageTable message) {
        try {
            // Red-packet rows get only the common binding; no field of the message fills the
            // red-packet content here.
            bindCommon(holder, message);
        }catch (Exception err){
            err.printStackTrace();
        }
    }

    public final void bindSticker(BaseViewHolder holder, IMessageTable message) {
        try {
            bindCommon(holder, message);
            bindReadStatus(holder, message);
            ImageView imageView = holder.getView(R.id.message_sticker);
            // A non-empty animated URI wins and goes through the plain loader; otherwise the
            // static stickerUri is loaded as WebP, both with default_sticker_bg as placeholder and
            // error image.
            if (TextUtils.isEmpty(message.stickerAnimatedUri)) {
                ImageLoadUtils.loadWebpWithPlaceholderAndError(getContext(), imageView, message.stickerUri, R.drawable.default_sticker_bg, R.drawable.default_sticker_bg);
            } else {
                ImageLoadUtils.loadWithPlaceholderAndError(getContext(), imageView, message.stickerAnimatedUri, R.drawable.default_sticker_bg, R.drawable.default_sticker_bg);
            }
        }catch (Exception err){
            err.printStackTrace();
        }
    }

    public final void bindText(BaseViewHolder holder, IMessageTable message) {
        try {
            bindCommon(holder, message);
            bindReadStatus(holder, message);
            // The text is set after common and read-status binding, so those are already in place
            // if setting the text throws.
            EmojiTextView messageTextView = holder.getView(R.id.message_text);
            messageTextView.setText(message.content);
        }catch (Exception err){
            err.printStackTrace();
        }
    }

    //设置消息已读/未读
    public final void bindReadStatus(BaseViewHolder holder,IMessageTable message){
        try {
            // Rows from other senders are left untouched here.
            boolean isMe = message.sender_uid == SessionManager.getInstance().getLoginUser().uid;
            if(isMe) {
                TextView readStatus = holder.getView(R.id.read_status);
                //开通了会员会显示已读/未读
                if(SessionManager.getInstance().getLoginUser().isMember
                            && (message.status == 0 || message.status == 1)) {
                    readStatus.setVisibility(View.VISIBLE);
                    readStatus.setText(message.msgIsRead ? R.string.have_read : R.string.unread);
                }else{
                    readStatus.setVisibility(View.GONE);
                }
            }
        }catch (Exception err){
            err.printStackTrace();
        }
    }

    /**
     * For recalled messages the content layout is hidden and a notice is shown instead. Own
     * messages use recall_message_02. Other senders get recall_message_03 with their nickname when
     * one is cached or found in the contact table, and recall_message_01 otherwise. The lookup
     * fills both caches, just as loadAvatar does.
     */
    public final void bindRecallState(BaseViewHolder holder, IMessageTable message){
        try {
            TextView textView = holder.getView(R.id.recall);
            View contentView = holder.getView(R.id.msg_content_lay);
            boolean isMe = message.sender_uid == SessionManager.getInstance().getLoginUser().uid;
            if (message.isRecall) {
                textView.setVisibility(View.VISIBLE);
                contentView.setVisibility(View.GONE);
                if (isMe) {
                    textView.setText(R.string.recall_message_02);
                }else {
                    String nickname = nicknameCache.get(message.sender_uid);
                    if (TextUtils.isEmpty(nickname)) {
                        IMContactTable table = IMContactDao.getContactByUid(message.sender_uid);
                        if (table != null) {
                            nickname = table.nickname;
                            nicknameCache.put(message.sender_uid, nickname);
                            avatarCache.put(message.sender_uid, table.avatarUrl);
                        }
                    }
                    if (!TextUtils.isEmpty(nickname)) {
                        textView.setText(getContext().getString(R.string.recall_message_03, nickname));
                    } else {
                        textView.setText(R.string.recall_message_01);
                    }
                }
            }else {
                // Visibility is restored on both views because a reused row may last have shown a
                // recalled message.
                textView.setVisibility(View.GONE);
                contentView.setVisibility(View.VISIBLE);
            }
        }catch (Exception err){
            err.printStackTrace();
        }

    }

    public final void bindTime(BaseViewHolder holder, IMessageTable iMessage) {
        try {
            TextView timeView = holder.getView(R.id.message_time);
            // isTimeShow is a per-message flag, so only messages that carry it show a time;
            // sendTime is read as epoch milliseconds and formatted relative to now.
            if (iMessage.isTimeShow) {
                timeView.setVisibility(View.VISIBLE);
                Date date = new Date(iMessage.sendTime);
                timeView.setText(TimeFormatUtils.formatRelativeTime(date, true));
            } else {
                timeView.setVisibility(View.GONE);
            }
        }catch (Exception err){
            err.printStackTrace();
        }
    }

    public final void bindCommon(BaseViewHolder holder, IMessageTable iMessage) {
        try {
        CircleImageView circleImageView = holder.getView(R.id.avatar);
        boolean isMe = iMessage.sender_uid == SessionManager.getInstance().getLoginUser().uid;
        // For statuses 0 and 1 the send-failure icon is made INVISIBLE rather than GONE, so it
        // keeps its space; any other status shows it. Other senders' rows never touch this view.
        if(isMe) {
            ImageView sendStatus = holder.getView(R.id.message_send_fail);
            if(iMessage.status == 0 || iMessage.status == 1){
                sendStatus.setVisibility(View.INVISIBLE);
            }else {
                sendStatus.setVisibility(View.VISIBLE);
            }
        }
        // Avatar, time and recall state follow in that order, and each call catches its own
        // exceptions, so a failure in one does not stop the next.
        loadAvatar(iMessage,circleImageView);
        bindTime(holder, iMessage);
        bindRecallState(holder, iMessage);
        }catch (Exception err){
            err.printStackTrace();
        }
    }

}
