/*
 * Stand-in for AndroidX Browser's CustomTabsIntent under the name that the app's code uses: an
 * ACTION_VIEW intent whose extras carry the custom tab's settings under the custom tabs protocol's
 * extra names.
 */
package b.d.a;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;

public final class c_2 {
    public static final String EXTRA_SESSION = "android.support.customtabs.extra.SESSION";
    public static final String EXTRA_TOOLBAR_COLOR = "android.support.customtabs.extra.TOOLBAR_COLOR";
    public static final String EXTRA_DEFAULT_SHARE_MENU_ITEM = "android.support.customtabs.extra.SHARE_MENU_ITEM";
    public static final String EXTRA_ACTION_BUTTON_BUNDLE = "android.support.customtabs.extra.ACTION_BUTTON_BUNDLE";
    public static final String EXTRA_TINT_ACTION_BUTTON = "android.support.customtabs.extra.TINT_ACTION_BUTTON";
    public static final String EXTRA_TITLE_VISIBILITY_STATE = "android.support.customtabs.extra.TITLE_VISIBILITY";
    public static final String KEY_ICON = "android.support.customtabs.customaction.ICON";
    public static final String KEY_DESCRIPTION = "android.support.customtabs.customaction.DESCRIPTION";
    public static final String KEY_PENDING_INTENT = "android.support.customtabs.customaction.PENDING_INTENT";

    /** The intent to start. */
    public final Intent a;

    c_2(Intent intent) {
        a = intent;
    }

    /** The builder. */
    public static final class a_2 {
        private final Intent intent = new Intent(Intent.ACTION_VIEW);

        /** A builder for the session's binder; null for no session. */
        public a_2(IBinder session) {
            Bundle extras = new Bundle();
            extras.putBinder(EXTRA_SESSION, session);
            intent.putExtras(extras);
        }

        /** Adds the default share item to the menu. */
        public a_2 a() {
            intent.putExtra(EXTRA_DEFAULT_SHARE_MENU_ITEM, true);
            return this;
        }

        /** Builds the custom tabs intent. */
        public c_2 b() {
            // Returns the intent as it stands, while AndroidX's build also adds the instant-apps
            // extra and any menu items or start animation.
            return new c_2(intent);
        }

        /** Sets the action button: its icon, description and the intent it sends, tinted or not. */
        public a_2 c(Bitmap icon, String description, PendingIntent pendingIntent, boolean tint) {
            Bundle button = new Bundle();
            button.putParcelable(KEY_ICON, icon);
            button.putString(KEY_DESCRIPTION, description);
            button.putParcelable(KEY_PENDING_INTENT, pendingIntent);
            intent.putExtra(EXTRA_ACTION_BUTTON_BUNDLE, button);
            intent.putExtra(EXTRA_TINT_ACTION_BUTTON, tint);
            return this;
        }

        /** Shows the page title (1) or not (0). */
        public a_2 d(boolean showTitle) {
            intent.putExtra(EXTRA_TITLE_VISIBILITY_STATE, showTitle ? 1 : 0);
            return this;
        }

        /** Sets the toolbar colour. */
        public a_2 e(int color) {
            intent.putExtra(EXTRA_TOOLBAR_COLOR, color);
            return this;
        }
    }
}
