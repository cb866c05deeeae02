/*
 * Defines the stored system-notice record and maps its msgType to one of three view-type codes
 * through getItemType.
 */
package com.belvinex.jiaoyou.db.table;

import io.objectbox.annotation.Entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.objectbox.annotation.Id;
import io.objectbox.annotation.Index;
import io.objectbox.annotation.Unique;

/**
 * Describe: 系统消息实体类
 */
@Entity
public class NoticeMessageTable implements MultiItemEntity {

    @Id
    public long id;

    @Unique
    @Index
    public String msgId; // 消息

    @Index
    public int fromUid; // 消息来源用户

    @Index
    public int toUid; // 送达的用户

    public int msgType; // 消息类型

    @Index
    public long createTime; // 创建时间

    @Index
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
        // msgType 0, 1, 2, 4 and 5 share LAYOUT_01 (0), and 3 gets LAYOUT_02 (1). Any other value,
        // for example 6 or -1, falls through to NOT_SUPPORT (101).
        if (msgType == 0 || msgType == 1 || msgType == 2 || msgType == 4 || msgType == 5) {
            return LAYOUT_01;
        } else if (msgType == 3) {
            return LAYOUT_02;
        } else {
            return NOT_SUPPORT;
        }
    }
}
