/*
 * Checks a loader built with a queueing executor. react must defer its work to that executor and
 * return a future that resolves to a Response holding the request and the answer's payload.
 * canUpdate must accept only a payload whose data is set.
 */
package app.net.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The request loader: its work runs on the executor it is given, and only answers with data update. */
@RunWith(RobolectricTestRunner.class)
public class ContextExecutorLoaderTest {
    private final List<Runnable> queued = new ArrayList<>();
    /**
     * The executor is queued::add, so submitted work waits in the list until a test runs it by
     * hand; Storage and Clock are anonymous subclasses with no overrides.
     */
    private final ContextExecutorLoader loader = new ContextExecutorLoader(new Storage() {
    }, RuntimeEnvironment.getApplication(), queued::add, new Clock() {
    });

    private static ResponseSpec answer(Payload payload) {
        ResponseSpec responseSpec = new ResponseSpec();
        responseSpec.payload = payload;
        return responseSpec;
    }

    @Test
    public void reactRunsOnTheExecutorAndAnswersWithThePayload() throws Exception {
        RequestSpec request = new RequestSpec();
        Payload payload = new Payload();
        Future<Response> future = loader.react(request, answer(payload));
        // One task in the queue shows react handed its work to the executor.
        assertEquals(1, queued.size());

        // Running the queued task by hand is what completes the future read below.
        queued.remove(0).run();
        assertSame(request, future.get().requestSpec);
        assertSame(payload, future.get().payload);
    }

    @Test
    public void onlyAPayloadWithDataCanUpdate() {
        Payload withData = new Payload();
        withData.data = "data";
        assertTrue(loader.canUpdate(new RequestSpec(), answer(withData)));
        assertFalse(loader.canUpdate(new RequestSpec(), answer(new Payload())));
        // A null payload is refused like an empty one rather than throwing.
        assertFalse(loader.canUpdate(new RequestSpec(), answer(null)));
    }
}
