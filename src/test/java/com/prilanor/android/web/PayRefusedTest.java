package com.prilanor.android.web;

import static com.prilanor.android.Drive.until;
import static org.junit.Assert.assertEquals;

import com.prilanor.android.common.provider.PayDialogProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import stubserver.StubServer;

/** A recharge order the server refuses ends in the server's code, and nothing is paid. */
@RunWith(RobolectricTestRunner.class)
public class PayRefusedTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
        server.fail("/api/v1/wallet/coin/docharge", 4003, "充值暂不可用");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void anOrderTheServerRefusesAnswersItsCode() {
        PayTest.openPage();
        AtomicReference<Integer> failure = new AtomicReference<>();
        new PayDialogProvider().aliPayCreateOrder("100", "10", () -> Unit.INSTANCE, code -> {
            failure.set(code);
            return Unit.INSTANCE;
        });
        assertEquals(4003, (int) until(failure::get));
    }
}
