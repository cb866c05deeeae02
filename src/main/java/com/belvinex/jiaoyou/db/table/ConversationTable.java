/*
 * Entity holding one conversation between user_id and to_account, with its last content, unread
 * and message counts and sticky state, stored through ObjectBox.
 */
package com.belvinex.jiaoyou.db.table;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Index;
import io.objectbox.annotation.Transient;
import io.objectbox.annotation.Unique;

/**
 * Stored conversation of the logged-in user (user_id) with to_account.
 */
@Entity
public class ConversationTable {
    /**
     * Without assignable, ObjectBox gives a new id to an object put with id 0.
     */
    @Id
    public long id;
    /**
     * Unique, so two rows cannot share a session_id.
     */
    @Unique
    public String session_id;
    public String content;
    @Index
    public int user_id;
    @Index
    public int to_account;
    @Index
    public int send_uid;
    public int send_status;
    public long unread_count;
    public long mtime;
    @Index
    public long send_time;
    public int msg_type;
    @Index
    public long msg_count;
    public int box_type;
    public boolean is_sticky;
    public long sticky_time;
    public boolean isRecall;
    //联系人资料，不保存
    @Transient
    public String nickname;
    @Transient
    public String avatarUrl;
}
