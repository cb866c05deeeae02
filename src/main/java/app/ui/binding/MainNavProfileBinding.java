/*
 * Maps the fragment_main_nav_04 layout onto typed fields: avatar, nickname and VIP tag views, a
 * RelativeLayout, a refresh container, ten ItemView entries and a toolbar child wrapped in its own
 * ToolbarCenterTitleBinding. inflate builds the tree and passes it to bind, which checks the
 * sixteen required children one by one in a fixed order. The toolbar child is turned into a nested
 * binding as soon as it is found. A holder is returned only after every lookup succeeds. The first
 * missing child ends the chain with an exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belvinex.itemview.ItemView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainNavProfileBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout root;
    @androidx.annotation.NonNull
    public final ItemView about;
    /**
     * Looked up under R.id.avatarImg; field names here do not always match the ids used in bind.
     */
    @androidx.annotation.NonNull
    public final CircleImageView avatar;
    @androidx.annotation.NonNull
    public final ItemView follow;
    /**
     * Not a view but a nested binding, built by passing the child with id fragment_actionbar_04 to
     * ToolbarCenterTitleBinding.bind.
     */
    @androidx.annotation.NonNull
    public final ToolbarCenterTitleBinding actionBar;
    @androidx.annotation.NonNull
    public final ItemView helpFeedback;
    /**
     * Found under R.id.lay_01 and is the only RelativeLayout this binding holds.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout infoLayout;
    @androidx.annotation.NonNull
    public final ItemView memberCenter;
    @androidx.annotation.NonNull
    public final ItemView myDating;
    @androidx.annotation.NonNull
    public final ItemView myGift;
    @androidx.annotation.NonNull
    public final TextView nickname;
    /**
     * Found by the same refreshLayout id that the list bindings in this package use.
     */
    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final ItemView setting;
    @androidx.annotation.NonNull
    public final ItemView stickerStore;
    @androidx.annotation.NonNull
    public final ItemView userBeans;
    @androidx.annotation.NonNull
    public final TextView vipTag;
    @androidx.annotation.NonNull
    public final ItemView visitor;

    /**
     * Takes seventeen references in a fixed order and stores them unchecked. Ten of them are
     * ItemView, so swapping two such arguments still compiles but leaves fields pointing at the
     * wrong views.
     */
    public MainNavProfileBinding(@androidx.annotation.NonNull LinearLayout root, @androidx.annotation.NonNull ItemView about, @androidx.annotation.NonNull CircleImageView avatar, @androidx.annotation.NonNull ItemView follow, @androidx.annotation.NonNull ToolbarCenterTitleBinding actionBar, @androidx.annotation.NonNull ItemView helpFeedback, @androidx.annotation.NonNull RelativeLayout infoLayout, @androidx.annotation.NonNull ItemView memberCenter, @androidx.annotation.NonNull ItemView myDating, @androidx.annotation.NonNull ItemView myGift, @androidx.annotation.NonNull TextView nickname, @androidx.annotation.NonNull SmartRefreshLayout refreshLayout, @androidx.annotation.NonNull ItemView setting, @androidx.annotation.NonNull ItemView stickerStore, @androidx.annotation.NonNull ItemView userBeans, @androidx.annotation.NonNull TextView vipTag, @androidx.annotation.NonNull ItemView visitor) {
        this.root = root;
        this.about = about;
        this.avatar = avatar;
        this.follow = follow;
        this.actionBar = actionBar;
        this.helpFeedback = helpFeedback;
        this.infoLayout = infoLayout;
        this.memberCenter = memberCenter;
        this.myDating = myDating;
        this.myGift = myGift;
        this.nickname = nickname;
        this.refreshLayout = refreshLayout;
        this.setting = setting;
        this.stickerStore = stickerStore;
        this.userBeans = userBeans;
        this.vipTag = vipTag;
        this.visitor = visitor;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static MainNavProfileBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attachment; the caller adds getRoot() to a container
        // itself if needed.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static MainNavProfileBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachViewToParent) {
        // attachToRoot stays false so the returned view is this layout's root. Attachment then
        // goes through addView, which requires viewGroup to be non-null whenever
        // attachViewToParent is true.
        View view = inflater.inflate(R.layout.fragment_main_nav_04, viewGroup, false);
        if (attachViewToParent) {
            viewGroup.addView(view);
        }
        return MainNavProfileBinding.bind(view);
    }

    @androidx.annotation.NonNull
    public static MainNavProfileBinding bind(@androidx.annotation.NonNull View view) {
        // Every lookup first sets id to the id it seeks, so after any null the failure path
        // reports exactly that view. For instance, with about, avatarImg and follow found but
        // fragment_actionbar_04 absent, the message names fragment_actionbar_04 and no later id is
        // tried.
        int id = R.id.about;
        ItemView about = ViewBindings.findChildViewById(view, R.id.about);
        if (about != null) {
            id = R.id.avatarImg;
            CircleImageView avatar = ViewBindings.findChildViewById(view, R.id.avatarImg);
            if (avatar != null) {
                id = R.id.follow;
                ItemView follow = ViewBindings.findChildViewById(view, R.id.follow);
                if (follow != null) {
                    id = R.id.fragment_actionbar_04;
                    // Fetched as a plain View because only the nested binding, not the view
                    // itself, is kept.
                    View actionBar = ViewBindings.findChildViewById(view, R.id.fragment_actionbar_04);
                    if (actionBar != null) {
                        // The nested bind runs at once, before help_feedback and the rest are
                        // looked up, so anything it throws surfaces ahead of a missing-view error
                        // for a later id.
                        ToolbarCenterTitleBinding actionBarBinding = ToolbarCenterTitleBinding.bind(actionBar);
                        id = R.id.help_feedback;
                        ItemView helpFeedback = ViewBindings.findChildViewById(view, R.id.help_feedback);
                        if (helpFeedback != null) {
                            id = R.id.lay_01;
                            RelativeLayout infoLayout = ViewBindings.findChildViewById(view, R.id.lay_01);
                            if (infoLayout != null) {
                                id = R.id.member_center;
                                ItemView memberCenter = ViewBindings.findChildViewById(view, R.id.member_center);
                                if (memberCenter != null) {
                                    id = R.id.my_dating;
                                    ItemView myDating = ViewBindings.findChildViewById(view, R.id.my_dating);
                                    if (myDating != null) {
                                        id = R.id.my_gift;
                                        ItemView myGift = ViewBindings.findChildViewById(view, R.id.my_gift);
                                        if (myGift != null) {
                                            id = R.id.nickname;
                                            TextView nickname = ViewBindings.findChildViewById(view, R.id.nickname);
                                            if (nickname != null) {
                                                id = R.id.refreshLayout;
                                                SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, R.id.refreshLayout);
                                                if (refreshLayout != null) {
                                                    id = R.id.setting;
                                                    ItemView setting = ViewBindings.findChildViewById(view, R.id.setting);
                                                    if (setting != null) {
                                                        id = R.id.sticker_store;
                                                        ItemView stickerStore = ViewBindings.findChildViewById(view, R.id.sticker_store);
                                                        if (stickerStore != null) {
                                                            id = R.id.user_beans;
                                                            ItemView userBeans = ViewBindings.findChildViewById(view, R.id.user_beans);
                                                            if (userBeans != null) {
                                                                id = R.id.vip_tag;
                                                                TextView vipTag = ViewBindings.findChildViewById(view, R.id.vip_tag);
                                                                if (vipTag != null) {
                                                                    id = R.id.visitor;
                                                                    ItemView visitor = ViewBindings.findChildViewById(view, R.id.visitor);
                                                                    if (visitor != null) {
                                                                        // Argument order must follow the constructor's
                                                                        // parameter list exactly. The root cast requires the
                                                                        // layout root to be a LinearLayout, otherwise it
                                                                        // throws ClassCastException.
                                                                        return new MainNavProfileBinding((LinearLayout) view, about, avatar, follow, actionBarBinding, helpFeedback, infoLayout, memberCenter, myDating, myGift, nickname, refreshLayout, setting, stickerStore, userBeans, vipTag, visitor);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any of the sixteen failed checks. The id is converted to its
        // package:type/entry name and thrown as a NullPointerException, so no partly filled
        // binding is ever returned.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
