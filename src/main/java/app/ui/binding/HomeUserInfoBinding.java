/*
 * Binds include_home_user_info, a profile section whose root is a NestedScrollView holding tag
 * views, item rows, two RecyclerViews, text views and their container layouts. bind looks up all
 * 22 child views by id in a fixed order and stores each result in a local. Any miss jumps out of
 * the labeled block with id set to that view's id, and the method throws a NullPointerException
 * naming it. Only when every lookup succeeds are the views handed to the constructor, which copies
 * them into final fields. inflate creates the tree and goes through the same bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lilinet.tcspjy.R;
import com.belvinex.itemview.ItemView;
import com.belvinex.jiaoyou.ui.widget.TagView;
import com.belvinex.jiaoyou.widget.rewrite.NoTouchEventTagContainerLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeUserInfoBinding implements ViewBinding {
  /**
   * The scroll container itself. getRoot returns it, and bind obtains it by casting the view it
   * receives, without a lookup.
   */
  @androidx.annotation.NonNull
  public final NestedScrollView rootView;

  /**
   * astroTagView, genderAgeTagView and vipTagView share the TagView class but each is found by its
   * own id, so swapping two ids in the layout would swap the fields with no error.
   */
  @androidx.annotation.NonNull
  public final TagView astroTagView;

  @androidx.annotation.NonNull
  public final ItemView eduItemView;

  @androidx.annotation.NonNull
  public final ItemView emotionItemView;

  @androidx.annotation.NonNull
  public final TagView genderAgeTagView;

  @androidx.annotation.NonNull
  public final LinearLayout giftLay;

  /**
   * Only looked up here. bind sets neither an adapter nor a layout manager, so the code using the
   * binding must supply them.
   */
  @androidx.annotation.NonNull
  public final RecyclerView giftRecyclerView;

  @androidx.annotation.NonNull
  public final ItemView hometownItemView;

  @androidx.annotation.NonNull
  public final ItemView jobItemView;

  @androidx.annotation.NonNull
  public final TextView location;

  /**
   * Typed as plain View, so the layout may use any view class for the divider, and callers get
   * only View methods without a cast.
   */
  @androidx.annotation.NonNull
  public final View locationDivider;

  @androidx.annotation.NonNull
  public final TextView nickname;

  @androidx.annotation.NonNull
  public final TextView online;

  @androidx.annotation.NonNull
  public final TextView phoneNumber;

  /**
   * Container for the phone-read row. Its readPhoneNumber button and phoneNumber text are looked
   * up separately by their own ids, so each must exist in the layout even when the row is hidden.
   */
  @androidx.annotation.NonNull
  public final LinearLayout readPhoneLay;

  @androidx.annotation.NonNull
  public final Button readPhoneNumber;

  @androidx.annotation.NonNull
  public final RecyclerView replyRecyclerView;

  @androidx.annotation.NonNull
  public final TextView signature;

  @androidx.annotation.NonNull
  public final LinearLayout signatureLay;

  /**
   * findChildViewById returns its result through a generic cast, so a view of another class under
   * tag_group fails with ClassCastException when it is assigned in bind.
   */
  @androidx.annotation.NonNull
  public final NoTouchEventTagContainerLayout tagGroup;

  @androidx.annotation.NonNull
  public final LinearLayout tagsLay;

  @androidx.annotation.NonNull
  public final ItemView uidItemView;

  @androidx.annotation.NonNull
  public final TagView vipTagView;

  /**
   * Takes views that are already resolved. bind is the path that checks them, so calling this
   * directly skips the id checks and relies on the caller to pass non-null views from the right
   * layout.
   */
  public HomeUserInfoBinding(@androidx.annotation.NonNull NestedScrollView rootView,
      @androidx.annotation.NonNull TagView astroTagView, @androidx.annotation.NonNull ItemView eduItemView,
      @androidx.annotation.NonNull ItemView emotionItemView, @androidx.annotation.NonNull TagView genderAgeTagView,
      @androidx.annotation.NonNull LinearLayout giftLay,
      @androidx.annotation.NonNull RecyclerView giftRecyclerView,
      @androidx.annotation.NonNull ItemView hometownItemView, @androidx.annotation.NonNull ItemView jobItemView,
      @androidx.annotation.NonNull TextView location, @androidx.annotation.NonNull View locationDivider,
      @androidx.annotation.NonNull TextView nickname, @androidx.annotation.NonNull TextView online,
      @androidx.annotation.NonNull TextView phoneNumber, @androidx.annotation.NonNull LinearLayout readPhoneLay,
      @androidx.annotation.NonNull Button readPhoneNumber,
      @androidx.annotation.NonNull RecyclerView replyRecyclerView,
      @androidx.annotation.NonNull TextView signature, @androidx.annotation.NonNull LinearLayout signatureLay,
      @androidx.annotation.NonNull NoTouchEventTagContainerLayout tagGroup,
      @androidx.annotation.NonNull LinearLayout tagsLay, @androidx.annotation.NonNull ItemView uidItemView,
      @androidx.annotation.NonNull TagView vipTagView) {
    this.rootView = rootView;
    this.astroTagView = astroTagView;
    this.eduItemView = eduItemView;
    this.emotionItemView = emotionItemView;
    this.genderAgeTagView = genderAgeTagView;
    this.giftLay = giftLay;
    this.giftRecyclerView = giftRecyclerView;
    this.hometownItemView = hometownItemView;
    this.jobItemView = jobItemView;
    this.location = location;
    this.locationDivider = locationDivider;
    this.nickname = nickname;
    this.online = online;
    this.phoneNumber = phoneNumber;
    this.readPhoneLay = readPhoneLay;
    this.readPhoneNumber = readPhoneNumber;
    this.replyRecyclerView = replyRecyclerView;
    this.signature = signature;
    this.signatureLay = signatureLay;
    this.tagGroup = tagGroup;
    this.tagsLay = tagsLay;
    this.uidItemView = uidItemView;
    this.vipTagView = vipTagView;
  }

  @Override
  @androidx.annotation.NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static HomeUserInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout params from a
    // parent and is not attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static HomeUserInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. attachToParent then adds the root with addView,
    // which needs the parent to be non-null.
    View root = inflater.inflate(R.layout.include_home_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static HomeUserInfoBinding bind(@androidx.annotation.NonNull View rootView) {
    // id is declared outside the labeled block so that it still holds the failed id after a break
    // reaches the throw.
    int id;
    missingId: {
      // Lookups run in the order of the fields. A layout missing both edu_item_view and signature
      // reports edu_item_view, since the first miss stops the walk.
      id = R.id.astro_tagview;
      TagView astroTagView = ViewBindings.findChildViewById(rootView, id);
      if (astroTagView == null) {
        break missingId;
      }

      id = R.id.edu_item_view;
      ItemView eduItemView = ViewBindings.findChildViewById(rootView, id);
      if (eduItemView == null) {
        break missingId;
      }

      id = R.id.emotion_item_view;
      ItemView emotionItemView = ViewBindings.findChildViewById(rootView, id);
      if (emotionItemView == null) {
        break missingId;
      }

      id = R.id.gender_age_tagview;
      TagView genderAgeTagView = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeTagView == null) {
        break missingId;
      }

      id = R.id.gift_lay;
      LinearLayout giftLay = ViewBindings.findChildViewById(rootView, id);
      if (giftLay == null) {
        break missingId;
      }

      id = R.id.gift_recycler_view;
      RecyclerView giftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (giftRecyclerView == null) {
        break missingId;
      }

      id = R.id.hometown_item_view;
      ItemView hometownItemView = ViewBindings.findChildViewById(rootView, id);
      if (hometownItemView == null) {
        break missingId;
      }

      id = R.id.job_item_view;
      ItemView jobItemView = ViewBindings.findChildViewById(rootView, id);
      if (jobItemView == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      // Found as a plain View, so only the id has to match, not a view class.
      id = R.id.location_divider;
      View locationDivider = ViewBindings.findChildViewById(rootView, id);
      if (locationDivider == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.online;
      TextView online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.read_phone_lay;
      LinearLayout readPhoneLay = ViewBindings.findChildViewById(rootView, id);
      if (readPhoneLay == null) {
        break missingId;
      }

      id = R.id.read_phone_number;
      Button readPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (readPhoneNumber == null) {
        break missingId;
      }

      id = R.id.reply_recycler_view;
      RecyclerView replyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (replyRecyclerView == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.signature_lay;
      LinearLayout signatureLay = ViewBindings.findChildViewById(rootView, id);
      if (signatureLay == null) {
        break missingId;
      }

      id = R.id.tag_group;
      NoTouchEventTagContainerLayout tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.tags_lay;
      LinearLayout tagsLay = ViewBindings.findChildViewById(rootView, id);
      if (tagsLay == null) {
        break missingId;
      }

      id = R.id.uid_item_view;
      ItemView uidItemView = ViewBindings.findChildViewById(rootView, id);
      if (uidItemView == null) {
        break missingId;
      }

      id = R.id.vip_tagview;
      TagView vipTagView = ViewBindings.findChildViewById(rootView, id);
      if (vipTagView == null) {
        break missingId;
      }

      // All 22 lookups passed. The NestedScrollView cast fails with ClassCastException if bind
      // gets a different root type.
      return new HomeUserInfoBinding((NestedScrollView) rootView, astroTagView, eduItemView,
          emotionItemView, genderAgeTagView, giftLay, giftRecyclerView, hometownItemView, jobItemView, location, locationDivider, nickname, online, phoneNumber, readPhoneLay, readPhoneNumber, replyRecyclerView, signature, signatureLay, tagGroup, tagsLay, uidItemView, vipTagView);
    }
    // getResourceName gives the full name of the missing id for the message. The exception is
    // thrown instead of returning a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
