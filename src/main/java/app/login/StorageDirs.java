/*
 * Defines app storage subdirectory paths under a root named after the package. It resolves one of
 * them to a directory inside the app's external files folder and creates that directory if needed.
 */
package app.login;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SDCardUtils;
import com.lilinet.tcspjy.R;

import java.io.File;

import app.config4.NavigationManager;

public class StorageDirs {
    public static final String rootPath = com.blankj.utilcode.util.AppUtils.getAppPackageName();
    public static final String imageDir = rootPath + "/.IMG";
    public static final String compressDir = rootPath + "/.IMG/compress";
    public static final String cropDir = rootPath + "/.IMG/crop";
    public static final String cameraDir = rootPath + "/.IMG/camera";
    public static final String voiceDir = rootPath + "/.voice";
    public static final String downloadImgDir = rootPath + "/download_img";
    /**
     * Both MIMC paths hold the same value.
     */
    public static final String mimcCacheDir = rootPath + "/.MIMC";
    public static final String mimcDir = rootPath + "/.MIMC";

    public static File getExternalFile(String dirPath) {
        try {
            if (!SDCardUtils.isSDCardEnableByEnvironment()) {
                ToastUtils.showLong(R.string.sdcard_can_not_be_used);
                return null;
            }

            // The path is joined by plain string concatenation, so dirPath must supply any
            // separator between the two parts.
            File dir = FileUtils.getFileByPath(NavigationManager.getInstance().getContext().getExternalFilesDir(null) + dirPath);
            if (FileUtils.createOrExistsDir(dir)) {
                return dir;
            }
            // Null means external storage is unavailable (a toast is shown), the directory could
            // not be created, or an exception occurred.
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
