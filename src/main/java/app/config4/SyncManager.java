/*
 * Refreshes locally cached server data: price lists, gift store, follow list, be-blacklist, user
 * sticker packs, a problem list, company info and IM contacts. syncAll starts each sync. The timed
 * syncs compare the time since a timestamp stored in preferences with a per-kind interval from the
 * config. When that interval has passed, they start a request whose onPostExecute writes JSON to
 * the disk cache or rows through a DAO and records the new timestamp. Follow and be-blacklist data
 * arrive in pages of 20, which are collected in shared fields on this singleton until a short page
 * ends the chain.
 */
package app.config4;

import android.text.TextUtils;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.belvinex.jiaoyou.db.table.BeBlacklistTable;
import com.belvinex.jiaoyou.db.table.IMContactTable;
import com.belvinex.jiaoyou.db.table.StickerPacksTable;
import com.belvinex.jiaoyou.db.table.UsersStickersTable;
import com.belvinex.jiaoyou.model.CoinPriceModel;
import com.belvinex.jiaoyou.model.CompanyModel;
import com.belvinex.jiaoyou.model.FollowModel;
import com.belvinex.jiaoyou.model.GiftStoreModel;
import com.belvinex.jiaoyou.model.MemberPriceModel;
import com.belvinex.jiaoyou.model.MyProblemModel;
import com.belvinex.jiaoyou.net.AllGiftStoreRequest;
import com.belvinex.jiaoyou.net.AllMyProblemListRequest;
import com.belvinex.jiaoyou.net.BeBlacklistRequest;
import com.belvinex.jiaoyou.net.CoinPriceListRequest;
import com.belvinex.jiaoyou.net.CompanyInfoRequest;
import com.belvinex.jiaoyou.net.FollowListRequest;
import com.belvinex.jiaoyou.net.IMContactListRequest;
import com.belvinex.jiaoyou.net.MemberPriceListRequest;
import com.belvinex.jiaoyou.net.UserStickerRequest;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

import app.db.dao.IMContactDao;
import app.db.dao.BlacklistDao;
import app.db.dao.ConversationDao;
import app.db.dao.StickerDao;
import app.db.dao.UsersStickerDao;
import app.db.dao.FollowDao;

import app.login.PreferenceUtils;
import app.store.BoxStoreProvider;

import event.ConversationsChangedEvent;

import org.greenrobot.eventbus.EventBus;

public class SyncManager {
    public static SyncManager instance;

    public static synchronized SyncManager getInstance() {
        if (instance == null) {
            instance = new SyncManager();
        }
        return instance;
    }

    public void syncAll() {
        try {
            // The problem list has no timestamp: it is fetched only while allproblem.json is
            // missing or empty in the disk cache. Once MyProblemSyncTask stores a non-empty list,
            // later syncAll calls skip it.
            String cachedProblems = CacheDiskUtils.getInstance().getString("allproblem.json");
            if (TextUtils.isEmpty(cachedProblems)) {
                new MyProblemSyncTask().request();
            }

            // Each sync method below catches its own exceptions, so one failing does not stop the
            // ones after it.
            syncUserStickers();
            syncMemberPrice();
            syncCoinPrice();
            syncFollows();
            syncGiftStore();
            syncBeBlacklist();
            // Has no time gate, so each syncAll prunes conversations and posts
            // ConversationsChangedEvent.
            notifyImChanged();
            // Company info is not gated either; each syncAll requests it.
            new CompanyInfoSyncTask().request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pruning and the ConversationsChangedEvent post run on a new thread, not on the caller's thread. The surrounding
     * try covers only starting the thread, so an exception inside run() is not caught here.
     */
    public final void notifyImChanged() {
        try {
            new Thread() {
                @Override
                public void run() {
                    // Pruning finishes before the event is posted, so subscribers reload the
                    // already pruned conversation list.
                    ConversationDao.pruneConversations(200);
                    EventBus.getDefault().post(new ConversationsChangedEvent());
                }
            }.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void syncCoinPrice() {
        try {
            long time = PreferenceUtils.getLong2(NavigationManager.getInstance().getContext(), "syn_coin_price_time");
            // The config value is read as minutes and turned into milliseconds. With a value of 30
            // the limit is 1,800,000 ms, so a last sync 20 minutes ago (1,200,000 ms) sends no
            // request.
            boolean needSync = System.currentTimeMillis() - time > 60 * 1000 * ConfigManager.getInstance().getConfig().getCoinPriceSyncTime();
            if (needSync) {
                new CoinPriceSyncTask().request();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class CoinPriceSyncTask extends CoinPriceListRequest {
        @Override
        public void onPostExecute(List<CoinPriceModel> items) {
            if (items != null && items.size() > 0) {
                // The timestamp is written only with a non-empty result, so an empty or null reply
                // leaves the gate open and the next syncCoinPrice requests again.
                CacheDiskUtils.getInstance().put("coin_price.json", new Gson().toJson(items));
                PreferenceUtils.putLong2(NavigationManager.getInstance().getContext(), "syn_coin_price_time", System.currentTimeMillis());
            }
        }
    }

    public final void syncMemberPrice() {
        try {
            long time = PreferenceUtils.getLong2(NavigationManager.getInstance().getContext(), "syn_member_price_time");
            boolean needSync = System.currentTimeMillis() - time > 60 * 1000 * ConfigManager.getInstance().getConfig().getMemberPriceSyncTime();
            if (needSync) {
                new MemberPriceSyncTask().request();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class MemberPriceSyncTask extends MemberPriceListRequest {
        @Override
        public void onPostExecute(List<MemberPriceModel> items) {
            if (items != null && items.size() > 0) {
                // Same rule as the coin prices: cache and timestamp are written together, and only
                // for a non-empty list.
                CacheDiskUtils.getInstance().put("member_price.json", new Gson().toJson(items));
                PreferenceUtils.putLong2(NavigationManager.getInstance().getContext(), "syn_member_price_time", System.currentTimeMillis());
            }
        }
    }

    public final void syncFollows() {
        try {
            long time = PreferenceUtils.getLong2(NavigationManager.getInstance().getContext(), "follow_sync_time");
            boolean needSync = System.currentTimeMillis() - time > 60 * 1000 * ConfigManager.getInstance().getConfig().getFollowSyncTime();
            if (needSync) {
                // Resetting the shared list and page counter here starts the page chain that
                // FollowSyncTask continues.
                followList = new ArrayList<>();
                followOffset = 0;
                new FollowSyncTask().request(followOffset, pageSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inner (non-static) class because it reads and writes the manager's followList, followOffset
     * and pageSize, and followOffset grows by one per page. For 45 follows, pages of 20, 20 and 5
     * come with followOffset 0, 1 and 2, and only the short last page saves all 45 and records the
     * time. With exactly 40, a third, empty page ends the chain.
     */
    public class FollowSyncTask extends FollowListRequest {
        @Override
        public void onPostExecute(List<FollowModel> follows) {
            try {
                // A null page ends the chain without saving or recording the time, so the next
                // gated call starts over.
                if (followList == null || follows == null) {
                    return;
                }
                followList.addAll(follows);
                // A full page means there may be more; fetch the next one
                if (follows.size() >= pageSize) {
                    followOffset++;
                    new FollowSyncTask().request(followOffset, pageSize);
                } else {
                    FollowDao.saveFollows(followList);
                    PreferenceUtils.putLong2(NavigationManager.getInstance().getContext(), "follow_sync_time", System.currentTimeMillis());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void syncGiftStore() {
        try {
            long time = PreferenceUtils.getLong2(NavigationManager.getInstance().getContext(), "gift_store_syn_time");
            boolean needSync = System.currentTimeMillis() - time > 60 * 1000 * ConfigManager.getInstance().getConfig().getGiftStoreSyncTime();
            if (needSync) {
                new GiftStoreSyncTask().request();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class GiftStoreSyncTask extends AllGiftStoreRequest {
        @Override
        public void onPostExecute(List<GiftStoreModel> data) {
            if (data != null && data.size() > 0) {
                CacheDiskUtils.getInstance().put("gift_store.json", new Gson().toJson(data));
                PreferenceUtils.putLong2(NavigationManager.getInstance().getContext(), "gift_store_syn_time", System.currentTimeMillis());
            }
        }
    }

    /**
     * Not time-gated: each call sends the given uids straight to the request.
     */
    public void syncImContacts(List<Integer> uids) {
        new ImContactSyncTask().request(uids);
    }

    public static class ImContactSyncTask extends IMContactListRequest {
        @Override
        public void onPostExecute(List<IMContactTable> data) {
            try {
                if (data != null && data.size() > 0) {
                    // Contacts are saved before the event is posted, so subscribers read the new
                    // nicknames and avatars.
                    IMContactDao.saveContacts(data);
                    EventBus.getDefault().post(new ConversationsChangedEvent());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shared paging state of the follow sync; pageSize 20 is also the page size sent by the
     * be-blacklist requests.
     */
    public List<FollowModel> followList;
    public int followOffset = 0;
    public final int pageSize = 20;

    /**
     * Goes through the user's sticker entries and stores a pack only when it is not stored yet and
     * carries at least one sticker; entries that fail either test are skipped, not updated.
     */
    public class UserStickerSyncTask extends UserStickerRequest {
        @Override
        public void onPostExecute(List<UsersStickersTable> data) {
            try {
                if (data != null && data.size() > 0) {
                    for (UsersStickersTable table : data) {
                        boolean existed = table.stickerPack != null && UsersStickerDao.hasStickerPack(table.stickerPack.id);
                        if (!existed && table.stickerPack != null && table.stickerPack.stickers != null && table.stickerPack.stickers.size() > 0) {
                            // ObjectBox needs the entity attached to its box before its relations
                            // are changed. The deserialized stickers are then copied into that
                            // relation and the pack is saved. Only after that is the user entry
                            // linked to the pack and saved.
                            BoxStoreProvider.getBoxStore().boxFor(StickerPacksTable.class).attach(table.stickerPack);
                            table.stickerPack.sticker.addAll(table.stickerPack.stickers);
                            StickerDao.saveStickerPack(table.stickerPack);
                            table.stickerPacks.setTarget(table.stickerPack);
                            UsersStickerDao.saveUserSticker(table);
                        }
                    }
                }

                // Unlike the price syncs, this per-user timestamp is written even for a null or
                // empty reply, so the gate closes after any completed request.
                if (SessionManager.getInstance().getLoginUser() != null && SessionManager.getInstance().getLoginUser().uid != 0) {
                    PreferenceUtils.putLong2(NavigationManager.getInstance().getContext(), "syn_sticker_time_" + SessionManager.getInstance().getLoginUser().uid, System.currentTimeMillis());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void syncUserStickers() {
        try {
            // Needs a logged-in user with a non-zero uid because the timestamp key carries the
            // uid; e.g. uid 42 uses syn_sticker_time_42, so each account keeps its own gate.
            if (SessionManager.getInstance().getLoginUser() == null || SessionManager.getInstance().getLoginUser().uid == 0) {
                return;
            }

            long time = PreferenceUtils.getLong2(NavigationManager.getInstance().getContext(), "syn_sticker_time_" + SessionManager.getInstance().getLoginUser().uid);
            boolean needSync = System.currentTimeMillis() - time > 60 * 1000 * ConfigManager.getInstance().getConfig().getUsersStickePacksSyncTime();
            if (needSync) {
                new UserStickerSyncTask().request();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same paging scheme as FollowSyncTask, using blacklist and blacklistOffset, with pageSize per
     * request.
     */
    public class BeBlacklistSyncTask extends BeBlacklistRequest {
        @Override
        public void onPostExecute(List<BeBlacklistTable> data) {
            try {
                // A null accumulator or page stops the chain; nothing is saved and the timestamp
                // keeps its old value.
                if (blacklist == null || data == null) {
                    return;
                }
                blacklist.addAll(data);
                // A full page means there may be more; fetch the next one
                if (data.size() >= pageSize) {
                    blacklistOffset++;
                    new BeBlacklistSyncTask().request(blacklistOffset, pageSize);
                } else {
                    BlacklistDao.saveBlacklistEntries(blacklist);
                    PreferenceUtils.putLong2(NavigationManager.getInstance().getContext(), "be_blacklist_sync_time", System.currentTimeMillis());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Accumulator and page counter shared by syncBeBlacklist and BeBlacklistSyncTask; both are
     * reset on each gated run.
     */
    public List<BeBlacklistTable> blacklist;
    public final int blacklistPageSize = 20;
    public int blacklistOffset = 0;

    public final void syncBeBlacklist() {
        try {
            long time = PreferenceUtils.getLong2(NavigationManager.getInstance().getContext(), "be_blacklist_sync_time");
            boolean needSync = System.currentTimeMillis() - time > 60 * 1000 * ConfigManager.getInstance().getConfig().getBeBlacklistSyncTime();
            if (needSync) {
                blacklist = new ArrayList<>();
                blacklistOffset = 0;
                new BeBlacklistSyncTask().request(blacklistOffset, pageSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty or null replies store nothing, so syncAll sends this request again on its next call.
     */
    public class MyProblemSyncTask extends AllMyProblemListRequest {
        @Override
        public void onPostExecute(List<MyProblemModel> models) {
            if (models != null && models.size() > 0) {
                CacheDiskUtils.getInstance().put("allproblem.json", new Gson().toJson(models));
            }
        }
    }

    public static class CompanyInfoSyncTask extends CompanyInfoRequest {
        @Override
        public void onPostExecute(CompanyModel company) {
            // A null reply leaves the previously cached company JSON in place.
            if (company == null) {
                return;
            }
            CacheDiskUtils.getInstance().put("company_info.json", new Gson().toJson(company));
        }
    }
}
