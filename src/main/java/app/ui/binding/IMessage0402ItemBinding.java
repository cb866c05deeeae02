/*
 * Holds typed references to the views of the item_imessage_04_02 layout. inflate creates the
 * layout and passes its root to bind; bind can also be called on a root that already exists. bind
 * looks up each required child and either returns a holder with every field set or throws, so
 * callers never get a partly filled instance. The holder only caches view references; it keeps no
 * other state and does not change the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and assigned once in the constructor, so an instance refers to one view
 * tree for its whole life.
 */
public final class IMessage0402ItemBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final CircleImageView avatar;
    @androidx.annotation.NonNull
    public final TextView content;
    @androidx.annotation.NonNull
    public final LinearLayout locationContentLay;
    @androidx.annotation.NonNull
    public final RoundedImageView locationImg;
    @androidx.annotation.NonNull
    public final ImageView messageSendFail;
    @androidx.annotation.NonNull
    public final TextView messageTime;
    @androidx.annotation.NonNull
    public final RelativeLayout msgContentLay;
    @androidx.annotation.NonNull
    public final TextView readStatus;
    @androidx.annotation.NonNull
    public final TextView recall;
    @androidx.annotation.NonNull
    public final LinearLayout rootView;
    @androidx.annotation.NonNull
    public final TextView title;

    public IMessage0402ItemBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull CircleImageView avatar, @androidx.annotation.NonNull TextView content, @androidx.annotation.NonNull LinearLayout locationContentLay, @androidx.annotation.NonNull RoundedImageView locationImg, @androidx.annotation.NonNull ImageView messageSendFail, @androidx.annotation.NonNull TextView messageTime, @androidx.annotation.NonNull RelativeLayout msgContentLay, @androidx.annotation.NonNull TextView readStatus, @androidx.annotation.NonNull TextView recall, @androidx.annotation.NonNull TextView title) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.content = content;
        this.locationContentLay = locationContentLay;
        this.locationImg = locationImg;
        this.messageSendFail = messageSendFail;
        this.messageTime = messageTime;
        this.msgContentLay = msgContentLay;
        this.readStatus = readStatus;
        this.recall = recall;
        this.title = title;
    }

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received, which is the view to add to a list or
        // container.
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static IMessage0402ItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes from the XML are not turned
        // into layout params and the view is attached nowhere.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static IMessage0402ItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false here and happens below instead; the parent is still passed so
        // the inflater can build layout params for the root from that container.
        View root = inflater.inflate(R.layout.item_imessage_04_02, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static IMessage0402ItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // i is set just before each lookup. When a lookup returns null, the nested ifs fall
        // through with i still naming that view, so the exception reports the first missing id in
        // this order: avatar, content, location_content_lay, location_img, message_send_fail,
        // message_time, msg_content_lay, read_status, recall, title.
        int i = R.id.avatar;
        CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.avatar);
        if (avatar != null) {
            // content is found under com.belvinex.im.R.id.content, so the layout's view must carry
            // that id, not one from this module's R.
            i = com.belvinex.im.R.id.content;
            TextView content = (TextView) ViewBindings.findChildViewById(rootView, com.belvinex.im.R.id.content);
            if (content != null) {
                i = R.id.location_content_lay;
                LinearLayout locationContentLay = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.location_content_lay);
                if (locationContentLay != null) {
                    i = R.id.location_img;
                    RoundedImageView locationImg = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.location_img);
                    if (locationImg != null) {
                        i = R.id.message_send_fail;
                        ImageView messageSendFail = (ImageView) ViewBindings.findChildViewById(rootView, R.id.message_send_fail);
                        if (messageSendFail != null) {
                            i = R.id.message_time;
                            TextView messageTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.message_time);
                            if (messageTime != null) {
                                i = R.id.msg_content_lay;
                                RelativeLayout msgContentLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.msg_content_lay);
                                if (msgContentLay != null) {
                                    i = R.id.read_status;
                                    TextView readStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.read_status);
                                    if (readStatus != null) {
                                        i = R.id.recall;
                                        TextView recall = (TextView) ViewBindings.findChildViewById(rootView, R.id.recall);
                                        if (recall != null) {
                                            // title is looked up with the id from the AndroidX
                                            // media library's R class, so the layout's title view
                                            // must carry that id value, and a failure message
                                            // reports that library's resource name.
                                            i = androidx.media.R.id.title;
                                            TextView title = (TextView) ViewBindings.findChildViewById(rootView, androidx.media.R.id.title);
                                            if (title != null) {
                                                // The root is cast to LinearLayout only after all
                                                // ten children are found, so a root of another type
                                                // throws ClassCastException instead of the
                                                // missing-view error.
                                                return new IMessage0402ItemBinding((LinearLayout) rootView, avatar, content, locationContentLay, locationImg, messageSendFail, messageTime, msgContentLay, readStatus, recall, title);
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
        // getResourceName turns the numeric id into its package:type/name form for the message.
        // The exception is a NullPointerException even though the cause is a missing view, so
        // callers that catch failures must catch that type.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
