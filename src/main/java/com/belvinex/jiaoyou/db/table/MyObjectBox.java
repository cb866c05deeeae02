package com.belvinex.jiaoyou.db.table;

import o0OO0ooO.OooOo00_2;
import o0OO0ooO.o0OoOo0_2;

/**
 * Builds the ObjectBox model of all database tables and registers their entity infos.
 */
public class MyObjectBox {

    private static byte[] getModel() {
        o0OoOo0_2 modelBuilder = new o0OoOo0_2();

        modelBuilder.OooO0Oo(13, 4759538258384134078L);
        // Repeats the highest index pair in the model, msg_count's (31, 7981638449826697616L) in
        // ConversationTable. Index numbers 1 to 31 each appear at most once across all tables, and
        // 6 and 18 to 20 are not used.
        modelBuilder.OooO0o0( 31, 7981638449826697616L );
        modelBuilder.OooO0o( 0, 0L );

        // ConversationTable is built before IMessageTable, and StickerPacksTable before
        // StickersTable and UsersStickersTable. Those later tables name the earlier ones as link
        // targets.
        buildEntityBeBlacklistTable(modelBuilder);
        buildEntityConversationTable(modelBuilder);
        buildEntityFollowTable(modelBuilder);
        buildEntityIMContactTable(modelBuilder);
        buildEntityIMessageTable(modelBuilder);
        buildEntityNoticeMessageTable(modelBuilder);
        buildEntityStickerPacksTable(modelBuilder);
        buildEntityStickersTable(modelBuilder);
        buildEntityUsersBrowseRecordTable(modelBuilder);
        buildEntityUsersStickersTable(modelBuilder);

        return modelBuilder.OooO00o();
    }

    private static void buildEntityBeBlacklistTable(o0OoOo0_2 modelBuilder) {
        o0OoOo0_2.OooO00o_2 entityBuilder = modelBuilder.OooO0OO("BeBlacklistTable");
        // The second pair repeats the last property's pair, mtime's (6, 5955225090120538485L).
        // Every table below keeps this match, so a property added at the end moves this pair as
        // well.
        entityBuilder.OooO0o0(6, 7733407169950518262L).OooO0o(6, 5955225090120538485L);
        entityBuilder.OooO0Oo(1);
        // Property numbers start at 1 with the id and run without gaps up to the count on the
        // table line. Here that runs 1 to 6.
        entityBuilder.OooO0oO("id", 6).OooO0Oo(1, 6238812078490654427L).OooO0OO(129);
        // A property followed by a second numbered pair draws that pair from the index numbering
        // shared by all tables. That numbering's highest value is repeated in getModel.
        entityBuilder.OooO0oO("suid", 5).OooO0Oo(2, 3116253737913139527L).OooO0OO(8)
                .OooO0o0(4, 2239651718510142790L);
        entityBuilder.OooO0oO("ruid", 5).OooO0Oo(3, 5998898803590661747L).OooO0OO(8)
                .OooO0o0(5, 650349329746710636L);
        entityBuilder.OooO0oO("isBlack", 1).OooO0Oo(4, 1161685398252280019L);
        entityBuilder.OooO0oO("createTime", 6).OooO0Oo(5, 8734897140655522709L);
        entityBuilder.OooO0oO("mtime", 6).OooO0Oo(6, 5955225090120538485L);
        entityBuilder.OooO0OO();
    }

    private static void buildEntityConversationTable(o0OoOo0_2 modelBuilder) {
        o0OoOo0_2.OooO00o_2 entityBuilder = modelBuilder.OooO0OO("ConversationTable");
        // This table holds 16 properties, ending with isRecall, whose pair (16,
        // 6320259732028024987L) is repeated here.
        entityBuilder.OooO0o0(4, 7105854753682695414L).OooO0o(16, 6320259732028024987L);
        entityBuilder.OooO0Oo(1);
        entityBuilder.OooO0oO("id", 6).OooO0Oo(1, 8875118678529071945L).OooO0OO(1);
        entityBuilder.OooO0oO("session_id", 9).OooO0Oo(2, 2367980074965073815L).OooO0OO(2080)
                .OooO0o0(3, 4944306197596212947L);
        entityBuilder.OooO0oO("content", 9).OooO0Oo(3, 2501297306797484327L);
        entityBuilder.OooO0oO("user_id", 5).OooO0Oo(4, 1575164816425262965L).OooO0OO(8)
                .OooO0o0(16, 3361209002957137143L);
        entityBuilder.OooO0oO("to_account", 5).OooO0Oo(5, 2291710099232007157L).OooO0OO(8)
                .OooO0o0(29, 5228821242859534470L);
        entityBuilder.OooO0oO("send_uid", 5).OooO0Oo(6, 991225125145182942L).OooO0OO(8)
                .OooO0o0(30, 6572426496695419267L);
        entityBuilder.OooO0oO("send_status", 5).OooO0Oo(7, 4358326071240072297L);
        entityBuilder.OooO0oO("unread_count", 6).OooO0Oo(8, 5147597709777792602L);
        entityBuilder.OooO0oO("mtime", 6).OooO0Oo(9, 9182233242163824960L);
        entityBuilder.OooO0oO("send_time", 6).OooO0Oo(10, 934257565425703810L).OooO0OO(8)
                .OooO0o0(17, 6973860295355308835L);
        entityBuilder.OooO0oO("msg_type", 5).OooO0Oo(11, 1483677322698281988L);
        // This index pair (31, 7981638449826697616L) is the highest in the whole model and is the
        // one getModel repeats.
        entityBuilder.OooO0oO("msg_count", 6).OooO0Oo(12, 3760993346896607524L).OooO0OO(8)
                .OooO0o0(31, 7981638449826697616L);
        entityBuilder.OooO0oO("box_type", 5).OooO0Oo(13, 7350919412748078653L);
        entityBuilder.OooO0oO("is_sticky", 1).OooO0Oo(14, 6394768117454919941L);
        entityBuilder.OooO0oO("sticky_time", 6).OooO0Oo(15, 359750150639424203L);
        entityBuilder.OooO0oO("isRecall", 1).OooO0Oo(16, 6320259732028024987L);
        entityBuilder.OooO0OO();
    }

    private static void buildEntityFollowTable(o0OoOo0_2 modelBuilder) {
        o0OoOo0_2.OooO00o_2 entityBuilder = modelBuilder.OooO0OO("FollowTable");
        // Twelve properties, ending with loginTime. Its pair is repeated here.
        entityBuilder.OooO0o0(10, 5499011761285141710L).OooO0o(12, 1463074266834488301L);
        entityBuilder.OooO0Oo(1);
        entityBuilder.OooO0oO("id", 6).OooO0Oo(1, 7589304177245844732L).OooO0OO(129);
        entityBuilder.OooO0oO("from_uid", 6).OooO0Oo(2, 7400172025198763063L).OooO0OO(8)
                .OooO0o0(9, 5266755583009780855L);
        entityBuilder.OooO0oO("to_uid", 6).OooO0Oo(3, 6436336884415505344L).OooO0OO(8)
                .OooO0o0(10, 4620411070490710022L);
        entityBuilder.OooO0oO("createTime", 6).OooO0Oo(4, 8854994630370643880L);
        entityBuilder.OooO0oO("isFollow", 1).OooO0Oo(5, 8620428280856477117L).OooO0OO(8)
                .OooO0o0(27, 181540741425044537L);
        entityBuilder.OooO0oO("sex", 5).OooO0Oo(6, 3686592412164731905L);
        entityBuilder.OooO0oO("nickname", 9).OooO0Oo(7, 671353462178967372L);
        entityBuilder.OooO0oO("utype", 5).OooO0Oo(8, 7085738684336733817L);
        entityBuilder.OooO0oO("avatarUrl", 9).OooO0Oo(9, 2502513442244662739L);
        entityBuilder.OooO0oO("birthday", 6).OooO0Oo(10, 6779025060918933532L);
        entityBuilder.OooO0oO("signature", 9).OooO0Oo(11, 7144977152177696083L);
        entityBuilder.OooO0oO("loginTime", 6).OooO0Oo(12, 1463074266834488301L);
        entityBuilder.OooO0OO();
    }

    private static void buildEntityIMContactTable(o0OoOo0_2 modelBuilder) {
        o0OoOo0_2.OooO00o_2 entityBuilder = modelBuilder.OooO0OO("IMContactTable");
        entityBuilder.OooO0o0(3, 1945529154742737814L).OooO0o(7, 8296384671273669199L);
        entityBuilder.OooO0Oo(1);
        entityBuilder.OooO0oO("uid", 6).OooO0Oo(1, 6086737555282855177L).OooO0OO(129);
        entityBuilder.OooO0oO("sex", 5).OooO0Oo(2, 678593694811893950L);
        entityBuilder.OooO0oO("nickname", 9).OooO0Oo(3, 7899334867144596247L);
        entityBuilder.OooO0oO("avatarUrl", 9).OooO0Oo(4, 7406579179860443855L);
        entityBuilder.OooO0oO("birthday", 6).OooO0Oo(5, 426975342356718250L);
        entityBuilder.OooO0oO("utype", 5).OooO0Oo(6, 3687968196446638017L);
        entityBuilder.OooO0oO("isMember", 1).OooO0Oo(7, 8296384671273669199L);
        entityBuilder.OooO0OO();
    }

    private static void buildEntityIMessageTable(o0OoOo0_2 modelBuilder) {
        o0OoOo0_2.OooO00o_2 entityBuilder = modelBuilder.OooO0OO("IMessageTable");
        // This table holds 35 properties, and the last is the conversationId link. A new property
        // would take number 36 and change this pair.
        entityBuilder.OooO0o0(9, 5640582106689621083L).OooO0o(35, 4259701224810235345L);
        entityBuilder.OooO0Oo(1);
        entityBuilder.OooO0oO("id", 6).OooO0Oo(1, 898125595143378531L).OooO0OO(1);
        entityBuilder.OooO0oO("msgId", 9).OooO0Oo(2, 8016129723201819952L).OooO0OO(2080)
                .OooO0o0(7, 6277878577942250140L);
        entityBuilder.OooO0oO("msgType", 5).OooO0Oo(3, 1546432289140963579L).OooO0OO(8)
                .OooO0o0(21, 3091040351601726558L);
        entityBuilder.OooO0oO("createTime", 6).OooO0Oo(4, 6428792066883842540L);
        entityBuilder.OooO0oO("sendTime", 6).OooO0Oo(5, 7526172618746742377L).OooO0OO(8)
                .OooO0o0(22, 8376690230267417047L);
        entityBuilder.OooO0oO("content", 9).OooO0Oo(6, 3093404808595166194L);
        entityBuilder.OooO0oO("fileUrl", 9).OooO0Oo(7, 7683380959100778523L);
        entityBuilder.OooO0oO("localPath", 9).OooO0Oo(8, 6822912036482710764L);
        entityBuilder.OooO0oO("ossPath", 9).OooO0Oo(9, 1095478196111523938L).OooO0OO(2048)
                .OooO0o0(23, 2903289927498548213L);
        entityBuilder.OooO0oO("imgW", 5).OooO0Oo(10, 5077345935462535904L);
        entityBuilder.OooO0oO("imgH", 5).OooO0Oo(11, 2315343948819936097L);
        entityBuilder.OooO0oO("isGif", 1).OooO0Oo(12, 379487487689024756L);
        entityBuilder.OooO0oO("sender_uid", 5).OooO0Oo(13, 5644534913150398785L);
        entityBuilder.OooO0oO("actualToAccount", 5).OooO0Oo(14, 7618303051615432155L);
        entityBuilder.OooO0oO("stickerId", 5).OooO0Oo(15, 8696384896592897322L);
        entityBuilder.OooO0oO("stickerUri", 9).OooO0Oo(16, 1753791626833649056L);
        entityBuilder.OooO0oO("stickerAnimatedUri", 9).OooO0Oo(17, 3851138420196278980L);
        entityBuilder.OooO0oO("latitude", 8).OooO0Oo(18, 4183505271812925850L);
        entityBuilder.OooO0oO("longitude", 8).OooO0Oo(19, 6579454591096362770L);
        entityBuilder.OooO0oO("address", 9).OooO0Oo(20, 7946355111774260071L);
        entityBuilder.OooO0oO("addressTitle", 9).OooO0Oo(21, 4757023601743172501L);
        entityBuilder.OooO0oO("duration", 5).OooO0Oo(22, 1940907459964677120L);
        entityBuilder.OooO0oO("fileSize", 6).OooO0Oo(23, 6529596060852989381L);
        entityBuilder.OooO0oO("voiceIsRead", 1).OooO0Oo(24, 3782407778760870349L);
        entityBuilder.OooO0oO("isRead", 1).OooO0Oo(25, 9095008408960260401L).OooO0OO(8)
                .OooO0o0(24, 495493884060201502L);
        entityBuilder.OooO0oO("isSend", 1).OooO0Oo(26, 120651505178425637L).OooO0OO(8)
                .OooO0o0(25, 4826114597298634812L);
        entityBuilder.OooO0oO("status", 5).OooO0Oo(27, 387302166502247264L);
        entityBuilder.OooO0oO("packetId", 9).OooO0Oo(28, 27075862568537697L).OooO0OO(2048)
                .OooO0o0(26, 6081618928594799417L);
        entityBuilder.OooO0oO("msgIsRead", 1).OooO0Oo(29, 54818733697475615L);
        entityBuilder.OooO0oO("isRecall", 1).OooO0Oo(30, 2153492488469262331L);
        entityBuilder.OooO0oO("giftId", 5).OooO0Oo(31, 1213271156417710813L);
        entityBuilder.OooO0oO("giftTitle", 9).OooO0Oo(32, 3387998673284855653L);
        entityBuilder.OooO0oO("giftUrl", 9).OooO0Oo(33, 4131172688435224559L);
        entityBuilder.OooO0oO("giftPrice", 5).OooO0Oo(34, 7108235297528776810L);
        // The target string has to match the name given to ConversationTable's builder exactly.
        // The link's index pair (8, 2954930503990808761L) comes from the same numbering that plain
        // properties use.
        entityBuilder.OooO("conversationId", "ConversationTable", "conversation", 11).OooO0Oo(35, 4259701224810235345L)
                .OooO0OO(1544).OooO0o0(8, 2954930503990808761L);
        entityBuilder.OooO0OO();
    }

    private static void buildEntityNoticeMessageTable(o0OoOo0_2 modelBuilder) {
        o0OoOo0_2.OooO00o_2 entityBuilder = modelBuilder.OooO0OO("NoticeMessageTable");
        // NoticeMessageTable is table number 1. Its 12 properties follow the entity class's fields
        // in declaration order, with id first. The fields marked @OooOOO_2 there (msgId, fromUid,
        // toUid, createTime, sendTime) are exactly the ones given index pairs below.
        entityBuilder.OooO0o0(1, 2165739853960892001L).OooO0o(12, 2802904998129023936L);
        entityBuilder.OooO0Oo(1);
        entityBuilder.OooO0oO("id", 6).OooO0Oo(1, 7438840835505686214L).OooO0OO(1);
        entityBuilder.OooO0oO("msgId", 9).OooO0Oo(2, 2316336658159867499L).OooO0OO(2080)
                .OooO0o0(1, 5704917120569887443L);
        entityBuilder.OooO0oO("fromUid", 5).OooO0Oo(3, 125382151926819289L).OooO0OO(8)
                .OooO0o0(12, 2870834135762530862L);
        entityBuilder.OooO0oO("toUid", 5).OooO0Oo(4, 7915985814161038753L).OooO0OO(8)
                .OooO0o0(13, 5236235572565372518L);
        entityBuilder.OooO0oO("msgType", 5).OooO0Oo(5, 2241343546017936528L);
        entityBuilder.OooO0oO("createTime", 6).OooO0Oo(6, 71476658516076349L).OooO0OO(8)
                .OooO0o0(14, 4226618964477841744L);
        entityBuilder.OooO0oO("sendTime", 6).OooO0Oo(7, 8633546814486484922L).OooO0OO(8)
                .OooO0o0(15, 2163581380231319057L);
        entityBuilder.OooO0oO("content", 9).OooO0Oo(8, 7738934141014007714L);
        entityBuilder.OooO0oO("dynamicId", 5).OooO0Oo(9, 8420242637275696083L);
        entityBuilder.OooO0oO("dynamicCommentId", 5).OooO0Oo(10, 5087044519727305137L);
        entityBuilder.OooO0oO("image", 9).OooO0Oo(11, 2603119805531283015L);
        entityBuilder.OooO0oO("isRead", 1).OooO0Oo(12, 2802904998129023936L);
        entityBuilder.OooO0OO();
    }

    private static void buildEntityStickerPacksTable(o0OoOo0_2 modelBuilder) {
        o0OoOo0_2.OooO00o_2 entityBuilder = modelBuilder.OooO0OO("StickerPacksTable");
        entityBuilder.OooO0o0(5, 1573227083709229858L).OooO0o(10, 902680880045556798L);
        entityBuilder.OooO0Oo(1);
        entityBuilder.OooO0oO("id", 6).OooO0Oo(1, 3709050213164232225L).OooO0OO(129);
        entityBuilder.OooO0oO("name", 9).OooO0Oo(2, 6886431266826034295L);
        entityBuilder.OooO0oO("artist", 9).OooO0Oo(3, 2870531410700713406L);
        entityBuilder.OooO0oO("description", 9).OooO0Oo(4, 9185555951419246587L);
        entityBuilder.OooO0oO("iconUrl", 9).OooO0Oo(5, 2609894675193530905L);
        entityBuilder.OooO0oO("isDefault", 1).OooO0Oo(6, 2110737809369069117L);
        entityBuilder.OooO0oO("isMember", 1).OooO0Oo(7, 5668446847825798666L);
        entityBuilder.OooO0oO("mtime", 6).OooO0Oo(8, 5222579348429631178L);
        entityBuilder.OooO0oO("coverUrl", 9).OooO0Oo(9, 2921385182684901633L);
        entityBuilder.OooO0oO("isAnim", 1).OooO0Oo(10, 902680880045556798L);
        entityBuilder.OooO0OO();
    }

    private static void buildEntityStickersTable(o0OoOo0_2 modelBuilder) {
        o0OoOo0_2.OooO00o_2 entityBuilder = modelBuilder.OooO0OO("StickersTable");
        entityBuilder.OooO0o0(2, 9001647415177578465L).OooO0o(5, 8682663264482134814L);
        entityBuilder.OooO0Oo(1);
        entityBuilder.OooO0oO("id", 6).OooO0Oo(1, 2205829141809430726L).OooO0OO(129);
        entityBuilder.OooO0oO("uri", 9).OooO0Oo(2, 643453526985387409L);
        entityBuilder.OooO0oO("animatedUri", 9).OooO0Oo(3, 3349943625632159169L);
        entityBuilder.OooO0oO("title", 9).OooO0Oo(4, 7390559445275111313L);
        // Links to StickerPacksTable by name. StickersTable and UsersStickersTable each hold their
        // own index number for this link, 2 and 11.
        entityBuilder.OooO("stickerPacksId", "StickerPacksTable", "stickerPacks", 11).OooO0Oo(5, 8682663264482134814L)
                .OooO0OO(1544).OooO0o0(2, 1124190160966194717L);
        entityBuilder.OooO0OO();
    }

    private static void buildEntityUsersBrowseRecordTable(o0OoOo0_2 modelBuilder) {
        o0OoOo0_2.OooO00o_2 entityBuilder = modelBuilder.OooO0OO("UsersBrowseRecordTable");
        // Four properties, ending with country. Its pair is repeated here.
        entityBuilder.OooO0o0(8, 6339428388183952223L).OooO0o(4, 1557550478431517311L);
        entityBuilder.OooO0Oo(1);
        entityBuilder.OooO0oO("uid", 6).OooO0Oo(1, 7241579754398607048L).OooO0OO(129);
        entityBuilder.OooO0oO("province", 9).OooO0Oo(2, 9039833632887653077L);
        entityBuilder.OooO0oO("city", 9).OooO0Oo(3, 7281922098003613154L);
        entityBuilder.OooO0oO("country", 9).OooO0Oo(4, 1557550478431517311L);
        entityBuilder.OooO0OO();
    }

    private static void buildEntityUsersStickersTable(o0OoOo0_2 modelBuilder) {
        o0OoOo0_2.OooO00o_2 entityBuilder = modelBuilder.OooO0OO("UsersStickersTable");
        entityBuilder.OooO0o0(11, 6295228332889941555L).OooO0o(5, 1525782754345267129L);
        entityBuilder.OooO0Oo(1);
        entityBuilder.OooO0oO("id", 6).OooO0Oo(1, 4020688722479446004L).OooO0OO(129);
        entityBuilder.OooO0oO("usersId", 5).OooO0Oo(2, 107061098487866656L).OooO0OO(8)
                .OooO0o0(28, 3249335433088887440L);
        entityBuilder.OooO0oO("createTime", 6).OooO0Oo(3, 7539551830724897482L);
        entityBuilder.OooO0oO("mtime", 6).OooO0Oo(4, 1322657397838512507L);
        // Same link target as in StickersTable, but with a separate index pair (11,
        // 1069357066569662050L).
        entityBuilder.OooO("stickerPacksId", "StickerPacksTable", "stickerPacks", 11).OooO0Oo(5, 1525782754345267129L)
                .OooO0OO(1544).OooO0o0(11, 1069357066569662050L);
        entityBuilder.OooO0OO();
    }
    
    /**
     * Takes the model bytes first, then each table's generated info. The ten registered here are
     * the same ten built in getModel, so a table added to one list needs adding to the other.
     */
    public static OooOo00_2 builder() {
        OooOo00_2 builder = new OooOo00_2(getModel());
        builder.OooOOOO(BeBlacklistTable_.__INSTANCE);
        builder.OooOOOO(ConversationTable_.__INSTANCE);
        builder.OooOOOO(FollowTable_.__INSTANCE);
        builder.OooOOOO(IMContactTable_.__INSTANCE);
        builder.OooOOOO(IMessageTable_.__INSTANCE);
        builder.OooOOOO(NoticeMessageTable_.__INSTANCE);
        builder.OooOOOO(StickerPacksTable_.__INSTANCE);
        builder.OooOOOO(StickersTable_.__INSTANCE);
        builder.OooOOOO(UsersBrowseRecordTable_.__INSTANCE);
        builder.OooOOOO(UsersStickersTable_.__INSTANCE);
        return builder;
    }
}
