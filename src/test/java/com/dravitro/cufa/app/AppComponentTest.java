/*
 * Checks that the application's AppComponent routes model calls to the right server and adds the
 * common parameters. A JDK HttpServer on loopback records, for each request path, the Domain-Name
 * header and the request body, and answers every request with the same code-0 JSON. Before each
 * test, Api's two static base URLs are pointed at its /main/ and /register/ paths. The test builds
 * HomeModel from the repository manager of the ZYApplication given by @Config, makes two blocking
 * calls and reads back which base each call reached. After each test the server stops and
 * TestBackend.server() points the Api fields back at the shared server.
 */
package com.dravitro.cufa.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.app.application.ZYApplication;
import com.dravitro.cufa.mvp.model.HomeModel;
import com.dravitro.cufa.mvp.model.api.Api;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The Application builds the AppComponent from GlobalConfiguration, and a model's calls through
 * the repository manager reach the server named by their Domain-Name header, with the app's
 * common parameters.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZYApplication.class)
public class AppComponentTest {
    private HttpServer server;
    /** request path -> "Domain-Name header | body" */
    private final Map<String, String> received = new ConcurrentHashMap<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 makes the system choose a free port. A backlog of 0 lets the system use its
        // default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The root context receives every path, so any wrong base URL would still be recorded
        // under its own path.
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buffer = new byte[4096];
                // Reads until read returns -1, so the whole body is recorded, not just its first
                // chunk.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            // getFirst gives null for a missing header, and both calls are later asserted to start
            // with "null|". So the Domain-Name header never reaches the server, even on the call
            // that carries it.
            received.put(exchange.getRequestURI().getPath(),
                    exchange.getRequestHeaders().getFirst("Domain-Name") + "|" + body.toString("UTF-8"));
            // This body parses into an entity whose getCode() is 0, which the test asserts for
            // both calls.
            byte[] answer = "{\"code\":0,\"message\":\"\",\"data\":{}}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // The exact byte length is sent before the body is written, then the stream is closed
            // to end the exchange.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        String host = "http://127.0.0.1:" + server.getAddress().getPort();
        // These are static fields, so the app reads the new bases on its next calls. @After
        // restores them for later tests.
        Api.API_SERVER = host + "/main/";
        Api.API_SERVER_REGISTER = host + "/register/";
    }

    @After
    public void stopServer() {
        server.stop(0);
        TestBackend.server(); // the Api fields back on the shared stand-in for the tests after this one
    }

    @Test
    public void modelCallsGoToTheServerOfTheirDomain() {
        // The AppComponent comes from the ZYApplication that @Config installs.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication());
        HomeModel model = new HomeModel(appComponent.repositoryManager());

        // UserService.getUserInfo carries "Domain-Name: cufa_register"; operationPosition has none.
        assertEquals(0, model.getPersonInfor("7").blockingFirst().getCode());
        // This call carries no Domain-Name header, so it goes to the API_SERVER base under /main/.
        assertEquals(0, model.getOperationPosition("").blockingFirst().getCode());

        // The register call reaching /register/ shows that the header switched its base away from
        // the default.
        String user = received.get("/register/mobile/auth/getUserInfo");
        String position = received.get("/main/v3/common/initconfig/operationPosition");
        assertTrue("requests seen: " + received.keySet(), user != null && position != null);
        // The body must begin with giuid=7 and contain platform=2 between other parameters. For
        // example, "null|giuid=7&...&platform=2&..." passes.
        assertTrue(user, user.startsWith("null|giuid=7&") && user.contains("&platform=2&"));
        assertTrue(position, position.startsWith("null|") && position.contains("&platform=2&"));
    }
}
