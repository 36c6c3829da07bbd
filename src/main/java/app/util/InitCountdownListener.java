/*
 * Decrements pendingCount on each initialization callback. Once the count is zero or below, it
 * posts a task to the main looper that calls the delegate and then clears it.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import com.mopub.common.Preconditions;
import com.mopub.common.SdkInitializationListener;

// Forwards a single completion to the delegate on the main thread once all pending initializations have finished.
public class InitCountdownListener implements SdkInitializationListener {

    public SdkInitializationListener delegate;
    public int pendingCount;

    public InitCountdownListener(SdkInitializationListener delegate, int pendingCount){
        Preconditions.checkNotNull(delegate);

        this.delegate = delegate;
        this.pendingCount = pendingCount;
    }

    @Override
    public void onInitializationFinished() {
        pendingCount --;

        // A starting count of zero or less fires on the first call. Calls after the count reaches
        // zero still post tasks, but the null check inside the task lets only the first of them
        // reach the delegate.
        if( pendingCount <=0 ){

            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if( delegate != null) {
                        delegate.onInitializationFinished();
                        delegate = null;
                    }
                }
            });



        }
    }
}
