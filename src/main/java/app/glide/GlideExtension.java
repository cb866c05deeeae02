package app.glide;

import androidx.databinding.OooO_2;

/**
 * Has no members; only the class-level annotation applies.
 */
@OooO_2
public class GlideExtension {
}
