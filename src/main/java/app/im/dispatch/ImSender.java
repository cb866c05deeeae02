/*
 * Turns local chat records and control payloads into JSON MsgData packets, each stamped with the
 * sender's profile and device info, and sends them through the shared IM client. Chat sends go
 * through sendAndUpdate, which stores the returned packet id on the matching database row. Image
 * and voice messages are uploaded first; the upload callbacks arrive here through
 * ListenerDispatcher, and onResult2 fills in the file URL and sends the file message. Status
 * changes that the UI must reflect are posted as MessageTableHolder events.
 */
package app.im.dispatch;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.db.table.IMessageTable;
import com.belvinex.jiaoyou.im.bean.IMCommandData;
import com.belvinex.jiaoyou.im.bean.IMReadData;
import com.belvinex.jiaoyou.im.bean.IMRecallData;
import com.belvinex.jiaoyou.im.bean.IMUserData;
import com.belvinex.jiaoyou.im.bean.Imessage;
import com.belvinex.jiaoyou.im.bean.MsgData;
import com.belvinex.jiaoyou.net.OSSFileUploadRequest;
import com.belvinex.tim.TIMClient;

import com.alibaba.sdk.android.oss.ServiceException;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import com.google.gson.Gson;

import app.dispatch.ListenerDispatcher;
import app.dispatch.EventListener;

import app.config2.ObjectPaths;

import app.db.dao.MessageDao;

import event.MessageTableHolder;

import org.greenrobot.eventbus.EventBus;

import app.config4.NavigationManager;
import app.config4.ConfigManager;
import app.config4.SessionManager;
import app.config4.AppMetaData;
import app.config4.ServerTimeManager;

/**
 * IM 发送消息
 */
public class ImSender implements EventListener {

    // 单例
    public static ImSender instance = null;

    /**
     * The instance is registered with ListenerDispatcher only when it is first created, so that
     * onStart2 and onResult2 receive upload callbacks exactly once per process.
     */
    public static ImSender getInstance() {
        if (instance == null) {
            instance = new ImSender();
            ListenerDispatcher.getInstance().addListener(instance);
        }
        return instance;
    }

    /**
     * 更新数据包ID，发送失败时更新消息状态
     */
    public static void updateMessage(String packetId, String msgId) {
        // A null or empty packetId means the send produced no packet. The row is then set to
        // status 2 and an event is posted. A non-empty id keeps the status, is stored, and posts
        // no event. An unknown msgId changes nothing.
        try {

            // 更新
            IMessageTable table = MessageDao.getMessageByMsgId(msgId);
            if (table != null) {
                table.status = TextUtils.isEmpty(packetId) ? 2 : table.status;
                table.packetId = packetId;
                MessageDao.saveMessage(table);

                // 如果发失败了，则更新消息状态
                if (TextUtils.isEmpty(packetId)) {
                    EventBus.getDefault().post(new MessageTableHolder(table));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送并保存packetId. The server's ack may arrive before sendMessage returns; its status update
     * (TIMMessageReceiver) takes the same lock, so it finds the packetId stored.
     */
    private static String sendAndUpdate(TIMClient client, int toUid, String jsonStr, String msgId) {
        // Only chat messages go through this lock. Read receipts, commands and recalls call
        // client.sendMessage directly, and their packet ids are not stored.
        synchronized (ImSender.class) {
            String packetId = client.sendMessage(String.valueOf(toUid), jsonStr.getBytes());
            updateMessage(packetId, msgId);
            return packetId;
        }
    }

    /**
     * 生成用户数据
     */
    public final IMUserData buildUserData() {
        // With no logged-in user, the returned IMUserData keeps its default field values.
        IMUserData userData = new IMUserData();
        if (SessionManager.getInstance().getLoginUser() != null) {
            userData.uid = SessionManager.getInstance().getLoginUser().uid;
            userData.sex = SessionManager.getInstance().getLoginUser().sex;
            userData.usersType = SessionManager.getInstance().getLoginUser().utype;
            userData.nickname = SessionManager.getInstance().getLoginUser().nickname;
            userData.avatarUrl = SessionManager.getInstance().getLoginUser().avatarUrl;
            userData.isMember = SessionManager.getInstance().getLoginUser().isMember;
            userData.birthday = SessionManager.getInstance().getLoginUser().birthday;
        }
        return userData;
    }

    /**
     * 构造基础消息
     */
    public final MsgData buildMsgData() {

        MsgData msgData = new MsgData();

        // If a step throws, the fields after it stay unset, but the partly filled msgData is still
        // returned.
        try {

            // 用户数据
            msgData.userData = this.buildUserData();
            // The timestamp comes from ServerTimeManager, not the device clock.
            msgData.timestamp = ServerTimeManager.getInstance().getServerTime();


            msgData.appid = 1042;
            msgData.channel = AppMetaData.getUmengChannel();
            msgData.platform = "android";
            msgData.osVersion = DeviceUtils.getSDKVersionCode();
            msgData.appVersion = AppUtils.getAppVersionCode();
            msgData.platformCode = "jiaoyou_v2";
            // fromUid falls back to 0 when no user is logged in.
            msgData.fromUid = SessionManager.getInstance().getLoginUser() == null ? 0 : SessionManager.getInstance().getLoginUser().uid;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return msgData;
    }

    /**
     * 构造已读消息
     */
    public final MsgData buildReadMsg(IMReadData data) {

        // Each build* method starts from a fresh base packet, sets one payload field, and sets
        // msgType to the tag for that payload: "read", "command", "recall" or "msg".
        MsgData msgData = this.buildMsgData();
        msgData.readData = data;
        msgData.msgType = "read";

        return msgData;
    }

    /**
     * 指令消息
     */
    public final MsgData buildCommandMsg(IMCommandData data) {

        MsgData msgData = this.buildMsgData();
        msgData.commandData = data;
        msgData.msgType = "command";

        return msgData;
    }

    /**
     * 构造撤回数据包
     */
    public final MsgData buildRecallMsg(IMRecallData data) {

        MsgData msgData = this.buildMsgData();
        msgData.recallData = data;
        msgData.msgType = "recall";

        return msgData;
    }

    /**
     * 构造文件消息
     */
    public final MsgData buildImMsg(Imessage imessage) {

        MsgData msgData = this.buildMsgData();
        msgData.imessage = imessage;
        msgData.msgType = "msg";

        return msgData;
    }

    /**
     * 发送消息
     */
    public void sendMessage(IMessageTable dbMsg, int type, int toUid) {
        // Types 6 and 7 skip the client and the login check, and are only saved locally through
        // sendTips. Every other type needs both a client and a logged-in user, and otherwise
        // returns without changing the row.
        try {

            // 如果是温馨提示，直接发送
            if (type == 6 || type == 7) {
                this.sendTips(type, dbMsg.conversation.getTarget().to_account);
                return;
            }

            // IM实例
            TIMClient client = IMClientManager.getInstance().getClient();
            if (client == null) {
                return;
            }

            if (SessionManager.getInstance().getLoginUser() == null ||
                    SessionManager.getInstance().getLoginUser().uid == 0) {
                return;
            }

            // 发送
            Imessage msg = new Imessage();
            msg.msgId = dbMsg.msgId;
            msg.msgType = dbMsg.msgType;
            msg.content = dbMsg.content;

            // 接收聊天用的byTo
            msg.toAccount = dbMsg.conversation.getTarget().to_account;

            // 实际接收ID
            msg.actualToAccount = dbMsg.actualToAccount;

            msg.sendUid = SessionManager.getInstance().getLoginUser().uid;
            msg.fileUrl = dbMsg.fileUrl;
            msg.localPath = null;

            // 文件大小
            msg.fileSize = dbMsg.fileSize;

            // 宽高
            msg.imgW = dbMsg.imgW;
            msg.imgH = dbMsg.imgH;

            msg.isGif = dbMsg.isGif;
            msg.duration = dbMsg.duration;

            // 表情
            msg.stickerId = dbMsg.stickerId;
            msg.stickerUri = dbMsg.stickerUri;
            msg.stickerAnimatedUri = dbMsg.stickerAnimatedUri;

            // 位置
            msg.latitude = dbMsg.latitude;
            msg.longitude = dbMsg.longitude;
            msg.address = dbMsg.address;
            msg.addressTitle = dbMsg.addressTitle;

            // Status 2 or 3 rebuilds the packet and sends it now. Status 4 restarts the OSS
            // upload, and the file message follows from onResult2. Any other status does nothing.
            // Sticker and location fields are copied here but not in sendReadReceipt2.
            switch (dbMsg.status) {

                case 2:
                case 3:

                    MsgData dataPackage = this.buildImMsg(msg);
                    dataPackage.toUid = toUid;

                    String jsonStr = new Gson().toJson(dataPackage);
                    String packetId = sendAndUpdate(client, toUid, jsonStr, dbMsg.msgId);

                    dataPackage.packetId = packetId;

                    break;

                case 4:

                    // 上传OSS
                    // 后续在回调中继续发送文件
                    OSSFileUploadRequest ossFileUploadRequest = new OSSFileUploadRequest();
                    // Success arrives in onResult2 and the other outcome in onStart2. Both find
                    // the row through this ossPath.
                    ossFileUploadRequest.request(dbMsg.ossPath, dbMsg.localPath);

                    break;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Progress is ignored.
     */
    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

    }

    @Override
    public void onStart2(PutObjectRequest request, com.alibaba.sdk.android.oss.ClientException metadata, ServiceException clientExcepion) {

        // Finds the row by the object key, which is the stored ossPath. It sets status 4 and
        // clears fileUrl, so a later sendMessage on this row re-uploads the file.
        try {

            IMessageTable table = MessageDao.getMessageByOssPath(request.getObjectKey());
            if (table != null) {
                table.status = 4;
                table.fileUrl = null;
                MessageDao.saveMessage(table);

                EventBus.getDefault().post(new MessageTableHolder(table));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResult2(PutObjectRequest request, PutObjectResult result) {

        try {
            Log.d("test", "上传成功");
            IMessageTable table = MessageDao.getMessageByOssPath(request.getObjectKey());
            if (table != null) {
                // The URL is the configured OSS base path followed by the object key: base B and
                // key K give B+K.
                table.fileUrl = ConfigManager.getInstance().getConfig().getOSSPath() + request.getObjectKey();
                // The size is measured from the uploaded file and replaces any earlier value.
                table.fileSize = FileUtils.getFileLength(request.getUploadFilePath());
                MessageDao.saveMessage(table);

                // This call sends the file message now that fileUrl is set.
                this.sendReadReceipt2(table);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 文件上传完成后发送文件消息
     */
    public final void sendReadReceipt2(IMessageTable table) {
        // The packet is both addressed and sent to actualToAccount, while msg.toAccount carries
        // the conversation's target. Without a client or a logged-in user, it returns without
        // marking the row.
        try {

            // IM实例
            TIMClient client = IMClientManager.getInstance().getClient();
            if (client == null) {
                return;
            }

            if (SessionManager.getInstance().getLoginUser() == null ||
                    SessionManager.getInstance().getLoginUser().uid == 0) {
                return;
            }

            // 发送
            Imessage msg = new Imessage();
            msg.msgId = table.msgId;
            msg.msgType = table.msgType;
            msg.content = table.content;

            // 数据包里面放会话用的对方ID
            msg.toAccount = table.conversation.getTarget().to_account;

            // 实际接收ID
            msg.actualToAccount = table.actualToAccount;

            msg.sendUid = SessionManager.getInstance().getLoginUser().uid;
            msg.fileUrl = table.fileUrl;
            msg.localPath = null;
            msg.fileSize = table.fileSize;

            msg.imgW = table.imgW;
            msg.imgH = table.imgH;
            msg.isGif = table.isGif;
            msg.duration = table.duration;

            MsgData msgPackage = this.buildImMsg(msg);

            // 数据包里面放接收数据用的对方ID
            msgPackage.toUid = table.actualToAccount;

            // 发送数据
            String jsonStr = new Gson().toJson(msgPackage);
            String packetId = sendAndUpdate(client, msgPackage.toUid, jsonStr, table.msgId);
            msgPackage.packetId = packetId;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传图片
     */
    public final void uploadImage(String msgId) {
        try {

            // The ossPath is built from a prefix, a random id and the file's extension, and it is
            // saved before the upload starts. The upload callbacks can find this row only by that
            // path.
            IMessageTable table = MessageDao.getMessageByMsgId(msgId);
            if (table == null) {
                return;
            }

            // OSS上文件
            table.ossPath =
                    ObjectPaths.joinPath("v2/chat/image/",
                            NavigationManager.getInstance().generateRandomId(),
                            FileUtils.getFileExtension(table.localPath));
            MessageDao.saveMessage(table);

            // 上传图片
            OSSFileUploadRequest ossFileUploadRequest = new OSSFileUploadRequest();
            ossFileUploadRequest.request(table.ossPath, table.localPath);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传语音
     */
    public final void uploadVoice(String filePath, String msgId) {
        try {

            IMessageTable table = MessageDao.getMessageByMsgId(msgId);
            if (table == null) {
                return;
            }

            // OSS上文件
            String ossPath = ObjectPaths.joinPath("v2/chat/voice/",
                    NavigationManager.getInstance().generateRandomId(),
                    FileUtils.getFileExtension(filePath));

            // The voice path comes from the argument, not from the row, and is stored as localPath
            // next to the new ossPath.
            table.localPath = filePath;
            table.ossPath = ossPath;
            MessageDao.saveMessage(table);

            // 上传语音
            OSSFileUploadRequest ossFileUploadRequest = new OSSFileUploadRequest();
            ossFileUploadRequest.request(ossPath, filePath);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送温馨提示
     */
    public final void sendTips(int tipsType, int toAccount) {
        try {

            // Type 7 selects the tips_01 string and type 6 selects tips_02. Any other type leaves
            // content null, and the method returns at the next check.
            String content = null;
            if (tipsType == 7) {
                content = NavigationManager.getInstance().getContext().getString(R.string.im_message_center_tips_01);
            } else if (tipsType == 6) {
                content = NavigationManager.getInstance().getContext().getString(R.string.im_message_center_tips_02);
            }

            if (SessionManager.getInstance().getLoginUser() == null ||
                    SessionManager.getInstance().getLoginUser().uid == 0 ||
                    TextUtils.isEmpty(content)) {
                return;
            }

            // 组件消息
            Imessage imessage = new Imessage();
            imessage.msgId = NavigationManager.getInstance().generateRandomId();
            imessage.msgType = 7;
            imessage.content = content;
            imessage.toAccount = toAccount;
            imessage.status = 0;
            imessage.sendUid = SessionManager.getInstance().getLoginUser().uid;

            // 构建消息
            MsgData msgData = this.buildImMsg(imessage);

            // The tip is only saved locally through MessageDispatcher as msgType 7 with status 0;
            // it is never sent over IM.
            MessageDispatcher.getInstance().saveMessage(msgData);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送已读
     */
    public void sendReadReceipt(IMReadData data) {
        // It does not check the login, it sends to data.toUid, and it does not keep the packet id
        // beyond this local object.
        try {

            // IM实例
            TIMClient client = IMClientManager.getInstance().getClient();
            if (client == null) {
                return;
            }

            MsgData msgData = this.buildReadMsg(data);
            String jsonStr = new Gson().toJson(msgData);
            String packetId = client.sendMessage(String.valueOf(data.toUid), jsonStr.getBytes());
            msgData.packetId = packetId;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送指令
     */
    public void sendCommand(IMCommandData data) {
        // The command goes to data.toAccount; the login is not checked and no database row is
        // touched.
        try {

            // IM实例
            TIMClient client = IMClientManager.getInstance().getClient();
            if (client == null) {
                return;
            }

            MsgData msgData = this.buildCommandMsg(data);
            String jsonStr = new Gson().toJson(msgData);
            String packetId = client.sendMessage(String.valueOf(data.toAccount), jsonStr.getBytes());
            msgData.packetId = packetId;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送撤回
     */
    public void sendRecall(IMRecallData data) {
        // The recall goes to data.toAccount; it does not change the local copy of the recalled
        // message.
        try {

            // IM实例
            TIMClient client = IMClientManager.getInstance().getClient();
            if (client == null) {
                return;
            }

            MsgData msgData = this.buildRecallMsg(data);
            String jsonStr = new Gson().toJson(msgData);
            String packetId = client.sendMessage(String.valueOf(data.toAccount), jsonStr.getBytes());
            msgData.packetId = packetId;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送图像、表情、视频等
     */
    public void sendImMessage(Imessage imessage, int toUid) {
        // The message is saved locally before any send, so a failure below is recorded against
        // that saved row.
        try {

            // 构建消息
            MsgData msgData = this.buildImMsg(imessage);
            msgData.toUid = toUid;

            // 保存到本地数据库
            MessageDispatcher.getInstance().saveMessage(msgData);

            // 温馨提示
            if (imessage.status == 6 || imessage.status == 7) {
                // Here the tip type is read from imessage.status, and sendTips saves a separate
                // tip message.
                this.sendTips(imessage.status, imessage.toAccount);
                return;
            }

            // IM实例
            TIMClient client = IMClientManager.getInstance().getClient();
            if (client == null) {

                // With no client, the saved row is marked status 2 and a MessageTableHolder event
                // is posted.
                this.updateMessage(null, imessage.msgId);

                return;
            }

            // 图片
            if (imessage.msgType == 1) {

                // 上传图片
                this.uploadImage(imessage.msgId);

            } else if (imessage.msgType == 2) {

                // 上传语音
                this.uploadVoice(imessage.localPath, imessage.msgId);

            } else {

                // 发送消息文本
                String jsonStr = new Gson().toJson(msgData);
                String packetId = sendAndUpdate(client, toUid, jsonStr, imessage.msgId);
                msgData.packetId = packetId;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
