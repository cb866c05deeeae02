/*
 * Binds the item_imessage_06_01 layout to ten typed child views under a LinearLayout root. The
 * inflate overloads inflate without attaching, add the root to the parent on request and pass it
 * to bind. bind looks the children up one by one in a fixed order and keeps the current id, so the
 * first missing view can be named in the thrown NullPointerException. The class name and the
 * layout name differ, so a search by layout name will not turn up this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lilinet.tcspjy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemImessage06Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CircleImageView avatar;

    /**
     * divider is typed as a plain View, so any view class in the layout with that id fits.
     */
    @NonNull
    public final View divider;

    /**
     * Bound from the id gif_fram, so searching the layout for the field name finds nothing.
     */
    @NonNull
    public final FrameLayout gifFrame;

    @NonNull
    public final TextView giftContent;

    @NonNull
    public final RelativeLayout giftContentLay;

    @NonNull
    public final ImageView giftImg;

    @NonNull
    public final TextView giftTitle;

    @NonNull
    public final TextView messageTime;

    @NonNull
    public final LinearLayout msgContentLay;

    @NonNull
    public final TextView recall;

    public ItemImessage06Binding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
            @NonNull View divider, @NonNull FrameLayout gifFrame, @NonNull TextView giftContent,
            @NonNull RelativeLayout giftContentLay, @NonNull ImageView giftImg,
            @NonNull TextView giftTitle, @NonNull TextView messageTime,
            @NonNull LinearLayout msgContentLay, @NonNull TextView recall) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.divider = divider;
        this.gifFrame = gifFrame;
        this.giftContent = giftContent;
        this.giftContentLay = giftContentLay;
        this.giftImg = giftImg;
        this.giftTitle = giftTitle;
        this.messageTime = messageTime;
        this.msgContentLay = msgContentLay;
        this.recall = recall;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImessage06Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so root layout params from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImessage06Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_imessage_06_01, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true. The root is added before
            // bind runs, so it stays attached even if bind throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImessage06Binding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.avatar;
            // Ten lookups follow in the order the constructor takes its arguments. For example, if
            // avatar, divider and gif_fram exist but gift_content does not, bind breaks out with
            // id set to R.id.gift_content.
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.divider;
            // findChildViewById searches the views below rootView, so these ids may sit at any
            // depth, for example inside msg_content_lay or gift_content_lay.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.gif_fram;
            FrameLayout gifFrame = ViewBindings.findChildViewById(rootView, id);
            if (gifFrame == null) {
                break missingId;
            }

            id = R.id.gift_content;
            TextView giftContent = ViewBindings.findChildViewById(rootView, id);
            if (giftContent == null) {
                break missingId;
            }

            id = R.id.gift_content_lay;
            RelativeLayout giftContentLay = ViewBindings.findChildViewById(rootView, id);
            if (giftContentLay == null) {
                break missingId;
            }

            id = R.id.gift_img;
            ImageView giftImg = ViewBindings.findChildViewById(rootView, id);
            if (giftImg == null) {
                break missingId;
            }

            id = R.id.gift_title;
            TextView giftTitle = ViewBindings.findChildViewById(rootView, id);
            if (giftTitle == null) {
                break missingId;
            }

            id = R.id.message_time;
            TextView messageTime = ViewBindings.findChildViewById(rootView, id);
            if (messageTime == null) {
                break missingId;
            }

            id = R.id.msg_content_lay;
            LinearLayout msgContentLay = ViewBindings.findChildViewById(rootView, id);
            if (msgContentLay == null) {
                break missingId;
            }

            id = R.id.recall;
            TextView recall = ViewBindings.findChildViewById(rootView, id);
            if (recall == null) {
                break missingId;
            }

            // Reached only when all ten views were found, and the root must be a LinearLayout for
            // the cast.
            return new ItemImessage06Binding((LinearLayout) rootView, avatar, divider, gifFrame,
                    giftContent, giftContentLay, giftImg, giftTitle, messageTime, msgContentLay,
                    recall);
        }
        // The id still names the failed lookup; for example, a missing recall view produces a name
        // ending in id/recall.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
