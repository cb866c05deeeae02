package app.glide;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Image loading goes through GlideHelper, whose casts hold only if Glide loads the app's module. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GlideModuleTest {

    @Test
    public void glideBuildsTheAppRequestManager() {
        AppRequestManager manager = GlideHelper.withContext(RuntimeEnvironment.getApplication());

        assertTrue(manager.load("https://img.example/a.png") instanceof GlideRequest);
    }
}
