/*
 * Stores one chat message as an ObjectBox entity, with columns for each payload kind (text,
 * sticker, location, image, voice, file, red packet, gift) and a to-one link to its conversation.
 * getItemType turns the stored msgType and whether the sender is the logged-in user into a row
 * type for a multi-item list adapter: incoming rows get even codes, own rows odd codes.
 */
package com.belvinex.jiaoyou.db.table;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.objectbox.annotation.Id;
import io.objectbox.annotation.Index;
import io.objectbox.annotation.Unique;
import io.objectbox.annotation.Transient;

import app.config4.SessionManager;

@Entity
public class IMessageTable implements MultiItemEntity {
    @Id
    public long id;
    /**
     * Unique means a second stored message with the same msgId is rejected by the store.
     */
    @Unique
    @Index
    public String msgId;
    @Index
    public int msgType;
    @Index
    public long sendTime;

    public boolean isGif;

    public long createTime;
    //文本
    public String content;
    //动态表情
    public String stickerUri;
    public String stickerAnimatedUri;
    public int stickerId;
    //位置
    public double latitude;
    public double longitude;
    public String address;
    public String addressTitle;
    //图片
    public int imgW;
    public int imgH;
    //音频
    public int duration;
    //普通文件
    public long fileSize;
    //红包
    @Index
    public String packetId;
    //礼物
    public String giftUrl;
    public String giftTitle;
    public int giftId;
    public int giftPrice;
    //动态表情，图片，音频，普通文件
    public String fileUrl;
    /**
     * Transient fields are not saved, so they read back as false after loading.
     */
    @Transient
    public boolean isPlayVoice;
    @Transient
    public boolean isTimeShow;
    public boolean voiceIsRead;
    //动态表情，图片，音频，普通文件
    public String localPath;
    @Index
    public String ossPath;
    //本地状态 是不是发送的消息
    @Index
    public boolean isSend;
    //本地状态 是否已经读了某个消息
    @Index
    public boolean isRead;
    //消息状态
    public int status;
    public int sender_uid;
    public int actualToAccount;
    //是否消息已读了
    public boolean msgIsRead;
    public boolean isRecall;

    public transient BoxStore __boxStore;

    public ToOne<ConversationTable> conversation;

    public IMessageTable() {
        // Creating the relation here means every object made through this constructor has a
        // non-null conversation holder.
        conversation = new ToOne<>(this, IMessageTable_.conversation);
    }

    //文本
    public static final int TEXT_01 = 0;
    //文本
    public static final int TEXT_02 = 1;
    //图片
    public static final int IMG_01 = 2;
    //图片
    public static final int IMG_02 = 3;
    //动态表情
    public static final int STICKER_01 = 4;
    //动态表情
    public static final int STICKER_02 = 5;
    //位置
    public static final int LOCATION_01 = 6;
    //位置
    public static final int LOCATION_02 = 7;
    //音频
    public static final int VOICE_01 = 8;
    //音频
    public static final int VOICE_02 = 9;
    //礼物
    public static final int GIFT_01 = 10;
    //礼物
    public static final int GIFT_02 = 11;
    //红包
    public static final int RED_PACK_01 = 12;
    //红包
    public static final int RED_PACK_02 = 13;
    //中间提示
    public static final int CENTER_TIPS = 14;

    //暂不支持的消息类型
    public static final int NOT_SUPPORT = 101;

    @Override
    public int getItemType() {
        //发送者为当前登录用户即为自己发送的
        boolean isSelf = SessionManager.getInstance().getLoginUser() != null && sender_uid == SessionManager.getInstance().getLoginUser().uid;
        // msgType codes differ from the row constants; for example, msgType 1 sent by the current
        // user yields IMG_02, which is 3.
        if (msgType == 0) {
            return isSelf ? TEXT_02 : TEXT_01;
        } else if (msgType == 3) {
            return isSelf ? STICKER_02 : STICKER_01;
        } else if (msgType == 1) {
            return isSelf ? IMG_02 : IMG_01;
        } else if (msgType == 4) {
            return isSelf ? LOCATION_02 : LOCATION_01;
        } else if (msgType == 2) {
            return isSelf ? VOICE_02 : VOICE_01;
        } else if (msgType == 5) {
            return isSelf ? GIFT_02 : GIFT_01;
        } else if (msgType == 6) {
            return isSelf ? RED_PACK_02 : RED_PACK_01;
        } else if (msgType == 7) {
            // Tips use one row type whoever sent them.
            return CENTER_TIPS;
        } else {
            // Any other msgType, such as 8 or a negative value, falls back to 101.
            return NOT_SUPPORT;
        }
    }
}
