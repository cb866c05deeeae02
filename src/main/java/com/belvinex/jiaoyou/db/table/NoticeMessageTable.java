package com.belvinex.jiaoyou.db.table;

import io.objectbox.annotation.Entity;

import o00OOO0O.OooO0O0_2;

import o0OO.OooOO0O_2;
import o0OO.OooOOO_2;
import o0OO.o00Ooo_2;

/**
 * Describe: 系统消息实体类
 */
@Entity
public class NoticeMessageTable implements OooO0O0_2 {

    @OooOO0O_2
    public long id;

    @o00Ooo_2
    @OooOOO_2
    public String msgId; // 消息

    @OooOOO_2
    public int fromUid; // 消息来源用户

    @OooOOO_2
    public int toUid; // 送达的用户

    public int msgType; // 消息类型

    @OooOOO_2
    public long createTime; // 创建时间

    @OooOOO_2
    public long sendTime; // 发送时间

    public String content; // 消息内容

    public int dynamicId; // 动态id

    public int dynamicCommentId; // 评论id

    public String image; // 图片

    public boolean isRead; // 是否已读

    public static final int LAYOUT_01 = 0;

    public static final int LAYOUT_02 = 1;

    public static final int NOT_SUPPORT = 101;

    @Override
    public int getItemType() {
        // msgType 0, 1, 2, 4 and 5 share the first layout, and 3 uses the second. Any other value,
        // including negatives, gets NOT_SUPPORT (101), which stays apart from the layout values 0
        // and 1.
        if (msgType == 0 || msgType == 1 || msgType == 2 || msgType == 4 || msgType == 5) {
            return LAYOUT_01;
        } else if (msgType == 3) {
            return LAYOUT_02;
        } else {
            return NOT_SUPPORT;
        }
    }
}
