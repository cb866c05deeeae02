/*
 * Static entry points over Glide's process-wide singleton. The test-only methods configure,
 * replace or clear that singleton. getGlide returns it and builds it on first use, and the
 * cache-dir methods return folders under Glide's disk cache. Each with* method asks Glide for the
 * request manager tied to the given context, activity, fragment or view, then casts it to
 * AppRequestManager. These methods therefore only work when Glide has been set up to create that
 * type.
 */
package app.glide;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

public final class GlideHelper {

    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
        Glide.init(context, builder);
    }

    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void enableHardwareBitmaps() {
        Glide.enableHardwareBitmaps();
    }

    @Deprecated
    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void setGlide(Glide glide) {
        // Installs an instance that is already built as the singleton, instead of having Glide
        // build one.
        Glide.init(glide);
    }

    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void tearDown() {
        // Clears the singleton, so the next call to getGlide or to a with* method builds a new
        // one.
        Glide.tearDown();
    }

    @NonNull
    public static Glide getGlide(@NonNull Context context) {
        return Glide.get(context);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    @Nullable
    public static File getCacheSubdir(@NonNull Context context, @NonNull String dirName) {
        // Works like getPhotoCacheDir but for the named subfolder, and returns null when Glide
        // cannot provide it.
        return Glide.getPhotoCacheDir(context, dirName);
    }

    @NonNull
    public static AppRequestManager withContext(@NonNull Context context) {
        // The cast throws ClassCastException if Glide hands back any other RequestManager type.
        // The same holds for every with* method below.
        return (AppRequestManager) Glide.with(context);
    }

    @NonNull
    public static AppRequestManager withActivity(@NonNull Activity activity) {
        return (AppRequestManager) Glide.with(activity);
    }

    @NonNull
    public static AppRequestManager withFragmentActivity(@NonNull FragmentActivity activity) {
        return (AppRequestManager) Glide.with(activity);
    }

    @Deprecated
    @NonNull
    public static AppRequestManager withFragment(@NonNull android.app.Fragment fragment) {
        // Kept for the deprecated platform Fragment. The support-library overload below is the one
        // for androidx fragments.
        return (AppRequestManager) Glide.with(fragment);
    }

    @NonNull
    public static AppRequestManager withSupportFragment(@NonNull androidx.fragment.app.Fragment fragment) {
        return (AppRequestManager) Glide.with(fragment);
    }

    @NonNull
    public static AppRequestManager withView(@NonNull View view) {
        return (AppRequestManager) Glide.with(view);
    }
}
