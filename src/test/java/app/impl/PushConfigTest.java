/*
 * Checks that config values read from a JSON stream are found by slash-separated paths, with or
 * without leading slashes, and that values set in code override the stream. The first test builds
 * an AppConfig through OptionsBuilder; the second uses the per-package ServiceConfigCache, where a
 * value put before any read still wins over the file.
 */
package app.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import app.api.AppConfig;
import app.api.OptionsBuilder;
import app.api.RoutePolicy;
import app.cache.ServiceConfigCache;

/** The push services' config file is read by slash path; set values win over the file. */
public class PushConfigTest {
    /**
     * Nested JSON: a region, a url under agcgw, and client values of which product_id is not
     * numeric, so an integer read of it falls back to the default.
     */
    static final String FILE = "{\"region\":\"DE\",\"agcgw\":{\"url\":\"connect-dre.example\"},"
            + "\"client\":{\"app_id\":\"1001\",\"cp_id\":\"77\",\"product_id\":\"x9\"}}";

    /**
     * A new stream on each call, since a stream is used up once read and each config built here
     * needs its own.
     */
    static InputStream file() {
        return new ByteArrayInputStream(FILE.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void optionsReadTheFileAndTheirOwnValuesWin() {
        AppConfig config = new OptionsBuilder().setPackageName("push.config.test").setConfigStream(file()).setAppId("2002").createConfig(null);

        // The app id set on the builder replaces the file's 1001.
        assertEquals("2002", config.getString("client/app_id", null));
        assertEquals("connect-dre.example", config.getString("/agcgw/url", null));
        assertEquals(77, config.getInt("/client/cp_id", 0));
        // "x9" does not parse as an integer, so the given default 5 comes back.
        assertEquals(5, config.getInt("/client/product_id", 5));
        assertEquals("none", config.getString("/client/missing", "none"));
        assertEquals(RoutePolicy.GERMANY, config.getRoutePolicy());
        // Two builds from the same inputs give the same config id.
        assertEquals(config.getConfigId(), new OptionsBuilder().setPackageName("push.config.test").setConfigStream(file()).setAppId("2002").createConfig(null).getConfigId());
    }

    @Test
    public void packageConfigLoadsOnFirstReadAndSetValuesWin() {
        ServiceConfigCache config = ServiceConfigCache.getInstanceForPackage(null, "push.config.test");
        config.setConfigStream(file());
        // The doubled leading slash still addresses client/cp_id, and the put value replaces the
        // file's 77.
        config.putValue("//client/cp_id", "88");

        assertEquals("88", config.getString("/client/cp_id", null));
        assertEquals("1001", config.getStringValue("client/app_id"));
        assertEquals(RoutePolicy.GERMANY, config.getRoutePolicy());
        assertNull(config.getStringValue("/client/missing"));
    }
}
