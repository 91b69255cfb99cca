/*
 * Exercises the app.util helpers and a few app classes under Robolectric, with each test building
 * its own state from the application context. The tests reach the helpers through their singletons
 * and static methods and check what each should give: review info kept or cleared, manifest SDK
 * values, cached executors, bus delivery, service lists, binder reads, digests and small text
 * builders. Only the bus test uses instance state: it registers this object with the process-wide
 * RxBus so that onA fills received, and it unregisters the object at the end.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Parcel;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.components.InstanceFactory;
import app.defaults.DefaultServiceFactory;
import app.defaults.DefaultServiceHandler;
import app.remote.RemoteService;
import app.review.InAppReview;
import app.store.ViewModelHolder;
import util.exception.ThrowableSuppressor;

import sellaza.call.international.phone.wifi.calling.BeanDemo.ServersData;
import sellaza.call.international.phone.wifi.calling.BeanDemo.SignUpBean;
import sellaza.call.international.phone.wifi.calling.Home.HomePageActivity;
import sellaza.call.international.phone.wifi.calling.R;

@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Stays null until the bus delivers to onA, which lets the bus test tell an event that is
     * posted for later from one delivered at once.
     */
    private Object received;

    /**
     * RxBus matches a post by its tag and by the Integer parameter type, so an int posted under
     * "a" is autoboxed and lands here.
     */
    @Subscribe(tags = {@Tag("a")})
    public void onA(Integer value) {
        received = value;
    }

    @Test
    public void reviewKeepsTheInfoOfASuccessfulRequestOnly() {
        InAppReview.requestReview(new FakeReviewManager(context));
        // FakeReviewManager completes its request through a listener on the main looper, so
        // reviewInfo is set only after the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(InAppReview.reviewInfo);
        // Tasks.forException gives a task that has already failed, and passing it straight to the
        // listener must clear the info that the success before it stored.
        ReviewTaskListener.INSTANCE.onComplete(Tasks.forException(new Exception("no review")));
        assertNull(InAppReview.reviewInfo);
    }

    @Test
    public void sdkReadersGiveTheManifestsVersions() {
        // The expected strings are the manifest's minimum and target SDK levels as Robolectric
        // reads them, so a manifest change must change them too.
        assertEquals("24", MinSdkInfoProvider.INSTANCE.extractVersion(context));
        assertEquals("34", TargetSdkInfoProvider.INSTANCE.extractVersion(context));
    }

    @Test
    public void eachFactoryGivesOneSharedRunningExecutor() {
        for (InstanceFactory factory : new InstanceFactory[]{MinSdkInfoProvider.INSTANCE,
                TargetSdkInfoProvider.INSTANCE, ScheduledExecutorProvider.INSTANCE}) {
            // The null argument is accepted. The cast checks that each factory hands out a
            // scheduled executor, and the next call must return the same running instance.
            ScheduledExecutorService executor = (ScheduledExecutorService) factory.createExecutor(null);
            assertSame(executor, factory.createExecutor(null));
            assertFalse(executor.isShutdown());
        }
    }

    @Test
    public void suppressorAttachesTheThrowableAndGivesARandomSource() {
        Exception primary = new Exception("primary");
        Exception suppressed = new Exception("suppressed");
        new ThrowableSuppressor().suppress(primary, suppressed);
        assertArrayEquals(new Throwable[]{suppressed}, primary.getSuppressed());
        // nextInt's upper bound is exclusive, so only 3, 4, 5 or 6 pass.
        int value = new ThrowableSuppressor().createRandom().nextInt(3, 7);
        assertTrue(value >= 3 && value < 7);
    }

    @Test
    public void holderDumpsItsOwner() {
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        StringWriter out = new StringWriter();
        // The prefix is two spaces, with no file descriptor or args. The writer flushes on
        // println, so out already holds the dump when it is read.
        ViewModelHolder.create(activity).dump("  ", null, new PrintWriter(out, true), null);
        assertTrue(out.toString().contains(activity.toString()));
        assertTrue(TargetSdkInfoProvider.matchResourceString(activity, R.string.app_name, "Calling"));
    }

    @Test
    public void signUpBeanRoundTripsWithItsServers() throws Exception {
        // List.of is immutable, so it is copied into the ArrayList the constructor takes. Both
        // ServersData entries must be serializable for writeObject to succeed.
        ArrayList<ServersData> servers = new ArrayList<>(List.of(new ServersData(), new ServersData()));
        // The arguments are positional. The test reads back the 23rd (14L, the lucky interval) and
        // the 24th ("+8112", the phone), so a reordered constructor shows up here.
        SignUpBean bean = new SignUpBean("0", servers, "sip", "10", "pw", 1, "2", "yes", "m", 3, 4, "5",
                6L, "7", 8L, "code", new HashMap<>(), 9, 10, 11, 12, 13L, 14L, "+8112", "2026-01-01");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(bean);
        }
        SignUpBean copy = (SignUpBean) new ObjectInputStream(
                new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(2, copy.getServers().size());
        assertEquals("+8112", copy.getPhone());
        assertEquals(14L, copy.getLuckyInterval());
    }

    @Test
    public void postEventReachesTheTagsSubscriberOnTheMainThread() {
        RxBus.get().register(this);
        // Delivery is posted to the main looper rather than made at once, so received must still
        // be null before idle.
        ReviewTaskListener.postEvent("a", 5);
        assertNull(received);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, received);
        // RxBus.get() is shared across tests, so this unregister keeps later posts from reaching
        // this instance.
        RxBus.get().unregister(this);
    }

    @Test
    public void serviceListsHoldTheirDefault() {
        // Each list must hold exactly its default implementation: an empty list fails on next(),
        // and a longer one fails on hasNext().
        Iterator factories = MinSdkInfoProvider.loadServices();
        assertTrue(factories.next() instanceof DefaultServiceFactory);
        assertFalse(factories.hasNext());
        Iterator handlers = ReviewTaskListener.loadServices();
        assertTrue(handlers.next() instanceof DefaultServiceHandler);
        assertFalse(handlers.hasNext());
    }

    @Test
    public void readInterfaceGivesTheStubInTheParcel() {
        RemoteService.Stub stub = new RemoteService.Stub() { };
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(stub);
        // Rewinds to the start so that the read begins at the binder just written.
        parcel.setDataPosition(0);
        // assertSame expects the local stub object itself, not a proxy, as an in-process binder
        // gives.
        assertSame(stub, MinSdkInfoProvider.readInterface(parcel));
    }

    @Test
    public void bytesAreDigestedAndKeysEncoded() throws Exception {
        byte[] digest = ReviewTaskListener.digestBytes("abc", StandardCharsets.UTF_8, "bytes",
                MessageDigest.getInstance("SHA-256"));
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
                new BigInteger(1, digest).toString(16));
        ByteBuffer buffer = ByteBuffer.allocate(4);
        assertNotNull(MinSdkInfoProvider.encodeIntKey(0x01020304, buffer));
        // ByteBuffer is big-endian by default, so 0x01020304 is stored most significant byte
        // first, as 1, 2, 3, 4.
        assertArrayEquals(new byte[]{1, 2, 3, 4}, buffer.array());
    }

    @Test
    public void helpersBuildTheirText() {
        // A value with no name gives the text "null", while 4 maps to LEFT.
        assertEquals("null", ScheduledExecutorProvider.anchorName(9));
        assertEquals("LEFT", ScheduledExecutorProvider.anchorName(4));
        RecyclerView list = new RecyclerView(context);
        String label = ReviewTaskListener.appendViewLabel(list, new StringBuilder("at"));
        // A new RecyclerView has no adapter or layout manager, so both print as null after a space
        // is put between the prefix and the view.
        assertEquals("at " + list + ", adapter:null, layout:null, context:" + context, label);
    }
}
