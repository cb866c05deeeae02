/*
 * Inflates, under Robolectric, every layout file in the source tree and every generated view
 * binding class, collecting each failure with its deepest cause so one run reports all of them.
 * Both tests share one themed Host activity's inflater and a throwaway FrameLayout parent, built
 * before each test.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every layout in src/main/res/layout inflates, and every binding finds all its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so inflated views resolve the app theme's
            // attributes.
            setTheme(com.belvinex.jiaoyou.R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    private LayoutInflater inflater;
    private ViewGroup parent;

    @Before
    public void setUp() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        inflater = host.getLayoutInflater();
        // Parent only supplies layout params: every inflate passes attachToRoot false, so nothing
        // is added to it.
        parent = new FrameLayout(host);
    }

    @Test
    public void everyLayoutInflates() {
        List<String> failed = new ArrayList<>();
        // A path relative to the working directory, so the test must run from the module
        // directory.
        String[] names = new File("src/main/res/layout").list();
        for (String name : names) {
            String layout = name.replace(".xml", "");
            // For a name with no layout resource this gives 0, and the inflate below then throws
            // and is recorded.
            int id = inflater.getContext().getResources().getIdentifier(layout, "layout", "com.belvinex.jiaoyou");
            try {
                inflater.inflate(id, parent, false);
            } catch (Throwable e) {
                failed.add(layout + ": " + rootCause(e));
            }
        }
        // Guards against passing on an empty or wrong directory, where nothing would be checked.
        assertTrue(names.length > 150);
        // Comparing with the empty string prints the full failure list when any layout failed.
        assertEquals("", String.join("\n", failed));
    }

    @Test
    public void everyBindingFindsItsViews() throws Exception {
        List<String> failed = new ArrayList<>();
        // The directory of the compiled binding classes, found from the class file of one of them.
        File dir = new File(AboutBinding.class.getResource("AboutBinding.class").toURI()).getParentFile();
        int count = 0;
        for (String name : dir.list()) {
            Class<?> type = Class.forName("app.ui.binding." + name.replace(".class", ""));
            // Nested classes and classes that are not bindings are loaded but skipped.
            if (name.contains("$") || !ViewBinding.class.isAssignableFrom(type)) {
                continue;
            }
            count++;
            try {
                // The generated static inflate looks up its views; a missing one throws, wrapped
                // by reflection, hence rootCause.
                type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, parent, false);
            } catch (Throwable e) {
                failed.add(type.getSimpleName() + ": " + rootCause(e));
            }
        }
        assertTrue(count > 150);
        assertEquals("", String.join("\n", failed));
    }

    private static String rootCause(Throwable e) {
        // Follows the cause chain to its deepest exception, stopping where a cause refers to
        // itself.
        while (e.getCause() != null && e.getCause() != e) {
            e = e.getCause();
        }
        return e.toString();
    }
}
