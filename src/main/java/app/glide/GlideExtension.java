package app.glide;

import com.bumptech.glide.annotation.GlideExtension;

/**
 * Has no members; only the class-level annotation applies.
 */
@GlideExtension
public class GlideExtension {
}
