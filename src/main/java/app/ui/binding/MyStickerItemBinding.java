/*
 * Binds the item_my_sticker layout, whose root is a RelativeLayout. inflate creates the tree and
 * calls bind, and bind collects the artist text, the remove button, the sticker image and the
 * title, throwing if any of them is absent. The remove control is typed as a FancyButton from the
 * fancybuttons library, so the layout must use that widget class for the cast to succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyStickerItemBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final TextView artist;
    @androidx.annotation.NonNull
    public final FancyButton removeSticker;
    @androidx.annotation.NonNull
    public final RelativeLayout rootView;
    @androidx.annotation.NonNull
    public final ImageView stickerImg;
    @androidx.annotation.NonNull
    public final TextView title;

    public MyStickerItemBinding(@androidx.annotation.NonNull RelativeLayout rootView, @androidx.annotation.NonNull TextView artist, @androidx.annotation.NonNull FancyButton removeSticker, @androidx.annotation.NonNull ImageView stickerImg, @androidx.annotation.NonNull TextView title) {
        this.rootView = rootView;
        this.artist = artist;
        this.removeSticker = removeSticker;
        this.stickerImg = stickerImg;
        this.title = title;
    }

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static MyStickerItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static MyStickerItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is deferred to addView below; passing attachToParent as true with a null
        // parent throws a NullPointerException there.
        View root = inflater.inflate(R.layout.item_my_sticker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static MyStickerItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // i follows the lookup order artist, remove_sticker, sticker_img, title, so the failure
        // message names the first id whose lookup returns null.
        int i = R.id.artist;
        TextView artist = (TextView) ViewBindings.findChildViewById(rootView, R.id.artist);
        if (artist != null) {
            i = R.id.remove_sticker;
            // If the view with this id is some other class, the cast throws ClassCastException. A
            // null result passes the cast and is caught by the check on the next line.
            FancyButton removeSticker = (FancyButton) ViewBindings.findChildViewById(rootView, R.id.remove_sticker);
            if (removeSticker != null) {
                i = R.id.sticker_img;
                ImageView stickerImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.sticker_img);
                if (stickerImg != null) {
                    // title uses the id from the AndroidX media library's R class rather than this
                    // module's R, so the layout's view must carry that id value.
                    i = androidx.media.R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, androidx.media.R.id.title);
                    if (title != null) {
                        // The root is cast to RelativeLayout only after all four children are
                        // found.
                        return new MyStickerItemBinding((RelativeLayout) rootView, artist, removeSticker, stickerImg, title);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
