/*
 * A dialog button listener that forwards clicks to mainActivity.layout_Terms, so the dialog and
 * the screen item share one path to the terms page.
 */
package app.ads.startup;

import android.content.DialogInterface;

import com.free.uc.royalpass.counter.Activity.MainActivity;

/**
 * Opens the terms of services page, as MainActivity's own layout_Terms item does.
 */
public class TermsListener implements DialogInterface.OnClickListener
{
    public final MainActivity mainActivity;

    public TermsListener(MainActivity mainActivity)
    {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // No View was clicked here, so null is passed; dialog and which are ignored.
        mainActivity.layout_Terms(null);
    }
}
