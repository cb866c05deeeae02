/*
 * Tests the follow and blacklist DAOs, checking that only rows owned by the logged-in user, or
 * aimed at that user, count. follow and entry build rows with explicit ids, so saving with an
 * existing id overwrites that row.
 */
package app.db.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belvinex.jiaoyou.db.table.BeBlacklistTable;
import com.belvinex.jiaoyou.model.FollowModel;

import java.util.Arrays;

import org.junit.Test;

/** Follows and blacklist entries of the logged-in user. */
public class StoreUserTest extends StoreTestBase {

    static FollowModel follow(int id, int uid, boolean isFollow, String nickname) {
        FollowModel model = new FollowModel();
        model.id = id;
        model.uid = uid;
        model.isFollow = isFollow;
        model.nickname = nickname;
        return model;
    }

    @Test
    public void followsCountOnlyActiveOnesOfTheLoggedInUser() {
        // ME follows account 2, and ME's follow of account 3 is inactive.
        FollowDao.saveFollows(Arrays.asList(follow(1, 2, true, "Alice"), follow(2, 3, false, "Alan")));
        login(9);
        // This follow of account 2 is owned by user 9, so it is left out of ME's count of 1.
        FollowDao.saveFollow(follow(3, 2, true, "Alice"));
        login(ME);

        assertEquals(1, FollowDao.countFollows());
        assertTrue(FollowDao.isFollowing(2));
        assertFalse(FollowDao.isFollowing(3));
        // Both nicknames start with "Al" but only the active follow is found. The lower-case
        // search finds nothing, so the match is case-sensitive.
        assertEquals(1, FollowDao.searchFollows("Al").size());
        assertEquals(0, FollowDao.searchFollows("al").size());

        // the model id is the row id, so a follow again overwrites the stored row
        FollowDao.saveFollow(follow(2, 3, true, "Alan"));
        // Row 2 is now an active follow of 3, so ME has two active follows.
        assertEquals(2, FollowDao.countFollows());
        assertEquals(3, FollowDao.getFollow(3).to_uid);
    }

    @Test
    public void blacklistedOnlyByAnActiveEntryAgainstMe() {
        // Account 2 blacklists ME with an active entry, account 3 with an inactive one, and
        // account 4's entry is aimed at user 9.
        BlacklistDao.saveBlacklistEntries(Arrays.asList(entry(1, 2, ME, true), entry(2, 3, ME, false), entry(3, 4, 9, true)));

        assertTrue(BlacklistDao.isBlacklisted(2));
        assertFalse(BlacklistDao.isBlacklisted(3));
        assertFalse(BlacklistDao.isBlacklisted(4));
        // Reusing id 2 overwrites the inactive entry with an active one.
        BlacklistDao.saveBlacklistEntry(entry(2, 3, ME, true));
        assertTrue(BlacklistDao.isBlacklisted(3));
    }

    static BeBlacklistTable entry(long id, int suid, int ruid, boolean isBlack) {
        BeBlacklistTable entry = new BeBlacklistTable();
        entry.id = id;
        entry.suid = suid;
        entry.ruid = ruid;
        entry.isBlack = isBlack;
        return entry;
    }
}
