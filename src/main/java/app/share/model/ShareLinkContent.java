/*
 * Parcelable content with no state beyond the inherited params Bundle. Its only constructor takes
 * a Parcel, so instances come from CREATOR unparceling data written by writeToParcel.
 */
package app.share.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShareLinkContent extends ShareContent
    implements Parcelable
{

    public ShareLinkContent(Parcel parcel)
    {
        super(parcel);
    }

    public static final Parcelable.Creator<ShareLinkContent> CREATOR = new Parcelable.Creator<ShareLinkContent>() {

        @Override
        public ShareLinkContent createFromParcel(Parcel parcel)
        {
            return new ShareLinkContent(parcel);
        }

        @Override
        public ShareLinkContent[] newArray(int i)
        {
            return new ShareLinkContent[i];
        }

    };


}
