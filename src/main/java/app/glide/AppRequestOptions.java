package app.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options AppRequestManager stores; plain RequestOptions are copied into one.
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable {
}
