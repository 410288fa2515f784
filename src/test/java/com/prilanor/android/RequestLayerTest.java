package com.prilanor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.prilanor.android.ui.splash.SplashViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

/** The request layer's outcomes, through the splash's init-config request against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RequestLayerTest {
    private static final String INIT = "/api/v1/common/initconfig";
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the init-config request and waits for the event the view model sends when it is over. */
    private static String initConfigEvent() {
        SplashViewModel vm = new SplashViewModel();
        AtomicReference<String> event = new AtomicReference<>();
        vm.getEventData().observeForever(e -> event.set(e.getType()));
        vm.appInitConfig();
        return Drive.until(event::get);
    }

    @Test
    public void serverErrorCodeEndsTheRequestWithoutItsData() {
        server.fail(INIT, 4004, "busy");
        assertEquals("after_init", initConfigEvent());
        assertNull(CustomApplication.getInstance().getInitBean());
    }

    @Test
    public void networkFailureEndsTheRequestWithoutItsData() {
        server.stop();
        assertEquals("after_init", initConfigEvent());
        assertNull(CustomApplication.getInstance().getInitBean());
    }
}
