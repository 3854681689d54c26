/*
 * Robolectric tests that ShareLinkContent, ShareMedia and ShareOpenGraphContent survive parceling
 * in both directions. read builds a Parcel by hand in the field order each CREATOR expects, and
 * roundTrip then writes the result with writeToParcel and reads it back. A mismatch between
 * writing and reading therefore shows up as a wrong or missing value. Each optional part, the
 * image and the Open Graph object, is also tested as null.
 */
package app.share.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareContentTest {
    /** Writes the values as a parcel the way the content's writeToParcel does, and reads it with creator. */
    private static <T> T read(Parcelable.Creator<T> creator, Object... values) {
        Parcel parcel = Parcel.obtain();
        for (Object value : values) {
            // Bundle is checked before Parcelable because a Bundle is itself Parcelable, and
            // writeBundle lays it out differently from writeParcelable.
            if (value instanceof Bundle) {
                parcel.writeBundle((Bundle) value);
            } else if (value == null || value instanceof Parcelable) {
                parcel.writeParcelable((Parcelable) value, 0);
            } else {
                // Any other value is cast to String, so every value must be a Bundle, a
                // Parcelable, null or a String; anything else throws ClassCastException.
                parcel.writeString((String) value);
            }
        }
        // The creator reads from the position set here; without this rewind it would start past
        // the written data.
        parcel.setDataPosition(0);
        T content = creator.createFromParcel(parcel);
        parcel.recycle();
        return content;
    }

    private static <T extends Parcelable> T roundTrip(T content, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        content.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    private static Bundle params(String... keysAndValues) {
        Bundle params = new Bundle();
        // Arguments come in key, value pairs, so params("ref", "r") gives {ref=r}; an odd count
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }

    @Test
    public void linkContentSurvivesParceling() {
        ShareLinkContent link = read(ShareLinkContent.CREATOR, params("contentUrl", "https://example.com/"));
        assertEquals("https://example.com/", roundTrip(link, ShareLinkContent.CREATOR).params.getString("contentUrl"));
    }

    @Test
    public void mediaSurvivesParcelingWithOrWithoutItsImage() {
        Uri image = Uri.parse("https://example.com/hero.png");
        // The values follow the media's parcel order: params, title, description, image, ref.
        ShareMedia media = roundTrip(read(ShareMedia.CREATOR, params("hashtag", "#uc"), "Title", "About", image, "ref-1"), ShareMedia.CREATOR);
        assertEquals("#uc", media.params.getString("hashtag"));
        assertEquals("Title", media.title);
        assertEquals("About", media.description);
        assertEquals(image, media.imageUri);
        assertEquals("ref-1", media.ref);

        media = roundTrip(read(ShareMedia.CREATOR, params(), "Title", "About", null, "ref-2"), ShareMedia.CREATOR);
        assertNull(media.imageUri);
        assertEquals("ref-2", media.ref);
    }

    @Test
    public void openGraphContentSurvivesParcelingWithOrWithoutItsObject() {
        ShareOpenGraphObject.Builder builder = new ShareOpenGraphObject.Builder();
        builder.params.putString("og:type", "games.achievement");
        builder.params.putString("og:title", "Royal Pass");
        ShareOpenGraphObject object = new ShareOpenGraphObject(builder, null);
        ShareOpenGraphContent content = roundTrip(
                read(ShareOpenGraphContent.CREATOR, params("ref", "r"), object, "achievement"), ShareOpenGraphContent.CREATOR);
        assertEquals("r", content.params.getString("ref"));
        assertEquals("games.achievement", content.openGraphObject.params.getString("og:type"));
        assertEquals("Royal Pass", content.openGraphObject.params.getString("og:title"));
        assertEquals("achievement", content.previewPropertyName);

        // A null object is expected to come back as an object with empty params rather than as
        // null, since its params are read.
        content = roundTrip(read(ShareOpenGraphContent.CREATOR, params(), null, "none"), ShareOpenGraphContent.CREATOR);
        assertNull(content.openGraphObject.params.getString("og:type"));
        assertEquals("none", content.previewPropertyName);
    }
}
