/*
 * Empty holder whose annotation lets Glide's annotation processor find it as an extension class.
 */
package app.glide;

@com.bumptech.glide.annotation.GlideExtension
public class GlideExtension {
}
