/*
 * Describes the schema of ten stored tables to ObjectBox in code and hands it to a store builder.
 * getModel creates one ModelBuilder and calls one private method per table. Each method adds that
 * entity with its typed, numbered properties and indexes, and getModel then serialises the result
 * to bytes. builder wraps those bytes in a BoxStoreBuilder and registers the matching entity info
 * objects, so the byte model and the Java-side mappings describe the same tables. The numeric ids
 * and their uids are the identity ObjectBox keeps across schema changes, so existing pairs must
 * stay as they are and new ones must go above the recorded last ids.
 */
package com.belvinex.jiaoyou.db.table;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Builds the ObjectBox model of all database tables and registers their entity infos.
 */
public class MyObjectBox {

    /**
     * Produces the serialised model bytes. Every entity must be added and closed before build() is
     * called at the end.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();

        // The last-id calls record the highest entity, index and relation ids assigned so far,
        // each with its uid. 13 is above every entity id used below, the largest being 11. 31 is
        // the index id of msg_count in ConversationTable, the highest index id in the model, and
        // it carries the same uid.
        modelBuilder.lastEntityId(13, 4759538258384134078L);
        modelBuilder.lastIndexId( 31, 7981638449826697616L );
        // Zero means there are no standalone relations; the to-one links further down are relation
        // properties with their own index ids instead.
        modelBuilder.lastRelationId( 0, 0L );

        // Each method opens its entity with entity(name) and must close it with entityDone before
        // the next one opens, so these calls run strictly one after another.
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

        return modelBuilder.build();
    }

    private static void buildEntityBeBlacklistTable(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BeBlacklistTable");
        // Entity id 6 with its uid. lastPropertyId repeats the id and uid of the highest property,
        // here mtime, so a new property would take id 7.
        entityBuilder.id(6, 7733407169950518262L).lastPropertyId(6, 5955225090120538485L);
        // Entity flag 1 is ObjectBox's use-no-arg-constructor flag, and every table in this model
        // sets it.
        entityBuilder.flags(1);
        // Type 6 is a long. Flags 129 combine the ID flag (1) with ID_SELF_ASSIGNABLE (128), so a
        // non-zero id already set on an object is stored as given.
        entityBuilder.property("id", 6).id(1, 6238812078490654427L).flags(129);
        // Type 5 is an int, and flag 8 marks the property indexed. Every indexed property also
        // needs an index id and uid that no other index in the model uses, here 4.
        entityBuilder.property("suid", 5).id(2, 3116253737913139527L).flags(8)
                .indexId(4, 2239651718510142790L);
        entityBuilder.property("ruid", 5).id(3, 5998898803590661747L).flags(8)
                .indexId(5, 650349329746710636L);
        // Type 1 is a boolean.
        entityBuilder.property("isBlack", 1).id(4, 1161685398252280019L);
        entityBuilder.property("createTime", 6).id(5, 8734897140655522709L);
        entityBuilder.property("mtime", 6).id(6, 5955225090120538485L);
        entityBuilder.entityDone();
    }

    private static void buildEntityConversationTable(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ConversationTable");
        entityBuilder.id(4, 7105854753682695414L).lastPropertyId(16, 6320259732028024987L);
        entityBuilder.flags(1);
        // Flag 1 alone leaves id assignment to ObjectBox, unlike the 129 used by the tables whose
        // ids are supplied by the app.
        entityBuilder.property("id", 6).id(1, 8875118678529071945L).flags(1);
        // Type 9 is a string. 2080 is UNIQUE (32) plus INDEX_HASH (2048), so session_id is looked
        // up through a hashed index and a put with a value already stored fails with a unique
        // violation.
        entityBuilder.property("session_id", 9).id(2, 2367980074965073815L).flags(2080)
                .indexId(3, 4944306197596212947L);
        entityBuilder.property("content", 9).id(3, 2501297306797484327L);
        // user_id, to_account and send_uid take index ids 16, 29 and 30, so index ids need not be
        // consecutive within one entity, only unique across the model.
        entityBuilder.property("user_id", 5).id(4, 1575164816425262965L).flags(8)
                .indexId(16, 3361209002957137143L);
        entityBuilder.property("to_account", 5).id(5, 2291710099232007157L).flags(8)
                .indexId(29, 5228821242859534470L);
        entityBuilder.property("send_uid", 5).id(6, 991225125145182942L).flags(8)
                .indexId(30, 6572426496695419267L);
        entityBuilder.property("send_status", 5).id(7, 4358326071240072297L);
        entityBuilder.property("unread_count", 6).id(8, 5147597709777792602L);
        entityBuilder.property("mtime", 6).id(9, 9182233242163824960L);
        entityBuilder.property("send_time", 6).id(10, 934257565425703810L).flags(8)
                .indexId(17, 6973860295355308835L);
        entityBuilder.property("msg_type", 5).id(11, 1483677322698281988L);
        // msg_count holds index id 31, the value recorded by lastIndexId, so the next new index
        // must take 32.
        entityBuilder.property("msg_count", 6).id(12, 3760993346896607524L).flags(8)
                .indexId(31, 7981638449826697616L);
        entityBuilder.property("box_type", 5).id(13, 7350919412748078653L);
        entityBuilder.property("is_sticky", 1).id(14, 6394768117454919941L);
        entityBuilder.property("sticky_time", 6).id(15, 359750150639424203L);
        entityBuilder.property("isRecall", 1).id(16, 6320259732028024987L);
        entityBuilder.entityDone();
    }

    private static void buildEntityFollowTable(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("FollowTable");
        entityBuilder.id(10, 5499011761285141710L).lastPropertyId(12, 1463074266834488301L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 7589304177245844732L).flags(129);
        entityBuilder.property("from_uid", 6).id(2, 7400172025198763063L).flags(8)
                .indexId(9, 5266755583009780855L);
        entityBuilder.property("to_uid", 6).id(3, 6436336884415505344L).flags(8)
                .indexId(10, 4620411070490710022L);
        entityBuilder.property("createTime", 6).id(4, 8854994630370643880L);
        entityBuilder.property("isFollow", 1).id(5, 8620428280856477117L).flags(8)
                .indexId(27, 181540741425044537L);
        entityBuilder.property("sex", 5).id(6, 3686592412164731905L);
        entityBuilder.property("nickname", 9).id(7, 671353462178967372L);
        entityBuilder.property("utype", 5).id(8, 7085738684336733817L);
        entityBuilder.property("avatarUrl", 9).id(9, 2502513442244662739L);
        entityBuilder.property("birthday", 6).id(10, 6779025060918933532L);
        entityBuilder.property("signature", 9).id(11, 7144977152177696083L);
        entityBuilder.property("loginTime", 6).id(12, 1463074266834488301L);
        entityBuilder.entityDone();
    }

    private static void buildEntityIMContactTable(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("IMContactTable");
        entityBuilder.id(3, 1945529154742737814L).lastPropertyId(7, 8296384671273669199L);
        entityBuilder.flags(1);
        entityBuilder.property("uid", 6).id(1, 6086737555282855177L).flags(129);
        entityBuilder.property("sex", 5).id(2, 678593694811893950L);
        entityBuilder.property("nickname", 9).id(3, 7899334867144596247L);
        entityBuilder.property("avatarUrl", 9).id(4, 7406579179860443855L);
        entityBuilder.property("birthday", 6).id(5, 426975342356718250L);
        entityBuilder.property("utype", 5).id(6, 3687968196446638017L);
        entityBuilder.property("isMember", 1).id(7, 8296384671273669199L);
        entityBuilder.entityDone();
    }

    private static void buildEntityIMessageTable(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("IMessageTable");
        // IMessageTable is the widest table, with 35 properties; lastPropertyId points at
        // conversationId, the relation added last.
        entityBuilder.id(9, 5640582106689621083L).lastPropertyId(35, 4259701224810235345L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 898125595143378531L).flags(1);
        entityBuilder.property("msgId", 9).id(2, 8016129723201819952L).flags(2080)
                .indexId(7, 6277878577942250140L);
        entityBuilder.property("msgType", 5).id(3, 1546432289140963579L).flags(8)
                .indexId(21, 3091040351601726558L);
        entityBuilder.property("createTime", 6).id(4, 6428792066883842540L);
        entityBuilder.property("sendTime", 6).id(5, 7526172618746742377L).flags(8)
                .indexId(22, 8376690230267417047L);
        entityBuilder.property("content", 9).id(6, 3093404808595166194L);
        entityBuilder.property("fileUrl", 9).id(7, 7683380959100778523L);
        entityBuilder.property("localPath", 9).id(8, 6822912036482710764L);
        // Flag 2048 without 32 gives ossPath a hashed index with no uniqueness, unlike msgId
        // above; packetId below is set up the same way.
        entityBuilder.property("ossPath", 9).id(9, 1095478196111523938L).flags(2048)
                .indexId(23, 2903289927498548213L);
        entityBuilder.property("imgW", 5).id(10, 5077345935462535904L);
        entityBuilder.property("imgH", 5).id(11, 2315343948819936097L);
        entityBuilder.property("isGif", 1).id(12, 379487487689024756L);
        entityBuilder.property("sender_uid", 5).id(13, 5644534913150398785L);
        entityBuilder.property("actualToAccount", 5).id(14, 7618303051615432155L);
        entityBuilder.property("stickerId", 5).id(15, 8696384896592897322L);
        entityBuilder.property("stickerUri", 9).id(16, 1753791626833649056L);
        entityBuilder.property("stickerAnimatedUri", 9).id(17, 3851138420196278980L);
        // Type 8 is a double, used for both coordinates.
        entityBuilder.property("latitude", 8).id(18, 4183505271812925850L);
        entityBuilder.property("longitude", 8).id(19, 6579454591096362770L);
        entityBuilder.property("address", 9).id(20, 7946355111774260071L);
        entityBuilder.property("addressTitle", 9).id(21, 4757023601743172501L);
        entityBuilder.property("duration", 5).id(22, 1940907459964677120L);
        entityBuilder.property("fileSize", 6).id(23, 6529596060852989381L);
        entityBuilder.property("voiceIsRead", 1).id(24, 3782407778760870349L);
        // isRead and isSend are indexed booleans (flag 8), with index ids 24 and 25.
        entityBuilder.property("isRead", 1).id(25, 9095008408960260401L).flags(8)
                .indexId(24, 495493884060201502L);
        entityBuilder.property("isSend", 1).id(26, 120651505178425637L).flags(8)
                .indexId(25, 4826114597298634812L);
        entityBuilder.property("status", 5).id(27, 387302166502247264L);
        entityBuilder.property("packetId", 9).id(28, 27075862568537697L).flags(2048)
                .indexId(26, 6081618928594799417L);
        entityBuilder.property("msgIsRead", 1).id(29, 54818733697475615L);
        entityBuilder.property("isRecall", 1).id(30, 2153492488469262331L);
        entityBuilder.property("giftId", 5).id(31, 1213271156417710813L);
        entityBuilder.property("giftTitle", 9).id(32, 3387998673284855653L);
        entityBuilder.property("giftUrl", 9).id(33, 4131172688435224559L);
        entityBuilder.property("giftPrice", 5).id(34, 7108235297528776810L);
        // Relation property: it names the target entity ConversationTable and the to-one field
        // conversation, and uses type 11. Flags 1544 are INDEXED (8), INDEX_PARTIAL_SKIP_ZERO
        // (512) and VIRTUAL (1024). The stored target id is therefore indexed, a zero id meaning
        // no target is left out of the index, and the value lives in the relation rather than in a
        // field of its own.
        entityBuilder.property("conversationId", "ConversationTable", "conversation", 11).id(35, 4259701224810235345L)
                .flags(1544).indexId(8, 2954930503990808761L);
        entityBuilder.entityDone();
    }

    private static void buildEntityNoticeMessageTable(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("NoticeMessageTable");
        // NoticeMessageTable is table number 1. Its 12 properties follow the entity class's fields
        // in declaration order, with id first. The fields marked @Index there (msgId, fromUid,
        // toUid, createTime, sendTime) are exactly the ones given index pairs below.
        entityBuilder.id(1, 2165739853960892001L).lastPropertyId(12, 2802904998129023936L);
        entityBuilder.flags(1);
        // Flag 1 alone matches the plain @Id on NoticeMessageTable's id field, without the
        // self-assignable bit that most tables here set.
        entityBuilder.property("id", 6).id(1, 7438840835505686214L).flags(1);
        // 2080 corresponds to the @Unique and @Index pair on the msgId field: a unique string
        // index stored hashed.
        entityBuilder.property("msgId", 9).id(2, 2316336658159867499L).flags(2080)
                .indexId(1, 5704917120569887443L);
        entityBuilder.property("fromUid", 5).id(3, 125382151926819289L).flags(8)
                .indexId(12, 2870834135762530862L);
        entityBuilder.property("toUid", 5).id(4, 7915985814161038753L).flags(8)
                .indexId(13, 5236235572565372518L);
        entityBuilder.property("msgType", 5).id(5, 2241343546017936528L);
        entityBuilder.property("createTime", 6).id(6, 71476658516076349L).flags(8)
                .indexId(14, 4226618964477841744L);
        entityBuilder.property("sendTime", 6).id(7, 8633546814486484922L).flags(8)
                .indexId(15, 2163581380231319057L);
        entityBuilder.property("content", 9).id(8, 7738934141014007714L);
        entityBuilder.property("dynamicId", 5).id(9, 8420242637275696083L);
        entityBuilder.property("dynamicCommentId", 5).id(10, 5087044519727305137L);
        entityBuilder.property("image", 9).id(11, 2603119805531283015L);
        entityBuilder.property("isRead", 1).id(12, 2802904998129023936L);
        entityBuilder.entityDone();
    }

    private static void buildEntityStickerPacksTable(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("StickerPacksTable");
        entityBuilder.id(5, 1573227083709229858L).lastPropertyId(10, 902680880045556798L);
        entityBuilder.flags(1);
        // StickerPacksTable is the target of the stickerPacks relations in StickersTable and
        // UsersStickersTable, and its id is self-assignable (129).
        entityBuilder.property("id", 6).id(1, 3709050213164232225L).flags(129);
        entityBuilder.property("name", 9).id(2, 6886431266826034295L);
        entityBuilder.property("artist", 9).id(3, 2870531410700713406L);
        entityBuilder.property("description", 9).id(4, 9185555951419246587L);
        entityBuilder.property("iconUrl", 9).id(5, 2609894675193530905L);
        entityBuilder.property("isDefault", 1).id(6, 2110737809369069117L);
        entityBuilder.property("isMember", 1).id(7, 5668446847825798666L);
        entityBuilder.property("mtime", 6).id(8, 5222579348429631178L);
        entityBuilder.property("coverUrl", 9).id(9, 2921385182684901633L);
        entityBuilder.property("isAnim", 1).id(10, 902680880045556798L);
        entityBuilder.entityDone();
    }

    private static void buildEntityStickersTable(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("StickersTable");
        entityBuilder.id(2, 9001647415177578465L).lastPropertyId(5, 8682663264482134814L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 2205829141809430726L).flags(129);
        entityBuilder.property("uri", 9).id(2, 643453526985387409L);
        entityBuilder.property("animatedUri", 9).id(3, 3349943625632159169L);
        entityBuilder.property("title", 9).id(4, 7390559445275111313L);
        // Same relation pattern as conversationId in IMessageTable, linking each sticker to its
        // pack through index id 2.
        entityBuilder.property("stickerPacksId", "StickerPacksTable", "stickerPacks", 11).id(5, 8682663264482134814L)
                .flags(1544).indexId(2, 1124190160966194717L);
        entityBuilder.entityDone();
    }

    private static void buildEntityUsersBrowseRecordTable(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UsersBrowseRecordTable");
        entityBuilder.id(8, 6339428388183952223L).lastPropertyId(4, 1557550478431517311L);
        entityBuilder.flags(1);
        // Here the key property is named uid rather than id, but it still carries the ID and
        // self-assignable flags.
        entityBuilder.property("uid", 6).id(1, 7241579754398607048L).flags(129);
        entityBuilder.property("province", 9).id(2, 9039833632887653077L);
        entityBuilder.property("city", 9).id(3, 7281922098003613154L);
        entityBuilder.property("country", 9).id(4, 1557550478431517311L);
        entityBuilder.entityDone();
    }

    private static void buildEntityUsersStickersTable(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UsersStickersTable");
        entityBuilder.id(11, 6295228332889941555L).lastPropertyId(5, 1525782754345267129L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 4020688722479446004L).flags(129);
        // usersId has index id 28; only 29, 30 and 31 in ConversationTable are higher.
        entityBuilder.property("usersId", 5).id(2, 107061098487866656L).flags(8)
                .indexId(28, 3249335433088887440L);
        entityBuilder.property("createTime", 6).id(3, 7539551830724897482L);
        entityBuilder.property("mtime", 6).id(4, 1322657397838512507L);
        // A second relation to StickerPacksTable under the same names as in StickersTable. It
        // still needs its own property uid and index id 11, because relation properties belong to
        // the entity that declares them.
        entityBuilder.property("stickerPacksId", "StickerPacksTable", "stickerPacks", 11).id(5, 1525782754345267129L)
                .flags(1544).indexId(11, 1069357066569662050L);
        entityBuilder.entityDone();
    }
    
    /**
     * Wraps the model bytes in a BoxStoreBuilder and adds one entity info per table, in the same
     * order as getModel. Nothing is built here; the caller finishes the store from the returned
     * builder.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Each __INSTANCE supplies the Java-side mapping for the entity of the same name in the
        // model.
        builder.entity(BeBlacklistTable_.__INSTANCE);
        builder.entity(ConversationTable_.__INSTANCE);
        builder.entity(FollowTable_.__INSTANCE);
        builder.entity(IMContactTable_.__INSTANCE);
        builder.entity(IMessageTable_.__INSTANCE);
        builder.entity(NoticeMessageTable_.__INSTANCE);
        builder.entity(StickerPacksTable_.__INSTANCE);
        builder.entity(StickersTable_.__INSTANCE);
        builder.entity(UsersBrowseRecordTable_.__INSTANCE);
        builder.entity(UsersStickersTable_.__INSTANCE);
        return builder;
    }
}
