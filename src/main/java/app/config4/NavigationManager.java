/*
 * Opens the user profile, own-home and about screens. It picks a channel-specific activity when
 * the logged-in user's reviewStatus is 1 and that class can be loaded by name, and the built-in
 * activity otherwise. It also keeps the last saved LocationModel in memory and as JSON in
 * preferences under "location", and offers small checks on the login user from SessionManager.
 * Launch failures are printed and swallowed, so callers get no signal that a screen did not open.
 */
package app.config4;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.belvinex.jiaoyou.MyApplication;
import com.belvinex.jiaoyou.activity.AboutActivity;
import com.belvinex.jiaoyou.activity.MyHomeActivity;
import com.belvinex.jiaoyou.activity.UsersHomeActivity;
import com.belvinex.jiaoyou.model.LocationModel;

import java.util.UUID;

import com.google.gson.Gson;

import app.login.PreferenceUtils;

/***
 * 跳转用户详情页
 */
public class NavigationManager {
    /**
     * Created lazily by getInstance; the location field lives on this single instance.
     */
    public static NavigationManager instance;
    public LocationModel location;
    public static synchronized NavigationManager getInstance() {
        if (instance == null) {
            instance = new NavigationManager();
        }
        return instance;
    }

    public void openUserHome(Context context, int uid) {
        try {
            // Asking for the logged-in user's own uid opens openMyHome instead of the other-user
            // profile screen.
            if(SessionManager.getInstance().getLoginUser() != null && SessionManager.getInstance().getLoginUser().uid == uid) {
                openMyHome(context);
                return;
            }
            boolean isChannel = false;
            // 审核中
            if(SessionManager.getInstance().getLoginUser() != null
                    && SessionManager.getInstance().getLoginUser().reviewStatus == 1) {
                // Probing by name lets the same code run whether or not the channel activity class
                // is present; a ClassNotFoundException just leaves isChannel false.
                try {
                    Class.forName("com.belvinex.channel.activity.UsersHomeActivity");
                    isChannel = true;
                } catch (Exception e) {
                    Log.d("test", "不存在渠道UsersHomeActivity");
                }
            }

            if(isChannel){
                // Looked up again because the probe above kept no reference; both lookups use the
                // same name.
                Class<?> usersHomeClass = Class.forName("com.belvinex.channel.activity.UsersHomeActivity");
                Intent intent = new Intent(getContext(), usersHomeClass);
                // Both branches pass the target user under the "uid" extra.
                intent.putExtra("uid",uid);
                context.startActivity(intent);
            }else {
                // The Intent is built with the application context but started with the caller's
                // context.
                Intent intent = new Intent(getContext(), UsersHomeActivity.class);
                intent.putExtra("uid",uid);
                context.startActivity(intent);
            }

        }catch (Exception e) {
            e.printStackTrace();
        }
    }



    public Context getContext() {
        return MyApplication.getContext();
    }
    public LocationModel getLocation() {
        // Reads preferences only while the field is null, and returns null if nothing was saved.
        if(location == null) {
            String locationString = PreferenceUtils.getString2(getContext(), "location");
            if(!TextUtils.isEmpty(locationString)) {
                location = new Gson().fromJson(locationString, LocationModel.class);
            }
        }
        return location;
    }
    /**
     * Each call returns a new random UUID string; nothing is stored.
     */
    public String generateRandomId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Null is ignored, so a stored location cannot be cleared through this method.
     */
    public void saveLocation(LocationModel location) {
        if(location == null) {
            return;
        }
        // Preferences are written before the field, so after a normal return the stored JSON and
        // the in-memory copy match.
        PreferenceUtils.putString2(getContext(), "location", new Gson().toJson(location));
        this.location = location;
    }
    /**
     * Uses the same reviewStatus == 1 test as the open methods, but without the class probe.
     */
    public boolean isChannelReview() {
        return SessionManager.getInstance().getLoginUser() != null && SessionManager.getInstance().getLoginUser().reviewStatus == 1;
    }

    /**
     * 登录用户是否会员
     */
    public boolean isMember() {
        return SessionManager.getInstance().getLoginUser() != null && SessionManager.getInstance().getLoginUser().isMember;
    }

    public void openAbout(Context context) {
        try {
            // Same probe-then-launch pattern as openUserHome, here with ChannelAboutActivity.
            boolean isChannel = false;
            // 审核中
            if(SessionManager.getInstance().getLoginUser() != null
                    && SessionManager.getInstance().getLoginUser().reviewStatus == 1) {
                try {
                    Class.forName("com.belvinex.channel.activity.ChannelAboutActivity");
                    isChannel = true;
                } catch (Exception e) {
                    Log.d("test", "不存在渠道AboutActivity");
                }
            }

            if(isChannel){
                Class<?> usersHomeClass = Class.forName("com.belvinex.channel.activity.ChannelAboutActivity");
                context.startActivity(new Intent(getContext(), usersHomeClass));
            }else {
                context.startActivity(new Intent(getContext(), AboutActivity.class));
            }

        }catch (Exception e) {
            e.printStackTrace();
        }
    }



    public void openMyHome(Context context) {
        try {
            // Same pattern again; also reached from openUserHome when the uid is the login user's.
            boolean isChannel = false;
            // 审核中
            if(SessionManager.getInstance().getLoginUser() != null
                    && SessionManager.getInstance().getLoginUser().reviewStatus == 1) {
                try {
                    Class.forName("com.belvinex.channel.activity.MyHomeActivity");
                    isChannel = true;
                } catch (Exception e) {
                    Log.d("test", "不存在渠道MyHomeActivity");
                }
            }

            if(isChannel){
                Class<?> usersHomeClass = Class.forName("com.belvinex.channel.activity.MyHomeActivity");
                context.startActivity(new Intent(getContext(), usersHomeClass));
            }else {
                context.startActivity(new Intent(getContext(), MyHomeActivity.class));
            }

        }catch (Exception e) {
            e.printStackTrace();
        }
    }

}
