/*
 * Checks that InitCountdownListener forwards to its delegate once, after the expected number of
 * initializations, and refuses a null delegate.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mopub.common.SdkInitializationListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.InitCountdownListener;

@RunWith(RobolectricTestRunner.class)
public class InitCountdownListenerTest {
    /**
     * Counts delegate calls; JUnit makes a new instance for each test method, so the count starts
     * at 0.
     */
    int finished;

    @Test
    public void forwardsOnceAfterTheLastInitialization() {
        InitCountdownListener listener = new InitCountdownListener(new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                finished++;
            }
        }, 2);
        listener.onInitializationFinished();
        // Idling the main looper runs anything queued on it before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, finished);
        listener.onInitializationFinished();
        // The third call goes past the count of 2, yet the delegate still runs only once.
        listener.onInitializationFinished();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, finished);
    }

    @Test(expected = NullPointerException.class)
    public void refusesANullDelegate() {
        new InitCountdownListener(null, 1);
    }
}
