/*
 * Wraps a registration form under a LinearLayout root: an avatar, a birthday text and its row, two
 * choice rows each with an icon and a label, a nickname field and a submit button. The
 * one-argument inflate builds the view without a parent; the three-argument one can also attach
 * it. Both end in bind, which resolves all eleven children in declaration order. It stops at the
 * first absent child and throws with that child's resource name, so a returned binding has every
 * field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lilinet.tcspjy.R;

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

public final class RegisterSubmitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final LinearLayout birthdayLay;

  /**
   * Each option is bound as three separate views, icon, row and label, each resolved and
   * null-checked on its own in bind.
   */
  @NonNull
  public final ImageView femaleIcon;

  @NonNull
  public final LinearLayout femaleLay;

  @NonNull
  public final TextView femaleText;

  @NonNull
  public final ImageView maleIcon;

  @NonNull
  public final LinearLayout maleLay;

  @NonNull
  public final TextView maleText;

  /**
   * The generic lookup in bind casts to this type by assignment, so the layout element must be an
   * AppCompatEditText or a subclass, or a ClassCastException follows.
   */
  @NonNull
  public final AppCompatEditText nicknameEdit;

  @NonNull
  public final FancyButton submit;

  public RegisterSubmitBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull TextView birthday, @NonNull LinearLayout birthdayLay, @NonNull ImageView femaleIcon,
      @NonNull LinearLayout femaleLay, @NonNull TextView femaleText, @NonNull ImageView maleIcon,
      @NonNull LinearLayout maleLay, @NonNull TextView maleText,
      @NonNull AppCompatEditText nicknameEdit, @NonNull FancyButton submit) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.birthday = birthday;
    this.birthdayLay = birthdayLay;
    this.femaleIcon = femaleIcon;
    this.femaleLay = femaleLay;
    this.femaleText = femaleText;
    this.maleIcon = maleIcon;
    this.maleLay = maleLay;
    this.maleText = maleText;
    this.nicknameEdit = nicknameEdit;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the parent's layout params
    // without attaching twice. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_register_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterSubmitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups follow a fixed order, so the first absent view wins. With birthday and submit both
      // missing, the message names birthday.
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthday_lay;
      LinearLayout birthdayLay = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLay == null) {
        break missingId;
      }

      id = R.id.female_icon;
      ImageView femaleIcon = ViewBindings.findChildViewById(rootView, id);
      if (femaleIcon == null) {
        break missingId;
      }

      id = R.id.female_lay;
      LinearLayout femaleLay = ViewBindings.findChildViewById(rootView, id);
      if (femaleLay == null) {
        break missingId;
      }

      id = R.id.female_text;
      TextView femaleText = ViewBindings.findChildViewById(rootView, id);
      if (femaleText == null) {
        break missingId;
      }

      id = R.id.male_icon;
      ImageView maleIcon = ViewBindings.findChildViewById(rootView, id);
      if (maleIcon == null) {
        break missingId;
      }

      id = R.id.male_lay;
      LinearLayout maleLay = ViewBindings.findChildViewById(rootView, id);
      if (maleLay == null) {
        break missingId;
      }

      id = R.id.male_text;
      TextView maleText = ViewBindings.findChildViewById(rootView, id);
      if (maleText == null) {
        break missingId;
      }

      id = R.id.nickname_edit;
      AppCompatEditText nicknameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEdit == null) {
        break missingId;
      }

      id = R.id.submit;
      // Last lookup; submit is reported only when every earlier view was found.
      FancyButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a LinearLayout
      // throws ClassCastException here.
      return new RegisterSubmitBinding((LinearLayout) rootView, avatar, birthday, birthdayLay,
          femaleIcon, femaleLay, femaleText, maleIcon, maleLay, maleText, nicknameEdit, submit);
    }
    // Runs only after a break. id still holds the failing lookup's value, which getResourceName
    // turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
