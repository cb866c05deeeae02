/*
 * Runs the messages tab: a stored conversation list, a banner that asks the user to turn
 * notifications on, and a toolbar title that follows the IM connection status. onCreateView builds
 * the view once and creates the adapter before the first load. onStart subscribes to EventBus, and
 * onResume re-checks the banner. Tapping a row opens ChatActivity for that row's to_account; a
 * long press offers mark read or unread, a sticky toggle, or delete. Each menu action finds its
 * row again by id, saves through ConversationDao, and then reloads either directly or by posting
 * ConversationsChangedEvent.
 */
package com.belvinex.jiaoyou.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.app.NotificationManagerCompat;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.heytap.msp.push.HeytapPushManager;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.ChatActivity;
import com.belvinex.jiaoyou.db.table.ConversationTable;
import com.belvinex.jiaoyou.fragment.base.BaseNavFragment;
import com.belvinex.tim.model.enums.TIMConnectStatus;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import androidx.appcompat.app.AlertDialog;

import app.adapter.ConversationAdapter;

import app.ui.binding.MainNavBinding;

import app.db.dao.ConversationDao;
import app.db.dao.MessageDao;

import event.ConversationsChangedEvent;
import event.ConnectStatusHolder;

import app.login.DialogUtils;
import app.login.PreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 消息
 */
public class MainNavFragment03 extends BaseNavFragment {

    /**
     * Conversation list. Rows come from ConversationDao and are reloaded whenever a ConversationsChangedEvent
     * is received.
     */
    public MainNavBinding binding;
    /**
     * Built once in setupAdapter; later loads only replace its rows through setList, and every
     * click and menu handler reads rows from it by position.
     */
    public ConversationAdapter adapter;

    /**
     * Serves only as the starting list for the adapter; loadConversations puts its result straight
     * into the adapter and does not reassign this field.
     */
    public List<ConversationTable> conversations;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is built once and reused, so the toolbar setup, the initial load and the
        // listener wiring run only on the first call.
        if (rootView == null) {
            binding = MainNavBinding.inflate(inflater, container, false);
            rootView = binding.getRoot();

            // 初始化 ToolBar
            initToolbar(R.string.bottom_navigation_title_03, R.id.fragment_actionbar_03);
            // 初始化数据
            initData();
            // 设置监听器
            setListeners();
        }

        // A View can belong to only one parent, so the reused root is removed from its old
        // container before it is returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 允许 Fragment 接收菜单选项的更新
        setHasOptionsMenu(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check keeps repeated onStart calls from registering twice.
            // Registration lasts until onDestroy, so ConversationsChangedEvent events keep reloading the list while
            // the fragment is stopped.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume because the notification setting can change in system settings
        // while the fragment is in the background.
        updateNoticeVisibility();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 注销EventBus
        EventBus.getDefault().unregister(this);
    }

    // 加载会话数据
    public final void loadConversations() {
        // Replaces the adapter rows with the full stored list, so any edit held only in an adapter
        // item gives way to the saved state.
        List<ConversationTable> conversations = ConversationDao.getConversations();
        adapter.setList(conversations);
    }

    /**
     * Scans the adapter rows one by one for a matching id and returns -1 when none matches or the
     * scan throws. The menu handlers use it because a reload may move or drop a row after its menu
     * opened.
     */
    public final int findPositionById(long id) {
        try {
            for (int i = 0; i < adapter.getData().size(); i++) {
                ConversationTable conversation = adapter.getItem(i);
                if (conversation != null && conversation.id == id) {
                    return i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Called once, from initData; after that, only the adapter's rows change, not the adapter or
     * its listeners.
     */
    public final void setupAdapter() {
        try {
            adapter = new ConversationAdapter(conversations);
            adapter.setEmptyView(createEmptyView());
            binding.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
            adapter.setOnItemLongClickListener((adapter, view, position) -> onItemLongClick(adapter, view, position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set as the adapter's empty view, so it appears whenever the loaded list has no
     * conversations; it has no click action.
     */
    public final View createEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) binding.recyclerView.getParent(), false);
        TextView textView = emptyView.findViewById(R.id.tv1);
        textView.setText(R.string.empty_tips_16);
        return emptyView;
    }

    /**
     * setupAdapter must run before loadConversations, which calls setList on the adapter.
     */
    public final void initData() {
        conversations = new ArrayList<>();
        setupAdapter();
        loadConversations();
    }

    public final void setListeners() {
        binding.noticeClose.setOnClickListener(v -> onCloseNoticeClick(v));
        binding.openNoticeLay.setOnClickListener(v -> onPushSettingsClick(v));
    }

    /**
     * The stored close time is what later keeps updateNoticeVisibility from showing the banner
     * again within an hour.
     */
    private void onCloseNoticeClick(View view) {
        binding.openNoticeLay.setVisibility(View.GONE);
        //记录关闭开启通知提示的时间
        PreferenceUtils.putLong2(getContext(), "close_conversation_push_notice_time", System.currentTimeMillis());
    }

    public final void updateNoticeVisibility() {
        try {
            if (getContext() != null) {
                //获取记录关闭开启通知提示的时间
                long time = PreferenceUtils.getLong2(getContext(), "close_conversation_push_notice_time");
                // 1000 * 60 * 60 is one hour in milliseconds. Example: a close 30 minutes ago
                // gives 1,800,000 ms, which is not above 3,600,000, so no tip is shown. A stored 0
                // makes the gap the whole current time, so the tip is allowed.
                boolean isCanShowTips = (System.currentTimeMillis() - time) > (1000 * 60 * 60);
                boolean isOpen = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
                // The banner shows only when notifications are off and more than an hour has
                // passed since it was last closed.
                binding.openNoticeLay.setVisibility((isOpen || !isCanShowTips) ? View.GONE : View.VISIBLE);
                // Clearing the time means that if notifications are later turned off again, the
                // banner shows at once instead of waiting out an old close time.
                if (isOpen) {
                    //设置为0，表示已经开启提醒了
                    PreferenceUtils.putLong2(getContext(), "close_conversation_push_notice_time", 0L);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On devices where Heytap push is supported, the first tap only requests permission and
     * records that it did, then returns. Every later tap opens a settings screen instead.
     */
    private void onPushSettingsClick(View view) {
        try {
            if (HeytapPushManager.isSupportPush(getContext())) {
                //尚未请求过通知权限
                if (!PreferenceUtils.getBoolean2(getContext(), "is_request_oppo_notification_permission", false)) {
                    HeytapPushManager.requestNotificationPermission();
                    PreferenceUtils.putBoolean2(getContext(), "is_request_oppo_notification_permission", true);
                    return;
                }

                //是OPPO手机，并且有注册id
                if (!TextUtils.isEmpty(HeytapPushManager.getRegisterID())) {
                    HeytapPushManager.openNotificationSettings();
                } else {
                    //是OPPO手机，但是没有注册id
                    openAppSettings();
                }
            } else {
                //不是OPPO手机，直接打开系统设置
                openAppSettings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the app details settings intent with a package URI naming this app; if starting it
     * fails, the error is printed and nothing else happens.
     */
    public final void openAppSettings() {
        try {
            Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            localIntent.setData(Uri.fromParts("package", com.blankj.utilcode.util.AppUtils.getAppPackageName(), null));
            startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true in every case, so the long press counts as handled even when no menu opens or
     * an error is caught.
     */
    private boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            ConversationTable conversation = this.adapter.getItem(position);
            // Rows whose to_account is 10000 get no menu.
            if (conversation != null && conversation.to_account != 10000) {
                showConversationMenu(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            ConversationTable conversation = this.adapter.getItem(position);
            if (conversation != null) {
                Intent intent = new Intent(getContext(), ChatActivity.class);
                intent.putExtra("to_account", conversation.to_account);
                // With CLEAR_TOP, if a ChatActivity is already in the task, the activities above
                // it are closed instead of a second chat being stacked on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Labels follow the row's state when the menu opens. Their order is fixed: index 0 is read
     * state, 1 is sticky and 2 is delete, matching the which values in onMenuItemSelected.
     */
    public final void showConversationMenu(int position) {
        try {
            if (getContext() != null) {
                ConversationTable conversation = adapter.getItem(position);
                if (conversation != null) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
                    alertDialogBuilder.setTitle(R.string.operating);
                    String[] items = new String[]{
                            conversation.unread_count > 0 ? getString(R.string.mark_have_read) : getString(R.string.mark_un_read),
                            conversation.is_sticky ? getString(R.string.cancel_sticky) : getString(R.string.sticky),
                            getString(R.string.delete)
                    };
                    // The captured row gives only its id, to find the current row, and its
                    // unread_count, to choose between read and unread.
                    alertDialogBuilder.setItems(items, (dialog, which) -> onMenuItemSelected(conversation, dialog, which));
                    alertDialogBuilder.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onMenuItemSelected(ConversationTable conversation, DialogInterface dialog, int which) {
        try {
            dialog.dismiss();
            // Example: a row captured with unread_count 3 is set to 0 and all its messages are
            // marked read. One captured with 0 becomes 1, unless the current row already has a
            // positive count, which it keeps.
            if (which == 0) {
                //标记已读或未读
                int position = findPositionById(conversation.id);
                if (position != -1) {
                    ConversationTable conversationTable = adapter.getItem(position);
                    if (conversationTable != null) {
                        if (conversation.unread_count > 0) {
                            //标记已读
                            conversationTable.unread_count = 0;
                            //标记该会话所有消息为已读
                            MessageDao.markAllMessagesRead(conversationTable.id);
                        } else {
                            //标记未读
                            conversationTable.unread_count = conversationTable.unread_count > 0 ? conversationTable.unread_count : 1;
                        }
                        // This saves only when the id is still listed. The ConversationsChangedEvent below is posted
                        // regardless and reloads the list.
                        ConversationDao.saveConversation(conversationTable);
                    }
                }
                // 发送会话更新事件
                EventBus.getDefault().post(new ConversationsChangedEvent());
            } else if (which == 1) {
                //置顶或取消置顶
                int position = findPositionById(conversation.id);
                if (position != -1) {
                    ConversationTable conversationTable = adapter.getItem(position);
                    if (conversationTable != null) {
                        // sticky_time is stamped with the current time both when pinning and when
                        // unpinning.
                        conversationTable.is_sticky = !conversationTable.is_sticky;
                        conversationTable.sticky_time = System.currentTimeMillis();
                        ConversationDao.saveConversation(conversationTable);
                    }
                    // This reloads only this list directly. No ConversationsChangedEvent is posted for sticky
                    // changes.
                    loadConversations();
                }
            } else if (which == 2) {
                //删除会话提示
                showDeleteDialog(conversation);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing is deleted until the user confirms; the row is passed on so that onDeleteConfirmed
     * can find it again by id.
     */
    public final void showDeleteDialog(ConversationTable conversation) {
        try {
            DialogUtils.showRedDialogRes(getContext(),
                    R.string.tips,
                    R.string.delete_conversation_tips,
                    R.string.delete,
                    (dialog, which) -> onDeleteConfirmed(conversation, dialog, which),
                    R.string.cancel,
                    (dialog, which) -> onDialogCancel(dialog, which)
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes only if the id is still in the list. The row is removed from the adapter at once,
     * and the posted event then reloads the list from storage.
     */
    private void onDeleteConfirmed(ConversationTable conversation, DialogInterface dialog, int which) {
        try {
            int position = findPositionById(conversation.id);
            if (position != -1) {
                // 删除会话记录
                ConversationDao.deleteConversation(conversation.id);
                // 从列表中删除会话
                adapter.removeAt(position);
                // 发送会话更新事件
                EventBus.getDefault().post(new ConversationsChangedEvent());
            }
            // The dialog is dismissed even when the row was no longer listed.
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static because it touches no fragment state; it only closes the confirmation dialog.
     */
    public static void onDialogCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * getTitleView may return null, and then the title is left unchanged.
     */
    public final void setTitle(int res) {
        TextView titleView = getTitleView();
        if(titleView != null) {
            titleView.setText(res);
        }
    }

    /**
     * Delivered on the main thread because setList updates the RecyclerView; a failed reload is
     * printed and the event is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConversationChangeEvent(ConversationsChangedEvent marker) {
        try {
            loadConversations();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps each connection status to a title string; any status other than these three leaves the
     * current title in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIMLoginStatusChangeEvent(ConnectStatusHolder holder) {
        try {
            TIMConnectStatus status = holder.status;
            if (status == TIMConnectStatus.ONLINE) {
                setTitle(R.string.bottom_navigation_title_03);
            } else if (status == TIMConnectStatus.CONNECTING) {
                setTitle(R.string.connecting);
            } else if (status == TIMConnectStatus.OFFLINE) {
                setTitle(R.string.not_connected);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
