/*
 * Listens for in-app update install states and forwards only the finished download to
 * MainActivity. It holds the activity it was built with, so it should be unregistered when that
 * activity is destroyed.
 */
package app.ui.common;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

import com.ralravio.recuva.recovery.software.ui.activity.MainActivity;

public class MainActivityEventListener implements InstallStateUpdatedListener
{
    /**
     * This is the activity passed to the static handler when the download completes.
     */
    public final MainActivity activity;

    public MainActivityEventListener(MainActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Statuses other than DOWNLOADED are ignored.
     */
    @Override
    public void onStateUpdate(InstallState state)
    {
        // A downloaded update hands over to the activity
        if (state.installStatus() == InstallStatus.DOWNLOADED)
        {
            // The static method gets the activity explicitly because this listener is a separate
            // class.
            MainActivity.onUpdateDownloaded(this.activity);
        }
    }
}
