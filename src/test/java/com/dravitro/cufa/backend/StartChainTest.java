/*
 * Calls the start chain's models, SplashModel and HomeModel, directly on the application's
 * repository manager against the shared test backend. Each call is made blocking with
 * blockingFirst, and the test checks that the server's seeded data arrives as the app's entity
 * classes with the expected values. No screen is built; only the models, their Retrofit services
 * and the entity parsing are exercised.
 */
package com.dravitro.cufa.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.app.application.ZYApplication;
import com.dravitro.cufa.mvp.model.HomeModel;
import com.dravitro.cufa.mvp.model.SplashModel;
import com.dravitro.cufa.mvp.model.entity.DataLableEntity;
import com.dravitro.cufa.mvp.model.entity.HomeTypeEntity;
import com.dravitro.cufa.mvp.model.entity.OperationPositionEntity;
import com.dravitro.cufa.mvp.model.entity.VersionUpdateEntity;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/** The start chain's models, pointed at the backend stand-in, get its answers as the app's entities. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZYApplication.class)
public class StartChainTest {
    private BackendServer server;
    private IRepositoryManager repository;

    @Before
    public void setUp() throws Exception {
        // TestBackend.server() runs before any model call, so the calls reach that server.
        server = TestBackend.server();
        // The repository manager comes from the AppComponent of the ZYApplication that @Config
        // installs.
        repository = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager();
    }


    @Test
    public void splashActivatesOnceAndReadsTheLabels() {
        SplashModel splash = new SplashModel(repository);
        // The first activation answers code 0. The next one for the same device answers 201, so
        // the server remembers the device between the two calls.
        assertEquals(0, splash.getActivate().blockingFirst().getCode());
        // the same device again: SplashPresenter's "already activated" code
        assertEquals(201, splash.getActivate().blockingFirst().getCode());

        List<HomeTypeEntity> home = splash.getHomeLable("").blockingFirst().getData();
        // The seeded home labels hold three channels; index 1 has two sub-channels.
        assertEquals(3, home.size());
        assertEquals("赛事", home.get(1).getName());
        assertEquals(2, home.get(1).getSub_channel().size());

        List<DataLableEntity> data = splash.getDataLable("").blockingFirst().getData();
        assertEquals(3, data.size());
        assertEquals("城市联赛", data.get(0).getChannel_name());
        assertEquals(1, data.get(0).getHave_home_away());
        assertEquals(2, data.get(0).getSeasons().size());
        // Season ids arrive as strings, so "1031" is compared as text.
        assertEquals("1031", data.get(2).getSeasons().get(0).getSeason_id());
    }

    @Test
    public void homeChecksTheVersionAndReadsTheRunningPositions() {
        HomeModel home = new HomeModel(repository);
        // Asking with "1.0", which is older than the server's 1.1.0, gives state "1" and the
        // latest version. Asking with "1.1.0" itself gives state "0".
        VersionUpdateEntity older = home.checkVersion("1.0").blockingFirst().getData();
        assertEquals("1", older.getState());
        assertEquals("1.1.0", older.getVersion());
        assertEquals("0", home.checkVersion("1.1.0").blockingFirst().getData().getState());

        OperationPositionEntity positions = home.getOperationPosition("").blockingFirst().getData();
        // the second startup record has ended
        assertEquals(1, positions.getStartup().size());
        assertEquals("op1", positions.getStartup().get(0).getUnique_id());
        // Redirect URLs start with the server's own base URL, so they point back at the test
        // server.
        assertTrue(positions.getSpringscreen().get(0).getRedirect_url().startsWith(server.baseUrl()));
        // An empty list, not null, comes back for a position with no running records.
        assertEquals(0, positions.getMatchdetail().size());
    }
}
