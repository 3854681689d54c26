/*
 * Parcelable content that carries title, description, an image Uri and a ref string on top of the
 * inherited params Bundle. Its only constructor reads a Parcel, and CREATOR uses it to rebuild
 * instances. writeToParcel writes the bundle through super and then the four fields, and the
 * constructor must read them back in exactly that order.
 */
package app.share.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class ShareMedia extends ShareContent
    implements Parcelable
{

    public ShareMedia(Parcel parcel)
    {
        super(parcel);
        // The order must match writeToParcel: bundle, title, description, imageUri, ref. Changing
        // one side requires the same change on the other.
        title = parcel.readString();
        description = parcel.readString();
        imageUri = parcel.readParcelable(Uri.class.getClassLoader());
        ref = parcel.readString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        super.writeToParcel(parcel, i);
        parcel.writeString(title);
        parcel.writeString(description);
        // Read back with Uri's class loader in the constructor.
        parcel.writeParcelable(imageUri, 0);
        parcel.writeString(ref);
    }

    public static final Parcelable.Creator<ShareMedia> CREATOR = new Parcelable.Creator<ShareMedia>() {

        @Override
        public ShareMedia createFromParcel(Parcel parcel)
        {
            return new ShareMedia(parcel);
        }

        @Override
        public ShareMedia[] newArray(int i)
        {
            return new ShareMedia[i];
        }

    };
    @Deprecated
    public final String title;
    @Deprecated
    public final String description;
    @Deprecated
    public final Uri imageUri;
    /**
     * Not deprecated, unlike the three fields above; it is read and written last.
     */
    public final String ref;

}
