/*
 * Dialog click handler that only dismisses the dialog; the MainActivity passed in is ignored.
 */
package app.ads.startup;

import android.content.DialogInterface;

import com.free.uc.royalpass.counter.Activity.MainActivity;

public class DismissListener implements DialogInterface.OnClickListener
{
    public DismissListener(MainActivity mainActivity)
    {
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
