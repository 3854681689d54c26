/*
 * A dialog button listener that forwards clicks to mainActivity.layout_Policy, so the dialog and
 * the screen item share one path to the privacy page.
 */
package app.ads.startup;

import android.content.DialogInterface;

import com.free.uc.royalpass.counter.Activity.MainActivity;

/**
 * Opens the privacy policy page, as MainActivity's own layout_Policy item does.
 */
public class PrivacyPolicyListener implements DialogInterface.OnClickListener
{
    public final MainActivity mainActivity;

    public PrivacyPolicyListener(MainActivity mainActivity)
    {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // No View was clicked here, so null is passed; dialog and which are ignored.
        mainActivity.layout_Policy(null);
    }
}
