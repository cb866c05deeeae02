/*
 * Keeps one app-wide ImageLoader behind a lazily created, synchronized singleton; the loader stays
 * null until setLoader runs, so callers must check it or install one first.
 */
package app.image;

public class ImageLoaderHolder {
    public static ImageLoaderHolder instance;
    public ImageLoader loader = null;

    public static synchronized ImageLoaderHolder getInstance() {
        if (instance == null) {
            instance = new ImageLoaderHolder();
        }
        return instance;
    }

    public ImageLoader getLoader() {
        return loader;
    }

    public void setLoader(ImageLoader loader) {
        this.loader = loader;
    }

}
