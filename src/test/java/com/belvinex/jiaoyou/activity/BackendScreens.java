package com.belvinex.jiaoyou.activity;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.config4.SessionManager;
import app.store.BoxStoreProvider;
import backend.BackendServer;

/** Screens opened as the app opens them, against the replacement backend started in-process. */
public abstract class BackendScreens {
    BackendServer backend;
    final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(0, null);
        System.setProperty("jiaoyou.server", "http://localhost:" + backend.port());
    }

    @After
    public void closeScreens() {
        // Screens left open would stay subscribed to the bus and answer the next test's events.
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        SessionManager.getInstance().clearSession();
        if (BoxStoreProvider.boxStore != null) {
            BoxStoreProvider.boxStore.close();
            BoxStoreProvider.boxStore = null;
        }
        System.clearProperty("jiaoyou.server");
        backend.stop();
    }

    <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }
}
