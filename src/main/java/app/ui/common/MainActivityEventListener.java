package app.ui.common;

import c.e.b.d.a.d.b_2;
import c.e.b.d.a.d.c_2;

import com.ralravio.recuva.recovery.software.ui.activity.MainActivity;

public class MainActivityEventListener implements c_2
{
    public final MainActivity activity;

    public MainActivityEventListener(MainActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Every event is cast to b_2, so any other type throws ClassCastException; statuses other than
     * 11 are ignored.
     */
    public void a(Object object)
    {
        // status 11 hands over to the activity
        if (((b_2)object).a() == 11)
        {
            MainActivity.onUpdateDownloaded(this.activity);
        }
    }
}
